/*
 * Receives login and other SDK results in an activity that the SDK launches, hands each request
 * and response to the WeChatHelper singleton, and closes itself after a response. onCreate and
 * onNewIntent both pass the current intent to the shared api, so handleIntent can dispatch to
 * onReq or onResp. While the activity is alive it also listens for the SDK's refresh broadcast so
 * it can register the app again.
 */
package com.bralezo.bevillage.wxapi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.bralezo.bevillage.helper.WeChatHelper;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private BroadcastReceiver refreshReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Taken from the singleton, so WeChatHelper.initApi must already have run or wxApi is
        // null.
        final IWXAPI wxApi = WeChatHelper.getInstance().api;

        // Failures while handling the launch intent are only printed, and then no onResp arrives
        // to finish the activity.
        try {
            wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                wxApi.registerApp("appid");
                // Fires once: the receiver removes itself after the first refresh broadcast, or
                // at destroy if none came.
                unregisterReceiver(this);
                refreshReceiver = null;
            }
        };
        registerReceiver(refreshReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    @Override
    protected void onDestroy() {
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent matched to the newest launch, since this activity may be
        // reused instead of recreated.
        setIntent(intent);
        WeChatHelper.getInstance().api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        WeChatHelper.getInstance().handleRequest(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        WeChatHelper.getInstance().handleResponse(baseResp);
        // Finishing after forwarding closes the activity once any response has been delivered.
        finish();
    }
}

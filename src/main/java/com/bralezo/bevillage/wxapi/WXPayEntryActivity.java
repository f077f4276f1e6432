/*
 * Receives payment results from the SDK in the same way as WXEntryActivity, forwarding requests
 * and responses to the WeChatHelper singleton. handleResponse acts only on authorization
 * responses, so any other response passed to it produces no callback. The activity does not finish
 * itself after a response, and its refresh receiver stays registered for the activity's whole
 * lifetime.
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

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private BroadcastReceiver refreshReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null unless WeChatHelper.initApi ran earlier; calling handleIntent on null throws, and
        // the catch below absorbs it.
        final IWXAPI wxApi = WeChatHelper.getInstance().api;

        try {
            // 接收微信支付的响应
            wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 微信刷新时重新注册应用
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Unlike WXEntryActivity, this receiver runs on every refresh broadcast until the
                // activity is destroyed.
                wxApi.registerApp("appid");
            }
        };
        registerReceiver(refreshReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    @Override
    protected void onDestroy() {
        // No null check is needed here, because onCreate sets refreshReceiver and this class never
        // clears it.
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Unlike the call in onCreate, this one is not wrapped in a try block, so an exception
        // here propagates.
        WeChatHelper.getInstance().api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        WeChatHelper.getInstance().handleRequest(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        WeChatHelper.getInstance().handleResponse(baseResp);
    }
}

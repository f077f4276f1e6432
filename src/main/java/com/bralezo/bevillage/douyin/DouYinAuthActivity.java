/*
 * Entry activity named as callerLocalEntry in DouYinHelper.login. onCreate passes its launching
 * intent, with this activity as handler, to the helper's openApi.c. Each callback forwards to the
 * DouYinHelper singleton. Error and response callbacks then finish the activity.
 */
package com.bralezo.bevillage.douyin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bralezo.bevillage.helper.DouYinHelper;

import d.b.a.a.a.g.a.a;

public class DouYinAuthActivity extends Activity implements a {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // openApi is assigned only in DouYinHelper.initSdk, and it is used here without a null
        // check, so initSdk must have run before this activity starts.
        DouYinHelper.getInstance().openApi.c(getIntent(), this);
    }

    @Override
    public void onErrorIntent(Intent intent) {
        DouYinHelper.getInstance().handleErrorIntent(intent);
        finish();
    }

    @Override
    public void onReq(d.b.a.a.a.g.b.a baseRequest) {
        DouYinHelper.getInstance().handleRequest(baseRequest);
    }

    @Override
    public void onResp(d.b.a.a.a.g.b.b_2 baseResponse) {
        DouYinHelper.getInstance().handleResponse(baseResponse);
        finish();
    }
}

/*
 * Stand-in for the QQ SDK (com.tencent.tauth, with the names the project gives it), which no
 * registry serves. A sign-in service is not rebuilt here: login and share start the QQ app for a result, and that result, handed back, is read as the
 * app's JSON reply (the extra "response").
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class d_2 {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private final String appId;

    private d_2(String appId) {
        this.appId = appId;
    }

    /** Whether the user granted the SDK's permission; the stand-in needs none. */
    public static void m(boolean granted) {
    }

    /** Makes the SDK object for the app id. */
    public static d_2 e(String appId, Context context) {
        return new d_2(appId);
    }

    /** Login: the QQ app answers to request code 11101. */
    public void j(Activity activity, String scope, c_2 listener) {
        activity.startActivityForResult(qqIntent("login").putExtra("scope", scope), 11101);
    }

    /** Share: the QQ app answers to request code 10103. */
    public void o(Activity activity, Bundle params, c_2 listener) {
        activity.startActivityForResult(qqIntent("share").putExtras(params), 10103);
    }

    private Intent qqIntent(String action) {
        return new Intent("com.tencent.tauth." + action).setPackage(QQ_PACKAGE).putExtra("appId", appId);
    }

    /** Reads the QQ app's reply. */
    public static void h(Intent data, c_2 listener) {
        String reply = data == null ? null : data.getStringExtra("response");
        if (reply != null) {
            try {
                listener.c(new JSONObject(reply));
                return;
            } catch (JSONException e) {
                // not JSON: reported below
            }
        }
        listener.a(new e_2(-4, "unreadable reply from QQ: " + reply));
    }

    /** Handles an activity result: a cancelled one is the user's cancel. */
    public static void l(int requestCode, int resultCode, Intent data, c_2 listener) {
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else {
            h(data, listener);
        }
    }
}

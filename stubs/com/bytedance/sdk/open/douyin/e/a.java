/*
 * Stand-in for the Douyin SDK (with the names the project gives it), which no registry serves. A
 * sign-in service is not rebuilt here: the API starts the Douyin app with a request, and reads the
 * reply that the app sends to an entry activity from that intent's extras.
 */
package com.bytedance.sdk.open.douyin.e;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.b_2;
import com.bytedance.sdk.open.douyin.c_2;
import com.bytedance.sdk.open.douyin.model.ContactHtmlObject;

public class a {
    private static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";
    private final Activity activity;
    private final String clientKey;

    public a(Activity activity, String clientKey) {
        this.activity = activity;
        this.clientKey = clientKey;
    }

    public boolean isAppSupportAuthorization() {
        return isAppInstalled();
    }

    /** Whether the Douyin app can take a share. */
    public boolean d() {
        return isAppInstalled();
    }

    private boolean isAppInstalled() {
        try {
            activity.getPackageManager().getPackageInfo(DOUYIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Authorization: the Douyin app answers to the request's callerLocalEntry. */
    public boolean f(Authorization.Request request) {
        activity.startActivity(douyinIntent("authorize")
                .putExtra("scope", request.scope)
                .putExtra("optionalScope0", request.optionalScope0)
                .putExtra("state", request.state)
                .putExtra("callerLocalEntry", request.callerLocalEntry));
        return true;
    }

    /** Share of a web page. */
    public boolean e(b_2 request) {
        ContactHtmlObject page = request.c;
        activity.startActivity(douyinIntent("share")
                .putExtra("html", page.html)
                .putExtra("title", page.title)
                .putExtra("discription", page.discription)
                .putExtra("thumbUrl", page.thumbUrl));
        return true;
    }

    private Intent douyinIntent(String action) {
        return new Intent("com.bytedance.sdk.open." + action).setPackage(DOUYIN_PACKAGE)
                .putExtra("clientKey", clientKey)
                .putExtra("callerPackage", activity.getPackageName());
    }

    /**
     * Reads the reply: type 2 is an authorization (state, authCode), any other a share; both carry
     * errorCode and errorMsg. An intent without a type is no reply.
     */
    public boolean c(Intent intent, d.b.a.a.a.g.a.a handler) {
        if (intent == null || !intent.hasExtra("type")) {
            handler.onErrorIntent(intent);
            return false;
        }
        d.b.a.a.a.g.b.b_2 response;
        if (intent.getIntExtra("type", 0) == 2) {
            Authorization.Response authorization = new Authorization.Response();
            authorization.state = intent.getStringExtra("state");
            authorization.authCode = intent.getStringExtra("authCode");
            response = authorization;
        } else {
            response = new c_2();
        }
        response.errorCode = intent.getIntExtra("errorCode", 0);
        response.errorMsg = intent.getStringExtra("errorMsg");
        handler.onResp(response);
        return true;
    }
}

/*
 * Singleton that runs QQ login and share through the Tencent SDK and reports to the shared
 * listener under the stored callback name. initSdk creates the SDK object and a separate
 * loginListener. login hands the SDK that loginListener, while share and the general
 * activity-result path hand it this helper, whose own a, c and onCancel methods report results; b
 * only logs. handleActivityResult relays the host activity's results to the SDK so these handlers
 * get called.
 */
package com.bralezo.bevillage.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.tauth.c_2;
import com.tencent.tauth.d_2;
import com.tencent.tauth.e_2;

import org.json.JSONException;
import org.json.JSONObject;

public class QQHelper extends SdkHelper implements c_2 {
    public static String logTag = "QQHelper";
    /**
     * Read only when initSdk calls d_2.e, so changing it afterwards does not affect the SDK object
     * already created.
     */
    public static String appId = "YOUR_QQ_APP_ID";
    /**
     * The title, target URL and image URL here are used for every QQ share; only the summary comes
     * from JS.
     */
    public static String shareTitle = "我要当村长";
    public static String shareSummary = "冲出小地球游戏真好玩";
    public static String shareTargetUrl = "https://www.taptap.cn/app/206252";
    public static String shareImageUrl = "https://assets.example/share/shareImg_1.jpg";
    private static final QQHelper instance = new QQHelper();
    /**
     * Null until initSdk runs. login checks it, while share requires initSdk to have run first.
     */
    private d_2 tencent;
    /**
     * Kept apart from this helper's own handlers so that a login completion can be reshaped into
     * openId and token, while a share completion is passed through as is.
     */
    private c_2 loginListener;

    private QQHelper() {
    }

    public static QQHelper getInstance() {
        return instance;
    }


    @Override
    public void a(e_2 e) {
        Log.e(logTag, "onError: " + e);
        if (listener != null) {
            listener.onResult(callback, -1, e.b, new JSONObject());
        }
    }

    @Override
    public void b(int i) {
        Log.w(logTag, "onWarning: " + i);
    }

    @Override
    public void c(Object o) {
        Log.i(logTag, "onComplete: " + o);
        if (listener != null) {
            listener.onResult(callback, 0, "", (JSONObject) o);
        }
    }

    void initSdk() {
        d_2.m(true);

        tencent = d_2.e(appId, getContext());

        loginListener = new c_2() {
            @Override
            public void a(e_2 e) {
                Log.e(logTag, "onError: " + e);
                if (listener != null) {
                    listener.onResult(callback, -1, e.b, new JSONObject());
                }
            }

            @Override
            public void b(int i) {
                Log.w(logTag, "onWarning: " + i);
            }

            @Override
            public void c(Object o) {
                Log.i(logTag, "onComplete: " + o);
                if (listener != null) {
                    JSONObject result = new JSONObject();
                    // Copies openid and access_token into new keys. Example:
                    // {"openid":"X","access_token":"T"} becomes {"openId":"X","token":"T"}. If
                    // either key is missing, the exception is printed and the partly filled object
                    // is still sent with code 0.
                    JSONObject data = (JSONObject) o;
                    try {
                        result.put("openId", data.getString("openid"));
                        result.put("token", data.getString("access_token"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    listener.onResult(callback, 0, "", result);
                }
            }

            @Override
            public void onCancel() {
                Log.e(logTag, "onCancel: ");
                if (listener != null) {
                    listener.onResult(callback, -1, "取消登录", new JSONObject());
                }
            }
        };
    }

    void login() {
        if (tencent != null) {
            tencent.j(getActivity(), "all", loginListener);
        }
    }

    /**
     * A result with request code 11101 and RESULT_CANCELED goes to loginListener through d_2.h, or
     * is reported as -1 when data is null. Every other result goes to d_2.l with this helper as
     * handler.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        Log.i(logTag, "onActivityResult:  requestCode" + requestCode + " resultCode " + resultCode);
        if (requestCode == 11101 && resultCode == Activity.RESULT_CANCELED) {
            if (data == null) {
                if (listener != null) {
                    listener.onResult(callback, -1, "登录错误", new JSONObject());
                }
            } else {
                d_2.h(data, loginListener);
            }
            return;
        }
        d_2.l(requestCode, resultCode, data, this);
    }

    void share(JSONObject params) {
        // A missing text key leaves the summary unset, and the share is still sent.
        Bundle  bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", shareTitle);
        try {
            bundle.putString("summary", params.getString("text"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        bundle.putString("targetUrl", shareTargetUrl);
        bundle.putString("imageUrl", shareImageUrl);
        tencent.o(getActivity(), bundle, this);

    }

    @Override
    public void onCancel() {
        Log.e(logTag, "onCancel: ");
        if (listener != null) {
            listener.onResult(callback, -1, "取消分享", new JSONObject());
        }
    }
}

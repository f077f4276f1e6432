/*
 * Singleton that starts TapTap login and reports the result through the shared listener. initSdk
 * registers one login callback, and that callback reads listener and callback only when an answer
 * arrives. login can therefore be called again with different JS callbacks, provided initSdk ran
 * first.
 */
package com.bralezo.bevillage.helper;

import android.util.Log;

import com.taptap.sdk.AccessToken;
import com.taptap.sdk.AccountGlobalError;
import com.taptap.sdk.Profile;
import com.taptap.sdk.TapLoginHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class TapHelper extends SdkHelper {
    public static String logTag = "TapHelper";
    public static String clientId = "YOUR_TAPTAP_CLIENT_ID";
    private static final TapHelper instance = new TapHelper();

    private TapHelper() {
    }

    static TapHelper getInstance() {
        return instance;
    }

    void initSdk() {
        // init must come before registering the callback and before any startTapLogin call.
        TapLoginHelper.init(getContext(), clientId);
        TapLoginHelper.registerLoginCallback(new TapLoginHelper.TapLoginResultCallback() {
            @Override
            public void onLoginCancel() {
                if (listener != null) {
                    listener.onResult(callback, -1, "取消登录", new JSONObject());
                }
            }

            @Override
            public void onLoginError(final AccountGlobalError error) {
                if (listener != null) {
                    // Forwards the SDK's own error code and description, whereas a cancel is
                    // reported as -1.
                    listener.onResult(callback, error.getCode(), error.getErrorDescription(), new JSONObject());
                }
            }

            @Override
            public void onLoginSuccess(AccessToken token) {
                Log.i(logTag, "onLoginSuccess: " + token.access_token);
                // On success JS gets code 0 and data holding the current profile's name, avatar,
                // openId and unionId, plus the access token.
                Profile profile = TapLoginHelper.getCurrentProfile();
                // tap用户信息
                JSONObject result = new JSONObject();
                try {
                    result.put("name", profile.getName());
                    result.put("avatar", profile.getAvatar());
                    result.put("openId", profile.getOpenid());
                    result.put("unionId", profile.getUnionid());
                    result.put("token", token.access_token);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.onResult(callback, 0, "", result);
                }
            }
        });
    }

    void login() {
        // Asks only for the public_profile scope. The answer comes back through the callback
        // registered in initSdk, not from this call.
        TapLoginHelper.startTapLogin(getActivity(), "public_profile");
    }
}

/*
 * Stand-in for the TapTap login SDK (com.taptap.sdk), which no registry serves. A sign-in service is
 * not rebuilt here: it keeps the client id and the callback, and login opens the SDK's login screen.
 */
package com.taptap.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class TapLoginHelper {
    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken token);

        void onLoginCancel();

        void onLoginError(AccountGlobalError error);
    }

    static String clientId;
    static TapLoginResultCallback callback;
    static Profile currentProfile;

    public static void init(Context context, String clientId) {
        TapLoginHelper.clientId = clientId;
    }

    public static void registerLoginCallback(TapLoginResultCallback callback) {
        TapLoginHelper.callback = callback;
    }

    public static void startTapLogin(Activity activity, String... permissions) {
        activity.startActivity(new Intent(activity, TapLoginActivity.class).putExtra("permissions", permissions));
    }

    /** The profile of the last successful login. */
    public static Profile getCurrentProfile() {
        return currentProfile;
    }
}

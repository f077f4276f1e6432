/*
 * Stand-in for the TapTap login SDK (com.taptap.sdk), which no registry serves. A sign-in service is
 * not rebuilt here: the SDK's login screen asks the TapTap app for a result and reads its reply, an access token
 * with the profile, or an error, then finishes.
 */
package com.taptap.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TapLoginActivity extends Activity {
    private static final int REQUEST_LOGIN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent("com.taptap.sdk.action.LOGIN").setPackage("com.taptap")
                .putExtra("client_id", TapLoginHelper.clientId)
                .putExtra("permissions", getIntent().getStringArrayExtra("permissions")), REQUEST_LOGIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            TapLoginHelper.callback.onLoginCancel();
        } else if (data.hasExtra("error_code")) {
            TapLoginHelper.callback.onLoginError(new AccountGlobalError(data.getIntExtra("error_code", 0),
                    data.getStringExtra("error_description")));
        } else {
            TapLoginHelper.currentProfile = new Profile(data.getStringExtra("name"), data.getStringExtra("avatar"),
                    data.getStringExtra("openid"), data.getStringExtra("unionid"));
            TapLoginHelper.callback.onLoginSuccess(new AccessToken(data.getStringExtra("access_token")));
        }
        finish();
    }
}

/*
 * Checks TapTap login through the JS bridge: LoginTap starts the SDK's TapLoginActivity, which in
 * turn starts an activity for a result. The result handed back there finishes the login screen and
 * becomes a callback script. A successful reply's fields are renamed in the data, while cancel and
 * error replies turn into error answers.
 */
package com.bralezo.bevillage.helper;

import android.app.Activity;
import android.content.Intent;

import com.taptap.sdk.TapLoginActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TapTest extends GameTest {
    /** LoginTap opens the SDK's login screen, which the TapTap app answers. */
    private void loginAnswered(int resultCode, Intent reply) {
        callAndroid("{\"func\":\"LoginTap\",\"callback\":\"onTap\"}");
        Intent screen = shadowOf(activity).getNextStartedActivity();
        assertEquals(TapLoginActivity.class.getName(), screen.getComponent().getClassName());
        // Built from the intent the game started, so the login screen gets that request.
        TapLoginActivity login = Robolectric.buildActivity(TapLoginActivity.class, screen).create().get();
        ShadowActivity shadow = shadowOf(login);
        // Answering the activity the login screen started for a result drives its
        // onActivityResult.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, resultCode, reply);
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginSuccessReachesJs() {
        // openid, unionid and access_token come out as openId, unionId and token.
        loginAnswered(Activity.RESULT_OK, new Intent().putExtra("access_token", "t9").putExtra("name", "Ann")
                .putExtra("avatar", "a.png").putExtra("openid", "o9").putExtra("unionid", "u9"));
        assertEquals(Collections.singletonList("window['onTap']('{\"errCode\":0,\"errStr\":\"\",\"data\":"
                + "{\"name\":\"Ann\",\"avatar\":\"a.png\",\"openId\":\"o9\",\"unionId\":\"u9\",\"token\":\"t9\"}}')"), scripts());
    }

    @Test
    public void cancelAndErrorReachJs() {
        loginAnswered(Activity.RESULT_CANCELED, null);
        // RESULT_OK carrying error_code and error_description is still an error, reported as code
        // 5 and text bad.
        loginAnswered(Activity.RESULT_OK, new Intent().putExtra("error_code", 5).putExtra("error_description", "bad"));
        assertEquals(Arrays.asList("window['onTap']('{\"errCode\":-1,\"errStr\":\"取消登录\",\"data\":{}}')",
                "window['onTap']('{\"errCode\":5,\"errStr\":\"bad\",\"data\":{}}')"), scripts());
    }
}

/*
 * Checks QQ login and share through the JS bridge: each call starts a QQ activity for a result,
 * and that result, passed by AppActivity.onActivityResult to QQHelper, becomes a callback script.
 */
package com.bralezo.bevillage.helper;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class QQTest extends GameTest {
    @Test
    public void loginResultReachesJs() {
        callAndroid("{\"func\":\"LoginQQ\",\"callback\":\"onQQ\"}");
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(11101, login.requestCode);
        assertEquals("com.tencent.mobileqq", login.intent.getPackage());

        // The response extra's openid and access_token come out as openId and token in the data.
        shadowOf(activity).receiveResult(login.intent, 0,
                new Intent().putExtra("response", "{\"openid\":\"o1\",\"access_token\":\"t1\"}"));
        // Answering the same request again with no data gives the login error, so every result is
        // reported, not only the first.
        shadowOf(activity).receiveResult(login.intent, 0, null);
        assertEquals(Arrays.asList(
                "window['onQQ']('{\"errCode\":0,\"errStr\":\"\",\"data\":{\"openId\":\"o1\",\"token\":\"t1\"}}')",
                "window['onQQ']('{\"errCode\":-1,\"errStr\":\"登录错误\",\"data\":{}}')"), scripts());
    }

    @Test
    public void shareSendsTheTextAndReportsCancel() {
        callAndroid("{\"func\":\"ShareQQ\",\"callback\":\"onShare\",\"params\":{\"text\":\"hello\"}}");
        ShadowActivity.IntentForResult share = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(10103, share.requestCode);
        assertEquals("hello", share.intent.getStringExtra("summary"));

        // Cancelling with no data reports errCode -1 and not success.
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Collections.singletonList("window['onShare']('{\"errCode\":-1,\"errStr\":\"取消分享\",\"data\":{}}')"), scripts());
    }
}

/*
 * Sends Douyin login and share calls through the JS bridge and checks what reaches JS. Without the
 * Douyin package installed, login answers at once with an error and starts nothing. With it
 * installed, the started request names an entry activity; replies sent as intents to
 * DouYinAuthActivity become callback scripts, and a login reply whose state isn't DouYinLogin is
 * dropped.
 */
package com.bralezo.bevillage.helper;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.bralezo.bevillage.douyin.DouYinAuthActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DouYinTest extends GameTest {
    private void installDouyin() {
        PackageInfo douyin = new PackageInfo();
        // The SDK's installed check looks only for this package name, so registering it is enough.
        douyin.packageName = "com.ss.android.ugc.aweme";
        shadowOf(activity.getPackageManager()).installPackage(douyin);
    }

    /** What the Douyin app sends back to the entry activity. */
    private DouYinAuthActivity reply(Intent reply) {
        // Only onCreate is run, so the reply must be handled there.
        return Robolectric.buildActivity(DouYinAuthActivity.class, reply).create().get();
    }

    @Test
    public void loginWithoutTheAppAnswersAtOnce() {
        callAndroid("{\"func\":\"LoginDouyin\",\"callback\":\"onDy\"}");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(Collections.singletonList("window['onDy']('{\"errCode\":-1,\"errStr\":\"当前抖音版本不支持\",\"data\":{}}')"), scripts());
    }

    @Test
    public void loginReplyToTheEntryActivityReachesJs() {
        installDouyin();
        callAndroid("{\"func\":\"LoginDouyin\",\"callback\":\"onDy\"}");
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals("DouYinLogin", request.getStringExtra("state"));
        Intent entry = new Intent().setClassName(activity, request.getStringExtra("callerLocalEntry"));
        // The named entry class has to be declared in the manifest, or the Douyin app's reply
        // could not be delivered to it.
        assertNotNull(activity.getPackageManager().resolveActivity(entry, 0));

        DouYinAuthActivity auth = reply(new Intent(entry).putExtra("type", 2).putExtra("state", "DouYinLogin").putExtra("authCode", "c1"));
        assertTrue(auth.isFinishing());
        // Its state is not DouYinLogin, so no second script appears and only c1 reaches JS.
        reply(new Intent(entry).putExtra("type", 2).putExtra("state", "other").putExtra("authCode", "c2"));
        assertEquals(Collections.singletonList("window['onDy']('{\"errCode\":0,\"errStr\":\"\",\"data\":{\"code\":\"c1\"}}')"), scripts());
    }

    @Test
    public void shareStartsTheAppAndItsReplyReachesJs() {
        installDouyin();
        callAndroid("{\"func\":\"ShareDouyin\",\"callback\":\"onDyShare\",\"params\":"
                + "{\"url\":\"u\",\"title\":\"t\",\"imgURL\":\"i\",\"desc\":\"d\",\"text\":\"x\"}}");
        Intent request = shadowOf(activity).getNextStartedActivity();
        // The discription extra carries the JS text field, x, and not desc.
        assertEquals("u t i x", request.getStringExtra("html") + " " + request.getStringExtra("title") + " "
                + request.getStringExtra("thumbUrl") + " " + request.getStringExtra("discription"));

        // Type 4 is read as a share answer; its errorCode and errorMsg pass straight to JS.
        reply(new Intent().putExtra("type", 4).putExtra("errorCode", 20).putExtra("errorMsg", "busy"));
        assertEquals(Collections.singletonList("window['onDyShare']('{\"errCode\":20,\"errStr\":\"busy\",\"data\":{}}')"), scripts());
    }
}

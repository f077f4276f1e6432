/*
 * Checks GameSupport.CallAndroid: a share sent from a background thread is answered on the main
 * looper with its callback name escaped, while malformed, incomplete, unknown or splash messages
 * give no script and end with an error log.
 */
package com.bralezo.bevillage.helper;

import android.util.Log;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GameSupportTest extends GameTest {
    @Test
    public void shareWechatFromAnyThreadAnswersOnTheUiThreadEscaped() throws Exception {
        Thread js = new Thread(new Runnable() {
            @Override
            public void run() {
                // After Java and JSON unescaping the callback is it's\ and its quote and backslash
                // must come out escaped inside window['...'].
                callAndroid("{\"func\":\"ShareWechat\",\"callback\":\"it's\\\\\",\"params\":{\"text\":\"hi\",\"extra\":\"0\"}}");
            }
        });
        js.start();
        js.join();
        // Nothing is logged before the main looper runs, so the answer was posted to the UI thread
        // and not run on the calling one.
        assertTrue(ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").isEmpty());
        assertEquals(Collections.singletonList("window['it\\'s\\\\']('{\"errCode\":0,\"errStr\":\"分享成功\",\"data\":{}}')"), scripts());
    }

    @Test
    public void malformedIncompleteUnknownAndSplashMessagesAnswerNothing() {
        callAndroid("not json");
        callAndroid("{\"func\":\"ShareWechat\",\"params\":{\"text\":\"hi\"}}");
        callAndroid("{\"callback\":\"cb\",\"params\":{\"text\":\"hi\"}}");
        callAndroid("{\"func\":\"Unknown\",\"callback\":\"cb\"}");
        callAndroid("{\"func\":\"ShowSplashAD\",\"callback\":\"cb\"}");
        assertEquals(Collections.emptyList(), scripts());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GameSupport");
        assertEquals(Log.ERROR, logs.get(logs.size() - 1).type);
    }
}

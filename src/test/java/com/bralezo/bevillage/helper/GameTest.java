/*
 * Each test starts a fresh AppActivity through its whole lifecycle, feeds JSON strings to
 * GameSupport.CallAndroid as JS would, and reads back the scripts the bridge logged under the tag
 * Cocos2dxJavascriptJavaBridge.
 */
package com.bralezo.bevillage.helper;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game as its users do, and reads what the game hands to the JS engine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected AppActivity activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** What JS sends through the engine. */
    protected static void callAndroid(String msg) {
        GameSupport.CallAndroid(msg);
    }

    /** The scripts evaluated so far, once the main thread's queue has run. */
    protected static List<String> scripts() {
        // Idling the main looper first runs answers posted from other threads or callbacks, so
        // they are counted too.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }
}

/*
 * onCreate runs the engine's own setup first, then starts the ad SDK and GameSupport's SDKs, and
 * only then adds the banner frame with addContentView, so the frame is laid over the game view
 * instead of replacing it. getFrameLayout returns null until onCreate has run.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bralezo.bevillage.helper.GameSupport;
import com.bralezo.bevillage.helper.QQHelper;

import game.ads.AdSdkInitializer;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's main activity. It sets up the ad and sign-in SDKs, holds the banner container at the
 * bottom of its window, and hands activity results to QQ.
 */
public class AppActivity extends Cocos2dxActivity {
    private FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSdkInitializer.initSdk();
        GameSupport.getInstance().initSDK();

        frameLayout = new FrameLayout(this);
        // WRAP_CONTENT height with BOTTOM gravity keeps the frame only as tall as the banner it
        // holds, pinned to the bottom edge and spanning the full width.
        addContentView(frameLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * The banner container.
     */
    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        QQHelper.getInstance().handleActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. An ad service is
 * not rebuilt here: a video ad plays once, after the call that shows it returns, as a user watches it.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

abstract class VideoAd {
    private boolean played = false;

    void playOnce(Runnable video) {
        if (!played) {
            played = true;
            new Handler(Looper.getMainLooper()).post(video);
        }
    }
}

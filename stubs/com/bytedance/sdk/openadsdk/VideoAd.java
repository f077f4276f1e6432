/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. An ad service is
 * not rebuilt here: each show plays the video ad, after the call that shows it returns, as a user
 * watches it.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

abstract class VideoAd {
    void play(Runnable video) {
        new Handler(Looper.getMainLooper()).post(video);
    }
}

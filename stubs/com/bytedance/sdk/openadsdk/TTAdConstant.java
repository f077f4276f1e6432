/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. An ad service is
 * not rebuilt here: the scenes a video ad is shown in.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        GAME_GIFT_BONUS
    }
}

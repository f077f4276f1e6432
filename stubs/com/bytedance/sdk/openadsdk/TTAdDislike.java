/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. An ad service is
 * not rebuilt here: the user's dislike of an ad.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onShow();

        void onCancel();
    }
}

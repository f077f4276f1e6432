/*
 * Stand-in for the ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. An ad service is
 * not rebuilt here: the load modes.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}

/*
 * Stand-in for the Douyin SDK (with the names the project gives it), which no registry serves. A
 * sign-in service is not rebuilt here: the factory that keeps the configuration and makes the API.
 */
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

public class d_2 {
    private static a config;

    /** Keeps the configuration. */
    public static boolean b(a config) {
        d_2.config = config;
        return true;
    }

    /** Makes the API for an activity. */
    public static com.bytedance.sdk.open.douyin.e.a a(Activity activity) {
        return new com.bytedance.sdk.open.douyin.e.a(activity, config.clientKey);
    }
}

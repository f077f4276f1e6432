/*
 * Starts the ad SDK with the app id from AdIds and a fixed configuration, logging the outcome. On
 * success it keeps the SDK's ad manager in a private field.
 */
package game.ads;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AdSdkInitializer {
    public static String TAG = "ADHelper";

    private static TTAdManager adManager;

    public static void initSdk() {
        Context context = Cocos2dxActivity.getContext();
        Log.i(TAG, "initSDK: ");

        // The result arrives through the callback: the manager is stored only in success, and a
        // failure is only logged with its code and message and is not retried.
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(AdIds.appId)
                .useTextureView(true)
                .appName("我要当村长")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(true)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Log.i(TAG, "initSDK success");
                adManager = TTAdSdk.getAdManager();
            }

            @Override
            public void fail(int code, String msg) {
                Log.e(TAG, "fail: " + "initSDK code" + code + " reason: " + msg);
            }
        });
    }
}

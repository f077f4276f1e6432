/*
 * Reassignable ad identifiers, read when each ad object is built or the SDK is initialized, so
 * later changes miss existing objects.
 */
package game.ads;

public class AdIds {

    public static String appId = "YOUR_APP_ID";
    public static String rewardId = "YOUR_REWARD_CODE_ID"; // 激励视频广告代码

    public static String bannerId = "YOUR_BANNER_CODE_ID"; // 横幅广告代码
    public static String fullScreenId = "YOUR_FULLSCREEN_CODE_ID"; // 全屏视频广告代码
}

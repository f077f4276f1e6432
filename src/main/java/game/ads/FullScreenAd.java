/*
 * Loads a full-screen video ad and shows each loaded ad once. show() plays a stored ad and then
 * clears the field, or starts a load when none is stored. The load callbacks store the ad, and the
 * no-argument cached callback calls show() to play it. Load errors, closing and skipping are
 * reported to the listener with the code id and extra data.
 */
package game.ads;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.json.JSONException;
import org.json.JSONObject;

public class FullScreenAd extends AdBase {

    private TTAdNative adManager;
    private AdSlot adSlot;
    /**
     * This field is null when nothing is loaded and again right after each show, so one stored ad
     * plays only once.
     */
    TTFullScreenVideoAd fullScreenAd = null;


    public FullScreenAd() {
        adManager = TTAdSdk.getAdManager().createAdNative(this.getContext());
        // The code id comes from AdIds.fullScreenId at construction; the slot uses the preload
        // type.
        adSlot = new AdSlot.Builder().setCodeId(AdIds.fullScreenId).setSupportDeepLink(true).setAdLoadType(TTAdLoadType.PRELOAD).build();
    }

    public void loadFullScreenAd() {

        adManager.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    JSONObject userData = new JSONObject();
                    try {
                        userData.put("extra", getExtraData());
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    listener.onAdEvent(getCodeId(), code, message, userData);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // This callback and the cached callback with an ad only store the ad; neither one
                // shows it.
                fullScreenAd = ad;
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                fullScreenAd = ad;
            }

            @Override
            public void onFullScreenVideoCached() {

                // show() plays the ad if one was stored; otherwise it starts another load.
                show();
            }
        });
    }

    public void show() {
        if (fullScreenAd != null) {

            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdClose() {
                    if (listener != null) {
                        JSONObject userData = new JSONObject();
                        try {
                            userData.put("extra", getExtraData());
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }

                        // Closing reports code 0 with an empty reason; a skip reports code 1
                        // separately, so the listener may receive both events for one ad.
                        listener.onAdEvent(getCodeId(), 0, "", userData);
                    }
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onSkippedVideo() {
                    if (listener != null) {
                        JSONObject userData = new JSONObject();
                        try {
                            userData.put("extra", getExtraData());
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        listener.onAdEvent(getCodeId(), 1, "用户跳过广告", userData);
                    }
                }

                @Override
                public void onVideoComplete() {
                }
            });

            // The ad is shown for the game gift bonus scene; the field is then cleared so the next
            // show() loads a fresh ad.
            fullScreenAd.showFullScreenVideoAd(getActivity(), TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            fullScreenAd = null;
        } else {
            loadFullScreenAd();


        }
    }
}

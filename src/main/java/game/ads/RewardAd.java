/*
 * Loads a rewarded video and shows it on request. showRewardAd() plays a stored ad; when none is
 * stored, it sets pendingShow and starts a load whose callbacks show the ad once it arrives. A
 * video error, a skip and the reward result are each reported to the listener with the code id and
 * extra data. Each of these also drops the stored ad, so the next request loads again.
 */
package game.ads;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardAd extends AdBase {

    private TTRewardVideoAd rewardAd;
    /**
     * True from a show request made with no ad until an ad is shown; calling loadRewardAd() alone
     * leaves it false, so the loaded ad is only stored.
     */
    private boolean pendingShow = false;
    private TTAdNative adManager;
    private AdSlot adSlot;

    public RewardAd() {
        adManager = TTAdSdk.getAdManager().createAdNative(getContext());
        // Reads AdIds.rewardId at construction and uses the plain load type, unlike the preload
        // type used by the other ads.
        adSlot = new AdSlot.Builder().setCodeId(AdIds.rewardId).setAdLoadType(TTAdLoadType.LOAD).build();
    }

    public void loadRewardAd() {
        adManager.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // A load error only reports the code and message; pendingShow stays true, so a later
            // load that succeeds shows its ad at once.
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

            // Both load callbacks store the ad and show it at once if a show is still pending;
            // showing ends the pending request, so one request shows one ad.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                rewardAd = ttRewardVideoAd;
                if (pendingShow) {
                    showRewardAd();
                }
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                rewardAd = ttRewardVideoAd;
                if (pendingShow) {
                    showRewardAd();
                }
            }
        });
    }

    public void showRewardAd() {
        if (rewardAd != null) {
            rewardAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                // Closing reports nothing and leaves rewardAd as it is.
                @Override
                public void onAdClose() {
                }

                @Override
                public void onVideoComplete() {
                }

                // Reports -1 with a fixed failure text and drops the ad.
                @Override
                public void onVideoError() {
                    if (listener != null) {
                        JSONObject userData = new JSONObject();
                        try {
                            userData.put("extra", getExtraData());
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        listener.onAdEvent(getCodeId(), -1, "视频显示失败", userData);
                    }
                    rewardAd = null;
                }

                @Override
                public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                }

                // Code 0 is sent only when the reward flag says it is valid, -1 otherwise; the
                // stored ad is then cleared, so the next show loads a new one.
                @Override
                public void onRewardArrived(boolean isRewardValid, int i, Bundle bundle) {
                    if (listener != null) {
                        JSONObject userData = new JSONObject();
                        try {
                            userData.put("extra", getExtraData());
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        listener.onAdEvent(getCodeId(), isRewardValid ? 0 : -1, isRewardValid ? "" : "奖励无效", userData);
                    }
                    rewardAd =null;
                }

                // Reports code 1 with a fixed skip text; the ad is dropped, as it is after a
                // reward.
                @Override
                public void onSkippedVideo() {
                    if (listener != null) {
                        JSONObject userData = new JSONObject();
                        try {
                            userData.put("extra", getExtraData());
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        listener.onAdEvent(getCodeId(), 1, "用户跳过", userData);
                    }
                    rewardAd =null;

                }
            });
            // pendingShow is cleared before the ad is shown, so a later load callback only stores
            // its ad.
            pendingShow = false;
            rewardAd.showRewardVideoAd(getActivity());

        } else {
            // With no stored ad, the request is remembered and a load begins; calling again before
            // that load completes starts another load.
            pendingShow = true;
            loadRewardAd();
        }
    }
}

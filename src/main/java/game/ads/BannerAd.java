/*
 * Loads one banner through the ad SDK, renders it, and places the rendered view in the activity's
 * frame layout. load() makes the layout visible and requests an ad. The load callback swaps in the
 * new ad, attaches the interaction, download and dislike listeners, and calls render(), whose
 * success callback adds the view. A show, a render failure and a load error are reported to the
 * listener with the code id and extra data. hide() and a dislike choice clear the layout, and
 * refresh() simply calls load() again.
 */
package game.ads;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerAd extends AdBase {

    public static String TAG = "ADBanner";

    /**
     * Passed as the accepted express view size, 600 by 120; because these fields are static, every
     * banner uses the same size.
     */
    private static int bannerWidth = 600;
    private static int bannerHeight = 120;
    /**
     * Holds the current ad; it is null until the first successful load and is replaced by each
     * later one.
     */
    private TTNativeExpressAd expressAd;

    private TTAdNative adManager;
    private AdSlot adSlot;

    public BannerAd() {
        adManager = TTAdSdk.getAdManager().createAdNative(this.getContext());
        // The slot reads AdIds.bannerId now, so the code id is fixed for each BannerAd; it asks
        // for one ad with the preload type.
        adSlot = new AdSlot.Builder().setCodeId(AdIds.bannerId).setSupportDeepLink(true).setAdCount(1)
                .setExpressViewAcceptedSize(bannerWidth, bannerHeight).setAdLoadType(TTAdLoadType.PRELOAD).build();
    }

    /**
     * Must run only after expressAd is set, because it dereferences it; the load callback calls it
     * for each new ad.
     */
    private void setListeners() {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
                // A shown banner is reported as code 0 with an empty reason; if the extra data is
                // null, org.json drops the key, so the object sent is empty.
                if (listener != null) {
                    JSONObject userData = new JSONObject();
                    try {
                        userData.put("extra", getExtraData());
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    listener.onAdEvent(getCodeId(), 0, "", userData);
                }
            }

            // Passes the SDK's render error code and message through; the view is not added in
            // this case.
            @Override
            public void onRenderFail(View view, String message, int code) {
                Log.i(TAG, "onRenderFail: " + message);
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
            public void onRenderSuccess(View view, float width, float height) {
                Log.i(TAG, "onRenderSuccess: ");
                // The rendered view goes into the shared frame layout; removeAllViews elsewhere
                // clears it along with anything else in that layout.
                getActivity().getFrameLayout().addView(view);
            }
        });
        // All download callbacks are empty, so download progress is neither logged nor reported.
        expressAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {

            }

            @Override
            public void onInstalled(String s, String s1) {

            }
        });
    }


    private void bindDislikeCallback() {
        expressAd.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike reason removes every view from the layout but keeps
                // expressAd, so hide() still acts on it.
                getActivity().getFrameLayout().removeAllViews();
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void hide() {
        // Does nothing before the first successful load; after that it clears and hides the
        // layout, which load() makes visible again.
        if (expressAd != null) {
            getActivity().getFrameLayout().removeAllViews();
            getActivity().getFrameLayout().setVisibility(View.INVISIBLE);
        }
    }

    public void load() {
        getActivity().getFrameLayout().setVisibility(View.VISIBLE);
        Log.i(TAG, "loadAD: ");
        adManager.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "onError: " + message);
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
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.i(TAG, "onNativeExpressAdLoad: " + ads);

                if (ads.size() > 0) {
                    // The previous ad's view is removed and the ad destroyed before it is replaced,
                    // so only one banner is held and shown.
                    if (expressAd != null) {
                        getActivity().getFrameLayout().removeAllViews();
                        expressAd.destroy();
                    }
                    expressAd = ads.get(0);
                    Log.i(TAG, "onNativeExpressAdLoad: setExpressInteractionListener");
                    // 30 * 1000 = 30000 is passed as the slide interval.
                    expressAd.setSlideIntervalTime(30 * 1000);
                    setListeners();
                    bindDislikeCallback();
                    expressAd.render();
                }
            }
        });
    }

    public void refresh() {
        load();
    }
}

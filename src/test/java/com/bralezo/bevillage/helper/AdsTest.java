/*
 * Sends ad calls through the JS bridge to the ad SDK as built here, whose loads finish at once,
 * and checks the callback scripts and the banner container. A banner adds one child to the
 * activity's container and answers with its extra; a click on that child or a CloseBannerAD call
 * empties it. Each reward or full-screen show answers once, and a failed reward load passes the
 * SDK's code and message on.
 */
package com.bralezo.bevillage.helper;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;

import java.lang.reflect.Field;
import java.util.Collections;

import game.ads.AdIds;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AdsTest extends GameTest {
    private static final String SHOW_REWARD = "{\"func\":\"ShowRewardAD\",\"callback\":\"onReward\"}";

    @Test
    public void bannerShowsInTheContainerUntilDislikedOrClosed() {
        FrameLayout container = activity.getFrameLayout();
        callAndroid("{\"func\":\"ShowBannerAD\",\"callback\":\"onBanner\",\"params\":{\"extra\":\"b1\"}}");
        assertEquals(1, container.getChildCount());
        assertEquals(Collections.singletonList("window['onBanner']('{\"errCode\":0,\"errStr\":\"\",\"data\":{\"extra\":\"b1\"}}')"), scripts());

        // Clicking the banner's view must take it out of the container.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());

        // Without params the banner still shows; closing it also leaves the container invisible.
        callAndroid("{\"func\":\"ShowBannerAD\",\"callback\":\"onBanner\"}");
        assertEquals(1, container.getChildCount());
        callAndroid("{\"func\":\"CloseBannerAD\",\"callback\":\"onBanner\"}");
        assertEquals(0, container.getChildCount());
        assertEquals(View.INVISIBLE, container.getVisibility());
    }

    @Test
    public void rewardVideoAnswersOnceForEachShow() {
        callAndroid(SHOW_REWARD);
        assertEquals(Collections.singletonList("window['onReward']('{\"errCode\":0,\"errStr\":\"\",\"data\":{}}')"), scripts());
        // A second show gives a second script, so answers are per show and not cached.
        callAndroid(SHOW_REWARD);
        assertEquals(2, scripts().size());
    }

    @Test
    public void rewardLoadErrorPassesTheSdkCodeOn() throws Exception {
        Field rewardAd = GameSupport.class.getDeclaredField("adRewardVideo");
        rewardAd.setAccessible(true);
        String rewardId = AdIds.rewardId;
        // Clearing the cached reward ad forces a new load, and the empty reward id makes that load
        // fail with the no-code-id error. The finally block puts both back so later tests load
        // normally.
        rewardAd.set(GameSupport.getInstance(), null);
        AdIds.rewardId = "";
        try {
            callAndroid(SHOW_REWARD);
        } finally {
            rewardAd.set(GameSupport.getInstance(), null);
            AdIds.rewardId = rewardId;
        }
        assertEquals(Collections.singletonList("window['onReward']('{\"errCode\":" + TTAdNative.ERROR_NO_CODE_ID
                + ",\"errStr\":\"" + TTAdNative.ERROR_NO_CODE_ID_MSG + "\",\"data\":{}}')"), scripts());
    }

    @Test
    public void fullScreenVideoAnswersOnClose() {
        callAndroid("{\"func\":\"ShowFullScreenAD\",\"callback\":\"onFull\"}");
        assertEquals(Collections.singletonList("window['onFull']('{\"errCode\":0,\"errStr\":\"\",\"data\":{}}')"), scripts());
    }
}

/*
 * Checks that starting AppActivity registers it with Cocos2dxHelper, starts the ad SDK and the
 * WeChat API, and puts the banner frame in the window's decor view, anchored to the bottom.
 */
package org.cocos2dx.javascript;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.bralezo.bevillage.helper.GameTest;
import com.bralezo.bevillage.helper.WeChatHelper;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

public class AppActivityTest extends GameTest {
    @Test
    public void startSetsUpTheSdksAndTheBannerContainer() {
        assertEquals("com.bralezo.bevillage", activity.getPackageName());
        assertSame(activity, Cocos2dxHelper.getActivity());
        assertNotNull(TTAdSdk.getAdManager());
        assertNotNull(WeChatHelper.getInstance().api);

        FrameLayout banner = activity.getFrameLayout();
        assertSame(activity.getWindow().getDecorView(), banner.getRootView());
        // Masking with VERTICAL_GRAVITY_MASK drops the horizontal centring bit, leaving only
        // BOTTOM to compare.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK);
    }
}

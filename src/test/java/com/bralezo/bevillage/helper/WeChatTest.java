/*
 * Checks WeChat login replies sent through the WeChat open SDK's channel: LoginWechat answers
 * nothing until an auth response reaches an entry activity, which then passes code, lang and
 * country to JS. A reply with a different state is ignored. WXEntryActivity finishes after a
 * reply; WXPayEntryActivity passes it on and stays open.
 */
package com.bralezo.bevillage.helper;

import android.content.Intent;
import android.os.Bundle;

import com.bralezo.bevillage.wxapi.WXEntryActivity;
import com.bralezo.bevillage.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WeChatTest extends GameTest {
    /** WeChat's reply to a login, sent through the SDK's own channel to the given entry activity. */
    private Intent authReply(String entry, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c1";
        resp.state = state;
        resp.lang = "zh_CN";
        resp.country = "CN";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = activity.getPackageName();
        args.targetClassName = entry;
        args.bundle = bundle;
        // send starts an activity of the target class; the test takes that intent off the shadow
        // and builds the entry activity from it.
        MMessageActV2.send(activity, args);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loginReplyReachesJs() {
        callAndroid("{\"func\":\"LoginWechat\",\"callback\":\"onWx\"}");
        // Starting login answers nothing yet; the answer comes only with the reply.
        assertEquals(Collections.emptyList(), scripts());

        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class,
                authReply(WXEntryActivity.class.getName(), "wxLoginState")).create();
        assertEquals(Collections.singletonList(
                "window['onWx']('{\"errCode\":0,\"data\":{\"code\":\"c1\",\"lang\":\"zh_CN\",\"country\":\"CN\"}}')"), scripts());
        assertTrue(entry.get().isFinishing());

        // A reply whose state is not wxLoginState adds no script.
        Robolectric.buildActivity(WXEntryActivity.class, authReply(WXEntryActivity.class.getName(), "other")).create();
        assertEquals(1, scripts().size());
    }

    @Test
    public void payEntryHandsRepliesOnAndStaysOpen() {
        // onPay is just the callback name; the pay entry still routes this login reply to it.
        callAndroid("{\"func\":\"LoginWechat\",\"callback\":\"onPay\"}");
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class,
                authReply(WXPayEntryActivity.class.getName(), "wxLoginState")).create().get();
        assertEquals(1, scripts().size());
        assertFalse(pay.isFinishing());
    }
}

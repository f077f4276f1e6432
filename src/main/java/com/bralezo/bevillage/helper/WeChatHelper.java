/*
 * Wraps the WeChat Open SDK behind one eagerly created singleton that starts a login request,
 * shares plain text and turns login responses into listener callbacks. initApi must run first,
 * because it creates and registers the shared api object that sendLoginRequest, shareText and both
 * entry activities read. Login results arrive later through an entry activity's handler, which
 * calls handleResponse. That method checks the state value set by sendLoginRequest, then passes
 * code, language and country to the listener inherited from SdkHelper, together with its callback.
 */
package com.bralezo.bevillage.helper;

import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatHelper extends SdkHelper {
    private static final WeChatHelper instance = new WeChatHelper();

    /**
     * Null until initApi runs; the entry activities fetch it from the singleton instead of
     * creating their own.
     */
    public IWXAPI api;

    private WeChatHelper() {
    }

    public static WeChatHelper getInstance() {
        return instance;
    }

    void initApi() {
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    void sendLoginRequest() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // handleResponse drops any authorization response whose state differs from this value, so
        // the two strings must stay identical.
        req.state = "wxLoginState";
        api.sendReq(req);
    }

    public void handleRequest(BaseReq req) {

    }

    public void handleResponse(BaseResp baseResp) {
        Log.i("WeChatHelper", "onResp: ");
        // Responses of any other type fall through and are ignored, so they reach no listener.
        if (baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            if (!resp.state.equals("wxLoginState")) return;

            // Without a listener the response is dropped; errCode and errStr are passed through
            // unchanged, so the listener must check them itself.
            if (listener != null) {
                JSONObject data = new JSONObject();
                try {
                    data.put("code", resp.code);
                    data.put("lang", resp.lang);
                    data.put("country", resp.country);
                    listener.onResult(callback, resp.errCode, resp.errStr, data);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    void shareText(JSONObject config) {
        // 0 = 分享到微信好友
        // 1 = 分享到微信朋友圈
        // 2 = 分享到微信收藏
        int scene = SendMessageToWX.Req.WXSceneTimeline;
        // The scene defaults to WXSceneTimeline; a non-empty inherited extra string replaces it
        // after being parsed as an integer, and a non-numeric value throws NumberFormatException
        // before anything is sent.
        if (extra != null && extra.length() > 0) {
            scene = Integer.parseInt(extra);
        }

        String text;
        // A config without a "text" key makes getString throw, which is rethrown unchecked, so no
        // request is sent.
        try {
            text = config.getString("text");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        final WXTextObject textObject = new WXTextObject();
        textObject.text = text;

        final WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        // The same text serves as both the message body and its description.
        msg.description = text;
        
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "wxShareKey";
        req.message = msg;
        req.scene = scene;

        // WXSceneTimeline  朋友圈
        // WXSceneSession  微信好友
        api.sendReq(req);

        // 自行回调一下
        if (listener != null) {
            JSONObject object = new JSONObject();
            // The listener gets ERR_OK with an empty data object right after sendReq returns,
            // whether or not the user finishes sharing.
            listener.onResult(callback, BaseResp.ErrCode.ERR_OK, "分享成功", object);
        }
    }
}

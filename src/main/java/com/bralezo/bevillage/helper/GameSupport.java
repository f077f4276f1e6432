/*
 * Routes JSON commands from the Cocos JavaScript side to ad objects and to the login/share
 * helpers, and returns results to JS. CallAndroid parses func, callback and optional params, then
 * moves to the UI thread, where callFunc dispatches on func. Each login and share handler first
 * stores the callback name and any extra on the matching singleton helper. It then installs a
 * listener that wraps errCode, errStr and data into one JSON object, and starts the action.
 * callJSFunction delivers every result on the GL thread as a call to window[callback] with the
 * JSON text. initSDK creates the helpers' SDK objects, so QQ and DouYin commands sent before it
 * runs find none.
 */
package com.bralezo.bevillage.helper;

import android.util.Log;

import game.ads.AdListener;
import game.ads.BannerAd;
import game.ads.FullScreenAd;
import game.ads.RewardAd;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏支持类，用于需要JS交互相关
 */

public class GameSupport {
    private static final String TAG = "GameSupport";

    /**
     * Matched exactly and case-sensitively against the func field in callFunc.
     */
    private static final String ShowSplashAD = "ShowSplashAD";
    private static final String ShowBannerAD = "ShowBannerAD";
    private static final String ShowRewardAD = "ShowRewardAD";
    private static final String ShowFullScreenAD = "ShowFullScreenAD";

    private static final String LoginWechat = "LoginWechat";
    private static final String ShareWechat = "ShareWechat";
    private static final String LoginQQ = "LoginQQ";
    private static final String ShareQQ = "ShareQQ";
    private static final String LoginDouyin = "LoginDouyin";
    private static final String ShareDouyin = "ShareDouyin";
    private static final String LoginTap = "LoginTap";
    
    /**
     * Created eagerly. The three ad fields live on this single instance, so ad objects persist
     * across commands.
     */
    private static final GameSupport ourInstance = new GameSupport();
    /**
     * Each ad object is created on its first command and then reused. Events go through whichever
     * listener was set last.
     */
    private BannerAd adBanner = null;
    private RewardAd adRewardVideo = null;
    private FullScreenAd adFullScreen = null;
    /**
     * Its value, CloseBannerAD, is what JS must send in func to hide the banner.
     */
    private static final String closeBannerAD = "CloseBannerAD";

    private GameSupport() {
    }

    /**
     * Parses msg on the calling thread and runs the command on the UI thread. func and callback
     * are required. If either is missing, or msg is not JSON, the exception is printed, nothing is
     * scheduled and no JS callback fires. Example: {"func":"LoginQQ","callback":"onQQ"} runs
     * loginQQ with an empty params object.
     */
    static void CallAndroid(String msg) {
        Log.i(TAG, "CallAndroid: " + msg);
        try {
            JSONObject json = new JSONObject(msg);
            final String func = json.getString("func");
            final String callback = json.getString("callback");
            final JSONObject params;
            // Substituting an empty object means handlers never receive null params.
            if (json.has("params")) {  // params可能没有给
                params = json.getJSONObject("params");
            } else {
                params = new JSONObject();
            }
            // The locals are final so the anonymous Runnable can capture them. Helper and ad calls
            // therefore happen on the UI thread, after CallAndroid has returned.
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    GameSupport.getInstance().callFunc(func, params, callback);
                }
            });

        } catch (
                JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A chain of exact string matches. A func that matches nothing does nothing beyond the log
     * line above. Ad handlers take (params, callback), while login and share handlers take
     * (callback, params).
     */
    private void callFunc(String func, JSONObject params, String callback) {
        Log.i(TAG, "callFunc: " + func + " params " + params + " callback " + callback);
        if (func.equals(ShowBannerAD)) {
            showBanner(params, callback);
        } else if (func.equals(ShowSplashAD)) {
            // Splash ads are not started from JS. This branch only logs and sends no callback.
            Log.e(TAG, "callFunc: " + ShowSplashAD + " 请直接设置启动activity 指定开屏广告");
        } else if (func.equals(ShowRewardAD)) {
            showRewardVideoAd(params, callback);
        } else if (func.equals(ShowFullScreenAD)) {
            showFullScreen(params, callback);
        } else if (func.equals(LoginWechat)) {
            loginWechat(callback, params);
        } else if (func.equals(ShareWechat)) {
            shareWechat(callback, params);
        } else if (func.equals(LoginQQ)) {
            loginQQ(callback, params);
        } else if (func.equals(ShareQQ)) {
            shareQQ(callback, params);
        } else if (func.equals(LoginDouyin)) {
            loginDouyin(callback, params);
        } else if (func.equals(ShareDouyin)) {
            shareDouyin(callback, params);
        } else if (func.equals(LoginTap)) {
            loginTap(callback, params);
        } else if (func.equals(closeBannerAD)) {
            closeBanner(params, callback);
        }

    }

    // 转义为JS单引号字符串中的内容
    private static String escapeJsString(String value) {
        // Backslashes are doubled first so that the backslashes added before quotes are not
        // doubled again. Example: the input a'b\c becomes a\'b\\c.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Builds a call of the form window['name']('json'), so JS receives the result as one string
     * argument that it must parse itself. Example: funcName onQQ with params {"errCode":0} gives
     * window['onQQ']('{"errCode":0}').
     */
    private void callJSFunction(String funcName, JSONObject params) {
        // 在GL线程执行JS回调
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Both the function name and the JSON text go through escapeJsString, because both
                // sit inside single quotes.
                String fullFunc = "window['" + escapeJsString(funcName) + "']('" + escapeJsString(params.toString()) + "')";
                Log.i(TAG, "run: fullFunc " + fullFunc);
                Cocos2dxJavascriptJavaBridge.evalString(fullFunc);
            }
        });
    }

    /**
     * Only hides the banner; the BannerAd is kept for the next ShowBannerAD. Does nothing if no
     * banner has been created yet.
     */
    private void closeBanner(JSONObject params, String callback) {
        if (adBanner != null) {
            adBanner.hide();
        }
    }

    public static GameSupport getInstance() {
        return ourInstance;
    }

    /**
     * Callback and extra are stored and the listener is replaced before login runs, so the result
     * reads the new values. extra is only set when present, so an extra from an earlier command
     * stays on the helper otherwise.
     */
    private void loginDouyin(final String callback, JSONObject params) {
        DouYinHelper.getInstance().setCallback(callback);
        // 应该在此设置额外参数
        if (params.has("extra")) {
            try {
                DouYinHelper.getInstance().setExtra(params.getString("extra"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // onResult gets the callback name as its first argument, which the helper fills from the
        // value stored just above. Because each helper holds one listener and one callback, a
        // second command started before the first answers sends the first result to the newer
        // callback.
        DouYinHelper.getInstance().setListener(new ResultCallback() {
            @Override
            public void onResult(String callback, int errCode, String errStr, JSONObject data) {
                JSONObject result = new JSONObject();
                try {
                    result.put("errCode", errCode);
                    result.put("errStr", errStr);
                    result.put("data", data);
                    // callJSFunction only schedules the JS call on the GL thread, so JS receives
                    // it after onResult returns.
                    callJSFunction(callback, result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        DouYinHelper.getInstance().login();
    }

    /**
     * Same steps as loginDouyin, on QQHelper. QQHelper.login does nothing if initSdk has not
     * created its SDK object.
     */
    private void loginQQ(String callback, JSONObject params) {
        QQHelper.getInstance().setCallback(callback);
        try {
            if (params.has("extra")) {
                QQHelper.getInstance().setExtra(params.getString("extra"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        QQHelper.getInstance().setListener(new ResultCallback() {
            @Override
            public void onResult(String callback, int errCode, String errStr, JSONObject data) {
                JSONObject result = new JSONObject();
                try {
                    result.put("errCode", errCode);
                    result.put("errStr", errStr);
                    result.put("data", data);
                    callJSFunction(callback, result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        QQHelper.getInstance().login();
    }

    /**
     * Same steps, on TapHelper. The answer arrives through the callback registered in
     * TapHelper.initSdk, which reads the listener and callback set here.
     */
    private void loginTap(String callback, JSONObject params) {
        TapHelper.getInstance().setCallback(callback);

        try {
            if (params.has("extra")) {
                TapHelper.getInstance().setExtra(params.getString("extra"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TapHelper.getInstance().setListener(new ResultCallback() {
            @Override
            public void onResult(String callback, int errCode, String errStr, JSONObject data) {
                JSONObject result = new JSONObject();
                try {
                    result.put("errCode", errCode);
                    result.put("errStr", errStr);
                    result.put("data", data);
                    callJSFunction(callback, result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        TapHelper.getInstance().login();
    }

    /**
     * 微信登录
     */
    private void loginWechat(String callback, JSONObject params) {
        // Same steps as the other logins, ending in WeChatHelper.sendLoginRequest.
        WeChatHelper.getInstance().setCallback(callback);

        if (params.has("extra")) {
            try {
                WeChatHelper.getInstance().setExtra(params.getString("extra"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        WeChatHelper.getInstance().setListener(new ResultCallback() {
            @Override
            public void onResult(String callback, int errCode, String errStr, JSONObject data) {
                JSONObject result = new JSONObject();
                try {
                    result.put("errCode", errCode);
                    result.put("errStr", errStr);
                    result.put("data", data);
                    callJSFunction(callback, result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        WeChatHelper.getInstance().sendLoginRequest();
    }

    /**
     * 抖音分享
     */
    private void shareDouyin(String callback, JSONObject params) {
        // The full params object, including extra, goes to DouYinHelper.share, which reads url,
        // title, imgURL, desc and text from it.
        DouYinHelper.getInstance().setCallback(callback);

        if (params.has("extra")) {
            try {
                DouYinHelper.getInstance().setExtra(params.getString("extra"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        DouYinHelper.getInstance().setListener(new ResultCallback() {
            @Override
            public void onResult(String callback, int errCode, String errStr, JSONObject data) {
                JSONObject result = new JSONObject();
                try {
                    result.put("errCode", errCode);
                    result.put("errStr", errStr);
                    result.put("data", data);
                    callJSFunction(callback, result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        DouYinHelper.getInstance().share(params);
    }

    /**
     * QQ分享
     */
    private void shareQQ(String callback, JSONObject params) {
        // QQHelper.share takes only the text key from params; the title, link and image come from
        // QQHelper's static strings.
        QQHelper.getInstance().setCallback(callback);

        if (params.has("extra")) {
            try {
                QQHelper.getInstance().setExtra(params.getString("extra"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        QQHelper.getInstance().setListener(new ResultCallback() {
            @Override
            public void onResult(String callback, int errCode, String errStr, JSONObject data) {
                JSONObject result = new JSONObject();
                try {
                    result.put("errCode", errCode);
                    result.put("errStr", errStr);
                    result.put("data", data);
                    callJSFunction(callback, result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        QQHelper.getInstance().share(params);
    }

    /**
     * 微信分享
     */
    private void shareWechat(String callback, JSONObject params) {
        // Same steps, ending in WeChatHelper.shareText with the full params object.
        WeChatHelper.getInstance().setCallback(callback);
        if (params.has("extra")) {
            try {
                WeChatHelper.getInstance().setExtra(params.getString("extra"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        WeChatHelper.getInstance().setListener(new ResultCallback() {
            @Override
            public void onResult(String callback, int errCode, String errStr, JSONObject data) {
                JSONObject result = new JSONObject();
                try {
                    result.put("errCode", errCode);
                    result.put("errStr", errStr);
                    result.put("data", data);
                    callJSFunction(callback, result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        WeChatHelper.getInstance().shareText(params);
    }

    /**
     * The banner instance is reused, but its listener is replaced on each call, so ad events go to
     * the latest JS callback. The callback name is also passed to setCodeId.
     */
    private void showBanner(JSONObject params, final String callback) {
        if (adBanner == null) {
            adBanner = new BannerAd();
        }
        adBanner.listener = new AdListener() {
            @Override
            public void onAdEvent(String adUnitId, Integer err, String msg, JSONObject data) {
                JSONObject result = new JSONObject();
                try {
                    result.put("errCode", err);
                    result.put("errStr", msg);
                    result.put("data", data);
                    callJSFunction(callback, result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        try {
            // extra is applied before setCodeId and refresh, the reverse of showFullScreen's
            // order. A throw here skips both setCodeId and refresh.
            if (params.has("extra")) {
                adBanner.setExtraData(params.getString("extra"));
            }
            adBanner.setCodeId(callback);
            adBanner.refresh();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same reuse-and-replace steps as showBanner: one FullScreenAd held by the singleton, with its
     * listener rebound to the latest callback on each call.
     */
    private void showFullScreen(JSONObject params, final String callback) {
        if (adFullScreen == null) {
            adFullScreen = new FullScreenAd();
        }
        adFullScreen.listener = new AdListener() {
            @Override
            public void onAdEvent(String adUnitId, Integer err, String msg, JSONObject data) {
                JSONObject result = new JSONObject();
                try {
                    result.put("errCode", err);
                    result.put("errStr", msg);
                    result.put("data", data);
                    callJSFunction(callback, result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Here setCodeId runs before the extra is read. A throw while reading extra skips show().
        try {
            adFullScreen.setCodeId(callback);
            if (params.has("extra")) {
                adFullScreen.setExtraData(params.getString("extra"));
            }
            adFullScreen.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Here showRewardAd sits outside the try, so the ad is shown even when reading extra fails. As
     * with the other ads, the callback name is given to setCodeId.
     */
    private void showRewardVideoAd(JSONObject params, final String callback) {
        if (adRewardVideo == null) {
            adRewardVideo = new RewardAd();
        }
        adRewardVideo.listener = new AdListener() {
            @Override
            public void onAdEvent(String adUnitId, Integer err, String msg, JSONObject data) {
                JSONObject result = new JSONObject();
                try {
                    result.put("errCode", err);
                    result.put("errStr", msg);
                    result.put("data", data);
                    callJSFunction(callback, result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        adRewardVideo.setCodeId(callback);
        try {
            if (params.has("extra")) {
                adRewardVideo.setExtraData(params.getString("extra"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adRewardVideo.showRewardAd();
    }

    /**
     * Calls each helper's setup in a fixed order with no guard, so calling it again repeats every
     * helper's setup.
     */
    public void initSDK() {
        // 微信
        WeChatHelper.getInstance().initApi();
        QQHelper.getInstance().initSdk();
        DouYinHelper.getInstance().initSdk();
        TapHelper.getInstance().initSdk();
    }

}

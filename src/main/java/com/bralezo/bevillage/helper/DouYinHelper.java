/*
 * Singleton that links the game to the DouYin open SDK and reports outcomes through the shared
 * listener under the stored callback name. initSdk builds openApi, which login and share both
 * need. Either method sends -1 without calling the SDK when openApi is null or when its check
 * (isAppSupportAuthorization for login, d() for share) returns false. Login answers come back
 * through DouYinAuthActivity, which forwards them to handleErrorIntent or handleResponse.
 */
package com.bralezo.bevillage.helper;

import android.content.Intent;
import android.util.Log;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.model.ContactHtmlObject;

import org.json.JSONException;
import org.json.JSONObject;

public class DouYinHelper extends SdkHelper {
    /**
     * Wrapped in a new douyin.a object and passed to d_2.b inside initSdk, so a change must happen
     * before initSdk runs.
     */
    public static String clientKey = "YOUR_DOUYIN_CLIENT_KEY";
    /**
     * Sent as the request state by login and compared with the response state in handleResponse.
     * An authorization response with any other state produces no listener call.
     */
    public static String authState = "DouYinLogin";

    private static final DouYinHelper instance = new DouYinHelper();
    /**
     * Null until initSdk runs. login and share check it for null, but DouYinAuthActivity.onCreate
     * does not.
     */
    public com.bytedance.sdk.open.douyin.e.a openApi;

    private DouYinHelper() {
    }

    public static DouYinHelper getInstance() {
        return instance;
    }

    /**
     * d_2.b receives the client key first; then d_2.a is given the current Cocos activity and its
     * result becomes openApi.
     */
    void initSdk() {
        com.bytedance.sdk.open.douyin.d_2.b(new com.bytedance.sdk.open.douyin.a(clientKey));
        openApi = com.bytedance.sdk.open.douyin.d_2.a(getActivity());

    }

    void login() {
        // The || short-circuits, so isAppSupportAuthorization is only called on a non-null
        // openApi. On either failure no request is built, and JS gets -1 with an empty data
        // object.
        if (openApi == null || !openApi.isAppSupportAuthorization()) {
            if (listener != null) {
                listener.onResult(callback, -1, "当前抖音版本不支持", new JSONObject());
            }
            return;
        }
        Authorization.Request request = new Authorization.Request();
        request.scope = "user_info";
        request.optionalScope0 = "trial.whitelist";
        request.state = authState;
        // Must match the class name of DouYinAuthActivity, since that activity is what calls
        // handleErrorIntent and handleResponse.
        request.callerLocalEntry = "com.bralezo.bevillage.douyin.DouYinAuthActivity";
        openApi.f(request);
    }


    /**
     * Always reports -1 with an empty data object; the intent's contents are not read.
     */
    public void handleErrorIntent(Intent intent) {
        if (listener != null) {
            listener.onResult(callback, -1, "系统错误", new JSONObject());
        }
    }

    public void handleRequest(d.b.a.a.a.g.b.a baseRequest) {

    }

    /**
     * Only type 2 responses are treated as Authorization.Response. Any other response is reported
     * only if it is a douyin.c_2 instance, and then with that response's own errorCode and
     * errorMsg.
     */
    public void handleResponse(d.b.a.a.a.g.b.b_2 baseResponse) {
        if (baseResponse.getType() == 2) {
            Authorization.Response response = (Authorization.Response) baseResponse;
            if (response.state.equals(authState)) {
                JSONObject data = new JSONObject();
                Log.i("DouYinHelper", "onResp:  " + response.authCode);
                // Success forwards the response's own errorCode, with a null errorMsg turned into
                // "", and data of the form {"code": authCode}. Failure sends -1 with empty data
                // and drops the SDK's error details.
                if (response.isSuccess()) {
                    try {
                        data.put("code", response.authCode);
                        if (listener != null) {
                            listener.onResult(callback, response.errorCode, response.errorMsg == null ? "" : response.errorMsg, data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (listener != null) {
                        listener.onResult(callback, -1, "系统错误", new JSONObject());
                    }
                }
            }
        } else if (baseResponse instanceof com.bytedance.sdk.open.douyin.c_2) {
            com.bytedance.sdk.open.douyin.c_2 douyinResp = (com.bytedance.sdk.open.douyin.c_2) baseResponse;
            if (listener != null) {
                listener.onResult(callback, douyinResp.errorCode, douyinResp.errorMsg, new JSONObject());
            }
        }
    }

    /**
     * Reports -1 without sending when the API is missing or d() is false. Otherwise it reads url,
     * title, imgURL and desc before setting any field, so if one of them is missing no field is
     * set, but the request is still sent.
     */
    void share(JSONObject params) {
        if (openApi == null || !openApi.d()) {
            if (listener != null) {
                listener.onResult(callback, -1, "当前抖音版本不支持", new JSONObject());
            }
            return;
        }

        com.bytedance.sdk.open.douyin.b_2 request = new com.bytedance.sdk.open.douyin.b_2();
        ContactHtmlObject object = new ContactHtmlObject();
        try {
            String url = params.getString("url");
            String title = params.getString("title");
            String imgUrl = params.getString("imgURL");
            String desc = params.getString("desc");
            object.setTitle(title);
            object.setHtml(url);
            object.setDiscription(desc);
            object.setThumbUrl(imgUrl); // 缩略图
            object.setDiscription(params.getString("text")); // 分享的描述
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // request.c receives the object whatever the try block above managed to set.
        request.c = object;

        openApi.e(request);
    }
}

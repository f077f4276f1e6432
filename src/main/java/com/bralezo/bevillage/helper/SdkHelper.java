/*
 * Shared state for the platform helper singletons. Each helper holds one listener, callback name
 * and extra, and the next command overwrites them. getActivity casts the Cocos activity to
 * AppActivity, so it only works while that activity is running.
 */
package com.bralezo.bevillage.helper;

import android.content.Context;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

abstract public class SdkHelper {
    protected ResultCallback listener;
    protected String callback = null;
    protected String extra = null;

    protected AppActivity getActivity() {
        return (AppActivity) Cocos2dxHelper.getActivity();
    }

    protected Context getContext() {
        return Cocos2dxActivity.getContext();
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    protected void setListener(ResultCallback listener) {
        this.listener = listener;
    }
}

/*
 * Single result sink: JS callback name, error code, message, data.
 */
package com.bralezo.bevillage.helper;

import org.json.JSONObject;

public interface ResultCallback {
    void onResult(String callback, int errCode, String errStr, JSONObject data);
}

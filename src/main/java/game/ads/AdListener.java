/*
 * Single callback the ad classes use to report a code id, a result code, a reason and JSON extra
 * data.
 */
package game.ads;

import org.json.JSONObject;

public interface AdListener {
    void onAdEvent(String codeId, Integer code, String reason, JSONObject extraData);
}

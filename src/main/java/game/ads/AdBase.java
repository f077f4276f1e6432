/*
 * Base for the ad classes: holds the listener, code id and extra data they report with each event,
 * and reaches the running game activity and context through the engine helpers.
 */
package game.ads;

import android.content.Context;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public abstract class AdBase {
    public AdListener listener = null;
    private String codeId = null;


    private String extraData = null;

    private String adPlacement = null;

    public String getExtraData() {
        return extraData;
    }


    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }


    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }


    protected AppActivity getActivity() {
        // Throws ClassCastException if the current activity is not an AppActivity; subclasses use
        // it for its frame layout.
        return (AppActivity) Cocos2dxHelper.getActivity();
    }

    protected Context getContext() {
        return Cocos2dxActivity.getContext();
    }

}

/*
 * Lazily builds one shared settings object, disabled from the start; the synchronized getter makes
 * concurrent first calls create it only once.
 */
package app.analytics.config;

public class SdkSettingsHolder {

    private static SdkSettings instance;

    public static synchronized SdkSettings getInstance() {
        if (instance == null) {
            instance = new SdkSettings("MtaSDK");
            instance.setEnabled(false);
        }
        return instance;
    }

}

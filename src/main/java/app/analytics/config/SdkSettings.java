/*
 * Named settings object that starts enabled; the constructor sets the name, and only the enabled
 * flag can be changed afterwards.
 */
package app.analytics.config;

public final class SdkSettings {

    private String name = "default";
    private boolean enabled = true;
    private int logLevel = 2;

    public SdkSettings(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

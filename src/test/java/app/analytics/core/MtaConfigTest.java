/*
 * Checks by reflection that MtaConfig's static sdkSettings field holds the same object
 * SdkSettingsHolder.getInstance returns, and that this object's private enabled flag is false.
 */
package app.analytics.core;

import java.lang.reflect.Field;

import app.analytics.config.SdkSettings;
import app.analytics.config.SdkSettingsHolder;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class MtaConfigTest {
    private static Object read(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void configLoadsWithTheSharedSettingsCreatedDisabled() throws Exception {
        // A null owner is how Field.get reads a static field.
        Object settings = read(MtaConfig.class, null, "sdkSettings");
        assertSame(SdkSettingsHolder.getInstance(), settings);
        assertEquals(false, read(SdkSettings.class, settings, "enabled"));
    }
}

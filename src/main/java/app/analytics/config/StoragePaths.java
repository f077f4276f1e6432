/*
 * Storage locations: a data directory joined with the platform file separator, and a reassignable
 * database file name.
 */
package app.analytics.config;

import java.io.File;

public class StoragePaths {
    public static final String DATA_DIR = "tencent.mta" + File.separator + "data";
    public static String dbFileName = "tencent_analysis.db";
}

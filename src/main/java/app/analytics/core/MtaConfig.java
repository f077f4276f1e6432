/*
 * Static configuration for event reporting, held as class fields with defaults that are set up in
 * declaration order when the class loads. Loading the class fetches the shared settings from
 * SdkSettingsHolder, which creates them disabled on first use. It also creates two Event objects,
 * with type codes 2 and 1. The report address is derived from the host only once, at load time.
 */
package app.analytics.core;

import app.analytics.config.SdkSettings;
import app.analytics.config.SdkSettingsHolder;

public class MtaConfig {
    private static SdkSettings sdkSettings = SdkSettingsHolder.getInstance();
    static Event eventOne = new Event(2);
    static Event eventTwo = new Event(1);
    private static ReportStrategy startStrategy = ReportStrategy.APP_LAUNCH;
    private static boolean suspended = false;
    private static boolean autoReport = true;
    private static int sessionTimeout = 30000;
    private static int maxCacheSize = 100000;
    private static int maxBatchSize = 30;
    private static int maxRetryCount = 10;
    private static int maxStoredEvents = 100;
    private static int pingInterval = 30;
    private static int sendPolicy = 1;
    static String hibernateKey = "__HIBERNATE__";
    static String hibernateTimeKey = "__HIBERNATE__TIME";
    static String mtaKillKey = "__MTA_KILL__";
    private static String channel = null;
    private static String channelKey = "mta_channel";
    static String sessionId = "";
    private static int batchTimeout = 180;
    static boolean debugMode = false;
    static int maxEventsPerSend = 100;
    /**
     * 10 * 1000 evaluates to 10000; writeInterval below uses the same product.
     */
    static long retryDelay = 10 * 1000;
    private static int maxFileSize = 1 * 1024;
    static boolean compressEnabled = true;
    private static long lastReportTime = 0;
    private static long sessionExpiry = 5*60*1000;
    public static boolean analyticsEnabled = true;

    static volatile String serverHost = "pingma.qq.com:80";
    /**
     * This string is concatenated once, at class load, from the scheme, serverHost and a fixed
     * path, so later writes to serverHost do not update it.
     */
    private static volatile String reportUrl = "http://" + serverHost + "/mstat/report";
    private static int sendIndex = 0;
    private static volatile int sendingCount = 0;

    private static int threadCount = 20;
    private static int networkType = 0;
    private static boolean crashEnabled = false;

    private static int bufferSize = 8 * 512;
    private static boolean customEnabled = false;
	private static String userId = null;
    private static boolean firstRun = false;
    private static ReportSettings currentSettings = null;

    static boolean sampleEnabled = true;
    static int eventCounter = 0;
    static long writeInterval = 10 * 1000;
    static int pendingLimit = 512;
	
	static SessionHandler sessionHandler = null;
}

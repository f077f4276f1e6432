/*
 * Declares a one-constant enum of report timings: APP_LAUNCH.
 */
package app.analytics.core;

/**
 * When reports are sent.
 */
enum ReportStrategy {
    APP_LAUNCH
}

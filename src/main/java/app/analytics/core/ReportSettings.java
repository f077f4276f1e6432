package app.analytics.core;

/**
 * The settings that reports are sent under.
 */
class ReportSettings {
}

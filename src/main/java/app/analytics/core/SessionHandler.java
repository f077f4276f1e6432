package app.analytics.core;

/**
 * Handles the analytics session.
 */
class SessionHandler {
}

package app.main.analytics;

import android.content.Context;

import app.ids.common.util.AppLogger;

/**
 * App events. There is no analytics service here, so each event is written to the log.
 */
public final class Analytics {
    private static final String TAG = "Analytics";

    private Analytics() {
    }

    public static void logEvent(Context context, String event) {
        AppLogger.log(TAG, event);
    }

    public static void logEvent(Context context, String category, String action, String label) {
        AppLogger.log(TAG, category + " / " + action + " / " + label);
    }

    public static void sendEvent(Context context, String category, String action, String label) {
        logEvent(context, category, action, label);
    }
}

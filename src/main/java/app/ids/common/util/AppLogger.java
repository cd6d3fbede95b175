/*
 * Sends messages to the Android log at debug or error level, under the caller's tag or the app
 * tag; String.valueOf logs a null message as the text "null".
 */
package app.ids.common.util;

import android.util.Log;

/**
 * Debug logging for the whole app.
 */
public final class AppLogger {
    private static final String TAG = "AutoCallRecorder";

    private AppLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}

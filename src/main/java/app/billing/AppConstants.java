package app.billing;

/**
 * Constants sent with every request to the app's server.
 */
public final class AppConstants {
    /** The application id the server knows this app by, sent as app_id. */
    public static final String APP_ID = "autocallrecorder";

    private AppConstants() {
    }
}

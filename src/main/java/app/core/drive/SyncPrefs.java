package app.core.drive;

/**
 * Drive sync state of this run of the app.
 */
public class SyncPrefs {
    /** Set once a file has been uploaded to Drive. */
    public static boolean synced;
}

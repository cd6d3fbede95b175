package engine.sdk.update;

import android.app.Activity;

import app.callback.LifecycleCallback;

/**
 * Checks the store for a newer version of the app. The Play in-app update service is not served
 * here, so no update is ever available and no update flow starts.
 */
public class InAppUpdateManager {
    public InAppUpdateManager(Activity activity) {
    }

    /** With no update to offer, the app goes on opening at once. */
    public void checkForUpdate(LifecycleCallback callback) {
        callback.onOpened();
    }

    /** The user turned an update down (none is offered here). */
    public void onUpdateCancelled() {
    }

    /** Resumes an update left half done (none is started here). */
    public void checkPendingUpdate() {
    }
}

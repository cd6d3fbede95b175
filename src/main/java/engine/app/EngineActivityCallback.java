/*
 * Handles two kinds of callbacks. Per-activity lifecycle callbacks keep currentActivity pointing
 * at the latest started or resumed activity. Lifecycle events from an observed owner set
 * foreground on start and clear it on stop. onCallbackEvent only stores and logs the latest event.
 */
package engine.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.callback.CallbackEvent;
import app.ids.common.util.AppLogger;

/**
 * Tracks the activity on screen and whether the app is in the foreground.
 */
public class EngineActivityCallback implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    private static final String TAG = "EngineActivityCallback";
    public Activity currentActivity;
    public boolean foreground;
    public CallbackEvent lastEvent;

    public void onCallbackEvent(CallbackEvent event) {
        lastEvent = event;
        // A null event is logged as "null" and not dereferenced.
        AppLogger.log(TAG, "event " + (event == null ? null : event.name));
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Other events, such as ON_RESUME or ON_PAUSE, leave foreground unchanged.
        if (event == Lifecycle.Event.ON_START) {
            foreground = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            foreground = false;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared only when the destroyed activity is the tracked one, so destroying an older
        // activity does not drop the reference to the one on screen.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}

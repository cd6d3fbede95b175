/*
 * Turns call-state callbacks from CallStateReceiver into starting and stopping CallRecordService.
 * When an incoming or outgoing call starts, the number and a direction string go to the service as
 * intent extras. When either kind of call ends, the service is stopped. When an outgoing call
 * rings, the number is logged to BlockListDatabase unless privacy mode is on.
 */
package com.app.autocallrecorder.receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.app.autocallrecorder.AppApplication;
import com.app.autocallrecorder.services.CallRecordService;

import app.recorder.core.block.db.BlockListDatabase;
import app.ids.common.receiver.CallStateReceiver;
import app.ids.common.util.AppLogger;
import app.ids.common.util.PreferenceUtils;
import app.ids.common.util.RecordingUtils;

public class OutgoingReceiver extends CallStateReceiver {

    /**
     * These strings travel in the callType extra. CallRecordService compares only against
     * INCOMING_TYPE when it picks the processing library's call type, so any other value counts as
     * outgoing.
     */
    public static String INCOMING_TYPE = "incomming";
    public static String OUTGOING_TYPE = "outgoing";

    @Override
    public void onIncomingCallStarted(final Context ctx, String number) {
        // Nothing happens while an incoming call rings; recording begins only when the call
        // starts.
        startRecordService(ctx, number, INCOMING_TYPE);
    }

    @Override
    public void onOutgoingCallStarted(final Context ctx, String number) {
        startRecordService(ctx, number, OUTGOING_TYPE);
        logCallEvent(ctx, number, OUTGOING_TYPE);
    }

    @Override
    public void onIncomingCallEnded(final Context ctx, String number) {
        stopRecordService(ctx);
    }

    @Override
    public void onOutgoingCallEnded(final Context ctx, String number) {
        stopRecordService(ctx);
    }

    @Override
    public void onIncomingCallRinging(Context ctx, String number) {
    }

    @Override
    public void onOutgoingCallRinging(Context ctx, String number) {
        // With privacy mode on, the early return means the outgoing number is never written to
        // BlockListDatabase.
        if (RecordingUtils.isPrivacyModeEnabled()) return;
        BlockListDatabase.logNumber(ctx, number);
    }

    public final void logCallEvent(Context ctx, String number, String direction) {

    }

    /**
     * A null or empty number starts nothing, so a call with an unknown number is never recorded.
     * Exceptions while starting the service are logged.
     */
    public final void startRecordService(Context context, String number,
            String direction) {
        try {
            AppLogger.log("OutgoingReceiver", "Hello startService number = " + number +" " + direction);
            if (!TextUtils.isEmpty(number)) {
                AppLogger.log("OutgoingReceiver", "Hello startService number111 = " + number +" " + direction);
                AppLogger.log("OutgoingReceiver", "Hello startService number222 = " + number +" " + direction);
                Intent intent = new Intent(context, CallRecordService.class);
                intent.putExtra(AppApplication.numberExtraKey, number);
                intent.putExtra(AppApplication.callTypeExtraKey, direction);
                // From Android O a background app must use startForegroundService, and the service
                // must then call startForeground soon; CallRecordService does that in onCreate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
            }
        } catch (Exception e) {
            final String message = "Test startService without permanent.." + e.getMessage();
            AppLogger.logError("OutgoingReceiver", message);
        }
    }

    public final void stopRecordService(Context context) {
        try {
            // The flag defaults to false. When it is set, it is cleared first and the app
            // notification is cancelled, fetching the shared NotificationManager on first use. Any
            // exception in this block is ignored, so the stopService call below still runs.
            if (PreferenceUtils.getBoolean(context, "PREF_CALL_RECORD_WITHOUT_PERMA", false)) {
                PreferenceUtils.putBoolean(context, "PREF_CALL_RECORD_WITHOUT_PERMA", false);
                if (AppApplication.notificationManager == null) {
                    AppApplication.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                }
                AppApplication.notificationManager.cancel(AppApplication.notificationId);
            }
        } catch (Exception e) {
        }
        // The service is stopped whether or not the preference block above succeeded.
        if (context != null) {
            context.stopService(new Intent(context, CallRecordService.class));
        }
    }
}

/*
 * Records one phone call to a file. OutgoingReceiver starts the service with number and call-type
 * extras, and onStartCommand hands them to startRecording. startRecording checks preferences and
 * the contact filter, creates the output file and raises call volume before calling
 * beginRecording. beginRecording tries audio sources in order of audioSourceIndex, and
 * retryWithNextAudioSource moves to the next source after each failure until the index passes 4.
 * On success, onRecordingStarted starts a one-second timer that refreshes an ongoing notification
 * with a stop button. stopRecording is the single teardown path: it releases the recorder,
 * restores audio state, posts a "recorded" notification and stops the service.
 */
package com.app.autocallrecorder.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.app.autocallrecorder.AppApplication;
import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.AppNotificationActivity;
import com.app.autocallrecorder.receiver.OutgoingReceiver;
import com.app.engine.SplashActivity;

import app.ids.common.model.Contact;
import app.ids.common.util.AppLogger;
import app.ids.common.util.PreferenceUtils;
import app.ids.common.util.RecordingUtils;
import app.recorder.player.manager.RecordingRepository;
import ui.locator.AppState;
import app.main.analytics.Analytics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import recording.processing.core.ProcessorCallback;
import recording.processing.core.RecordProcessor;

import net.pelrelin.app.ProcessingBase;

public class CallRecordService extends Service implements MediaRecorder.OnInfoListener,
        MediaRecorder.OnErrorListener, ProcessorCallback {

    public boolean notificationEnabled = true;
    public boolean recordCalls = true;
    public MediaRecorder mediaRecorder = null;
    /**
     * Set true only in onRecordingStarted and false only in stopRecording; it keeps startRecording
     * and onRecordingStarted from running twice for one call.
     */
    public boolean recording = false;
    public File outputFile = null;
    public String phoneNumber = null;
    public String callType = null;
    public int outputFormat;
    /**
     * Indexes the source order in prepareRecorder: 0 is VOICE_CALL, 1 is VOICE_RECOGNITION, 2 is
     * the processing library, and 3 and 4 are MIC; anything above 4 means every source failed.
     */
    public int audioSourceIndex;
    public int maxRecordMinutes;
    public boolean isDurationLimited;
    public AudioManager audioManager;
    /**
     * -1 means the call volume was never read, so stopRecording leaves the volume alone.
     */
    public int originalVolume = -1;
    public RecordProcessor processor;

    // notification for running indication
    public RemoteViews remoteViews;
    public Timer timer;
    /**
     * Counts timer ticks; each tick is one second of the running notification's clock.
     */
    public int elapsedSeconds = 0;
    public Notification runningNotification;
    /**
     * Registered on the first build of the running notification and unregistered by
     * setRunningNotificationState(false).
     */
    public CallRecordService.StopRecordingReceiver stopReceiver;

    public CallRecordService() {
    }

    @Override
    public void onCreate() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (AppApplication.notification != null) {
                // Id 2 is also the id updateRunningNotification posts to and
                // setRunningNotificationState(false) cancels, so the timer notification replaces
                // this foreground one.
                startForeground(2, AppApplication.notification);
            } else {
                startForeground(2, AppApplication.buildForegroundNotification(this));
            }

        }
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no number or type, so the service stops itself; START_NOT_STICKY
        // tells the system not to recreate it after it is killed.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        String callType = intent.getStringExtra(AppApplication.callTypeExtraKey);
        String phoneNumber = intent.getStringExtra(AppApplication.numberExtraKey);
        // Without a call type nothing is recorded and the service is left running as it is.
        if (callType != null) {
            startRecording(phoneNumber, callType);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs whenever the service is destroyed, including when OutgoingReceiver stops
        // it at call end.
        stopRecording();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {

        return false;
    }

    @Override
    public void onRebind(Intent intent) {
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        Log.e("CallRecorder", "RecordService got MediaRecorder onError callback with what: " + what + " extra: " + extra);
        // This recorder is released here, and stopRecording then resets and releases it again;
        // each of those calls sits in its own try/catch.
        mr.release();
        stopRecording();
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        Log.i("CallRecorder", "RecordService got MediaRecorder onInfo callback with what: " + what + " extra: " + extra);
        // A maximum duration is set only when the duration limit is on; reaching it ends the
        // recording like a normal stop, so the recorded notification is still shown.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            stopRecording();
        }
    }

    @Override
    public void onRecordingStarted() {
        AppLogger.log("CallRecordService", "Hello onRecordingStarted  isRecording = " + recording + "  audioSource =  " + audioSourceIndex);
        // Both beginRecording and the processing library's callback can call this, so the guard
        // keeps analytics and the timer to one start per call.
        if (recording) {
            return;
        }
        Analytics.logEvent(
                CallRecordService.this, "Number_Of_Notification_Count",
                "Notification_Count", "AN_Start_Call_Record_Notification");
        recording = true;
        // Saving the working index makes the next call start from it. For example, if VOICE_CALL
        // fails and VOICE_RECOGNITION works, 1 is stored and the next call skips VOICE_CALL.
        PreferenceUtils.putInt(getApplicationContext(), "PREF_AUDIO_SOURCE_RECORDING", audioSourceIndex);
        startTimer();
    }

    @Override
    public void onMaxAudioLimit() {
        AppLogger.logError("CallRecordService", "Error in onMaxAudioLimit");
        // The processor is cleared first, so stopRecording does not call cancel on a processor
        // that has already ended at its limit.
        processor = null;
        stopRecording();
    }

    @Override
    public void onRecordingError() {
        Log.e("CallRecorder", "RecordService got MediaRecorder onError onRecordingError..: ");
        // A processing-library failure happens at index 2, so this moves on to index 3, the
        // microphone.
        retryWithNextAudioSource(getApplicationContext());
    }

    public final boolean isInContactList(final Context ctx, final String number, String PREF_LIST) {
        // A missing or empty list matches nothing. With the "selected" filter this records no
        // calls; with the "ignored" filter it records every call.
        ArrayList<Contact> numbers = PreferenceUtils.getContactList(ctx, PREF_LIST);
        if (numbers == null
                || numbers.size() == 0) {
            return false;
        }

        // compare only the last 10 digits, without spaces, dashes or brackets
        String num = number.trim().replaceAll("\\D", "");
        // "+1 (555) 123-4567" becomes "15551234567" and then "5551234567". Numbers of 10 digits or
        // fewer are compared whole.
        if (num.length() > 10) num = num.substring(num.length() - 10);

        for (Contact fn : numbers) {
            String filter = fn.phoneNumber;
            // Contacts saved without a number are skipped instead of matching an empty dialled
            // number.
            if (TextUtils.isEmpty(filter)) continue;
            filter = filter.trim().replaceAll("\\D", "");
            if (filter.length() > 10) filter = filter.substring(filter.length() - 10);
            if (num.equals(filter)) {
                return true;
            }
        }
        return false;
    }

    public void startRecording(String phoneNumber, String callType) {
        if (recording) {
            return;
        }
        Context context = getApplicationContext();

        // Both settings are re-read for every call; notificationEnabled and recordCalls later
        // decide whether showRecordedNotification posts anything.
        recordCalls = PreferenceUtils.getBoolean(context, "PREF_RECORD_CALLS", true);
        notificationEnabled = PreferenceUtils.getBoolean(context, "PREF_NOTIFICATION", true);
        if (!recordCalls) {
            stopRecording();
            return;
        }
        this.phoneNumber = phoneNumber;
        this.callType = callType;
        this.audioSourceIndex = PreferenceUtils.getInt(context, "PREF_AUDIO_SOURCE_RECORDING", -1);
        AppLogger.log("CallRecordService", "Hello check audio source for recording  ausioSource = " + audioSourceIndex + "   ");
        // -1 means no source has worked yet, so the first call starts at VOICE_CALL.
        if (this.audioSourceIndex == -1) {
            this.audioSourceIndex = 0;
        }
        // A value of 1 records only numbers in the selected list, 2 records all numbers except the
        // ignored list, and any other value records every call.
        int listId = PreferenceUtils.getInt(context, "PREF_CONTACT_RECORD_ID", 0);
        if (listId == 1) {
            if (!isInContactList(context, phoneNumber, "PREF_LIST_SELECTED")) {
                stopRecording();
                return;
            }
        } else if (listId == 2) {
            if (isInContactList(context, phoneNumber, "PREF_LIST_IGNORED")) {
                stopRecording();
                return;
            }
        }

        outputFormat = MediaRecorder.OutputFormat.AMR_NB;
        // The duration defaults to 30 minutes, but it applies only when PREF_NO_CALL_LIMIT is
        // false; that setting defaults to true, so calls are unlimited unless it is changed.
        maxRecordMinutes = PreferenceUtils.getInt(context, "PREF_RECORD_DURATION", 30);
        isDurationLimited = !PreferenceUtils.getBoolean(context, "PREF_NO_CALL_LIMIT", true);
        // When no output file can be created nothing is recorded, and stopRecording ends the
        // service.
        outputFile = RecordingUtils.createOutputFile(context, phoneNumber, callType, outputFormat);
        if (outputFile == null) {
            mediaRecorder = null;
            stopRecording();
            return;
        }
        try {
            // increase call volume if required
            this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // The communication mode is set only above Android P; stopRecording puts MODE_NORMAL
            // back under the same check.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }
            if (audioManager != null) {
                // The current volume is saved before it is raised, so stopRecording can restore
                // it.
                originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                boolean increaseVol = PreferenceUtils.getBoolean(context, "PREF_INCREASE_CALL_VOLUME", true);
                if (increaseVol) {
                    // A flags value of 0 changes the volume without showing the system volume UI.
                    audioManager.setStreamVolume(
                            AudioManager.STREAM_VOICE_CALL,
                            audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                            0);
                }
            }
            beginRecording(context);
        } catch (Exception e) {
            e.printStackTrace();
            mediaRecorder = null;
            stopRecording();
        }
    }

    public final void retryWithNextAudioSource(Context context) {
        AppLogger.log("CallRecordService", "RecordService setAudioSourcePostion ..: " + audioSourceIndex);
        // Each call advances exactly one source and goes back through beginRecording, so failures
        // recurse until prepareRecorder sees an index above 4. Indexes 3 and 4 both pick MIC, so
        // the microphone gets two attempts before index 5 ends the recording.
        audioSourceIndex++;
        AppLogger.log("CallRecordService", "RecordService setAudioSourcePostion ..: " + audioSourceIndex);
        beginRecording(context);
    }

    /**
     * Returns true only when the recorder is configured and prepared, so the caller may call
     * start. False means the recording ended, was handed to the processing library, or was passed
     * on to a retry.
     */
    public final boolean prepareRecorder(Context context) {
        // all audio sources have been tried
        if (audioSourceIndex > 4) {
            stopRecording();
            return false;
        }
        if (mediaRecorder != null) {
            // Resetting returns a recorder left over from a failed source to its idle state so it
            // can be configured again.
            mediaRecorder.reset();
            try {
                switch (audioSourceIndex) {
                    case 0: // VOICE_CALL
                        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.VOICE_CALL);
                        break;
                    case 1: // VOICE_RECOGNITION
                        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION);
                        break;
                    case 2: // record through the processing library
                        // The processing library records the call itself. Returning false keeps
                        // beginRecording from starting the MediaRecorder, and the library reports
                        // back through onRecordingStarted, onRecordingError or onMaxAudioLimit.
                        startProcessing(context);
                        return false;
                    default:
                        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        break;

                }
            } catch (Throwable e) {
                // A source the device refuses throws here. The next index is tried, and false is
                // returned so this caller does not start the recorder a second time.
                e.printStackTrace();
                retryWithNextAudioSource(context);
                return false;
            }
            // MediaRecorder needs this order: audio source, then output format, then encoder, file
            // and parameters, and finally prepare.
            mediaRecorder.setOutputFormat(outputFormat);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(outputFile.getAbsolutePath());
            mediaRecorder.setAudioEncodingBitRate(48_000);
            mediaRecorder.setAudioSamplingRate(16_000);

            final boolean noCallLimit = PreferenceUtils.getBoolean(context, "PREF_NO_CALL_LIMIT", true);
            isDurationLimited = !noCallLimit;
            AppLogger.log("CallRecordService", "Hello in startRecord isMic 11 = " + outputFile.getAbsolutePath() + "  " + isDurationLimited);
            if (isDurationLimited) {
                // Minutes are turned into milliseconds; the default 30 gives 30 * 1000 * 60 =
                // 1,800,000.
                mediaRecorder.setMaxDuration(maxRecordMinutes * 1000 * 60);
            }

            mediaRecorder.setOnInfoListener(this);
            mediaRecorder.setOnErrorListener(this);

            try {
                AppLogger.log("CallRecordService", "Hello in startRecord isMic try =   " + mediaRecorder);
                mediaRecorder.prepare();
            } catch (IOException e) {
                AppLogger.log("CallRecordService", "Hello in startRecord isMic catch =   " + mediaRecorder);
                // A failed prepare ends the whole recording instead of trying the remaining
                // sources.
                mediaRecorder.release();
                mediaRecorder = null;
                e.printStackTrace();
                stopRecording();
                return false;
            }
        }
        return true;
    }

    public final void startProcessing(Context context) {
        if (context == null) {
            return;
        }

        processor = new RecordProcessor();
        processor.setCallback(this);
        Bundle args = new Bundle();
        // The library writes to the same output file; a limit of -1 stands for an unlimited call,
        // since the limit is passed only when isDurationLimited is set.
        args.putString(ProcessingBase.KEY_FILE_PATH, outputFile.getAbsolutePath());
        args.putString(ProcessingBase.KEY_PHONE_NUMBER, phoneNumber);
        args.putInt(ProcessingBase.KEY_MAX_MINUTES, isDurationLimited ? maxRecordMinutes : -1);
        // Any call type other than INCOMING_TYPE is reported to the library as outgoing.
        int inType = OutgoingReceiver.INCOMING_TYPE.equals(callType) ? ProcessingBase.CALL_TYPE_INCOMING : ProcessingBase.CALL_TYPE_OUTGOING;
        args.putInt(ProcessingBase.KEY_CALL_TYPE, inType);
        // Processing runs on the shared AsyncTask thread pool, not on the service's main thread.
        new ProcessTask(processor, args).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
    }

    public final void beginRecording(Context context) {
        // One recorder object is reused across retries; prepareRecorder resets it before each new
        // source.
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
        }

        if (!prepareRecorder(context)) {
            return;
        }
        try {
            // start can still fail for a source that was accepted during setup; the catch then
            // moves to the next source.
            mediaRecorder.start();
            onRecordingStarted();
        } catch (Exception e) {
            e.printStackTrace();
            retryWithNextAudioSource(context);
        }
    }

    public final Notification buildRunningNotification() {

        // The views and the stop receiver are created once per recording. stopRecording nulls
        // remoteViews and runningNotification, so the next call builds them again and registers a
        // fresh receiver.
        if (remoteViews == null) {
            final String packageName = getPackageName();
            remoteViews = new RemoteViews(packageName, R.layout.custom_running_notification);

            // stop recording
            Intent intentStop;
            PendingIntent stopRecording;
            // The stop button sends this action string, which only the receiver registered below
            // listens for; tapping it calls stopRecording.
            intentStop = new Intent("ACTION_STOP_RECORDING_INTERNAL");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                stopRecording = PendingIntent.getBroadcast(getBaseContext(), 0, intentStop, PendingIntent.FLAG_IMMUTABLE);
            } else {
                stopRecording = PendingIntent.getBroadcast(getBaseContext(), 0, intentStop, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            remoteViews.setOnClickPendingIntent(R.id.btn_stop_recording, stopRecording);
            stopReceiver = new CallRecordService.StopRecordingReceiver(this);
            registerReceiver(stopReceiver, new IntentFilter("ACTION_STOP_RECORDING_INTERNAL"));
        }

        if (runningNotification == null) {
            Notification.Builder runningNotificationBuilder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(this, "default")
                    : new Notification.Builder(this);

            PendingIntent contentIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                contentIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
            } else {
                contentIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            runningNotificationBuilder.
                    setSmallIcon(R.drawable.status_app_icon)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setOnlyAlertOnce(true)
                    .setContent(remoteViews);
            runningNotification = runningNotificationBuilder.build();
        }
        return runningNotification;
    }

    public final void updateRunningNotification(final NotificationManager nMgr, String callTimeString) {
        try {
            Notification notification = buildRunningNotification();

            String title = "" + callTimeString;
            // The time text is written into remoteViews, the views the notification was built
            // with, before it is posted again.
            remoteViews.setTextViewText(R.id.number, title);

            // Id 2 matches the foreground notification from onCreate, so the service notification
            // shows the running clock.
            nMgr.notify(2, notification);
        } catch (Exception ex) {
            AppLogger.logError("CallRecordService", "Error in notifyRunningNotification");
        }
    }


    /**
     * Holds the service so the notification's stop button can end the recording directly.
     */
    public static class StopRecordingReceiver extends BroadcastReceiver {
        public final CallRecordService service;

        public StopRecordingReceiver(CallRecordService service) {
            this.service = service;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            service.stopRecording();
        }
    }

    public final void startTimer() {
        Log.e("CallRecorder", "RecordService got MediaRecorder onError startTimer..: ");
        timer = new Timer();
        elapsedSeconds = 0;
        // Ticks run on the Timer's own thread, with no delay before the first tick and one second
        // between ticks. The first tick shows 00:00; at elapsedSeconds 75, mins is 1 and sec is
        // 15, giving 01:15. %02d sets only a minimum width, so 100 minutes shows as 100:00.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                final int sec = elapsedSeconds % 60;
                final int mins = elapsedSeconds / 60;

                final String time = String.format(Locale.US, "%02d:%02d", mins, sec);

                setRunningNotificationState(true, time);
                elapsedSeconds++;
            }
        }, 0, 1000);
    }

    public final void stopRecording() {
        if (recording) {
            // This runs before phoneNumber is cleared below, because the notification title is
            // built from the number.
            showRecordedNotification();
        }
        // Passing false cancels the timer and notification 2 and unregisters the stop receiver.
        setRunningNotificationState(false, "");
        stopReceiver = null;
        recording = false;
        phoneNumber = null;
        if (mediaRecorder != null) {
            try {
                mediaRecorder.reset();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                mediaRecorder.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        mediaRecorder = null;
        if (audioManager != null) {
            try {
                // Volume is restored only when it was captured in startRecording.
                if (originalVolume != -1) {
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, originalVolume, 0);
                }
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (processor != null) {
            // Stops a recording made through the processing library; with the MediaRecorder path
            // processor is already null.
            processor.cancel();
        }
        processor = null;
        remoteViews = null;
        runningNotification = null;
        this.audioManager = null;
        RecordingRepository.getInstance().unregister(this);
        // The service stops itself, so every path that calls stopRecording also ends the service.
        stopService(new Intent(this, CallRecordService.class));
    }


    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final void showRecordedNotification() {
        // Both flags come from the preferences read in startRecording; if either is off, no
        // recorded notification is posted.
        if (!notificationEnabled || !recordCalls) return;
        Context context = getApplicationContext();
        NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (nMgr == null) {
            return;
        }
        PendingIntent contentIntent, playIntent, addNoteIntent;
        // The counter is read and incremented here but stored only after the notification has been
        // posted.
        int notificationCount = PreferenceUtils.getInt(context, "PREF_NOTICICATION_COUNT", 0) + 1;
        final String contactName = RecordingUtils.getContactName(this, phoneNumber);
        String title = TextUtils.isEmpty(contactName) ? phoneNumber : (contactName + " " + phoneNumber);
        // In privacy mode the title shows only the number, never the contact name.
        title = RecordingUtils.isPrivacyModeEnabled() ? phoneNumber : title;
        Intent notificationIntent;
        notificationIntent = new Intent(this, SplashActivity.class);
        notificationIntent.setAction("android.intent.action.MAIN");
        notificationIntent.addCategory("android.intent.category.LAUNCHER");
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // All three PendingIntents use request code 0. They stay distinct because
            // PendingIntent matching ignores extras but not the action, categories or target
            // class, and those differ here.
            contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Intent addNoteActivity = new Intent(this, SplashActivity.class);
        addNoteActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        addNoteActivity.putExtra("PARAM_FILE_PATH", outputFile.getPath());
        addNoteActivity.putExtra("PARAM_FROM_NOTI", true);
        addNoteActivity.putExtra("PARAM_FILE_TYPE", "PARAM_FILE_NOTE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            addNoteIntent = PendingIntent.getActivity(this, 0, addNoteActivity, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            addNoteIntent = PendingIntent.getActivity(this, 0, addNoteActivity, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Intent playActivity = new Intent(this, AppNotificationActivity.class);
        playActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        playActivity.putExtra("PARAM_FILE_PATH", outputFile.getPath());
        playActivity.putExtra("PARAM_FROM_NOTI", true);
        playActivity.putExtra("PARAM_FILE_TYPE", "PARAM_FILE_PLAYER");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            playIntent = PendingIntent.getActivity(this, 0, playActivity, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            playIntent = PendingIntent.getActivity(this, 0, playActivity, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Notification.Builder notificationBuilder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, "default")
                : new Notification.Builder(this);

        notificationBuilder.setContentTitle(getResources().getString(R.string.new_record_call))
                .setContentText(title)
                .setSmallIcon(R.drawable.status_app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon_100))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .addAction(android.R.drawable.ic_menu_edit, getResources().getString(R.string.add_note_notification_new), addNoteIntent)
                .addAction(android.R.drawable.ic_media_play, getResources().getString(R.string.listen_notification), playIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorAccent));
        }
        Notification status = notificationBuilder.build();
        // Id 1 is separate from the running notification's id 2, so cancelling 2 in stopRecording
        // leaves this notification in place.
        nMgr.notify(1, status);
        PreferenceUtils.putInt(context, "PREF_NOTICICATION_COUNT", notificationCount);
        AppState.hasNewRecording = true;
        // The new file is passed to RecordingUtils.scanFiles only when PREF_SHOW_SOUND_FILE is
        // set.
        if (PreferenceUtils.getBoolean(context, "PREF_SHOW_SOUND_FILE", false)) {
            RecordingUtils.scanFiles(context, new String[]{
                    outputFile.getAbsolutePath()
            });
        }
    }

    public final synchronized void setRunningNotificationState(boolean inCall, String txt) {
        NotificationManager nMgr = (NotificationManager) getSystemService
                (Context.NOTIFICATION_SERVICE);
        if (nMgr == null) {
            return;
        }

        // Called from the timer thread once per second while in a call. A tick that waited here
        // while the timer was cancelled finds it gone and posts nothing.
        if (inCall) {
            if (timer != null) updateRunningNotification(nMgr, txt);
        } else {
            // The timer is cancelled before notification 2 is removed, so no later tick can post
            // it again.
            cancelTimer();
            nMgr.cancel(2);
            try {
                // unregisterReceiver throws when the receiver is not registered; the catch keeps
                // that from breaking the teardown.
                if (stopReceiver != null) {
                    unregisterReceiver(stopReceiver);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            stopReceiver = null;
        }
    }

    /**
     * Runs RecordProcessor.process off the main thread; the processor reports its outcome through
     * the callback set in startProcessing.
     */
    public static class ProcessTask extends AsyncTask<String, Void, String> {
        public final Bundle arguments;
        public final RecordProcessor processor;

        public ProcessTask(RecordProcessor processor, Bundle arguments) {
            this.processor = processor;
            this.arguments = arguments;
        }

        @Override
        public String doInBackground(String... strings) {
            processor.process(arguments);
            return null;
        }
    }

}

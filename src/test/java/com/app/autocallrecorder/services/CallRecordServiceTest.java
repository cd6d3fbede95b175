/*
 * Drives CallRecordService the way the phone does. Phone-state and outgoing-call broadcasts reach
 * the app's receiver, the test runs the service that receiver asked to start, and it destroys the
 * service when the receiver asks to stop it. Setup grants only the splash screen's permissions,
 * resets the CallStateReceiver and AppState statics, gives the audio shadow a constant signal and
 * reports every media source as 5000 ms. The tests follow a recording through its notifications
 * and player, the outgoing log and stop button, the settings that skip calls, the fallback to a
 * WAV processor when call sources are refused, and the duration limit.
 */
package com.app.autocallrecorder.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.telephony.TelephonyManager.EXTRA_STATE_IDLE;
import static android.telephony.TelephonyManager.EXTRA_STATE_OFFHOOK;
import static android.telephony.TelephonyManager.EXTRA_STATE_RINGING;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.AppNotificationActivity;
import com.app.autocallrecorder.receiver.OutgoingReceiver;
import com.app.dashboardnew.activity.CallPlayerActivityNew;
import com.app.engine.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import app.callrecorder.dashboard.fragment.RecordingsFragment;
import app.ids.common.model.Contact;
import app.ids.common.receiver.CallStateReceiver;
import app.ids.common.util.PreferenceUtils;
import app.ids.common.util.RecordingUtils;
import app.recorder.core.block.db.BlockListDatabase;
import ui.locator.AppState;

/** Calls as the phone reports them: the manifest's OutgoingReceiver starts and stops the recorder. */
@RunWith(RobolectricTestRunner.class)
public class CallRecordServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests read notifications from this manager by id: 2 is the one shown while recording,
     * and 1 the one posted once a recording ends.
     */
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    /**
     * Voice-call volume is set to 3 in setUp, raised to the maximum while recording and expected
     * back at 3 after hang-up.
     */
    private final AudioManager audio = app.getSystemService(AudioManager.class);
    /**
     * Compared with the component class of every started or stopped service intent.
     */
    private static final String SERVICE = CallRecordService.class.getName();
    /**
     * Controller of the service being run, or null; tearDown destroys it if a test ends with a
     * service still running.
     */
    private ServiceController<CallRecordService> running;

    /** A phone whose MediaRecorder refuses the call sources and records only the microphone. */
    @Implements(MediaRecorder.class)
    public static class ShadowRefusingRecorder extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void setAudioSource(int source) {
            // Any source but MIC throws, so every call audio source the service tries fails on
            // this phone.
            if (source != MediaRecorder.AudioSource.MIC) {
                throw new RuntimeException("setAudioSource failed.");
            }
            // MIC passes to the normal shadow, so recording can continue on the microphone.
            super.setAudioSource(source);
        }
    }

    @Before
    public void setUp() {
        // the user allows what the splash screen asks for, and nothing else
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Grants exactly what the splash screen requested, and phoneState and dial pass or hold
        // back numbers by those grants.
        shadowOf(app).grantPermissions(shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        // The receiver keeps call state in statics that outlive a test, so they return to idle
        // with no saved or pending number.
        CallStateReceiver.lastState = TelephonyManager.CALL_STATE_IDLE;
        CallStateReceiver.savedNumber = null;
        CallStateReceiver.numberPending = false;
        AppState.hasNewRecording = false;
        // A known starting volume of 3 lets hang-up be checked for restoring it.
        audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 3, 0);
        // Every data source reports a 5000 ms duration and no preparation delay, whatever the file
        // holds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        // Each read fills the requested range with 1000 and reports the full size, so an
        // AudioRecord path always gets a steady, non-silent signal.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                Arrays.fill(buffer, offset, offset + size, (short) 1000);
                return size;
            }
        });
    }

    @After
    public void tearDown() {
        // Destroys a service a test left running; privacy mode is reset because the outgoing test
        // turns it on.
        if (running != null) {
            running.destroy();
        }
        RecordingUtils.setPrivacyModeEnabled(app, false);
    }

    private void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        // sendBroadcast only queues delivery; idling the main looper runs the receivers before
        // this method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As Android 9+: the caller's number goes only to an app that holds READ_CALL_LOG. */
    private void phoneState(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
        // The number is attached only while READ_CALL_LOG is granted; without it the receiver gets
        // the state and no number.
        if (app.checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        }
        broadcast(intent);
    }

    /** As Android: NEW_OUTGOING_CALL reaches only an app that holds PROCESS_OUTGOING_CALLS. */
    private void dial(String number) {
        // Without PROCESS_OUTGOING_CALLS the broadcast is not sent at all.
        if (app.checkSelfPermission(Manifest.permission.PROCESS_OUTGOING_CALLS) == PackageManager.PERMISSION_GRANTED) {
            broadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
        }
    }

    /** Runs the service the receiver started, as Android would. */
    private CallRecordService startedService() {
        // Takes the next start request the receiver made, and the assert checks it names
        // CallRecordService.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(SERVICE, start.getComponent().getClassName());
        // create plus one startCommand with flags 0 and start id 1 stands for a single start; the
        // controller is kept for hangUp and tearDown.
        running = Robolectric.buildService(CallRecordService.class, start).create().startCommand(0, 1);
        return running.get();
    }

    private CallRecordService answer(String number) {
        // RINGING before OFFHOOK makes the receiver treat the call as incoming and start the
        // service.
        phoneState(EXTRA_STATE_RINGING, number);
        phoneState(EXTRA_STATE_OFFHOOK, number);
        return startedService();
    }

    /** The receiver stops the service on hang-up and Android destroys it. */
    private void hangUp() {
        // Hang-up comes with no number; the receiver must then have asked to stop the service
        // before it is destroyed here.
        phoneState(EXTRA_STATE_IDLE, null);
        assertEquals(SERVICE, shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // destroy runs the service's teardown as Android would after the stop request; running is
        // cleared so tearDown does not destroy it twice.
        running.destroy();
        running = null;
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Tries the condition up to 500 times, 20 ms apart, about 10 seconds, then fails the test.
        for (int i = 0; i < 500; i++) {
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
            } catch (RuntimeException notYetOrRacingTheTimer) {
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private String runningText() {
        // Inflates the custom view of notification 2 and reads its number text, which the first
        // test compares with 00:01 to see the timer advance.
        Notification shown = shadowOf(notifications).getNotification(2);
        return ((TextView) shown.contentView.apply(app, null).findViewById(R.id.number)).getText().toString();
    }

    private String dialled() {
        try (BlockListDatabase db = new BlockListDatabase(app)) {
            // group_concat joins every stored number with commas, so one logged call reads as just
            // that number and no rows read as null.
            return DatabaseUtils.stringForQuery(db.getReadableDatabase(), "SELECT group_concat(number) FROM dialled_numbers", null);
        }
    }

    @Test
    public void incomingCallIsRecordedAndItsNotificationOpensThePlayer() throws Exception {
        CallRecordService service = answer("5550199");
        String name = service.outputFile.getName();
        // The file name carries the call type, the number and a date that parseDate can read back.
        assertTrue(name.startsWith("callrec_" + OutgoingReceiver.INCOMING_TYPE + "_5550199_"));
        assertNotNull(RecordingUtils.parseDate(name));
        assertTrue(service.recording);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
        // the running notification counts the seconds
        waitFor(() -> runningText().compareTo("00:01") >= 0);

        hangUp();
        // Hang-up restores the volume of 3 from setUp and removes notification 2.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
        assertNull(shadowOf(notifications).getNotification(2));
        Notification recorded = shadowOf(notifications).getNotification(1);
        // Notification 1 describes the finished call, with the caller's number as its text.
        assertEquals("5550199", recorded.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(AppState.hasNewRecording);
        // "Add note" goes through the splash screen with the file
        Intent note = shadowOf(recorded.actions[0].actionIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), note.getComponent().getClassName());
        assertEquals("PARAM_FILE_NOTE", note.getStringExtra("PARAM_FILE_TYPE"));
        assertEquals(service.outputFile.getPath(), note.getStringExtra("PARAM_FILE_PATH"));

        // The listen action opens AppNotificationActivity, which finishes at once and starts the
        // player instead.
        AppNotificationActivity target = Robolectric.buildActivity(AppNotificationActivity.class,
                shadowOf(recorded.actions[1].actionIntent).getSavedIntent()).setup().get();
        assertTrue(target.isFinishing());
        CallPlayerActivityNew player = Robolectric.buildActivity(CallPlayerActivityNew.class,
                shadowOf(target).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The player's MediaPlayer must have the recorded file as its data source.
        assertEquals(DataSource.toDataSource(service.outputFile.getPath()), shadowOf(player.mediaPlayer).getDataSource());

        // the next call's notification opens the next file
        File next = answer("5550200").outputFile;
        hangUp();
        Notification.Action nextListen = shadowOf(notifications).getNotification(1).actions[1];
        assertEquals(next.getPath(), shadowOf(nextListen.actionIntent).getSavedIntent().getStringExtra("PARAM_FILE_PATH"));
    }

    @Test
    public void outgoingCallLogsTheNumberAndTheStopButtonEndsIt() throws Exception {
        // The number arrives only through NEW_OUTGOING_CALL; OFFHOOK then follows with no number
        // and no RINGING, and the file name shows the call was taken as outgoing.
        dial("5550142");
        phoneState(EXTRA_STATE_OFFHOOK, null);
        CallRecordService service = startedService();
        assertTrue(service.outputFile.getName().startsWith("callrec_" + OutgoingReceiver.OUTGOING_TYPE + "_5550142_"));
        // The dialled number is logged in the block-list database's dialled_numbers table.
        assertEquals("5550142", dialled());

        // Waits until notification 2 is posted so its stop button can be inflated.
        waitFor(() -> runningText() != null);
        shadowOf(notifications).getNotification(2).contentView.apply(app, null)
                .findViewById(R.id.btn_stop_recording).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(service.recording);
        assertNotNull(shadowOf(notifications).getNotification(1));
        assertEquals(SERVICE, shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // in privacy mode dialled numbers are not kept
        RecordingUtils.setPrivacyModeEnabled(app, true);
        dial("5550143");
        assertEquals("5550142", dialled());
    }

    @Test
    public void settingsDecideWhichCallsAreRecorded() {
        PreferenceUtils.putBoolean(app, "PREF_RECORD_CALLS", false);
        // With recording turned off, the service still starts for an answered call but does not
        // record.
        assertFalse(answer("5550101").recording);
        hangUp();
        PreferenceUtils.putBoolean(app, "PREF_RECORD_CALLS", true);

        // saved as the user wrote it, dashes and all
        List<Contact> chosen = List.of(new Contact(1, "Ann", "555-010-4003", ""));
        // The same contact is saved in both lists; with PREF_CONTACT_RECORD_ID 1 only it is
        // recorded, matched with its dashes removed, while with 2 the same number with a +1 prefix
        // is not recorded.
        PreferenceUtils.putContactList(app, "PREF_LIST_SELECTED", chosen);
        PreferenceUtils.putContactList(app, "PREF_LIST_IGNORED", chosen);
        PreferenceUtils.putInt(app, "PREF_CONTACT_RECORD_ID", 1);
        assertFalse(answer("5550101").recording);
        hangUp();
        assertTrue(answer("5550104003").recording);
        hangUp();
        PreferenceUtils.putInt(app, "PREF_CONTACT_RECORD_ID", 2);
        assertFalse(answer("+15550104003").recording);
        hangUp();

        // Four calls were answered and only one was recorded, so one file is in the recording
        // folder.
        assertEquals(1, RecordingUtils.getRecordingFolder(app).listFiles().length);
    }

    @Test
    @Config(shadows = ShadowRefusingRecorder.class)
    public void refusedCallSourcesFallToTheProcessorWhoseWavTheTabListsAndPlays() throws Exception {
        // A bare AppCompatActivity hosts the recordings tab so its adapter can be read before and
        // after the call.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        RecordingsFragment tab = new RecordingsFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertEquals(0, tab.adapter.getItemCount());

        CallRecordService service = answer("5550177");
        // Waits until the file holds more than the 44-byte header, meaning samples have been
        // written.
        waitFor(() -> service.outputFile.length() > 44);
        assertTrue(service.recording);
        // The refused call sources leave the service on the processor path, stored as 2, which the
        // limit test sets in advance to try that path first.
        assertEquals(2, PreferenceUtils.getInt(app, "PREF_AUDIO_SOURCE_RECORDING", -1));
        hangUp();
        // a finished WAV: the header's data size is what follows it
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(service.outputFile.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        // Read little-endian, the byte order of WAV headers.
        assertEquals(0x46464952, wav.getInt(0));
        assertEquals(wav.capacity() - 44, wav.getInt(40));

        // Pausing and resuming the host lets the tab reload its list, which now holds the one new
        // file.
        host.pause().resume();
        assertEquals(1, tab.adapter.getItemCount());
        // The click starts the player from the host activity, and the intent is taken from that
        // activity's started-activity queue.
        tab.onItemClick(0);
        CallPlayerActivityNew player = Robolectric.buildActivity(CallPlayerActivityNew.class,
                shadowOf(host.get()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DataSource.toDataSource(service.outputFile.getPath()), shadowOf(player.mediaPlayer).getDataSource());
    }

    @Test
    public void theMinuteLimitStopsTheRecording() throws Exception {
        // The limit is switched on with a duration of 0, so it applies as soon as recording
        // begins.
        PreferenceUtils.putBoolean(app, "PREF_NO_CALL_LIMIT", false);
        PreferenceUtils.putInt(app, "PREF_RECORD_DURATION", 0);
        // the processor worked on an earlier call, so it is tried first
        PreferenceUtils.putInt(app, "PREF_AUDIO_SOURCE_RECORDING", 2);
        // The test never hangs up, so any stop request must come from the service itself.
        answer("5550155");
        // it stops itself and says so
        waitFor(() -> shadowOf(app).getNextStoppedService() != null);
        assertNotNull(shadowOf(notifications).getNotification(1));
    }
}

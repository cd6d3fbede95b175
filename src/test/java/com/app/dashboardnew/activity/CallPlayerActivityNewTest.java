/*
 * Robolectric tests drive the call player through its two entry paths: an intent carrying a file
 * path from a notification, and a list position looked up in the shared RecordingRepository. setUp
 * creates one empty recording file whose name carries direction, number, date and time, and gives
 * every media source a fixed duration. It then refreshes the repository so position 0 is that
 * file. Each test opens the activity through open, which drains the main looper after setup, then
 * clicks cards and confirms dialogs through confirm. Activities started for a result are run by
 * the test and their results handed back with receiveResult, since Robolectric does not launch
 * them itself.
 */
package com.app.dashboardnew.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.autocallrecorder.R;
import com.app.autocallrecorder.activities.AddNoteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import app.ids.common.util.RecordingUtils;
import app.recorder.core.block.db.BlockListDatabase;
import app.recorder.player.manager.RecordingRepository;
import ui.locator.MobileLocatorFragmentTest;

/** The call player, opened from a notification or from the recordings list. */
@RunWith(RobolectricTestRunner.class)
public class CallPlayerActivityNewTest {
    /**
     * Robolectric's application for this test, used as the context for files, intents, the
     * repository and the block database.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private File file;

    @Before
    public void setUp() throws IOException {
        // Every data source reports a 5000 ms duration and no preparation delay, so the total
        // reads 00:05 and playback completes after five seconds of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        File folder = RecordingUtils.getRecordingFolder(app);
        folder.mkdirs();
        // The number and the recording date and time are read back out of this name pattern; the
        // file can stay empty because the media shadow supplies its duration.
        file = new File(folder, "callrec_incomming_5550199_20240102_103000.amr");
        file.createNewFile();
        // Reloads the repository from the folder so list position 0 resolves to this file.
        RecordingRepository.getInstance().refresh(app);
    }

    private CallPlayerActivityNew open(Intent intent) {
        // setup runs create, start, resume and the first layout; idling afterwards runs whatever
        // the activity posted to the main thread before the test inspects it.
        CallPlayerActivityNew player = Robolectric.buildActivity(CallPlayerActivityNew.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    private CallPlayerActivityNew openFromList(int pos) {
        // The pos extra indexes the repository's current recordings list.
        return open(new Intent(app, CallPlayerActivityNew.class).putExtra("pos", pos));
    }

    private static void confirm() {
        // Clicks the positive button of the most recent dialog and drains the looper so the
        // confirmed action has finished before the test asserts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fromNotificationPlaysTheFileWithNumberAndDateFromItsName() {
        CallPlayerActivityNew player = open(new Intent(app, CallPlayerActivityNew.class)
                .putExtra("PARAM_FROM_NOTI", true).putExtra("PARAM_FILE_PATH", file.getPath()));
        // Calendar months are zero-based, so month 0 is the first month; the expected date is
        // rebuilt from the date and time in the file name.
        Date date = new GregorianCalendar(2024, 0, 2, 10, 30, 0).getTime();
        assertEquals("5550199", player.appNameView.getText().toString());
        assertEquals(RecordingUtils.formatDate(date) + " | " + RecordingUtils.formatTime(date),
                player.dateTimeView.getText().toString());
        assertEquals("00:05", player.totalDurationView.getText().toString());
        // The media player got the notification's path directly rather than through a repository
        // entry.
        assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(player.mediaPlayer).getDataSource());
        // an ad-eligible user finds it paused behind the player ad; play starts it
        assertTrue(player.playButton.isSelected());
        player.playButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void noteFavouriteAndBlockSurviveAReload() {
        CallPlayerActivityNew player = openFromList(0);
        player.noteCard.performClick();
        // The note card starts the note editor for a result; the test runs that editor, types and
        // saves, then hands its result code and intent back to the player.
        ShadowActivity.IntentForResult request = shadowOf(player).getNextStartedActivityForResult();
        AddNoteActivity note = Robolectric.buildActivity(AddNoteActivity.class, request.intent).setup().get();
        ((EditText) note.findViewById(R.id.note_text)).setText("Call back on Monday");
        note.findViewById(R.id.save_note).performClick();
        shadowOf(player).receiveResult(request.intent, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
        // Once a note exists, the label reads Edit.
        assertEquals("Edit", player.noteLabel.getText().toString());

        player.favoriteCard.performClick();
        // Favouriting flips the label to Remove.
        assertEquals("Remove", player.favoriteLabel.getText().toString());

        // A separate database handle checks the stored block state apart from the player's views;
        // it is closed once the block checks end.
        BlockListDatabase db = new BlockListDatabase(app);
        player.detailsCard.performClick();
        // Blocking asks first; after confirming, the number is in the block list and the label
        // offers Unblock.
        confirm();
        assertEquals("Unblock", player.blockLabel.getText().toString());
        assertTrue(BlockListDatabase.isBlocked("5550199", db));
        // A second click on the same card reverses the block, again behind a confirmation.
        player.detailsCard.performClick();
        confirm();
        assertEquals("Block", player.blockLabel.getText().toString());
        assertFalse(BlockListDatabase.isBlocked("5550199", db));
        db.close();

        // read back from disk: the note moved with the favourite's rename
        RecordingRepository.getInstance().refresh(app);
        CallPlayerActivityNew reloaded = openFromList(0);
        assertEquals("Remove", reloaded.favoriteLabel.getText().toString());
        assertEquals("Edit", reloaded.noteLabel.getText().toString());
        // The note is read through the path of the reloaded entry, so it must be stored under the
        // renamed file.
        assertEquals("Call back on Monday", RecordingUtils.getNote(reloaded.recording.file.getAbsolutePath()));
    }

    @Test
    public void deleteRemovesTheFileAndTheEntryAndAsksForARefresh() {
        List<Intent> received = new ArrayList<>();
        // Registered before the player opens, so the refresh broadcast sent during the delete is
        // caught.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("custom-event-name"));
        CallPlayerActivityNew player = openFromList(0);
        player.deleteCard.performClick();
        confirm();
        // The file is gone from disk and from the repository, and the list screen is told to
        // refresh through the listRefresh extra; the player then closes.
        assertFalse(file.exists());
        assertTrue(RecordingRepository.getInstance().getRecordings().isEmpty());
        assertTrue(received.get(0).getBooleanExtra("listRefresh", false));
        assertTrue(player.isFinishing());
    }

    @Test
    public void completionAsksToReplayAndOkPlaysAgain() {
        CallPlayerActivityNew player = openFromList(0);
        player.playButton.performClick();
        // Six seconds of looper time pass the five-second duration, so playback completes and the
        // player stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(player.mediaPlayer.isPlaying());
        ShadowActivity.IntentForResult request = shadowOf(player).getNextStartedActivityForResult();
        // Completion starts the replay prompt for a result with request code 200.
        assertEquals(200, request.requestCode);
        CallCompleteReplayActivity replay = Robolectric.buildActivity(CallCompleteReplayActivity.class, request.intent)
                .setup().get();
        replay.findViewById(R.id.replay_ok).performClick();
        // OK in the prompt returns its result code; the player restarts playback and clears the
        // paused mark on the play button.
        shadowOf(player).receiveResult(request.intent, shadowOf(replay).getResultCode(), null);
        assertTrue(player.mediaPlayer.isPlaying());
        assertFalse(player.playButton.isSelected());
    }

    @Test
    public void positionOutOfRangeShowsTheErrorAndCloses() {
        // setUp leaves exactly one recording, so position 1 is past the end: recording stays null,
        // the file error toast shows and the player finishes.
        CallPlayerActivityNew player = openFromList(1);
        assertNull(player.recording);
        assertEquals(app.getString(R.string.error_in_file), ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    @Test
    public void photoLookupEndingAfterThePlayerIsGoneDoesNothing() {
        // the weak reference of a closed and collected player
        new CallPlayerActivityNew.LoadContactBitmapTask(new WeakReference<>(null)).onPostExecute(null);
    }

    @Test
    public void savedContactOpenedFromTheListShowsItsLetter() throws IOException {
        // Contacts queries resolve against the test contacts provider, and the granted read
        // permission lets the player look the number up.
        Robolectric.setupContentProvider(MobileLocatorFragmentTest.Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // A second recording for another number; after the refresh, position 0 is expected to hold
        // this saved contact.
        new File(file.getParentFile(), "callrec_incomming_5550100_20240103_103000.amr").createNewFile();
        RecordingRepository.getInstance().refresh(app);
        // AsyncTask work runs inline on the calling thread, so the contact photo lookup completes
        // inside open.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CallPlayerActivityNew player = openFromList(0);
        assertEquals("Ann", player.recording.contactName);
        assertTrue(player.appIconView.getDrawable() instanceof h.c.a.a);
        assertTrue(player.appIconView.isShown());
    }
}

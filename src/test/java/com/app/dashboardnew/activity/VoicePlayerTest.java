/*
 * Drives the voice recorder fragment and PlayerActivity under Robolectric. It checks that a
 * recording lands in the recording folder, appears in the list and opens in the player. It also
 * checks the player's previous and next wrap-around, the repeat and auto-next switches, and the
 * delete, share and info menu items. The MediaPlayer shadow set up before each test gives every
 * data source a 3000 ms length, so playback ends after three seconds of looper time and the detail
 * page shows 00:03. Helpers create empty clip files with chosen modification times and open the
 * player on a path through the key_file_path extra.
 */
package com.app.dashboardnew.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.autocallrecorder.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import recorder.core.tools.fragment.VoiceRecordingFragment;
import recorder.core.tools.util.FileManager;

/** The voice recorder and the voice player it opens. */
@RunWith(RobolectricTestRunner.class)
public class VoicePlayerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Taken from the application Robolectric supplies for each test; clip writes into it, and the
     * first test expects the recorder's output path to lie under it.
     */
    private final File folder = new FileManager(app).getRecordingFolder();

    @Before
    public void setUp() {
        // MediaInfo(3000, 0) is a 3000 ms duration with no preparation delay, returned for any
        // source, so even the empty files clip creates can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /**
     * Creates an empty file in the recording folder and stamps its modification time in
     * milliseconds; the navigation test gives the newest clip the largest stamp and expects it at
     * index 0.
     */
    private File clip(String name, long modified) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        file.createNewFile();
        file.setLastModified(modified);
        return file;
    }

    /**
     * Builds PlayerActivity through create, start and resume with the absolute path in
     * key_file_path, the same extra the list row puts on its intent.
     */
    private PlayerActivity open(File file) {
        return Robolectric.buildActivity(PlayerActivity.class,
                new Intent(app, PlayerActivity.class).putExtra("key_file_path", file.getAbsolutePath())).setup().get();
    }

    @Test
    public void recordedClipIsListedAndOpensInThePlayer() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VoiceRecordingFragment fragment = VoiceRecordingFragment.newInstance(0);
        // commitNow attaches the fragment synchronously, so its record button can be found right
        // after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView record = host.findViewById(R.id.record_button);
        // The first click must put the fragment's recorder into the recording state, writing to a
        // path under the recording folder.
        record.performClick();
        ShadowMediaRecorder recorder = shadowOf(fragment.recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertTrue(recorder.getOutputPath().startsWith(folder.getAbsolutePath()));
        // The second click stops recording; idling the main looper runs posted work so the list
        // shows the new file before its count is read.
        record.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = host.findViewById(R.id.voice_list);
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping the only row must start an activity carrying the recorded path, and that same
        // intent then builds the real player.
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(recorder.getOutputPath(), intent.getStringExtra("key_file_path"));

        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        assertEquals(new File(recorder.getOutputPath()).getName(), player.titleText.getText().toString());
        player.playButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());

        // The info item starts AudioDetailPage; built from that intent, it must format the 3000 ms
        // length as 00:03.
        shadowOf(player).clickMenuItem(R.id.recording_info);
        AudioDetailPage details = Robolectric.buildActivity(AudioDetailPage.class,
                shadowOf(player).getNextStartedActivity()).setup().get();
        assertEquals("00:03", ((TextView) details.findViewById(R.id.detail_duration)).getText().toString());
    }

    @Test
    public void nextAndPreviousWrapAround() throws IOException {
        // The stamps 3,000,000 > 2,000,000 > 1,000,000 put c, b, a at indexes 0, 1, 2; previous
        // from 0 wraps to 2 (a), and next from 2 wraps back to 0 (c).
        File newest = clip("c.m4a", 3_000_000);
        clip("b.m4a", 2_000_000);
        clip("a.m4a", 1_000_000);
        PlayerActivity player = open(newest);
        assertEquals(0, player.currentIndex);
        player.findViewById(R.id.recording_previous).performClick();
        assertEquals(2, player.currentIndex);
        assertEquals("a.m4a", player.titleText.getText().toString());
        player.findViewById(R.id.recording_next).performClick();
        assertEquals(0, player.currentIndex);
        assertEquals("c.m4a", player.titleText.getText().toString());
    }

    @Test
    public void aPathMissingFromTheListOpensWithNothingChosen() throws IOException {
        clip("a.m4a", 1_000_000);
        // gone.m4a is never created, so the path matches no entry and currentIndex stays -1;
        // nothing plays, and the info and share items must start nothing, as the null from the
        // application's queue shows.
        PlayerActivity player = open(new File(folder, "gone.m4a"));
        assertEquals(-1, player.currentIndex);
        assertFalse(player.mediaPlayer.isPlaying());
        shadowOf(player).clickMenuItem(R.id.recording_info);
        shadowOf(player).clickMenuItem(R.id.recording_share);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void repeatAndAutoNextExcludeEachOther() throws IOException {
        File newest = clip("b.m4a", 2_000_000);
        clip("a.m4a", 1_000_000);
        PlayerActivity player = open(newest);
        // Auto-next goes on first, then repeat; turning repeat on must clear auto-next, and
        // turning auto-next back on must clear repeat.
        player.autoNextButton.performClick();
        player.repeatButton.performClick();
        assertTrue(player.repeatButton.isSelected());
        assertFalse(player.autoNextButton.isSelected());
        player.autoNextButton.performClick();
        assertTrue(player.autoNextButton.isSelected());
        assertFalse(player.repeatButton.isSelected());

        // auto next: the end of one recording starts the next
        player.playButton.performClick();
        // Four seconds of looper time passes the 3000 ms length, so completion moves from index 0
        // (b) to 1 (a) and playback goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, player.currentIndex);
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void deleteThroughTheConfirmationRemovesTheFile() throws IOException {
        File file = clip("a.m4a", 1_000_000);
        PlayerActivity player = open(file);
        // Delete asks first; the positive button plus an idle must remove the file, empty the list
        // and finish the player.
        shadowOf(player).clickMenuItem(R.id.recording_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(file.exists());
        assertTrue(player.recordings.isEmpty());
        assertTrue(player.isFinishing());
    }

    @Test
    public void shareHandsTheVoiceFileToTheChooser() throws IOException {
        PlayerActivity player = open(clip("a.m4a", 1_000_000));
        // FileProvider keeps the roots of its first use in the JVM, and each test has its own files folder
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        shadowOf(player).clickMenuItem(R.id.recording_share);
        // Share starts a chooser whose EXTRA_INTENT holds the send intent; its stream must be the
        // FileProvider content URI under the voice_recordings path.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://com.app.autocallrecorder.fileprovider/voice_recordings/a.m4a",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }
}

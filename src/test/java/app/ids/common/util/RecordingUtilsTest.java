/*
 * Exercises RecordingUtils and related helpers on real files under Robolectric. It covers file
 * names that encode the number and time, notes kept by path, favourites surviving a repository
 * refresh, and sharing through the FileProvider. It also checks that PreferenceUtils stores a
 * contact list.
 */
package app.ids.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.media.MediaRecorder;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ids.common.model.Contact;
import app.recorder.core.model.CallRecord;
import app.recorder.player.manager.RecordingRepository;

@RunWith(RobolectricTestRunner.class)
public class RecordingUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each call creates a new AMR recording file for the given number and call type.
     */
    private File record(String number, String type) {
        return RecordingUtils.createOutputFile(context, number, type, MediaRecorder.OutputFormat.AMR_NB);
    }

    @Test
    public void fileNameCarriesNumberAndDate() {
        long before = System.currentTimeMillis() - 1000;
        // Both call types must yield the same number and a time between one second before the
        // start and now.
        for (String type : new String[]{"incomming", "outgoing"}) {
            File file = record("+44 20 7946-0018", type);
            assertTrue(file.isFile() && file.getName().endsWith(".amr"));
            assertTrue(file.getName().contains(RecordingUtils.callRecordTag));
            // Spaces and the dash are dropped while the plus stays, so +44 20 7946-0018 parses
            // back as +442079460018.
            assertEquals("+442079460018", RecordingUtils.parseNumber(file.getName()));
            long time = RecordingUtils.parseDate(file.getName()).getTime();
            assertTrue(time >= before && time <= System.currentTimeMillis());
            // a Drive title adds a prefix and suffix in front of the name
            assertEquals("+442079460018", RecordingUtils.parseNumber("IN_123_" + file.getName()));
        }
        // A name without the recording tag gives a null date.
        assertEquals(null, RecordingUtils.parseDate("song.mp3"));
    }

    @Test
    public void noteIsReadBackByPathAndRemovedWithTheRecording() {
        String path = record("5550100", "incomming").getAbsolutePath();
        // A note that was never saved reads as an empty string, not null. cleanupFile later
        // removes the note together with the file.
        assertEquals("", RecordingUtils.getNote(path));
        assertTrue(RecordingUtils.saveNote(path, "call back on Monday"));
        assertEquals("call back on Monday", RecordingUtils.getNote(path));
        RecordingUtils.cleanupFile(new File(path));
        assertEquals("", RecordingUtils.getNote(path));
    }

    @Test
    public void favouriteKeepsItsNoteAndShowsAfterRefresh() {
        File file = record("5550101", "outgoing");
        RecordingUtils.saveNote(file.getAbsolutePath(), "note");
        RecordingRepository repository = RecordingRepository.getInstance();
        repository.refresh(context);
        CallRecord record = find(repository, "5550101");
        assertFalse(record.favorite);

        // setFavorite must persist, since refresh rebuilds the records. The reloaded record keeps
        // the flag, its note and the same file.
        assertTrue(RecordingUtils.setFavorite(record, true));
        repository.refresh(context);
        CallRecord reloaded = find(repository, "5550101");
        assertTrue(reloaded.favorite);
        assertEquals("note", reloaded.note);
        assertEquals(record.file, reloaded.file);

        // Clearing the flag also survives a refresh.
        assertTrue(RecordingUtils.setFavorite(reloaded, false));
        repository.refresh(context);
        assertFalse(find(repository, "5550101").favorite);
    }

    private static CallRecord find(RecordingRepository repository, String number) {
        // Returns null when no recording has the number, and fails the test if two do.
        CallRecord found = null;
        for (Object item : repository.getRecordings()) {
            if (number.equals(((CallRecord) item).number)) {
                assertEquals("one recording per number", null, found);
                found = (CallRecord) item;
            }
        }
        return found;
    }

    @Test
    public void shareSendsTheRecordingThroughTheFileProvider() {
        File file = record("5550102", "incomming");
        // FileProvider keeps the roots of its first use in the JVM, and each test has its own files folder
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        RecordingUtils.shareFile(context, file);
        Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI uses the app's fileprovider authority and the recordings path, ending with the
        // file name.
        assertEquals("content://com.app.autocallrecorder.fileprovider/recordings/" + file.getName(), uri.toString());
    }

    @Test
    public void contactListIsStoredAndReadBack() {
        // A list key never written reads as null rather than an empty list.
        assertEquals(null, PreferenceUtils.getContactList(context, "PREF_LIST_SELECTED"));
        // The constructor's first three arguments come back through id(), name() and phoneNumber.
        List<Contact> contacts = Arrays.asList(new Contact(7, "Ann", "+1 555 0100", ""));
        PreferenceUtils.putContactList(context, "PREF_LIST_SELECTED", contacts);
        ArrayList<Contact> read = PreferenceUtils.getContactList(context, "PREF_LIST_SELECTED");
        assertEquals(1, read.size());
        assertEquals("+1 555 0100", read.get(0).phoneNumber);
        assertEquals("Ann", read.get(0).name());
        assertEquals(7, read.get(0).id());
    }
}

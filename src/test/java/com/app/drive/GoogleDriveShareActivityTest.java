/*
 * Checks GoogleDriveShareActivity against LocalDrive. The activity gets a list of CallRecord
 * objects in the PARAM_EXTRA_LIST extra, asks for sign-in when no account is signed in, and copies
 * each recording into an app folder inside the local account's drive folder. The first test signs
 * in and uploads, then uploads again with a changed same-named file and a new one, while a file
 * whose name merely contains the new name must stay untouched. The second test cancels sign-in.
 * Recordings are written to the folder RecordingUtils reports, so copied bytes can be compared
 * with what was written.
 */
package com.app.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ids.common.util.RecordingUtils;
import app.recorder.core.model.CallRecord;
import localdrive.LocalDrive;

/** Backing recordings up to the local Drive through the share screen. */
@RunWith(RobolectricTestRunner.class)
public class GoogleDriveShareActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signsInCreatesTheAppFolderAndUploadsReplacingSameNamedFiles() throws Exception {
        // Only the name and the bytes of this record are checked after upload.
        CallRecord first = record("callrec_outgoing_123_20240102_030405.amr", "old");
        GoogleDriveShareActivity activity = Robolectric.buildActivity(GoogleDriveShareActivity.class, share(first)).setup().get();
        // not signed in yet: the sign-in screen answers with the local account
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The sign-in intent runs in a real SignInHubActivity, and its result intent goes back to
        // the share screen as if the local account had been chosen.
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn).setup().get();
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, shadowOf(hub).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The upload target is the folder named Auto Call Recorder Files inside LocalDrive's
        // folder for the local e-mail.
        File folder = new File(LocalDrive.folder(context, GoogleSignIn.LOCAL_EMAIL), "Auto Call Recorder Files");
        assertEquals("old", read(new File(folder, first.file.getName())));
        assertTrue(activity.isFinishing());

        // signed in now: the same name is replaced, the new one added, and both are counted
        Files.write(first.file.toPath(), "new".getBytes());
        CallRecord second = record("callrec_incomming_456_20240103_040506.amr", "second");
        // another recording whose title holds the second's name stays
        File other = new File(folder, "x" + second.file.getName());
        Files.write(other.toPath(), "other".getBytes());
        // Gives the extra file an audio MIME type and a true flag through LocalDrive, so it looks
        // like another uploaded recording that must survive.
        LocalDrive.setAttributes(other, "audio/mpeg", true);
        activity = Robolectric.buildActivity(GoogleDriveShareActivity.class, share(first, second)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The three children are other, the replaced first file and the new second; a kept
        // duplicate of the first would make four.
        assertEquals(3, LocalDrive.children(folder).size());
        assertEquals("other", read(other));
        assertEquals("new", read(new File(folder, first.file.getName())));
        assertEquals("second", read(new File(folder, second.file.getName())));
        // Progress ends at 2 here, one for each of the two shared records.
        assertEquals(2, activity.getProgressBar().getProgress());
        assertEquals("Files Synced Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void cancelledSignInClosesTheScreen() {
        GoogleDriveShareActivity activity = Robolectric.buildActivity(GoogleDriveShareActivity.class,
                share(record("callrec_outgoing_1_20240102_030405.amr", "x"))).setup().get();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled result with no data must show the sign-in error toast and finish the screen.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertEquals("Error in Sign In", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /**
     * Writes content to a new file in the recording folder and wraps it in a CallRecord; a write
     * failure becomes an AssertionError, so callers need not declare it.
     */
    private CallRecord record(String name, String content) {
        CallRecord record = new CallRecord();
        record.file = new File(RecordingUtils.getRecordingFolder(context), name);
        record.file.getParentFile().mkdirs();
        try {
            Files.write(record.file.toPath(), content.getBytes());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return record;
    }

    private Intent share(CallRecord... records) {
        List<CallRecord> list = Arrays.asList(records);
        // Passed as an ArrayList, which goes into the intent as a Serializable extra.
        return new Intent(context, GoogleDriveShareActivity.class).putExtra("PARAM_EXTRA_LIST", new ArrayList<>(list));
    }

    /**
     * Uses the platform default charset, the same one getBytes() uses in the writers, so text
     * round-trips.
     */
    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }
}

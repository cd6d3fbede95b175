/*
 * Exercises DriveQuery against Drive content made through Play Services in Robolectric. A
 * signed-in account creates a named folder holding one five-byte file. A REST Drive client built
 * from an OAuth2 credential then lists that folder by name and downloads the file. It also covers
 * a download of an unknown id and a query for a folder that does not exist. The tasks finish off
 * the test thread, so the await and waitFor helpers poll them before their results are read.
 */
package app.sync.drive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.DriveResourceClient;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.tasks.Task;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.Collections;

/** The backup list's REST path: Drive files uploaded through Play Services are listed and downloaded. */
@RunWith(RobolectricTestRunner.class)
public class DriveQueryTest {

    @Test
    public void listsAndDownloadsTheFilesOfTheNamedFolder() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(com.google.android.gms.drive.Drive.SCOPE_FILE).build();
        // The sign-in screen is run on the client's intent before getLastSignedInAccount is read,
        // and the Drive client is built from that account.
        Robolectric.buildActivity(SignInHubActivity.class, GoogleSignIn.getClient(activity, options).getSignInIntent()).setup();
        DriveResourceClient client = com.google.android.gms.drive.Drive.getDriveResourceClient(activity,
                GoogleSignIn.getLastSignedInAccount(activity));
        // getResult throws on a task that has not completed, so each create here must have
        // finished by the time it returns.
        DriveFolder folder = client.createFolder(client.getRootFolder().getResult(), new MetadataChangeSet.Builder()
                .setTitle("Auto Call Recorder Files").setMimeType(DriveFolder.MIME_TYPE).build()).getResult();
        DriveContents contents = client.createContents().getResult();
        byte[] audio = {1, 2, 3, 4, 5};
        contents.getOutputStream().write(audio);
        // This title and the five bytes are what the assertions below expect back from the REST
        // listing and the download.
        client.createFile(folder, new MetadataChangeSet.Builder().setTitle("callrec_outgoing_123_20240102_030405.amr")
                .setMimeType("audio/mpeg").build(), contents).getResult();

        // built as DriveBackupFragment builds it
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(activity,
                Collections.singleton("https://www.googleapis.com/auth/drive.file"));
        // The credential uses the account that AccountLookup picks from the activity.
        credential.setSelectedAccount(new AccountLookup(activity).getAccount());
        DriveQuery query = new DriveQuery(new Drive.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), credential)
                .setApplicationName("test").build());

        // queryFiles takes a folder name rather than an id; the listing must hold exactly the one
        // file, with its name and a size of 5.
        FileList list = await(query.queryFiles("Auto Call Recorder Files"));
        assertEquals(1, list.getFiles().size());
        File file = list.getFiles().get(0);
        assertEquals("callrec_outgoing_123_20240102_030405.amr", file.getName());
        assertEquals(5L, file.getSize().longValue());

        // downloadFile writes to this path; comparing its bytes with the uploaded array checks the
        // content end to end.
        java.io.File target = new java.io.File(activity.getCacheDir(), "restored.amr");
        await(query.downloadFile(target, file.getId()));
        assertArrayEquals(audio, Files.readAllBytes(target.toPath()));

        // a failed download leaves nothing that would later read as "already exists"
        java.io.File missing = new java.io.File(activity.getCacheDir(), "missing.amr");
        // waitFor is used here instead of await so that the failed task is inspected rather than
        // its exception thrown.
        Task<Void> failed = query.downloadFile(missing, "no-such-id");
        waitFor(failed);
        assertFalse(failed.isSuccessful());
        assertFalse(missing.exists());
        // A name with no matching folder gives an empty file list, not a failed task.
        assertTrue(await(query.queryFiles("No Such Folder")).getFiles().isEmpty());
    }

    /**
     * Polls the task and rethrows its exception if it failed, so a failing task becomes the test's
     * own exception.
     */
    private static <T> T await(Task<T> task) throws Exception {
        waitFor(task);
        if (!task.isSuccessful()) throw task.getException();
        return task.getResult();
    }

    /**
     * Polls every 50 ms up to 200 times, about 10 seconds, and returns even if the task is still
     * running, so callers check the outcome themselves.
     */
    private static void waitFor(Task<?> task) throws InterruptedException {
        for (int i = 0; i < 200 && !task.isComplete(); i++) Thread.sleep(50);
    }
}

package app.sync.drive;

import android.os.AsyncTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Lists and downloads the files of a Drive folder through the Drive REST service, off the main
 * thread.
 */
public class DriveQuery {
    /**
     * System property with another root URL for the Drive REST service (a local Drive server);
     * unset, the service's own is used.
     */
    public static final String ROOT_URL_PROPERTY = "drive.rest.rootUrl";

    private static final String FOLDER_MIME_TYPE = "application/vnd.google-apps.folder";

    private final Drive drive;

    public DriveQuery(Drive drive) {
        String rootUrl = System.getProperty(ROOT_URL_PROPERTY);
        this.drive = rootUrl == null ? drive : new Drive.Builder(drive.getRequestFactory().getTransport(),
                drive.getJsonFactory(), drive.getRequestFactory().getInitializer())
                .setRootUrl(rootUrl).setApplicationName(drive.getApplicationName()).build();
    }

    /**
     * The files inside the first folder of this name, all pages of them; none when there is no
     * such folder.
     */
    public Task<FileList> queryFiles(String folderName) {
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, () -> {
            FileList result = new FileList().setFiles(new ArrayList<>());
            FileList folders = drive.files().list()
                    .setQ("mimeType = '" + FOLDER_MIME_TYPE + "' and name = '" + quote(folderName) + "' and trashed = false")
                    .setFields("files(id)")
                    .execute();
            if (folders.getFiles().isEmpty()) {
                return result;
            }
            String pageToken = null;
            do {
                FileList page = drive.files().list()
                        .setQ("'" + folders.getFiles().get(0).getId() + "' in parents and trashed = false")
                        .setFields("nextPageToken, files(id, name, mimeType, size, modifiedTime)")
                        .setPageToken(pageToken)
                        .execute();
                result.getFiles().addAll(page.getFiles());
                pageToken = page.getNextPageToken();
            } while (pageToken != null);
            return result;
        });
    }

    /** Writes the file's content to target; a failed download leaves no target behind. */
    public Task<Void> downloadFile(File target, String fileId) {
        return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, () -> {
            try (OutputStream out = new FileOutputStream(target)) {
                drive.files().get(fileId).executeMediaAndDownloadTo(out);
            } catch (IOException e) {
                target.delete();
                throw e;
            }
            return null;
        });
    }

    private static String quote(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }
}

package app.recorder.cloud.data;

import android.content.Context;

import java.io.File;

/**
 * Where files restored from Drive are kept.
 */
public class StorageHelper {
    private static final String FOLDER_NAME = "Drive";

    private final Context context;

    public StorageHelper(Context context) {
        this.context = context;
    }

    /** The folder for restored Drive items, created when missing. */
    public File getDriveFolder() {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File folder = new File(base, FOLDER_NAME);
        folder.mkdirs();
        return folder;
    }
}

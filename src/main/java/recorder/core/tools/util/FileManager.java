package recorder.core.tools.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The folder of the voice recorder's recordings and its files.
 */
public class FileManager {
    private static final String FOLDER_NAME = "VoiceRecordings";
    private final Context context;

    public FileManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public File getRecordingFolder() {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, FOLDER_NAME);
    }

    /** The files in the folder; empty when it does not exist. */
    public File[] getFiles(File folder) {
        File[] files = folder.listFiles();
        return files == null ? new File[0] : files;
    }

    /** Creates a new, empty file named by the current time for a recording, or returns null. */
    public File createRecordingFile() {
        File folder = getRecordingFolder();
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        String date = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(folder, "Voice_" + date + ".m4a");
        for (int i = 2; file.exists(); i++) {
            file = new File(folder, "Voice_" + date + "_" + i + ".m4a");
        }
        try {
            return file.createNewFile() ? file : null;
        } catch (IOException e) {
            return null;
        }
    }
}

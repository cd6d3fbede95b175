package app.ids.common.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.billing.AppSettings;
import app.recorder.core.model.CallRecord;

/**
 * The call recordings on disk. A recording is named
 * {@code callrec_<call type>_<number>_<yyyyMMdd_HHmmss>[_fav].<ext>}, so the number, call type
 * and date can be read back from the name (also from a Drive title that adds a prefix), and a
 * favourite is marked by renaming. A note is kept beside its recording in {@code <name>.note}.
 */
public final class RecordingUtils {
    /** Part of every call recording's name. */
    public static final String callRecordTag = "callrec";
    /** Part of the name of every Drive item that is not a call recording. */
    public static final String driveItemTag = "driveitem";

    private static final String FOLDER_NAME = "Recordings";
    private static final String FAVORITE_MARK = "_fav";
    private static final String NOTE_SUFFIX = ".note";
    private static final String DATE_PATTERN = "yyyyMMdd_HHmmss";
    private static final Pattern NAME = Pattern.compile(Pattern.quote(callRecordTag)
            + "_(incomming|outgoing)_([0-9+#]*)_(\\d{8}_\\d{6})(" + FAVORITE_MARK + ")?\\.\\w+$");
    private static final String PREF_PRIVACY_MODE = "PREF_PRIVACY_MODE";

    private static boolean privacyMode;

    private RecordingUtils() {
    }

    public static File getRecordingFolder(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, FOLDER_NAME);
    }

    /**
     * Creates a new, empty file for a recording of this call in the recordings folder, or
     * returns null when that fails.
     */
    public static File createOutputFile(Context context, String number, String callType, int outputFormat) {
        File folder = getRecordingFolder(context);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        String digits = number == null ? "" : number.replaceAll("[^0-9+#]", "");
        String date = new SimpleDateFormat(DATE_PATTERN, Locale.US).format(new Date());
        File file = new File(folder, callRecordTag + "_" + callType + "_" + digits + "_" + date
                + extension(outputFormat));
        try {
            file.createNewFile();
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    private static String extension(int outputFormat) {
        switch (outputFormat) {
            case MediaRecorder.OutputFormat.AMR_NB:
            case MediaRecorder.OutputFormat.AMR_WB:
                return ".amr";
            case MediaRecorder.OutputFormat.MPEG_4:
                return ".mp4";
            case MediaRecorder.OutputFormat.AAC_ADTS:
                return ".aac";
            default:
                return ".3gp";
        }
    }

    /** The recording date in a file name written by createOutputFile, or null. */
    public static Date parseDate(String fileName) {
        Matcher m = NAME.matcher(fileName);
        if (!m.find()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(m.group(3));
        } catch (ParseException e) {
            return null;
        }
    }

    /** The phone number in a file name written by createOutputFile, or null. */
    public static String parseNumber(String fileName) {
        Matcher m = NAME.matcher(fileName);
        return m.find() ? m.group(2) : null;
    }

    public static boolean isFavorite(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return (dot < 0 ? fileName : fileName.substring(0, dot)).endsWith(FAVORITE_MARK);
    }

    /** The contact's display name for the number, or null when none is known or readable. */
    public static String getContactName(Context context, String number) {
        if (TextUtils.isEmpty(number) || ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    /** Privacy mode hides contact names and keeps dialled numbers out of the log. */
    public static boolean isPrivacyModeEnabled() {
        return privacyMode;
    }

    public static void setPrivacyModeEnabled(Context context, boolean enabled) {
        PreferenceUtils.putBoolean(context, PREF_PRIVACY_MODE, enabled);
        privacyMode = enabled;
    }

    /** Reads the stored privacy mode into the flag isPrivacyModeEnabled returns. */
    public static void loadPrivacyMode(Context context) {
        privacyMode = PreferenceUtils.getBoolean(context, PREF_PRIVACY_MODE, false);
    }

    public static void scanFiles(Context context, String[] paths) {
        MediaScannerConnection.scanFile(context, paths, null, null);
    }

    /** Rejecting a call needs TelecomManager.endCall, which came with Android 9. */
    public static boolean isCallBlockerUnsupported() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }

    /** A file name as a Drive title and local name: no path or reserved characters, never empty. */
    public static String sanitizeName(String name) {
        String clean = name == null ? "" : name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_").trim();
        return clean.isEmpty() ? "untitled" : clean;
    }

    public static String formatDate(Date date) {
        return date == null ? "" : DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }

    public static String formatTime(Date date) {
        return date == null ? "" : DateFormat.getTimeInstance(DateFormat.SHORT).format(date);
    }

    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.1f %s", size, units[unit]);
    }

    /** Whether any plan is owned. */
    public static boolean isPremiumUser() {
        return AppSettings.proPurchased || AppSettings.weeklyPurchased || AppSettings.monthlyPurchased
                || AppSettings.quarterlyPurchased || AppSettings.halfYearPurchased || AppSettings.yearlyPurchased;
    }

    private static File noteFile(String recordingPath) {
        return new File(recordingPath + NOTE_SUFFIX);
    }

    /** The note of the recording at that path, "" when it has none. */
    public static String getNote(String absolutePath) {
        File note = noteFile(absolutePath);
        if (!note.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(note)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** Stores the note of the recording at that path; an empty note removes it. */
    public static boolean saveNote(String path, String note) {
        File file = noteFile(path);
        if (TextUtils.isEmpty(note)) {
            return !file.exists() || file.delete();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(note.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Marks or unmarks the recording as a favourite by renaming its file (its note moves with
     * it). Updates the record's file and favourite state; false when the rename fails.
     */
    public static boolean setFavorite(CallRecord record, boolean favorite) {
        File file = record.file;
        String name = file.getName();
        if (isFavorite(name) != favorite) {
            int dot = name.lastIndexOf('.');
            String base = dot < 0 ? name : name.substring(0, dot);
            String ext = dot < 0 ? "" : name.substring(dot);
            base = favorite ? base + FAVORITE_MARK : base.substring(0, base.length() - FAVORITE_MARK.length());
            File renamed = new File(file.getParentFile(), base + ext);
            if (!file.renameTo(renamed)) {
                return false;
            }
            File note = noteFile(file.getAbsolutePath());
            if (note.exists()) {
                note.renameTo(noteFile(renamed.getAbsolutePath()));
            }
            record.file = renamed;
        }
        record.favorite = favorite;
        return true;
    }

    /** Removes what is kept beside a deleted recording. */
    public static void cleanupFile(File file) {
        noteFile(file.getAbsolutePath()).delete();
    }

    public static void shareFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}

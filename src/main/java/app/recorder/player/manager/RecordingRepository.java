package app.recorder.player.manager;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import app.ids.common.util.RecordingUtils;
import app.recorder.cloud.item.FileItem;
import app.recorder.core.model.CallRecord;

/**
 * The call recordings in the recordings folder, newest first, shared by the list and the player.
 * The list is null until the first load and keeps its identity across refreshes.
 */
public class RecordingRepository {
    private static RecordingRepository instance;

    private List<FileItem> recordings;

    public static synchronized RecordingRepository getInstance() {
        if (instance == null) {
            instance = new RecordingRepository();
        }
        return instance;
    }

    /** Loads the recordings unless they are already loaded. */
    public void init(Context context) {
        if (recordings == null) {
            refresh(context);
        }
    }

    /** Reads the recordings folder again. */
    public synchronized void refresh(Context context) {
        List<FileItem> found = new ArrayList<>();
        File[] files = RecordingUtils.getRecordingFolder(context).listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                Date date = RecordingUtils.parseDate(name);
                if (!file.isFile() || date == null) {
                    continue;
                }
                CallRecord record = new CallRecord();
                record.file = file;
                record.number = RecordingUtils.parseNumber(name);
                record.date = date;
                record.contactName = RecordingUtils.getContactName(context, record.number);
                record.dateText = RecordingUtils.formatDate(date);
                record.timeText = RecordingUtils.formatTime(date);
                record.note = RecordingUtils.getNote(file.getAbsolutePath());
                record.favorite = RecordingUtils.isFavorite(name);
                found.add(record);
            }
        }
        Collections.sort(found, new ItemComparator());
        if (recordings == null) {
            recordings = new ArrayList<>();
        }
        recordings.clear();
        recordings.addAll(found);
    }

    public List<FileItem> getRecordings() {
        return recordings;
    }

    public synchronized void remove(CallRecord record) {
        if (recordings != null) {
            recordings.remove(record);
        }
    }

    /** Nothing registers with the repository, so there is nothing to drop. */
    public void unregister(Object listener) {
    }

    /** Newest first: a call record by its date, any other item by its Drive modified time. */
    public static class ItemComparator implements Comparator<FileItem> {
        @Override
        public int compare(FileItem a, FileItem b) {
            return Long.compare(timeOf(b), timeOf(a));
        }

        private static long timeOf(FileItem item) {
            if (item instanceof CallRecord && ((CallRecord) item).date != null) {
                return ((CallRecord) item).date.getTime();
            }
            if (item.getDriveFile() != null && item.getDriveFile().getModifiedTime() != null) {
                return item.getDriveFile().getModifiedTime().getValue();
            }
            return 0;
        }
    }
}

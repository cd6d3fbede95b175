package app.recorder.core.model;

import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.Date;

import app.recorder.cloud.item.FileItem;

/**
 * One call recording: its file, the number and date read from the file name, the contact name,
 * the texts shown for it, its note and favourite state. Drive uploads add a prefix and suffix to
 * the title.
 */
public class CallRecord extends FileItem {
    private static final long serialVersionUID = 1L;

    public File file;
    public String number;
    public Date date;
    public String contactName;
    public String dateText;
    public String timeText;
    public String note;
    public boolean favorite;
    public String prefix;
    public String suffix;
    public String formattedSize;
    public transient Drawable avatar;

    public CallRecord() {
    }
}

package app.recorder.cloud.item;

import com.google.api.services.drive.model.File;

import java.io.Serializable;

/**
 * One row of a recordings list: a file (type 0) or an ad placeholder (type 1). Items listed from
 * Drive also carry their Drive file, which is not serialized.
 */
public class FileItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private transient File driveFile;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public File getDriveFile() {
        return driveFile;
    }

    public void setDriveFile(File driveFile) {
        this.driveFile = driveFile;
    }
}

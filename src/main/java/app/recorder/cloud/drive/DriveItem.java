package app.recorder.cloud.drive;

import app.recorder.cloud.item.FileItem;

/**
 * A file on Drive that is not a call recording, with the local path it restores to.
 */
public class DriveItem extends FileItem {
    private String name;
    private String path;
    private long size;
    private long modifiedTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }
}

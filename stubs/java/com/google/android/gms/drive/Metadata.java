package com.google.android.gms.drive;

/**
 * Stand-in for Play Services Drive's Metadata (not served here): the description of one item of
 * the local Drive, as it was when it was read.
 */
public class Metadata {
    private final DriveId driveId;
    private final String title;
    private final String mimeType;

    Metadata(DriveId driveId, String title, String mimeType) {
        this.driveId = driveId;
        this.title = title;
        this.mimeType = mimeType;
    }

    public DriveId getDriveId() {
        return driveId;
    }

    public String getTitle() {
        return title;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isFolder() {
        return DriveFolder.MIME_TYPE.equals(mimeType);
    }

    /** Deleting removes an item for good, so nothing in the local Drive is ever trashed. */
    public boolean isTrashed() {
        return false;
    }
}

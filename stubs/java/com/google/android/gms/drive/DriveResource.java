package com.google.android.gms.drive;

/**
 * Stand-in for Play Services Drive's DriveResource (not served here): a file or folder of the
 * local Drive.
 */
public class DriveResource {
    private final DriveId driveId;

    DriveResource(DriveId driveId) {
        this.driveId = driveId;
    }

    public DriveId getDriveId() {
        return driveId;
    }
}

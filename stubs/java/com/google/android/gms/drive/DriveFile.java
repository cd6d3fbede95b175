package com.google.android.gms.drive;

/** Stand-in for Play Services Drive's DriveFile (not served here): a file of the local Drive. */
public class DriveFile extends DriveResource {
    public static final int MODE_READ_ONLY = 268435456;

    DriveFile(DriveId driveId) {
        super(driveId);
    }
}

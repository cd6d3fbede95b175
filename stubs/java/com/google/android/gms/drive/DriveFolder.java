package com.google.android.gms.drive;

import localdrive.LocalDrive;

/** Stand-in for Play Services Drive's DriveFolder (not served here): a folder of the local Drive. */
public class DriveFolder extends DriveResource {
    public static final String MIME_TYPE = LocalDrive.FOLDER_MIME;

    DriveFolder(DriveId driveId) {
        super(driveId);
    }
}

package com.google.android.gms.drive;

import java.io.File;

import localdrive.LocalDrive;

/**
 * Stand-in for Play Services Drive's DriveId (not served here): names one item of the local
 * Drive (see localdrive.LocalDrive).
 */
public class DriveId {
    final File root;
    final File file;

    DriveId(File root, File file) {
        this.root = root;
        this.file = file;
    }

    /** The item's id, the same one the Drive REST service uses. */
    public String getResourceId() {
        return LocalDrive.id(root, file);
    }

    public DriveFolder asDriveFolder() {
        return new DriveFolder(this);
    }

    public DriveFile asDriveFile() {
        return new DriveFile(this);
    }

    public DriveResource asDriveResource() {
        return new DriveResource(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DriveId && ((DriveId) o).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}

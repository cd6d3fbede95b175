package com.google.android.gms.drive;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for Play Services Drive's DriveContents (not served here): the bytes of a file, read
 * from the local Drive (openFile) or written for a new file (createContents, then createFile).
 */
public class DriveContents {
    final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private final byte[] read;

    DriveContents(byte[] read) {
        this.read = read;
    }

    public OutputStream getOutputStream() {
        return written;
    }

    public InputStream getInputStream() {
        return new ByteArrayInputStream(read);
    }
}

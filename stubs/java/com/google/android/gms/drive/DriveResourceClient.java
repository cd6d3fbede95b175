/*
 * Each call maps a Drive item to a file below the account's root folder and acts on it directly;
 * an item that no longer exists, or any other failure, gives a failed Task.
 */
package com.google.android.gms.drive;

import com.google.android.gms.drive.query.Query;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import localdrive.LocalDrive;

/**
 * Stand-in for Play Services Drive's DriveResourceClient (not served here): reads and changes the
 * signed-in account's local Drive (see localdrive.LocalDrive). The folder is local, so each call
 * does its work at once and returns a completed Task.
 */
public class DriveResourceClient {
    private final File root;

    DriveResourceClient(File root) {
        this.root = root;
    }

    public Task<DriveFolder> getRootFolder() {
        return run(() -> {
            if (!root.isDirectory() && !root.mkdirs()) throw new IOException("Could not open the Drive");
            return new DriveFolder(new DriveId(root, root));
        });
    }

    public Task<MetadataBuffer> queryChildren(DriveFolder folder, Query query) {
        return run(() -> {
            List<Metadata> found = new ArrayList<>();
            for (File item : LocalDrive.children(existing(folder))) {
                Metadata metadata = new Metadata(new DriveId(root, item), item.getName(), LocalDrive.mimeType(item));
                if (query.matches(metadata)) found.add(metadata);
            }
            return new MetadataBuffer(found);
        });
    }

    public Task<DriveFolder> createFolder(DriveFolder parent, MetadataChangeSet changeSet) {
        return run(() -> {
            File folder = LocalDrive.child(existing(parent), changeSet.title);
            if (!folder.isDirectory() && !folder.mkdir()) throw new IOException("Could not create " + changeSet.title);
            LocalDrive.setAttributes(folder, null, changeSet.starred);
            return new DriveFolder(new DriveId(root, folder));
        });
    }

    public Task<DriveContents> createContents() {
        return Tasks.forResult(new DriveContents(new byte[0]));
    }

    public Task<DriveFile> createFile(DriveFolder parent, MetadataChangeSet changeSet, DriveContents contents) {
        return run(() -> {
            File file = LocalDrive.child(existing(parent), changeSet.title);
            try (OutputStream out = new FileOutputStream(file)) {
                contents.written.writeTo(out);
            }
            LocalDrive.setAttributes(file, changeSet.mimeType, changeSet.starred);
            return new DriveFile(new DriveId(root, file));
        });
    }

    /**
     * The mode is ignored: the file is always read whole into memory, and nothing written to the
     * returned contents reaches the file.
     */
    public Task<DriveContents> openFile(DriveFile file, int mode) {
        return run(() -> new DriveContents(Files.readAllBytes(existing(file).toPath())));
    }

    public Task<Void> delete(DriveResource resource) {
        return run(() -> {
            LocalDrive.delete(existing(resource));
            return null;
        });
    }

    private File existing(DriveResource resource) throws FileNotFoundException {
        File file = resource.getDriveId().file;
        if (!file.exists()) throw new FileNotFoundException("Drive item not found: " + file.getName());
        return file;
    }

    private static <T> Task<T> run(Callable<T> work) {
        try {
            return Tasks.forResult(work.call());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}

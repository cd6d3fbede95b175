/*
 * Uploads a list of call recordings, passed in the intent extra "PARAM_EXTRA_LIST", as audio/mpeg
 * files into a Drive folder titled "Auto Call Recorder Files", replacing copies already there.
 * After sign-in succeeds, each step starts from the previous step's callback: a Drive sync, a
 * search of the root for the folder (or its creation), a listing of its audio files into
 * driveFiles, then one upload at a time. uploadItem deletes any matching old copy before creating
 * the new file. advanceUpload then moves uploadIndex forward and either starts the next record or
 * finishes with a result once every record has been tried. A failure to find or create the folder
 * closes the activity, while a single failed file only skips that record.
 */
package com.app.drive;

import android.os.Bundle;
import android.text.TextUtils;

import com.app.autocallrecorder.R;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.Metadata;
import com.google.android.gms.drive.MetadataBuffer;
import com.google.android.gms.drive.MetadataChangeSet;
import com.google.android.gms.drive.query.Filters;
import com.google.android.gms.drive.query.Query;
import com.google.android.gms.drive.query.SearchableField;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import app.cloud.ui.CloudHostActivity;
import app.core.drive.SyncPrefs;
import app.recorder.core.model.CallRecord;
import app.ids.common.util.AppLogger;
import app.ids.common.util.RecordingUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class GoogleDriveShareActivity extends CloudHostActivity {

    /**
     * Records to upload, read from the launching intent in startUpload and indexed by uploadIndex.
     */
    public ArrayList<CallRecord> shareItems;

    /**
     * Index of the record in progress; after advanceUpload it equals the number of records already
     * tried, successful or not.
     */
    public int uploadIndex = 0;
    /**
     * Snapshot of the mp3 files already in the app folder, filled by loadExistingFiles and shrunk
     * as old copies are deleted; while it is null nothing counts as existing.
     */
    public List<Metadata> driveFiles;

    /**
     * Called once the folder listing is done; resetting the index makes every run start at the
     * first record.
     */
    public final void startUpload(DriveFolder appFolder) {
        hideProgress();
        shareItems = (ArrayList<CallRecord>) getIntent().getSerializableExtra("PARAM_EXTRA_LIST");
        uploadIndex = 0;
        showProgress(shareItems.size(), "Sharing...");
        // The first record is fetched before any size check, so the list extra must hold at least
        // one record.
        uploadItem(appFolder, shareItems.get(uploadIndex));
    }

    /**
     * Matches by exact built name, or by a title that is the sanitized raw file name or ends in "_"
     * and it, so a copy uploaded with a different prefix or suffix is also found. Returns the first
     * match in listing order.
     */
    public final Metadata findExistingMetadata(String expectedFileName, String sanitizedName) {
        // Without a listing, every record is uploaded as new.
        if (driveFiles == null) return null;
        for (Metadata metadata : driveFiles) {
            String existingTitle = metadata.getTitle();
            // For a record "rec.mp3" with prefix "IN", expectedFileName is "IN_rec.mp3"; if
            // sanitizedName is also "rec.mp3", the titles "rec.mp3", "OUT_rec.mp3" and
            // "IN_rec.mp3" all match, but "rec.mp3.bak" does not.
            if (existingTitle.equals(sanitizedName) || existingTitle.endsWith("_" + sanitizedName) || existingTitle.equals(expectedFileName)) {
                return metadata;
            }
        }
        return null;
    }

    public final void searchAppFolder() {
        // Must equal the title used in createAppFolder, or each share would create another folder
        // that is never found again.
        final String FOLDER_NAME = "Auto Call Recorder Files";
        getResourceClient().getRootFolder().continueWithTask(new Continuation<DriveFolder, Task<MetadataBuffer>>() {
            @Override
            public Task<MetadataBuffer> then(Task<DriveFolder> task) throws Exception {
                DriveFolder root = task.getResult();

                // Only non-trashed folders are listed, so a trashed folder with this title is
                // ignored and a new one gets created.
                Query query = new Query.Builder()
                        .addFilter(Filters.and(
                                Filters.eq(SearchableField.MIME_TYPE, "application/vnd.google-apps.folder"),
                                Filters.eq(SearchableField.TRASHED, false)))
                        .build();
                return getResourceClient().queryChildren(root, query);
            }
        }).addOnSuccessListener(this, new OnSuccessListener<MetadataBuffer>() {
            @Override
            public void onSuccess(MetadataBuffer metadataBuffer) {
                // The first folder with the exact title wins; other folders of the same name are
                // left untouched.
                for (Metadata metadata : metadataBuffer) {
                    if (metadata.getTitle().equals(FOLDER_NAME) && metadata.isFolder()) {
                        loadExistingFiles(metadata.getDriveId().asDriveFolder());
                        return;
                    }
                }
                // No match, including an empty listing, creates the folder, whose success callback
                // continues with loadExistingFiles just as a found folder does.
                createAppFolder();
            }
        }).addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Any failure getting the root or querying it ends the share without uploading
                // anything.
                showToast(e.getMessage());
                e.printStackTrace();
                closeActivity();
            }
        });
    }

    /**
     * Runs for each record and again after each deletion of a match, so several old copies of one
     * recording are removed one by one before the new file is created.
     */
    public final void uploadItem(final DriveFolder appFolder, final CallRecord record) {
        String fileName = buildFileName(record);
        String sanitizedName = RecordingUtils.sanitizeName(record.file.getName());

        Metadata existingMeta = findExistingMetadata(fileName, sanitizedName);
        if (existingMeta != null) {
            deleteExistingAndContinue(appFolder, record, existingMeta);
            return;
        }
        createDriveFile(appFolder, record, fileName);
    }

    public final void createAppFolder() {
        final String FOLDER_NAME = "Auto Call Recorder Files";
        getResourceClient().getRootFolder().continueWithTask(new Continuation<DriveFolder, Task<DriveFolder>>() {
            @Override
            public Task<DriveFolder> then(Task<DriveFolder> task) throws Exception {
                DriveFolder parent = task.getResult();
                // The new folder is starred and gets the same title searchAppFolder looks for, so
                // later shares find it.
                MetadataChangeSet changeSet = new MetadataChangeSet.Builder()
                        .setTitle(FOLDER_NAME)
                        .setMimeType(DriveFolder.MIME_TYPE)
                        .setStarred(true)
                        .build();
                return getResourceClient().createFolder(parent, changeSet);
            }
        }).addOnSuccessListener(this, new OnSuccessListener<DriveFolder>() {
            @Override
            public void onSuccess(DriveFolder folder) {
                loadExistingFiles(folder);
            }
        }).addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                showToast("Error in creating Folder");
                closeActivity();
            }
        });
    }

    public final void deleteExistingAndContinue(final DriveFolder appFolder, final CallRecord record, final Metadata existingMeta) {
        deleteFile(existingMeta, new Callback() {
            @Override
            public void onError(String message) {
                // A failed delete is only logged and the upload still goes ahead, so the folder
                // may then hold both the old and the new copy.
                AppLogger.logError("GoogleDriveShareActivityNew", "Error in onError " + message);
                // Removing the entry is needed on both paths: uploadItem searches driveFiles
                // again, and a left-over entry would match again and repeat the delete without
                // end.
                driveFiles.remove(existingMeta);
                uploadItem(appFolder, record);
            }

            @Override
            public void onSuccess() {
                driveFiles.remove(existingMeta);
                uploadItem(appFolder, record);
            }
        });
    }

    public final void closeActivity() {
        hideProgress();
        finish();
    }

    /**
     * Joins the non-empty parts with "_": prefix "IN", suffix "X" and file "rec.mp3" give
     * "IN_X_rec.mp3"; with an empty prefix the result is "X_rec.mp3", and with neither it is just
     * "rec.mp3".
     */
    public final String buildFileName(CallRecord item) {
        String prefix = item.prefix;
        String suffix = item.suffix;
        String title = item.file.getName();
        String fullName = "";
        if (!TextUtils.isEmpty(prefix)) fullName += prefix + "_";
        if (!TextUtils.isEmpty(suffix)) fullName += suffix + "_";
        fullName += title;
        return fullName;
    }

    public final void syncDrive() {
        // The folder search runs after the sync on both outcomes, so a failed sync does not stop
        // the share.
        getDriveClient().requestSync().addOnSuccessListener(this, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                searchAppFolder();
            }
        }).addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                searchAppFolder();
            }
        });
    }

    public final void loadExistingFiles(final DriveFolder folder) {
        // Only audio/mpeg children are listed, the same type createDriveFile sets, so other files
        // in the folder are never matched or deleted.
        Query query = new Query.Builder()
                .addFilter(Filters.eq(SearchableField.MIME_TYPE, "audio/mpeg"))
                .build();
        Task<MetadataBuffer> queryTask = getResourceClient().queryChildren(folder, query);
        queryTask.addOnSuccessListener(this, new OnSuccessListener<MetadataBuffer>() {
            @Override
            public void onSuccess(MetadataBuffer metadataBuffer) {
                // A null buffer leaves driveFiles as it was; the upload starts either way.
                if (metadataBuffer != null) {
                    driveFiles = new ArrayList<>();
                    for (Metadata metadata : metadataBuffer) {
                        driveFiles.add(metadata);
                    }
                }
                startUpload(folder);
            }
        }).addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // A failed listing still uploads, only without replacing old copies.
                startUpload(folder);
            }
        });
    }

    public final void createDriveFile(final DriveFolder folder, final CallRecord record, final String fileName) {
        Task<DriveContents> createContentTask = getResourceClient().createContents();
        createContentTask.continueWithTask(new Continuation<DriveContents, Task<DriveFile>>() {
            @Override
            public Task<DriveFile> then(Task<DriveContents> task) throws Exception {
                DriveContents contents = task.getResult();
                OutputStream outputStream = contents.getOutputStream();
                try {
                    // A read failure fails the task, so no empty or partial file is created and the
                    // item is counted as failed.
                    outputStream.write(readFileBytes(record.file));
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                }

                // The title is the joined name from buildFileName, which findExistingMetadata
                // matches exactly on a later share.
                final MetadataChangeSet changeSet = new MetadataChangeSet.Builder()
                        .setTitle(fileName)
                        .setMimeType("audio/mpeg")
                        .setStarred(true)
                        .build();

                return getResourceClient().createFile(folder, changeSet, contents);
            }
        }).addOnSuccessListener(this, new OnSuccessListener<DriveFile>() {
            @Override
            public void onSuccess(DriveFile driveFile) {
                advanceUpload(folder, true);
            }
        }).addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                showToast(getString(R.string.file_create_error));
                // A failed record still advances the run, so one bad file does not stop the rest.
                advanceUpload(folder, false);
            }
        });
    }

    public final void advanceUpload(DriveFolder appFolder, boolean success) {
        // Incremented before the end check, so with 3 records the run finishes when the third
        // callback raises uploadIndex to 3.
        uploadIndex++;
        if (success) {
            // Only successful uploads set the shared synced flag and report the record.
            SyncPrefs.synced = true;
            onItemSynced();
        }
        if (uploadIndex >= shareItems.size()) {
            completeProgress();
            // The success toast appears only when the progress bar's value after completeProgress
            // equals the number of records tried; the activity finishes with result true either
            // way.
            if (getProgressBar().getProgress() == uploadIndex) {
                showToast("Files Synced Successfully");
            } else {
                showToast("Some files are already Synced");
            }
            finishWithResult(true);
        } else {
            // The next upload starts from this callback, so records are uploaded strictly one
            // after another.
            uploadItem(appFolder, shareItems.get(uploadIndex));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sign-in outcome arrives through onSignInSuccess or onSignInFailure, which start the
        // upload chain or close the activity.
        initDriveSignIn();
    }

    @Override
    public void onSignInSuccess() {
        signedIn = true;
        syncDrive();
    }

    @Override
    public void onSignInFailure() {
        showToast("Error in Sign In");
        closeActivity();
    }
}

package app.cloud.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.app.autocallrecorder.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveClient;
import com.google.android.gms.drive.DriveResourceClient;
import com.google.android.gms.drive.Metadata;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

import app.ids.common.util.AppLogger;
import app.ids.common.util.RecordingUtils;
import app.recorder.cloud.drive.DriveItem;
import app.recorder.cloud.item.FileItem;
import app.recorder.core.base.BaseActivity;
import app.recorder.core.model.CallRecord;
import app.sync.drive.DriveQuery;
import ui.locator.AppState;
import com.app.dashboardnew.activity.CallPlayerActivityNew;

/**
 * Base of the screens that work on Google Drive: sign-in with the Drive scope, the account's
 * name, e-mail and photo, the Play Services Drive clients, a progress dialog for batches, and
 * restoring Drive files to the phone.
 */
public abstract class CloudHostActivity extends BaseActivity {
    private static final String TAG = "CloudHostActivity";
    private static final int RC_SIGN_IN = 9001;

    /** True once the Drive clients of a signed-in account are ready. */
    public boolean signedIn;

    private DriveClient driveClient;
    private DriveResourceClient resourceClient;
    private Bitmap accountPhoto;
    private AlertDialog progressDialog;
    private ProgressBar progressBar;

    /** The result of deleteFile. */
    public interface Callback {
        void onSuccess();

        void onError(String message);
    }

    private GoogleSignInOptions signInOptions() {
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().requestScopes(Drive.SCOPE_FILE).build();
    }

    /** The signed-in account, when it granted Drive access; else null. */
    private GoogleSignInAccount getDriveAccount() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        return account != null && account.getGrantedScopes().contains(Drive.SCOPE_FILE) ? account : null;
    }

    /** Connects the signed-in account at once, or opens the sign-in screen. */
    public void initDriveSignIn() {
        GoogleSignInAccount account = getDriveAccount();
        if (account != null) {
            onSignedIn(account);
        } else {
            startActivityForResult(GoogleSignIn.getClient(this, signInOptions()).getSignInIntent(), RC_SIGN_IN);
        }
    }

    /** Signs in; when an account is signed in already, signs it out. */
    public void startLogin() {
        if (isSignedIn()) {
            signOut();
        } else {
            initDriveSignIn();
        }
    }

    public void signOut() {
        GoogleSignIn.getClient(this, signInOptions()).signOut().addOnCompleteListener(this, task -> {
            signedIn = false;
            driveClient = null;
            resourceClient = null;
            onAccountSignedOut();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            try {
                onSignedIn(GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class));
            } catch (ApiException e) {
                AppLogger.logError(TAG, "Sign-in failed: " + e.getStatusCode());
                onSignInFailure();
            }
        }
    }

    private void onSignedIn(GoogleSignInAccount account) {
        connectDrive(account);
        onSignInSuccess();
    }

    /** Builds the Drive clients of the account and loads its photo. */
    private void connectDrive(GoogleSignInAccount account) {
        driveClient = Drive.getDriveClient(this, account);
        resourceClient = Drive.getDriveResourceClient(this, account);
        signedIn = true;
        if (account.getPhotoUrl() != null) {
            loadAccountPhoto(account.getPhotoUrl());
        }
    }

    private void loadAccountPhoto(Uri photoUrl) {
        new Thread(() -> {
            try (InputStream in = new URL(photoUrl.toString()).openStream()) {
                Bitmap photo = BitmapFactory.decodeStream(in);
                if (photo != null) {
                    runOnUiThread(() -> onAccountPhotoLoaded(photo));
                }
            } catch (IOException e) {
                AppLogger.logError(TAG, "Account photo not loaded: " + e.getMessage());
            }
        }).start();
    }

    /** Signed in and the Drive clients are ready. */
    public void onSignInSuccess() {
        onAccountSignedIn();
    }

    /** Sign-in was cancelled or failed. */
    public void onSignInFailure() {
        onSignInFailed();
    }

    public void onAccountSignedIn() {
    }

    public void onSignInFailed() {
    }

    public void onAccountPhotoLoaded(Bitmap photo) {
        accountPhoto = photo;
    }

    public void onAccountSignedOut() {
        accountPhoto = null;
    }

    public boolean isSignedIn() {
        return getDriveAccount() != null;
    }

    public String getAccountName() {
        GoogleSignInAccount account = getDriveAccount();
        return account == null ? null : account.getDisplayName();
    }

    public String getAccountEmail() {
        GoogleSignInAccount account = getDriveAccount();
        return account == null ? null : account.getEmail();
    }

    /** The account's photo once loaded; null without one. */
    public Bitmap getAccountPhoto() {
        return accountPhoto;
    }

    /** A pro user may use the cloud screen: the signed-in account's Drive is connected for it. */
    public void handleProUser() {
        GoogleSignInAccount account = getDriveAccount();
        if (account != null) {
            connectDrive(account);
        }
    }

    public DriveClient getDriveClient() {
        return driveClient;
    }

    public DriveResourceClient getResourceClient() {
        return resourceClient;
    }

    /** Shows the app's files on Drive in the screen's fragment_container. */
    public void showCloudFiles(boolean addToBackStack) {
        showFragment(new DriveBackupFragment(), addToBackStack, R.id.fragment_container);
    }

    /** The full-screen ad, when one fills. */
    public void showAds() {
        getPromptHelper().showFullAds(this, false);
    }

    /** A progress dialog for a batch of max items. */
    public void showProgress(int max, String message) {
        hideProgress();
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(max);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        progressBar.setPadding(padding, padding, padding, padding);
        progressDialog = new AlertDialog.Builder(this).setMessage(message).setView(progressBar)
                .setCancelable(false).show();
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** Ends the batch: the dialog closes, and the bar keeps the count of items done. */
    public void completeProgress() {
        hideProgress();
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    /** One more item of the batch is done. */
    public void onItemSynced() {
        if (progressBar != null) {
            progressBar.incrementProgressBy(1);
        }
    }

    /** Deletes a Drive item for good. */
    public void deleteFile(Metadata metadata, Callback callback) {
        getResourceClient().delete(metadata.getDriveId().asDriveResource())
                .addOnSuccessListener(this, v -> callback.onSuccess())
                .addOnFailureListener(this, e -> callback.onError(e.getMessage()));
    }

    public byte[] readFileBytes(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public void finishWithResult(boolean ok) {
        setResult(ok ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    /** Where a call recording from Drive is restored: the recordings folder, under its Drive name. */
    public File getDownloadFile(com.google.api.services.drive.model.File driveFile) {
        return new File(RecordingUtils.getRecordingFolder(this), driveFile.getName());
    }

    /**
     * Where a Drive item is restored, as a single download restores it: a call recording to the
     * recordings folder under its Drive name, any other item to its own path in the Drive folder.
     */
    public File getLocalFile(FileItem item) {
        return item instanceof DriveItem ? new File(((DriveItem) item).getPath()) : getDownloadFile(item.getDriveFile());
    }

    /**
     * Restores the Drive items one after another through the list's Drive query, with progress; an
     * item that cannot be read is skipped.
     */
    public void downloadFiles(List<FileItem> items, DriveQuery query) {
        showProgress(items.size(), getString(R.string.download));
        downloadNext(items, query, 0);
    }

    private void downloadNext(List<FileItem> items, DriveQuery query, int index) {
        if (index >= items.size()) {
            completeProgress();
            boolean all = getProgressBar().getProgress() == items.size();
            AppState.fileDownloaded |= getProgressBar().getProgress() > 0;
            showToast(getString(all ? R.string.download_success : R.string.file_create_error));
            return;
        }
        FileItem item = items.get(index);
        File target = getLocalFile(item);
        target.getParentFile().mkdirs();
        query.downloadFile(target, item.getDriveFile().getId())
                .addOnSuccessListener(this, v -> {
                    onItemSynced();
                    downloadNext(items, query, index + 1);
                })
                .addOnFailureListener(this, e -> {
                    AppLogger.logError(TAG, "Not restored: " + target + " " + e.getMessage());
                    downloadNext(items, query, index + 1);
                });
    }

    /**
     * Opens the call player for a local recording.
     */
    public void openRecording(CallRecord record, Bundle options) {
        Intent intent = new Intent(this, CallPlayerActivityNew.class)
                .putExtra("PARAM_FROM_NOTI", true)
                .putExtra("PARAM_FILE_PATH", record.file.getAbsolutePath());
        startActivity(intent, options);
    }
}

/*
 * Lists the app's files found on Google Drive for the signed-in account and downloads them to
 * local storage, one by tap or a whole selection at once. loadDriveFiles finds the account and
 * connectDrive builds a Drive client and runs the query. LoadFilesTask then turns each result into
 * a CallRecord or DriveItem off the main thread, rebuilds the inherited items list with ad
 * placeholders and ends in refreshList. CheckExistingTask hands the selected files missing locally
 * to the host activity with driveQuery, so a connection must exist first. The static
 * pendingDriveLoad flag requests one reload the next time the fragment resumes or becomes visible.
 */
package app.cloud.ui;

import android.accounts.Account;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.widget.Toast;

import com.app.autocallrecorder.R;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import app.recorder.cloud.adapter.FileAdapter;
import app.recorder.player.manager.RecordingRepository;
import app.recorder.cloud.data.StorageHelper;
import app.recorder.cloud.drive.DriveItem;
import app.recorder.cloud.item.FileItem;
import ui.locator.AppState;
import app.recorder.core.model.CallRecord;
import app.ids.common.util.RecordingUtils;
import app.sync.drive.AccountLookup;
import app.sync.drive.DriveQuery;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DriveBackupFragment extends AppState {

    /**
     * Static and shared by every instance; setting it to true makes the next onResume or visible
     * hint reload the list once.
     */
    public static boolean pendingDriveLoad = false;

    /**
     * Created by each connectDrive call and used by both single and batch downloads, so it is null
     * until the first connection.
     */
    public DriveQuery driveQuery;

    /**
     * Holds the activity title from before this fragment set its own; onDestroy puts it back.
     */
    public CharSequence savedTitle = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().setTitle(this.savedTitle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a reload that was requested while the fragment was not resumed.
        resumePendingLoad();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title must be captured before setTitle replaces it, so that onDestroy can restore
        // the earlier one.
        this.savedTitle = getActivity().getTitle();
        loadDriveFiles();
        getActivity().setTitle("File on Google Drive");
    }

    @Override
    public void onSingleItemClick(FileItem item, int position) {
        // Picks the local target by item kind. A call record downloads to the path the host
        // chooses for the Drive file, and its parent folders are created if needed. A drive item
        // downloads to its own stored path, and that folder is not created here. In both cases an
        // existing target file stops the download with a toast.
        File driveFile = item.getDriveFile();
        java.io.File file = null;
        if (item instanceof CallRecord) {
            file = ((CloudHostActivity) getActivity()).getDownloadFile(driveFile);
            if (fileExists(file)) {
                showToast("File already exists");
                return;
            } else if (!file.exists()) {
                file.getParentFile().mkdirs();
            }
        } else if (item instanceof DriveItem) {
            file = new java.io.File(((DriveItem) item).getPath());
            if (fileExists(file)) {
                showToast("File already exists");
                return;
            }
        }
        // Both download listeners clear this loading state, whether the download succeeds or
        // fails.
        showLoading();
        // Taken now: the download may end after the user has left this screen.
        Context app = getActivity().getApplicationContext();
        this.driveQuery.downloadFile(file, driveFile.getId()).addOnSuccessListener(v -> {
            Log.e("DriveBackup", "Download successfully");
            AppState.fileDownloaded = true;
            Toast.makeText(app, app.getResources().getString(R.string.download_success), Toast.LENGTH_LONG).show();
            hideLoading();
        }).addOnFailureListener(e -> {
            Toast.makeText(app, app.getResources().getString(R.string.file_create_error), Toast.LENGTH_LONG).show();
            Log.e("DriveBackup", "something happened.please try again..", e);
            hideLoading();
        });
    }

    /**
     * Ignores the argument and passes false, so this call never declares an options menu for the
     * fragment.
     */
    @Override
    public void setHasOptionsMenu(boolean hasMenu) {
        super.setHasOptionsMenu(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers the pending reload; being hidden does nothing.
        if (isVisibleToUser) {
            resumePendingLoad();
        }
    }

    /**
     * Clears the flag before loading, so one request gives one load even when both onResume and
     * setUserVisibleHint fire.
     */
    private void resumePendingLoad() {
        if (pendingDriveLoad) {
            pendingDriveLoad = false;
            loadDriveFiles();
        }
    }

    @Override
    public void loadDriveFiles() {
        // When no account is found, nothing loads and no loading state is shown, so the list stays
        // as it was.
        AccountLookup accountLookup = new AccountLookup(getActivity());
        if (accountLookup.getAccount() != null) {
            connectDrive(accountLookup.getAccount());
        }
    }

    public final void connectDrive(Account account) {
        showLoading();
        // The drive.file scope limits access to files this app created or opened, and the
        // credential is bound to the given account before the client is built.
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(getActivity(),
                Collections.singleton("https://www.googleapis.com/auth/drive.file"));
        credential.setSelectedAccount(account);
        Drive drive = new Drive.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), credential)
                .setApplicationName(getActivity().getResources().getString(R.string.app_name)).build();
        this.driveQuery = new DriveQuery(drive);
        // Every outcome of the query hides the loading state. A null list, or a screen already left,
        // leaves the current items untouched, and errors while copying the results are only logged.
        this.driveQuery.queryFiles("Auto Call Recorder Files").addOnSuccessListener(list -> {
            hideLoading();
            if (list != null && isAdded()) {
                prepareList();
                try {
                    // The returned files are copied into a new list, which the background task
                    // then works on.
                    List<File> driveFiles = new ArrayList<>();
                    driveFiles.addAll(list.getFiles());
                    processDriveFiles(driveFiles);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).addOnFailureListener(e -> {
            hideLoading();
            Log.e("DriveBackupFragment", "Couldn't sync file.", e);
        });
    }

    public final void processDriveFiles(List<File> files) {
        // The task holds the fragment only through a weak reference, so a pending load does not
        // keep it alive. It receives the context as its parameter and runs on the thread-pool
        // executor rather than the default serial one, so it does not wait behind other
        // AsyncTasks.
        new LoadFilesTask(new WeakReference(this), files).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getContext());
    }

    /**
     * Converts Drive files into list rows in the background; the count it returns excludes the ad
     * placeholders.
     */
    public static class LoadFilesTask extends AsyncTask<Context, Void, Integer> {
        public final WeakReference<DriveBackupFragment> fragmentRef;
        public final List<File> files;

        public LoadFilesTask(WeakReference<DriveBackupFragment> fragmentRef, List<File> files) {
            this.fragmentRef = fragmentRef;
            this.files = files;
        }

        @Override
        public Integer doInBackground(Context... contexts) {
            Context context = contexts[0];
            List newItems = new ArrayList<>();
            java.io.File recordingFolder = RecordingUtils.getRecordingFolder(context);
            java.io.File driveFolder = new StorageHelper(context).getDriveFolder();
            for (File file : this.files) {
                String name = file.getName();
                // A name containing the call-record tag takes this branch even if it also holds
                // the drive-item tag. Such a file is kept only when a date can be parsed from its
                // name, and names with neither tag are dropped.
                if (name.contains(RecordingUtils.callRecordTag)) {
                    Date date = RecordingUtils.parseDate(name);
                    if (date != null) {
                        CallRecord record = new CallRecord();
                        // The local file points into the recording folder under the same name.
                        // Type 0 marks a real row, as opposed to the type 1 ad rows added below.
                        record.file = new java.io.File(recordingFolder, name);
                        record.setDriveFile(file);
                        record.date = date;
                        record.formattedSize = RecordingUtils.formatSize(file.getSize().longValue());
                        record.setType(0);
                        newItems.add(record);
                    }
                } else if (name.contains(RecordingUtils.driveItemTag)) {
                    // Drive items map to the same name inside the storage helper's drive folder,
                    // and onSingleItemClick later uses that path as the download target.
                    java.io.File localFile = new java.io.File(driveFolder, name);
                    DriveItem item = new DriveItem();
                    item.setName(localFile.getName());
                    item.setPath(localFile.getAbsolutePath());
                    item.setSize(file.getSize());
                    item.setModifiedTime(file.getModifiedTime().getValue());
                    item.setDriveFile(file);
                    newItems.add(item);
                }
            }
            // Sorting happens before ads go in, so ad positions count sorted rows.
            Collections.sort(newItems, new RecordingRepository.ItemComparator());
            // Reuses and empties the existing items list, and creates a new one only when it is
            // null.
            if (DriveBackupFragment.getFiles(this.fragmentRef.get()) == null) {
                setFileList(this.fragmentRef.get(), new ArrayList<>());
            } else {
                getItemsToClear(this.fragmentRef.get()).clear();
            }
            // The count is taken before ads are inserted; for example, 20 files give a length of
            // 20 while the list ends with 22 rows.
            int length = newItems.size();
            // An ad placeholder goes in at position 6 and then after every 10 further items
            int idx = 6;
            // An ad goes in just before the item whose sorted index equals idx. With 20 items, ads
            // precede items 6 and 16 and land at list positions 6 and 17. With 6 or fewer items,
            // no ad is added.
            for (int i = 0; i < newItems.size(); i++) {
                FileItem item = (FileItem) newItems.get(i);
                if (i == idx) {
                    FileItem adItem = new CallRecord();
                    adItem.setType(1);
                    getItemsToAddHeader(this.fragmentRef.get()).add(adItem);
                    idx += 10;
                }
                getItemsToAppend(this.fragmentRef.get()).add(item);
            }
            newItems.clear();
            return length;
        }

        @Override
        public void onPostExecute(Integer size) {
            super.onPostExecute(size);
            // Runs on the main thread and refreshes the view with the row count that excludes ads.
            refreshAfterLoad(this.fragmentRef.get(), size);
        }
    }

    /**
     * These static helpers let the nested tasks reach the fragment's inherited list, adapter and
     * UI methods. Every list getter returns the same items field, so they all act on one list.
     */
    private static List getFiles(DriveBackupFragment fragment) {
        return fragment.items;
    }

    private static FileAdapter getAdapter(DriveBackupFragment fragment) {
        return fragment.adapter;
    }

    private static List getItems(DriveBackupFragment fragment) {
        return fragment.items;
    }

    private static boolean isLocalItemPresent(DriveBackupFragment fragment, CallRecord item) {
        return fragment.localFileExists(item);
    }

    private static boolean isDriveItemPresent(DriveBackupFragment fragment, DriveItem item) {
        return fragment.driveFileExists(item);
    }

    private static void showMessage(DriveBackupFragment fragment, String message) {
        fragment.showToast(message);
    }

    private static void hideProgress(DriveBackupFragment fragment) {
        fragment.hideLoading();
    }

    private static List setFileList(DriveBackupFragment fragment, List list) {
        fragment.items = list;
        return list;
    }

    private static List getItemsToClear(DriveBackupFragment fragment) {
        return fragment.items;
    }

    private static List getItemsToAddHeader(DriveBackupFragment fragment) {
        return fragment.items;
    }

    private static List getItemsToAppend(DriveBackupFragment fragment) {
        return fragment.items;
    }

    private static void refreshAfterLoad(DriveBackupFragment fragment, int size) {
        fragment.refreshList(size);
    }

    private static void showLoadingState(DriveBackupFragment fragment) {
        fragment.showLoading();
    }

    private static List getItemsToScan(DriveBackupFragment fragment) {
        return fragment.items;
    }

    /**
     * Starts the batch download check for the rows currently selected in the adapter.
     */
    public void checkExistingFiles() {
        new CheckExistingTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "");
    }

    public static class CheckExistingTask extends AsyncTask<String, Integer, List<FileItem>> {
        public final WeakReference<DriveBackupFragment> fragmentRef;

        public CheckExistingTask(DriveBackupFragment fragment) {
            this.fragmentRef = new WeakReference(fragment);
        }

        /**
         * Walks items by index and reads adapter.selected at the same index, so the two must stay
         * aligned, ad rows included. Selected ad rows (type other than 0) are skipped, rows with
         * no local file are queued, and the rest are counted as already present. For example,
         * three selected files with one already on disk queue two and report one.
         */
        @Override
        public List<FileItem> doInBackground(String... strings) {
            List<FileItem> list = new ArrayList<>();
            DriveBackupFragment fragment = this.fragmentRef.get();
            int existing = 0;
            for (int i = 0; i < getItemsToScan(fragment).size(); i++) {
                if (DriveBackupFragment.getAdapter(fragment).selected[i]) {
                    FileItem item = (FileItem) DriveBackupFragment.getItems(fragment).get(i);
                    if (item instanceof CallRecord) {
                        CallRecord record = (CallRecord) item;
                        if (record.getType() != 0) {
                            continue;
                        }
                        if (!DriveBackupFragment.isLocalItemPresent(fragment, record)) {
                            list.add(record);
                            continue;
                        }
                    } else {
                        if (!(item instanceof DriveItem)) {
                            continue;
                        }
                        DriveItem driveItem = (DriveItem) item;
                        if (driveItem.getType() != 0) {
                            continue;
                        }
                        if (!DriveBackupFragment.isDriveItemPresent(fragment, driveItem)) {
                            list.add(driveItem);
                            continue;
                        }
                    }
                    existing++;
                }
            }
            // Files already on disk are reported once as a single total, and only when there is at
            // least one.
            if (existing > 0) {
                publishProgress(existing);
            }
            return list;
        }

        /**
         * Back on the main thread, it hides loading and hands any missing files to the host's
         * downloadFiles along with the current driveQuery. It then ends the selection action mode
         * whether or not anything was queued.
         */
        @Override
        public void onPostExecute(List<FileItem> list) {
            super.onPostExecute(list);
            DriveBackupFragment fragment = this.fragmentRef.get();
            hideProgress(fragment);
            if (list.size() > 0) {
                ((CloudHostActivity) fragment.getActivity()).downloadFiles(list, fragment.driveQuery);
            }
            ActionMode mode = fragment.actionMode;
            if (mode != null) {
                mode.finish();
            }
        }

        /**
         * Chooses the singular or plural word from the count: 1 gives "1 file already exists", and
         * 2 gives "2 files already exists".
         */
        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            int progress = values[0];
            DriveBackupFragment fragment = this.fragmentRef.get();
            String suffix = progress == 1 ? "file" : "files";
            showMessage(fragment, progress + " " + suffix + " already exists");
        }

        /**
         * Shows loading on the main thread before the scan starts; onPostExecute hides it again.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showLoadingState(this.fragmentRef.get());
        }
    }

    public final boolean fileExists(java.io.File file) {
        return file.exists();
    }

    public final boolean localFileExists(CallRecord item) {
        // The local path is the one a single download writes, not the file set during loading.
        java.io.File aFile = ((CloudHostActivity) getActivity()).getLocalFile(item);
        return fileExists(aFile);
    }

    /**
     * Does the same check for a drive item, asking the host for the local path instead of reading
     * the path stored on the item.
     */
    public final boolean driveFileExists(DriveItem item) {
        java.io.File aFile = ((CloudHostActivity) getActivity()).getLocalFile(item);
        return fileExists(aFile);
    }

    /**
     * Opens the record through the host's openRecording, passing null as its second argument.
     */
    @Override
    public void openLocalItem(CallRecord item) {
        ((CloudHostActivity) getActivity()).openRecording(item, null);
    }

    /**
     * Last step of a load: hides loading, updates the empty view, shows the count without ads, and
     * gives the items list to the adapter if one exists.
     */
    public final void refreshList(int size) {
        hideLoading();
        updateEmptyView();
        setTotalCount(size);
        if (this.adapter != null) {
            this.adapter.setItems(this.items);
        }
    }
}

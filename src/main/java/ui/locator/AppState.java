/*
 * Shared base for the recording-list fragments. It binds a FileAdapter to the items list and sends
 * each tap either to opening that row or to multi-selection in an ActionMode. A long press starts
 * the mode through selectionCallback, and later taps toggle rows. The mode's menu offers download
 * when any item carries a Drive file, and back up or delete otherwise. The empty methods are left
 * for subclasses to override, and onResume reloads the list when the static flags were set
 * elsewhere.
 */
package ui.locator;

import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.autocallrecorder.R;
import com.app.drive.GoogleDriveShareActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.billing.AppSettings;
import app.ids.base.BaseFragment;
import app.recorder.cloud.adapter.FileAdapter;
import app.recorder.cloud.item.FileItem;
import app.recorder.core.model.CallRecord;
import engine.app.inapp.BillingListActivityNew;

/**
 * Base of the recordings lists: a FileAdapter list with loading and empty views, a total count,
 * and multi-selection in an action mode (download for Drive lists, back up or delete for local
 * ones).
 */
public abstract class AppState extends BaseFragment {
    /** Set when the recordings changed elsewhere (player); the list reloads on its next resume. */
    public static boolean needsRefresh;
    /** Set after a Drive item was downloaded. */
    public static boolean fileDownloaded;
    /** Set after a call was recorded. */
    public static boolean hasNewRecording;

    /**
     * Holds the full, unfiltered list of rows. onSearchQuery and isDriveList cast every element to
     * FileItem, so any other type added here fails with a ClassCastException.
     */
    public List items = new ArrayList();
    public FileAdapter adapter;
    public ActionMode actionMode;
    public RecyclerView recyclerView;
    public ProgressBar loadingView;
    public TextView emptyView;
    public TextView totalCountView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_file_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        loadingView = view.findViewById(R.id.loading);
        emptyView = view.findViewById(R.id.empty_view);
        totalCountView = view.findViewById(R.id.total_count);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created only here, so the null checks in onSearchQuery and
        // onDestroyActionMode cover calls that arrive before the view exists.
        adapter = new FileAdapter(this);
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        updateEmptyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both flags are static and cleared here, so one set of a flag reloads only the list that
        // resumes first.
        if (needsRefresh || hasNewRecording) {
            needsRefresh = false;
            hasNewRecording = false;
            onRefresh();
        }
    }

    /** Reloads the list. */
    public void onRefresh() {
    }

    /** A new recording was saved. */
    public void onRecordingSaved() {
        onRefresh();
    }

    /** Shows only the rows whose title contains the query. */
    public void onSearchQuery(String query) {
        if (adapter == null) {
            return;
        }
        // Lower-casing both sides with the default locale makes the match case-insensitive. A null
        // query acts like an empty one, and an empty query restores the full items list.
        String text = query == null ? "" : query.toLowerCase(Locale.getDefault());
        List<FileItem> shown = new ArrayList<>();
        for (Object item : items) {
            FileItem fileItem = (FileItem) item;
            // Only rows of type 0 can match, so rows of other types drop out of filtered results.
            // The query "Ann" becomes "ann" and keeps a row titled "Call with ANN".
            if (fileItem.getType() == 0 && FileAdapter.title(fileItem).toLowerCase(Locale.getDefault()).contains(text)) {
                shown.add(fileItem);
            }
        }
        adapter.setItems(text.isEmpty() ? items : shown);
    }

    public void loadDriveFiles() {
    }

    public void openLocalItem(CallRecord item) {
    }

    /** A row was tapped outside the selection mode. */
    public void onSingleItemClick(FileItem item, int position) {
        // Rows that are not CallRecord instances are ignored on a plain tap.
        if (item instanceof CallRecord) {
            openLocalItem((CallRecord) item);
        }
    }

    /** Downloads the selected Drive items that are missing locally. */
    public void checkExistingFiles() {
    }

    /** Backs the selected recordings up to Drive; backup is a pro feature, so a user without a plan gets the billing screen. */
    public void backupItems(List<FileItem> selection) {
        // When AppSettings.isRestricted returns false, the billing screen opens and nothing is
        // shared; PurchaseStateTest shows it turns true once a plan is recorded.
        if (!AppSettings.isRestricted(getActivity())) {
            startActivity(new Intent(getActivity(), BillingListActivityNew.class).putExtra(BillingListActivityNew.EXTRA_FLAG, "false"));
            return;
        }
        // Only CallRecord entries go to the share screen, collected in an ArrayList so the extra
        // is Serializable.
        ArrayList<CallRecord> records = new ArrayList<>();
        for (FileItem item : selection) {
            if (item instanceof CallRecord) {
                records.add((CallRecord) item);
            }
        }
        startActivity(new Intent(getActivity(), GoogleDriveShareActivity.class).putExtra("PARAM_EXTRA_LIST", records));
    }

    /** Deletes the selected recordings. */
    public void deleteItems(List<FileItem> selection) {
    }

    public void onItemClick(int position) {
        if (position < 0) {
            return;
        }
        if (actionMode != null) {
            // In selection mode only type-0 rows toggle, and the tap never opens the row.
            // invalidate reruns onPrepareActionMode, so the title shows the new count.
            if (adapter.getItem(position).getType() == 0) {
                adapter.toggle(position);
                actionMode.invalidate();
            }
            return;
        }
        onSingleItemClick(adapter.getItem(position), position);
    }

    public boolean onItemLongClick(int position) {
        // Returning false leaves the long press unhandled, so rows other than type 0 never start
        // selection.
        if (position < 0 || adapter.getItem(position).getType() != 0) {
            return false;
        }
        if (actionMode == null) {
            // An open mode is reused, and the following onItemClick toggles the pressed row. An
            // unselected row becomes selected this way, while a long press on a selected row
            // unselects it.
            actionMode = getActivity().startActionMode(selectionCallback);
        }
        onItemClick(position);
        return true;
    }

    /** True when the list shows Drive files, which are downloaded rather than backed up. */
    public boolean isDriveList() {
        // Any one row with a Drive file marks the whole list as Drive; an empty list counts as
        // local.
        for (Object item : items) {
            if (((FileItem) item).getDriveFile() != null) {
                return true;
            }
        }
        return false;
    }

    public final ActionMode.Callback selectionCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_file_selection, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Runs again on every invalidate. Drive lists show only download, local lists show
            // only back up and delete, and the title is the selected count.
            boolean drive = isDriveList();
            menu.findItem(R.id.action_download).setVisible(drive);
            menu.findItem(R.id.action_backup).setVisible(!drive);
            menu.findItem(R.id.action_delete).setVisible(!drive);
            mode.setTitle(String.valueOf(adapter.getSelectedItems().size()));
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
            List<FileItem> selection = adapter.getSelectedItems();
            if (selection.isEmpty()) {
                return true;
            }
            int id = menuItem.getItemId();
            if (id == R.id.action_download) {
                // Download leaves the mode open and passes no selection, unlike the other two
                // actions.
                checkExistingFiles();
            } else if (id == R.id.action_backup) {
                backupItems(selection);
                // The action runs before finish because finishing triggers onDestroyActionMode,
                // which clears the adapter's selection.
                mode.finish();
            } else if (id == R.id.action_delete) {
                deleteItems(selection);
                mode.finish();
            }
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing the field makes taps open rows again and lets the next long press start a
            // new mode.
            actionMode = null;
            if (adapter != null) {
                adapter.clearSelection();
            }
        }
    };

    public void showToast(String message) {
        // getActivity is null once the fragment is detached, so a late call shows nothing instead
        // of failing.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /** Ends any selection before the list is rebuilt. */
    public void prepareList() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    public void updateEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public void setTotalCount(int count) {
        if (totalCountView != null) {
            // The count picks the plural form and fills the format argument; in English, 1 selects
            // the singular string and 5 the plural one showing 5.
            totalCountView.setText(totalCountView.getResources().getQuantityString(R.plurals.total_files, count, count));
        }
    }
}

/*
 * Lists the call recordings of RecordingRepository through the adapter and items list inherited
 * from AppState. The local receiver is registered and unregistered along with the view. onRefresh
 * rescans the repository, and showRecordings copies its list into items and the adapter, while
 * onStart only redraws. Play passes the record's index in the repository list, and delete removes
 * the files and then redraws once.
 */
package app.callrecorder.dashboard.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

import app.ids.common.util.RecordingUtils;
import app.recorder.cloud.item.FileItem;
import app.recorder.core.model.CallRecord;
import app.recorder.player.manager.RecordingRepository;
import ui.locator.AppState;
import com.app.dashboardnew.activity.CallPlayerActivityNew;

/**
 * The recordings tab: the call recordings of RecordingRepository. A tap plays one; a selection is
 * backed up or deleted. The players' "custom-event-name" broadcasts reload the list
 * ("listRefresh") or end the selection ("RemoveContextualMenu").
 */
public class RecordingsFragment extends AppState {

    private final BroadcastReceiver listReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // One broadcast may carry both extras, and each is checked on its own.
            if (intent.getBooleanExtra("RemoveContextualMenu", false)) {
                prepareList();
            }
            if (intent.getBooleanExtra("listRefresh", false)) {
                onRefresh();
            }
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here and unregistering in onDestroyView ties the receiver to the view, so a
        // recreated view registers once again.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(listReceiver,
                new IntentFilter("custom-event-name"));
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(listReceiver);
        super.onDestroyView();
    }

    /** Reads the recordings folder again; before the view exists onViewCreated does it. */
    @Override
    public void onRefresh() {
        if (adapter == null) {
            return;
        }
        // The repository is rescanned before showRecordings copies from it.
        RecordingRepository.getInstance().refresh(requireContext());
        showRecordings();
    }

    /** The dashboard reloads the repository when it comes back; the list shows the same records. */
    @Override
    public void onStart() {
        super.onStart();
        if (adapter != null) {
            showRecordings();
        }
    }

    private void showRecordings() {
        prepareList();
        // Clearing before adding keeps items an exact copy of the repository list, with no entries
        // left from a previous load.
        items.clear();
        items.addAll(RecordingRepository.getInstance().getRecordings());
        adapter.setItems(items);
        updateEmptyView();
        setTotalCount(items.size());
    }

    @Override
    public void openLocalItem(CallRecord item) {
        Intent intent = new Intent(requireContext(), CallPlayerActivityNew.class);
        // The player gets an index into the same repository list, e.g. the third recording gives
        // 2. indexOf gives -1 for a record no longer in it.
        intent.putExtra("pos", RecordingRepository.getInstance().getRecordings().indexOf(item));
        startActivity(intent);
    }

    @Override
    public void deleteItems(List<FileItem> selection) {
        for (FileItem item : selection) {
            CallRecord record = (CallRecord) item;
            // Side files are cleaned and the record dropped only when the file itself was deleted,
            // so a failed delete keeps it listed.
            if (record.file.delete()) {
                RecordingUtils.cleanupFile(record.file);
                RecordingRepository.getInstance().remove(record);
            }
        }
        showRecordings();
    }
}

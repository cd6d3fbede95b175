/*
 * Shows a mixed list of call records, Drive files and ad slots in a RecyclerView, and tracks which
 * rows are selected. setItems replaces the list and resizes selected[] to match it. toggle and
 * clearSelection change only the selection. Taps and long presses go to the owning AppState with
 * the row's current position.
 */
package app.recorder.cloud.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.autocallrecorder.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ids.common.util.RecordingUtils;
import app.recorder.cloud.drive.DriveItem;
import app.recorder.cloud.item.FileItem;
import app.recorder.core.model.CallRecord;
import engine.sdk.ads.AdsManager;
import ui.locator.AppState;

/**
 * Rows of a recordings list: call records, other Drive files and ad placeholders. selected[] is
 * indexed by list position, ad rows included.
 */
public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These match FileItem's type values, so getType() serves directly as the view type. Any type
     * other than 1 is shown as a file row.
     */
    private static final int TYPE_FILE = 0;
    private static final int TYPE_AD = 1;
    public final AppState fragment;
    public List<FileItem> items = new ArrayList<>();
    /**
     * Parallel to items: selected[i] is the state of items.get(i). It must be resized whenever
     * items changes, or toggle and getSelectedItems index past its end.
     */
    public boolean[] selected = new boolean[0];

    public FileAdapter(AppState fragment) {
        this.fragment = fragment;
    }

    public void setItems(List items) {
        this.items = new ArrayList<>(items);
        // A fresh array drops the earlier selection, because old positions no longer match the new
        // list.
        selected = new boolean[this.items.size()];
        notifyDataSetChanged();
    }

    public FileItem getItem(int position) {
        return items.get(position);
    }

    public List<FileItem> getSelectedItems() {
        List<FileItem> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (selected[i]) {
                list.add(items.get(i));
            }
        }
        return list;
    }

    public void toggle(int position) {
        selected[position] = !selected[position];
        notifyItemChanged(position);
    }

    public void clearSelection() {
        selected = new boolean[items.size()];
        notifyDataSetChanged();
    }

    /**
     * Picks the row title in this order: a Drive file's name; the contact name unless it is empty
     * or privacy mode is on; the number; the file name; else "". For example, a record with
     * contactName "" and number "555" shows "555".
     */
    public static String title(FileItem item) {
        if (item instanceof DriveItem) {
            return ((DriveItem) item).getName();
        }
        CallRecord record = (CallRecord) item;
        if (record.contactName != null && !record.contactName.isEmpty() && !RecordingUtils.isPrivacyModeEnabled()) {
            return record.contactName;
        }
        if (record.number != null) {
            return record.number;
        }
        return record.file != null ? record.file.getName() : "";
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType() == TYPE_AD ? TYPE_AD : TYPE_FILE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            FrameLayout holder = new FrameLayout(parent.getContext());
            holder.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(holder) { };
        }
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_file_item, parent, false);
        return new FileHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileItem item = items.get(position);
        if (item.getType() == TYPE_AD) {
            FrameLayout container = (FrameLayout) holder.itemView;
            // Row views are recycled, so the slot is emptied before a banner goes in.
            container.removeAllViews();
            if (fragment.getActivity() != null) {
                View banner = AdsManager.getInstance().getBannerView(fragment.getActivity());
                // A view can have only one parent, and addView throws if the banner is still
                // attached elsewhere, so it is detached first.
                if (banner.getParent() instanceof ViewGroup) {
                    ((ViewGroup) banner.getParent()).removeView(banner);
                }
                container.addView(banner);
            }
            return;
        }
        FileHolder row = (FileHolder) holder;
        row.title.setText(title(item));
        if (item instanceof DriveItem) {
            DriveItem driveItem = (DriveItem) item;
            Date date = new Date(driveItem.getModifiedTime());
            row.details.setText(RecordingUtils.formatDate(date) + "  " + RecordingUtils.formatTime(date) + "  " + RecordingUtils.formatSize(driveItem.getSize()));
        } else {
            CallRecord record = (CallRecord) item;
            // A record without a date shows an empty date part. The size falls back from
            // formattedSize to the file's length, then to "".
            String when = record.date == null ? "" : RecordingUtils.formatDate(record.date) + "  " + RecordingUtils.formatTime(record.date);
            String size = record.formattedSize != null ? record.formattedSize
                    : record.file != null ? RecordingUtils.formatSize(record.file.length()) : "";
            row.details.setText(when + "  " + size);
        }
        row.itemView.setActivated(selected[position]);
        // The position is read at click time, not captured at bind time, so it stays correct after
        // rows move.
        row.itemView.setOnClickListener(v -> fragment.onItemClick(holder.getAdapterPosition()));
        row.itemView.setOnLongClickListener(v -> fragment.onItemLongClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class FileHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView details;

        FileHolder(View view) {
            super(view);
            title = view.findViewById(R.id.file_title);
            details = view.findViewById(R.id.file_details);
        }
    }
}

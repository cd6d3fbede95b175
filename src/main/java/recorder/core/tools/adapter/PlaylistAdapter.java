/*
 * Binds each Recording in the list to an inflated row. The adapter keeps the list it was given, so
 * its owner changes that list in place and then notifies, as VoiceRecordingFragment does after
 * reloading. A tap reports the row's current position, which the owner maps back into the same
 * list.
 */
package recorder.core.tools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.autocallrecorder.R;
import com.app.dashboardnew.activity.PlayerActivity;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import app.ids.common.util.RecordingUtils;
import recorder.core.tools.model.Recording;
import recorder.core.tools.util.PlayerUtils;

/**
 * Rows of voice recordings (name, duration, size, date) over the caller's own list. In the
 * player, the row of the current recording is marked.
 */
public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.ViewHolder> {

    /**
     * Gets the adapter position of the tapped row, which is an index into the list the adapter was
     * built with.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<Recording> items;
    private final OnItemClickListener listener;
    private final PlayerUtils playerUtils = new PlayerUtils();

    public PlaylistAdapter(Context context, List<Recording> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_playlist_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Recording recording = items.get(position);
        holder.name.setText(recording.getName());
        // The duration in ms becomes "mm:ss", or "h:mm:ss" from one hour on; 65000 ms shows as
        // "01:05" and 3725000 ms as "1:02:05".
        holder.duration.setText(playerUtils.formatDuration(recording.getDuration()));
        holder.size.setText(RecordingUtils.formatSize(recording.getSize()));
        // Medium date and short time, in the device's default locale.
        holder.date.setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                .format(new Date(recording.getDate())));
        // Activation is set on every bind, true or false, because holders are reused; outside
        // PlayerActivity no row is marked.
        holder.itemView.setActivated(context instanceof PlayerActivity
                && ((PlayerActivity) context).currentIndex == position);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than taken from the bind, because rows can
            // shift after binding; NO_POSITION means the row is being removed, so that tap is
            // dropped.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView duration;
        final TextView size;
        final TextView date;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.playlist_name);
            duration = itemView.findViewById(R.id.playlist_duration);
            size = itemView.findViewById(R.id.playlist_size);
            date = itemView.findViewById(R.id.playlist_date);
        }
    }
}

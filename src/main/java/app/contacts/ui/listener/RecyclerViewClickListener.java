package app.contacts.ui.listener;

import android.view.View;

/**
 * Taps on the rows of a list.
 */
public interface RecyclerViewClickListener {
    void onItemClick(View view, int position);

    boolean onItemLongClick(View view, int position);
}

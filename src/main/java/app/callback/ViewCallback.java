package app.callback;

import android.view.View;

/**
 * Listener for visibility and text changes on views and for index selection; visibility arrives as
 * a plain int state.
 */
public interface ViewCallback {

    /**
     * Called when a view's visibility changes
     * 
     * @param view The view whose visibility changed
     * @param visibility The new visibility state
     */
    void onViewVisibilityChanged(View view, int visibility);

    /**
     * Called when a view's text changes
     * 
     * @param textView The view whose text changed
     * @param newText The new text value
     */
    void onViewTextChanged(View textView, String newText);

    /**
     * Called when an index is selected
     * 
     * @param selectedIndex The selected index
     */
    void onIndexSelected(int selectedIndex);

}

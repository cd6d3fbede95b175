package app.res.dimen;

import com.app.autocallrecorder.R;

/**
 * Layout ids of the plan cards.
 */
public final class LayoutRes {
    public static final int adapter_purchase_item_grid = R.layout.adapter_purchase_item_grid;
}

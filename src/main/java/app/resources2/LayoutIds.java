package app.resources2;

import com.app.autocallrecorder.R;

/**
 * Its one literal value, 2131623948, matches no value in ViewIds or StringIds.
 */
public final class LayoutIds {
   public static final int directory_chooser = 2131623948;
   public static final int billing_list_grid_layout = R.layout.billing_list_grid_layout;
   public static final int purchase_ok = R.layout.purchase_ok;
}

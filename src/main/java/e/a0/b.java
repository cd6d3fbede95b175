/*
 * Groups named int constants in a class with no methods, for code that refers to each value by its
 * field name. Most fields are compile-time constants, which the Java compiler copies into every
 * class that reads them. A changed value therefore reaches those callers only after they are
 * recompiled.
 */
package e.a0;

public final class b {
    public static final int compat_button_inset_horizontal_material = 2131165388;
    public static final int compat_button_inset_vertical_material = 2131165389;
    public static final int compat_button_padding_horizontal_material = 2131165390;
    public static final int compat_button_padding_vertical_material = 2131165391;
    public static final int compat_control_corner_material = 2131165392;
    public static final int compat_notification_large_icon_max_height = 2131165393;
    public static final int compat_notification_large_icon_max_width = 2131165394;
    /**
     * These six blank finals get their values in the static block, so they are not constant
     * expressions. Reads go through the field at run time, and they cannot serve as switch case
     * labels.
     */
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame;
    public static final int item_touch_helper_swipe_escape_max_velocity;
    public static final int item_touch_helper_swipe_escape_velocity;
    /**
     * Values in this group run consecutively in name order, from 2131165939 up to 2131165953.
     */
    public static final int notification_action_icon_size = 2131165939;
    public static final int notification_action_text_size = 2131165940;
    public static final int notification_big_circle_margin = 2131165941;
    public static final int notification_content_margin_start = 2131165942;
    public static final int notification_large_icon_height = 2131165943;
    public static final int notification_large_icon_width = 2131165944;
    public static final int notification_main_column_padding_top = 2131165945;
    public static final int notification_media_narrow_margin = 2131165946;
    public static final int notification_right_icon_size = 2131165947;
    public static final int notification_right_side_padding_top = 2131165948;
    public static final int notification_small_icon_background_padding = 2131165949;
    public static final int notification_small_icon_size_as_large = 2131165950;
    public static final int notification_subtext_size = 2131165951;
    public static final int notification_top_pad = 2131165952;
    public static final int notification_top_pad_large_text = 2131165953;

    static {
        // Each blank final must be assigned exactly once here, or the class fails to compile.
        fastscroll_default_thickness = 2131165471;
        fastscroll_margin = 2131165473;
        fastscroll_minimum_range = 2131165474;
        item_touch_helper_max_drag_scroll_per_frame = 2131165514;
        item_touch_helper_swipe_escape_max_velocity = 2131165515;
        item_touch_helper_swipe_escape_velocity = 2131165516;
    }
}

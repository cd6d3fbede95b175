/*
 * Holds int identifiers as public static final fields, and has no methods or state beyond them.
 * Most fields have constant initializers, so they are compile-time constants that Java copies into
 * every class that names them. Two fields are blank finals set in the static block at the end.
 * Readers fetch those two from this class at run time, which first triggers this class's
 * initialization. Callers only read these values, since every field is final.
 */
package app.shapes;

/**
 * Dimension resource ids.
 */
public final class Dimens {
    /**
     * Each initializer in this run is a constant expression. Editing a value here therefore has no
     * effect on callers that are already compiled until they are recompiled. These fields can also
     * serve as switch case labels, which the two blank finals further down cannot.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070008;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070009;
    public static final int abc_action_bar_default_height_material = 0x7f07000a;
    public static final int abc_action_bar_default_padding_end_material = 0x7f07000b;
    public static final int abc_action_bar_default_padding_start_material = 0x7f07000c;
    public static final int abc_action_bar_elevation_material = 0x7f07000d;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000e;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000f;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070010;
    public static final int abc_action_bar_stacked_max_height = 0x7f070011;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070012;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070013;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070014;
    public static final int abc_action_button_min_height_material = 0x7f070015;
    public static final int abc_action_button_min_width_material = 0x7f070016;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070017;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070018;
    public static final int abc_alert_dialog_button_dimen = 0x7f070019;
    public static final int abc_button_inset_horizontal_material = 0x7f07001a;
    public static final int abc_button_inset_vertical_material = 0x7f07001b;
    public static final int abc_button_padding_horizontal_material = 0x7f07001c;
    public static final int abc_button_padding_vertical_material = 0x7f07001d;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f07001e;
    public static final int abc_config_prefDialogWidth = 0x7f07001f;
    public static final int abc_control_corner_material = 0x7f070020;
    public static final int abc_control_inset_material = 0x7f070021;
    public static final int abc_control_padding_material = 0x7f070022;
    public static final int abc_dialog_corner_radius_material = 0x7f070023;
    public static final int abc_dialog_fixed_height_major = 0x7f070024;
    public static final int abc_dialog_fixed_height_minor = 0x7f070025;
    public static final int abc_dialog_fixed_width_major = 0x7f070026;
    public static final int abc_dialog_fixed_width_minor = 0x7f070027;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070028;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070029;
    public static final int abc_dialog_min_width_major = 0x7f07002a;
    public static final int abc_dialog_min_width_minor = 0x7f07002b;
    public static final int abc_dialog_padding_material = 0x7f07002c;
    public static final int abc_dialog_padding_top_material = 0x7f07002d;
    public static final int abc_dialog_title_divider_material = 0x7f07002e;
    /**
     * The _dark and _light fields come in pairs, and each is a separate id. Nothing here chooses
     * between them, so whichever code reads the pair must pick one.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07002f;
    public static final int abc_disabled_alpha_material_light = 0x7f070030;
    public static final int abc_dropdownitem_icon_width = 0x7f070031;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070032;
    public static final int abc_dropdownitem_text_padding_right = 0x7f070033;
    public static final int abc_edit_text_inset_bottom_material = 0x7f070034;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070035;
    public static final int abc_edit_text_inset_top_material = 0x7f070036;
    public static final int abc_floating_window_z = 0x7f070037;
    public static final int abc_list_item_height_large_material = 0x7f070038;
    public static final int abc_list_item_height_material = 0x7f070039;
    public static final int abc_list_item_height_small_material = 0x7f07003a;
    public static final int abc_list_item_padding_horizontal_material = 0x7f07003b;
    public static final int abc_panel_menu_list_width = 0x7f07003c;
    public static final int abc_progress_bar_height_material = 0x7f07003d;
    public static final int abc_search_view_preferred_height = 0x7f07003e;
    public static final int abc_search_view_preferred_width = 0x7f07003f;
    public static final int abc_seekbar_track_background_height_material = 0x7f070040;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070041;
    public static final int abc_select_dialog_padding_start_material = 0x7f070042;
    /**
     * The values in this class are not one continuous sequence. Callers should refer to each id by
     * its field name rather than compute it from a neighbour's value.
     */
    public static final int abc_switch_padding = 0x7f070046;
    public static final int abc_text_size_body_1_material = 0x7f070047;
    public static final int abc_text_size_body_2_material = 0x7f070048;
    public static final int abc_text_size_button_material = 0x7f070049;
    public static final int abc_text_size_caption_material = 0x7f07004a;
    public static final int abc_text_size_display_1_material = 0x7f07004b;
    public static final int abc_text_size_display_2_material = 0x7f07004c;
    public static final int abc_text_size_display_3_material = 0x7f07004d;
    public static final int abc_text_size_display_4_material = 0x7f07004e;
    public static final int abc_text_size_headline_material = 0x7f07004f;
    public static final int abc_text_size_large_material = 0x7f070050;
    public static final int abc_text_size_medium_material = 0x7f070051;
    public static final int abc_text_size_menu_header_material = 0x7f070052;
    public static final int abc_text_size_menu_material = 0x7f070053;
    public static final int abc_text_size_small_material = 0x7f070054;
    public static final int abc_text_size_subhead_material = 0x7f070055;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070056;
    public static final int abc_text_size_title_material = 0x7f070057;
    public static final int abc_text_size_title_material_toolbar = 0x7f070058;
    /**
     * These application-specific entries use the same form as the abc_ entries: plain int
     * constants inlined at compile time.
     */
    public static final int channel_view_margin_bottom = 0x7f0700bf;
    public static final int channel_view_margin_top = 0x7f0700c0;
    /**
     * The _multiplier suffix is only part of the name. The field is an int id like all the others
     * and does no arithmetic itself.
     */
    public static final int chroma_dialog_height_multiplier = 0x7f0700c1;
    public static final int chroma_dialog_width_multiplier = 0x7f0700c2;
    public static final int color_view_height = 0x7f0700c5;
    public static final int color_view_width = 0x7f0700c6;
    public static final int compat_button_inset_horizontal_material = 0x7f0700cc;
    public static final int compat_button_inset_vertical_material = 0x7f0700cd;
    public static final int compat_button_padding_horizontal_material = 0x7f0700ce;
    public static final int compat_button_padding_vertical_material = 0x7f0700cf;
    public static final int compat_control_corner_material = 0x7f0700d0;
    public static final int compat_notification_large_icon_max_height = 0x7f0700d1;
    public static final int compat_notification_large_icon_max_width = 0x7f0700d2;
    /**
     * These are unprefixed counterparts of the abc_disabled_alpha_ pair above. They are distinct
     * fields with their own values, so changing one pair leaves the other untouched.
     */
    public static final int disabled_alpha_material_dark = 0x7f070116;
    public static final int disabled_alpha_material_light = 0x7f070117;
    public static final int fastscroll_default_thickness = 0x7f07011f;
    public static final int fastscroll_margin = 0x7f070121;
    public static final int fastscroll_minimum_range = 0x7f070122;
    public static final int highlight_alpha_material_colored = 0x7f07013c;
    public static final int highlight_alpha_material_dark = 0x7f07013d;
    public static final int highlight_alpha_material_light = 0x7f07013e;
    public static final int hint_alpha_material_dark = 0x7f07013f;
    public static final int hint_alpha_material_light = 0x7f070140;
    public static final int hint_pressed_alpha_material_dark = 0x7f070141;
    public static final int hint_pressed_alpha_material_light = 0x7f070142;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07014a;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07014b;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f07014c;
    /**
     * This notification group is an ordinary constant block. Like the abc_ run, its values are
     * inlined into callers.
     */
    public static final int notification_action_icon_size = 0x7f0702f3;
    public static final int notification_action_text_size = 0x7f0702f4;
    public static final int notification_big_circle_margin = 0x7f0702f5;
    public static final int notification_content_margin_start = 0x7f0702f6;
    public static final int notification_large_icon_height = 0x7f0702f7;
    public static final int notification_large_icon_width = 0x7f0702f8;
    public static final int notification_main_column_padding_top = 0x7f0702f9;
    public static final int notification_media_narrow_margin = 0x7f0702fa;
    public static final int notification_right_icon_size = 0x7f0702fb;
    public static final int notification_right_side_padding_top = 0x7f0702fc;
    public static final int notification_small_icon_background_padding = 0x7f0702fd;
    public static final int notification_small_icon_size_as_large = 0x7f0702fe;
    public static final int notification_subtext_size = 0x7f0702ff;
    public static final int notification_top_pad = 0x7f070300;
    public static final int notification_top_pad_large_text = 0x7f070301;
    public static final int preference_dropdown_padding_start = 0x7f070310;
    public static final int preference_icon_minWidth = 0x7f070311;
    /**
     * This field and the next one are blank finals with no initializer here. Java requires each to
     * be assigned exactly once before the static initializer finishes, and a missing or duplicate
     * assignment is a compile error. Because they are not constant expressions, every read from
     * another class is a real field access. They cannot be used as switch case labels.
     */
    public static final int shape_preference_width;
    public static final int shape_radius_preference;
    /**
     * This field sits among the two blank finals but has a constant initializer. Unlike them, it
     * is inlined into callers, and moving its assignment into the static block would change that.
     */
    public static final int shape_stroke_preference_width = 0x7f070323;
    /**
     * The seekbar padding ids are constant again, like every field outside the two blank finals.
     */
    public static final int preference_seekbar_padding_horizontal = 0x7f070312;
    public static final int preference_seekbar_padding_vertical = 0x7f070313;
    public static final int preference_seekbar_value_minWidth = 0x7f070314;
    /**
     * The tooltip ids close the list. They too are compile-time constants copied into any class
     * that names them.
     */
    public static final int tooltip_corner_radius = 0x7f070355;
    public static final int tooltip_horizontal_padding = 0x7f070356;
    public static final int tooltip_margin = 0x7f070357;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070358;
    public static final int tooltip_precise_anchor_threshold = 0x7f070359;
    public static final int tooltip_vertical_padding = 0x7f07035a;
    public static final int tooltip_y_offset_non_touch = 0x7f07035b;
    public static final int tooltip_y_offset_touch = 0x7f07035c;

    // Assigned here so these ids are not inlined as compile-time constants.
    static {
        // This block runs once, when the class is first initialized, after the constant fields
        // already hold their values. Reading shape_preference_width from another class before then
        // causes this block to run first, so callers never see it unassigned.
        shape_preference_width = 0x7f070321;
        shape_radius_preference = 0x7f070322;
    }
}

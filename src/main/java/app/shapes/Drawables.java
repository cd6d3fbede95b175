/*
 * Holds int identifiers as public static final fields, and has no methods. Most fields are
 * compile-time constants, so their values are inlined into the classes that use them. Four fields
 * (circle, draughtboard, rounded_square and square) are blank finals given values in the static
 * block. Those four are read from this class at run time rather than copied into callers.
 */
package app.shapes;

/**
 * Drawable resource ids.
 */
public final class Drawables {
    /**
     * The abc_ run has constant initializers, so editing one of these values reaches callers only
     * after they are recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080029;
    public static final int abc_action_bar_item_background_material = 0x7f08002a;
    public static final int abc_btn_borderless_material = 0x7f08002b;
    public static final int abc_btn_check_material = 0x7f08002c;
    /**
     * Fields ending in _anim are separate ids from their non-_anim twins, so each pair carries two
     * independent values.
     */
    public static final int abc_btn_check_material_anim = 0x7f08002d;
    /**
     * The numeric suffixes _000, _015 and similar are part of the names only. Each field is still
     * a single standalone id.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;
    public static final int abc_btn_colored_material = 0x7f080030;
    public static final int abc_btn_default_mtrl_shape = 0x7f080031;
    public static final int abc_btn_radio_material = 0x7f080032;
    public static final int abc_btn_radio_material_anim = 0x7f080033;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;
    public static final int abc_cab_background_internal_bg = 0x7f080038;
    public static final int abc_cab_background_top_material = 0x7f080039;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003a;
    public static final int abc_control_background_material = 0x7f08003b;
    public static final int abc_dialog_material_background = 0x7f08003c;
    public static final int abc_edit_text_material = 0x7f08003d;
    public static final int abc_ic_ab_back_material = 0x7f08003e;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;
    public static final int abc_ic_clear_material = 0x7f080040;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;
    public static final int abc_ic_go_search_api_material = 0x7f080042;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;
    public static final int abc_ic_menu_overflow_material = 0x7f080045;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080048;
    public static final int abc_ic_search_api_material = 0x7f080049;
    public static final int abc_ic_voice_search_api_material = 0x7f08004a;
    public static final int abc_item_background_holo_dark = 0x7f08004b;
    public static final int abc_item_background_holo_light = 0x7f08004c;
    public static final int abc_list_divider_material = 0x7f08004d;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08004e;
    public static final int abc_list_focused_holo = 0x7f08004f;
    public static final int abc_list_longpressed_holo = 0x7f080050;
    public static final int abc_list_pressed_holo_dark = 0x7f080051;
    public static final int abc_list_pressed_holo_light = 0x7f080052;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080053;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080054;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080055;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080056;
    public static final int abc_list_selector_holo_dark = 0x7f080057;
    public static final int abc_list_selector_holo_light = 0x7f080058;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;
    public static final int abc_popup_background_mtrl_mult = 0x7f08005a;
    public static final int abc_ratingbar_indicator_material = 0x7f08005b;
    public static final int abc_ratingbar_material = 0x7f08005c;
    public static final int abc_ratingbar_small_material = 0x7f08005d;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080061;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080062;
    public static final int abc_seekbar_thumb_material = 0x7f080063;
    public static final int abc_seekbar_tick_mark_material = 0x7f080064;
    public static final int abc_seekbar_track_material = 0x7f080065;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080066;
    public static final int abc_spinner_textfield_background_material = 0x7f080067;
    /**
     * The value sequence has gaps in several places, including here. Code should name each id
     * directly rather than derive one from the id beside it.
     */
    public static final int abc_switch_thumb_material = 0x7f08006a;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08006b;
    public static final int abc_tab_indicator_material = 0x7f08006c;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006d;
    public static final int abc_text_cursor_material = 0x7f08006e;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080072;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080073;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080075;
    public static final int abc_textfield_search_material = 0x7f080076;
    public static final int abc_vector_test = 0x7f080077;
    /**
     * The btn_ fields are ordinary inlined constants. The *_to_* names are separate fields from
     * the plain checked, unchecked, on and off ones.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080157;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080158;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080159;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08015a;
    public static final int btn_radio_off_mtrl = 0x7f08015b;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08015c;
    public static final int btn_radio_on_mtrl = 0x7f08015d;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08015e;
    /**
     * circle is a blank final. It is left unset here so that its value lives only in this class
     * and is fetched when read. That means it cannot serve as a switch case label.
     */
    public static final int circle;
    /**
     * color_background sits between two blank finals but is an ordinary constant. Its value is
     * copied into callers at compile time.
     */
    public static final int color_background = 0x7f0801e1;
    /**
     * draughtboard is also assigned in the static block. Java rejects the class if that assignment
     * is dropped or repeated.
     */
    public static final int draughtboard;
    public static final int ic_arrow_down_24dp = 0x7f08024b;
    public static final int notification_action_background = 0x7f08037c;
    public static final int notification_bg = 0x7f08037d;
    public static final int notification_bg_low = 0x7f08037e;
    public static final int notification_bg_low_normal = 0x7f08037f;
    public static final int notification_bg_low_pressed = 0x7f080380;
    public static final int notification_bg_normal = 0x7f080381;
    public static final int notification_bg_normal_pressed = 0x7f080382;
    public static final int notification_icon_background = 0x7f080383;
    public static final int notification_template_icon_bg = 0x7f080386;
    public static final int notification_template_icon_low_bg = 0x7f080387;
    public static final int notification_tile_bg = 0x7f080388;
    public static final int notify_panel_notification_icon_bg = 0x7f08038a;
    public static final int preference_list_divider_material = 0x7f08039a;
    /**
     * rounded_square and square are the last two blank finals. With circle, they match the three
     * constants of the Shape enum by name, though nothing in this class links them.
     */
    public static final int rounded_square;
    public static final int square;
    /**
     * The tooltip_frame pair closes the list as plain constants.
     */
    public static final int tooltip_frame_dark = 0x7f0803c6;
    public static final int tooltip_frame_light = 0x7f0803c7;

    // Assigned here so these ids are not inlined as compile-time constants.
    static {
        // This block runs once during class initialization. Any access to circle, draughtboard,
        // rounded_square or square from outside first triggers it, so readers never see these
        // fields unset.
        circle = 0x7f0801db;
        draughtboard = 0x7f080207;
        rounded_square = 0x7f0803ab;
        square = 0x7f0803b6;
    }
}

/*
 * Holds a flat table of public int constants, one per name, that other code reads by field name;
 * there are no methods, no instance state and nothing that changes after initialization. Most
 * fields are initialized inline with a literal, so they are constant variables whose values Java
 * copies into any code that references them. Three fields are blank finals filled in by the static
 * initializer at the end, so callers read those from this class at run time. Values rise strictly
 * in declaration order, and the names run alphabetically, so every value is distinct, but the
 * numbers have gaps and cannot be derived from a neighbour.
 */
package app.resources;

/**
 * Final with no constructor written, so Java supplies a public no-argument constructor:
 * subclassing is blocked but creating instances is not, and an instance carries nothing because
 * every field is static.
 */
public final class DrawableIds {

    /**
     * Constant variable: the initializer is a literal, so Java copies 2131230761 into each class
     * that names this field when that class is compiled, and a changed number here reaches those
     * callers only once they are rebuilt too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;

    public static final int abc_action_bar_item_background_material = 2131230762;

    public static final int abc_btn_borderless_material = 2131230763;

    public static final int abc_btn_check_material = 2131230764;

    public static final int abc_btn_check_material_anim = 2131230765;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;

    public static final int abc_btn_colored_material = 2131230768;

    public static final int abc_btn_default_mtrl_shape = 2131230769;

    public static final int abc_btn_radio_material = 2131230770;

    public static final int abc_btn_radio_material_anim = 2131230771;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;

    public static final int abc_cab_background_internal_bg = 2131230776;

    public static final int abc_cab_background_top_material = 2131230777;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230778;

    public static final int abc_control_background_material = 2131230779;

    public static final int abc_dialog_material_background = 2131230780;

    public static final int abc_edit_text_material = 2131230781;

    public static final int abc_ic_ab_back_material = 2131230782;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;

    public static final int abc_ic_clear_material = 2131230784;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;

    public static final int abc_ic_go_search_api_material = 2131230786;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;

    public static final int abc_ic_menu_overflow_material = 2131230789;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;

    public static final int abc_ic_search_api_material = 2131230793;

    public static final int abc_ic_voice_search_api_material = 2131230794;

    public static final int abc_item_background_holo_dark = 2131230795;

    public static final int abc_item_background_holo_light = 2131230796;

    public static final int abc_list_divider_material = 2131230797;

    public static final int abc_list_divider_mtrl_alpha = 2131230798;

    public static final int abc_list_focused_holo = 2131230799;

    public static final int abc_list_longpressed_holo = 2131230800;

    public static final int abc_list_pressed_holo_dark = 2131230801;

    public static final int abc_list_pressed_holo_light = 2131230802;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230803;

    public static final int abc_list_selector_background_transition_holo_light = 2131230804;

    public static final int abc_list_selector_disabled_holo_dark = 2131230805;

    public static final int abc_list_selector_disabled_holo_light = 2131230806;

    public static final int abc_list_selector_holo_dark = 2131230807;

    public static final int abc_list_selector_holo_light = 2131230808;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;

    public static final int abc_popup_background_mtrl_mult = 2131230810;

    public static final int abc_ratingbar_indicator_material = 2131230811;

    public static final int abc_ratingbar_material = 2131230812;

    public static final int abc_ratingbar_small_material = 2131230813;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230818;

    public static final int abc_seekbar_thumb_material = 2131230819;

    public static final int abc_seekbar_tick_mark_material = 2131230820;

    public static final int abc_seekbar_track_material = 2131230821;

    public static final int abc_spinner_mtrl_am_alpha = 2131230822;

    public static final int abc_spinner_textfield_background_material = 2131230823;

    /**
     * The value jumps from 2131230823 on the field above to 2131230826 here, skipping two numbers,
     * so adjacent fields cannot be assumed to differ by one.
     */
    public static final int abc_switch_thumb_material = 2131230826;

    public static final int abc_switch_track_mtrl_alpha = 2131230827;

    public static final int abc_tab_indicator_material = 2131230828;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230829;

    public static final int abc_text_cursor_material = 2131230830;

    /**
     * Another jump: 2131230830 above and 2131230834 here, three numbers skipped.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230834;

    public static final int abc_textfield_default_mtrl_alpha = 2131230835;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;

    public static final int abc_textfield_search_material = 2131230838;

    public static final int abc_vector_test = 2131230839;

    /**
     * Gaps widen from here on: 2131230839 above, 2131230850 here, then 2131231022 on the next
     * field.
     */
    public static final int actionmenu_background = 2131230850;

    public static final int avd_hide_password = 2131231022;

    public static final int avd_show_password = 2131231023;

    /**
     * The eight btn_ fields take the consecutive values 2131231063 to 2131231070;
     * button_background below continues that run with 2131231071, but only through the static
     * block.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231063;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231064;

    public static final int btn_checkbox_unchecked_mtrl = 2131231065;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231066;

    public static final int btn_radio_off_mtrl = 2131231067;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231068;

    public static final int btn_radio_on_mtrl = 2131231069;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231070;

    /**
     * Blank final with no initializer, so Java requires the static block at the end to assign it
     * exactly once before initialization of the class completes. Its value, 2131231071, sits just
     * above btn_radio_on_to_off_mtrl_animation's 2131231070, keeping the rising order. Since it is
     * not a constant variable it cannot serve as a case label in a switch.
     */
    public static final int button_background;

    public static final int circle_background = 2131231196;

    public static final int color_picker_circle = 2131231202;

    public static final int design_fab_background = 2131231231;

    public static final int design_ic_visibility = 2131231232;

    public static final int design_ic_visibility_off = 2131231233;

    public static final int design_password_eye = 2131231234;

    public static final int design_snackbar_background = 2131231235;

    /**
     * Blank final like button_background; the static block gives it 2131231236, between
     * design_snackbar_background at 2131231235 and divider at 2131231237.
     */
    public static final int dialog_bg;

    public static final int divider = 2131231237;

    public static final int fastscroller_bubble = 2131231245;

    public static final int fastscroller_handle_horizontal = 2131231246;

    public static final int fastscroller_handle_vertical = 2131231247;

    /**
     * The ic_ fields start at 2131231306 and keep rising with irregular gaps, for example
     * 2131231312 for ic_attach_file_vector then 2131231318 for ic_bell_vector.
     */
    public static final int ic_add_person_vector = 2131231306;

    public static final int ic_arrow_left_vector = 2131231310;

    public static final int ic_arrow_right_vector = 2131231311;

    public static final int ic_attach_file_vector = 2131231312;

    public static final int ic_bell_vector = 2131231318;

    public static final int ic_block_vector = 2131231320;

    public static final int ic_business_vector = 2131231321;

    /**
     * Blank final; the static block gives it 2131231324, which falls between ic_business_vector at
     * 2131231321 and ic_check_vector at 2131231326, so the order still holds.
     */
    public static final int ic_camera_vector;

    public static final int ic_check_vector = 2131231326;

    public static final int ic_chevron_left_vector = 2131231327;

    public static final int ic_chevron_right_small_vector = 2131231328;

    public static final int ic_chevron_right_vector = 2131231329;

    public static final int ic_circle_filled = 2131231330;

    public static final int ic_clock_vector = 2131231333;

    public static final int ic_copy = 2131231342;

    public static final int ic_cross_vector = 2131231343;

    public static final int ic_delete_vector = 2131231348;

    public static final int ic_dialpad_vector = 2131231349;

    public static final int ic_drag_handle_vector = 2131231351;

    public static final int ic_edit_vector = 2131231354;

    public static final int ic_email_vector = 2131231358;

    public static final int ic_facebook_vector = 2131231361;

    /**
     * Forty fields from ic_file_aep through ic_file_zip take the consecutive values 2131231365 to
     * 2131231404 with no gap, one per name in alphabetical order; ic_file_generic sits inside that
     * run at 2131231376.
     */
    public static final int ic_file_aep = 2131231365;

    public static final int ic_file_ai = 2131231366;

    public static final int ic_file_avi = 2131231367;

    public static final int ic_file_css = 2131231368;

    public static final int ic_file_csv = 2131231369;

    public static final int ic_file_dbf = 2131231370;

    public static final int ic_file_doc = 2131231371;

    public static final int ic_file_dwg = 2131231372;

    public static final int ic_file_exe = 2131231373;

    public static final int ic_file_fla = 2131231374;

    public static final int ic_file_flv = 2131231375;

    public static final int ic_file_generic = 2131231376;

    public static final int ic_file_html = 2131231377;

    public static final int ic_file_ics = 2131231378;

    public static final int ic_file_indd = 2131231379;

    public static final int ic_file_iso = 2131231380;

    public static final int ic_file_jpg = 2131231381;

    public static final int ic_file_js = 2131231382;

    public static final int ic_file_json = 2131231383;

    public static final int ic_file_m4a = 2131231384;

    public static final int ic_file_mp3 = 2131231385;

    public static final int ic_file_mp4 = 2131231386;

    public static final int ic_file_ogg = 2131231387;

    public static final int ic_file_pdf = 2131231388;

    public static final int ic_file_plproj = 2131231389;

    public static final int ic_file_png = 2131231390;

    public static final int ic_file_ppt = 2131231391;

    public static final int ic_file_prproj = 2131231392;

    public static final int ic_file_psd = 2131231393;

    public static final int ic_file_rtf = 2131231394;

    public static final int ic_file_sesx = 2131231395;

    public static final int ic_file_sql = 2131231396;

    public static final int ic_file_svg = 2131231397;

    public static final int ic_file_txt = 2131231398;

    public static final int ic_file_vcf = 2131231399;

    public static final int ic_file_wav = 2131231400;

    public static final int ic_file_wmv = 2131231401;

    public static final int ic_file_xls = 2131231402;

    public static final int ic_file_xml = 2131231403;

    public static final int ic_file_zip = 2131231404;

    /**
     * The value right after the ic_file_ run, 2131231405, belongs to this field and not to another
     * ic_file_ name, so a range check over that run has to end at 2131231404.
     */
    public static final int ic_filter_vector = 2131231405;

    public static final int ic_fingerprint_vector = 2131231406;

    public static final int ic_folder_open_vector = 2131231408;

    public static final int ic_folder_vector = 2131231409;

    public static final int ic_group_circle_bg = 2131231414;

    public static final int ic_hide = 2131231415;

    public static final int ic_info = 2131231424;

    public static final int ic_label_vector = 2131231428;

    public static final int ic_lock_vector = 2131231435;

    public static final int ic_microphone_vector = 2131231440;

    public static final int ic_minus_circle_vector = 2131231441;

    public static final int ic_minus_vector = 2131231442;

    public static final int ic_move = 2131231447;

    /**
     * The three ic_mtrl_chip_ fields hold 2131231449 to 2131231451, and the two ic_next_ fields
     * continue straight on with 2131231452 and 2131231453.
     */
    public static final int ic_mtrl_chip_checked_black = 2131231449;

    public static final int ic_mtrl_chip_checked_circle = 2131231450;

    public static final int ic_mtrl_chip_close_circle = 2131231451;

    public static final int ic_next_outline_vector = 2131231452;

    public static final int ic_next_vector = 2131231453;

    public static final int ic_orientation_auto_vector = 2131231456;

    public static final int ic_orientation_landscape_vector = 2131231457;

    public static final int ic_orientation_portrait_vector = 2131231458;

    public static final int ic_pause_outline_vector = 2131231460;

    public static final int ic_pause_vector = 2131231461;

    public static final int ic_people_vector = 2131231463;

    public static final int ic_person_vector = 2131231470;

    public static final int ic_phone_vector = 2131231471;

    public static final int ic_place_vector = 2131231472;

    public static final int ic_play_outline_vector = 2131231475;

    public static final int ic_play_vector = 2131231476;

    public static final int ic_plus_vector = 2131231477;

    public static final int ic_prev_outline_vector = 2131231479;

    public static final int ic_previous_vector = 2131231480;

    public static final int ic_properties_vector = 2131231490;

    public static final int ic_reddit_vector = 2131231492;

    public static final int ic_redo_vector = 2131231493;

    public static final int ic_rename_new = 2131231495;

    public static final int ic_repeat_vector = 2131231496;

    public static final int ic_reset_vector = 2131231497;

    public static final int ic_save_vector = 2131231498;

    public static final int ic_sd_card_vector = 2131231499;

    public static final int ic_search_vector = 2131231500;

    public static final int ic_select_all_vector = 2131231502;

    public static final int ic_share_vector = 2131231517;

    public static final int ic_sim_vector = 2131231518;

    public static final int ic_sms_vector = 2131231519;

    public static final int ic_snooze_vector = 2131231520;

    public static final int ic_sort_vector = 2131231521;

    public static final int ic_star_off_vector = 2131231523;

    public static final int ic_star_on_vector = 2131231524;

    public static final int ic_stop_vector = 2131231526;

    public static final int ic_undo_vector = 2131231532;

    public static final int ic_unhide_vector = 2131231533;

    public static final int ic_usb_vector = 2131231534;

    public static final int ic_vibrate_vector = 2131231536;

    /**
     * The four img_ fields are consecutive, 2131231542 to 2131231545; the next field,
     * mtrl_tabs_default_indicator, jumps to 2131231602.
     */
    public static final int img_color_picker_hue = 2131231542;

    public static final int img_write_storage = 2131231543;

    public static final int img_write_storage_otg = 2131231544;

    public static final int img_write_storage_sd = 2131231545;

    public static final int mtrl_tabs_default_indicator = 2131231602;

    public static final int navigation_empty_icon = 2131231610;

    /**
     * Eight notification_ fields run without a gap from 2131231612 to 2131231619; the template
     * fields then resume at 2131231622 after a skip of two.
     */
    public static final int notification_action_background = 2131231612;

    public static final int notification_bg = 2131231613;

    public static final int notification_bg_low = 2131231614;

    public static final int notification_bg_low_normal = 2131231615;

    public static final int notification_bg_low_pressed = 2131231616;

    public static final int notification_bg_normal = 2131231617;

    public static final int notification_bg_normal_pressed = 2131231618;

    public static final int notification_icon_background = 2131231619;

    public static final int notification_template_icon_bg = 2131231622;

    public static final int notification_template_icon_low_bg = 2131231623;

    public static final int notification_tile_bg = 2131231624;

    public static final int notify_panel_notification_icon_bg = 2131231626;

    /**
     * selector at 2131231662 and shortcut_plus at 2131231666 are three numbers apart, another gap
     * in the sequence.
     */
    public static final int selector = 2131231662;

    public static final int shortcut_plus = 2131231666;

    public static final int tooltip_frame_dark = 2131231686;

    public static final int tooltip_frame_light = 2131231687;

    /**
     * transparent_button and transparent_button_pressed hold the adjacent values 2131231689 and
     * 2131231690.
     */
    public static final int transparent_button = 2131231689;

    public static final int transparent_button_pressed = 2131231690;

    /**
     * Largest value in the table, 2131231696, which is 16251951 below Integer.MAX_VALUE, so every
     * field is positive and fits in a signed int.
     */
    public static final int widget_round_background = 2131231696;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // Runs once, when the class is initialized; the first read of button_background, dialog_bg
        // or ic_camera_vector triggers that initialization, whereas reading any inline constant
        // above does not, because its value is already copied into the caller.
        button_background = 2131231071;
        // Since callers read this field at run time, changing 2131231236 here reaches them without
        // rebuilding them, unlike the inline constants above.
        dialog_bg = 2131231236;
        // Each of the three blank finals must be assigned exactly once in this block; dropping one
        // of these lines, or assigning one twice, fails to compile.
        ic_camera_vector = 2131231324;
    }
}

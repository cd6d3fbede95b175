/*
 * Maps names to fixed int ids through public static fields, with no methods and no instance state.
 * Most fields are initialized on their own line with a constant, which makes them compile-time
 * constants that javac copies into every class that reads them. The eleven fields declared without
 * a value get theirs in the static block at the end, and other classes read those from this class
 * at run time. Every id is distinct. Ids rise with the names in character-code order, the
 * block-assigned ones included, even where a field is declared out of that order.
 */
package app.res.dimen;

/**
 * Callers read ids as DrawableRes.name and never need an instance. Declaration order is not value
 * order: app_icon is declared before the apnxt_ fields, yet its id sorts after theirs. So finding
 * the field for a given number means comparing values, not counting positions.
 */
public final class DrawableRes {
    /**
     * A field initialized with a literal like this is a compile-time constant. A caller that reads
     * it gets 2131230761 baked into its own class file. If the number here changes, that caller
     * keeps the old value until it is itself recompiled. Reading a constant like this also never
     * triggers initialization of DrawableRes.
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
    public static final int abc_star_black_48dp = 2131230824;
    public static final int abc_star_half_black_48dp = 2131230825;
    public static final int abc_switch_thumb_material = 2131230826;
    public static final int abc_switch_track_mtrl_alpha = 2131230827;
    public static final int abc_tab_indicator_material = 2131230828;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230829;
    public static final int abc_text_cursor_material = 2131230830;
    public static final int abc_text_select_handle_left_mtrl = 2131230831;
    public static final int abc_text_select_handle_middle_mtrl = 2131230832;
    public static final int abc_text_select_handle_right_mtrl = 2131230833;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230834;
    public static final int abc_textfield_default_mtrl_alpha = 2131230835;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;
    public static final int abc_textfield_search_material = 2131230838;
    public static final int abc_vector_test = 2131230839;
    public static final int about_arrow = 2131230840;
    public static final int about_us_bg = 2131230841;
    public static final int about_us_fb = 2131230842;
    public static final int about_us_insta = 2131230843;
    public static final int about_us_logo = 2131230844;
    public static final int about_us_twitter = 2131230845;
    public static final int aboutus_otherapp = 2131230846;
    public static final int aboutus_privacy = 2131230847;
    public static final int aboutus_tnc = 2131230848;
    public static final int aboutus_website = 2131230849;
    /**
     * Ids need not be consecutive. The one above is 2131230849 and this one is 2131230851, and no
     * field in this class holds 2131230850.
     */
    public static final int admob_close_button_black_circle_white_cross = 2131230851;
    public static final int admob_close_button_white_circle_black_cross = 2131230852;
    /**
     * Declared final with no initializer, so it is not a constant expression. It cannot be used as
     * a switch case label or an annotation value, both of which need one. The compiler requires
     * exactly one assignment to it, made in the static block at the end, where it gets 2131230930.
     * That places it after apnxt_x_icon's 2131230929, since "apn" sorts before "app".
     */
    public static final int app_icon;
    /**
     * Starts a run of 33 fields, 2131230897 through 2131230929, rising by one per field down to
     * apnxt_x_icon.
     */
    public static final int apnxt_adchoices = 2131230897;
    public static final int apnxt_ads_empty_star = 2131230898;
    public static final int apnxt_ads_full_star = 2131230899;
    public static final int apnxt_ads_i_icon = 2131230900;
    public static final int apnxt_ads_mute = 2131230901;
    public static final int apnxt_ads_rating_bar = 2131230902;
    public static final int apnxt_ads_unmute = 2131230903;
    public static final int apnxt_banner_empty_star = 2131230904;
    public static final int apnxt_banner_full_star = 2131230905;
    public static final int apnxt_banner_i_icon = 2131230906;
    public static final int apnxt_banner_mute = 2131230907;
    public static final int apnxt_banner_pause = 2131230908;
    public static final int apnxt_banner_play = 2131230909;
    public static final int apnxt_banner_rating_bar = 2131230910;
    public static final int apnxt_banner_unmute = 2131230911;
    public static final int apnxt_big_play_button = 2131230912;
    public static final int apnxt_green_round_rect = 2131230913;
    public static final int apnxt_green_round_rect_banner = 2131230914;
    public static final int apnxt_loader = 2131230915;
    public static final int apnxt_na_i_icon_dark = 2131230916;
    public static final int apnxt_na_i_icon_light = 2131230917;
    public static final int apnxt_na_mute = 2131230918;
    public static final int apnxt_na_pause = 2131230919;
    public static final int apnxt_na_play = 2131230920;
    public static final int apnxt_na_unmute = 2131230921;
    public static final int apnxt_play_button = 2131230922;
    public static final int apnxt_progressbar = 2131230923;
    public static final int apnxt_small_play_button = 2131230924;
    public static final int apnxt_streaming_loader = 2131230925;
    public static final int apnxt_v = 2131230926;
    public static final int apnxt_white_rect = 2131230927;
    public static final int apnxt_white_round_rect = 2131230928;
    public static final int apnxt_x_icon = 2131230929;
    /**
     * 2131230931 follows app_icon's 2131230930 rather than apnxt_x_icon's 2131230929. So the
     * block-assigned id sits between the two runs of constants.
     */
    public static final int applovin_card_learn_more = 2131230931;
    public static final int applovin_card_muted = 2131230932;
    public static final int applovin_card_replay = 2131230933;
    public static final int applovin_card_unmuted = 2131230934;
    /**
     * Jumps from 2131230934 to 2131230970. None of the 35 values between is held by any field
     * here.
     */
    public static final int applovin_ic_check_mark_bordered = 2131230970;
    public static final int applovin_ic_check_mark_borderless = 2131230971;
    public static final int applovin_ic_disclosure_arrow = 2131230972;
    public static final int applovin_ic_mediation_adcolony = 2131230973;
    public static final int applovin_ic_mediation_admob = 2131230974;
    public static final int applovin_ic_mediation_amazon_marketplace = 2131230975;
    public static final int applovin_ic_mediation_amazon_tam = 2131230976;
    public static final int applovin_ic_mediation_applovin = 2131230977;
    public static final int applovin_ic_mediation_bidmachine = 2131230978;
    public static final int applovin_ic_mediation_chartboost = 2131230979;
    public static final int applovin_ic_mediation_criteo = 2131230980;
    public static final int applovin_ic_mediation_facebook = 2131230981;
    public static final int applovin_ic_mediation_fyber = 2131230982;
    public static final int applovin_ic_mediation_google_ad_manager = 2131230983;
    public static final int applovin_ic_mediation_hyprmx = 2131230984;
    public static final int applovin_ic_mediation_inmobi = 2131230985;
    public static final int applovin_ic_mediation_ironsource = 2131230986;
    public static final int applovin_ic_mediation_line = 2131230987;
    public static final int applovin_ic_mediation_maio = 2131230988;
    public static final int applovin_ic_mediation_mintegral = 2131230989;
    /**
     * The run that starts at 2131230970 rises by one per field, except that 2131230990 is skipped
     * just before this one.
     */
    public static final int applovin_ic_mediation_mopub = 2131230991;
    public static final int applovin_ic_mediation_mytarget = 2131230992;
    public static final int applovin_ic_mediation_nend = 2131230993;
    public static final int applovin_ic_mediation_ogury_presage = 2131230994;
    public static final int applovin_ic_mediation_pangle = 2131230995;
    public static final int applovin_ic_mediation_placeholder = 2131230996;
    public static final int applovin_ic_mediation_smaato = 2131230997;
    public static final int applovin_ic_mediation_snap = 2131230998;
    public static final int applovin_ic_mediation_tapjoy = 2131230999;
    public static final int applovin_ic_mediation_tiktok = 2131231000;
    public static final int applovin_ic_mediation_unity = 2131231001;
    public static final int applovin_ic_mediation_verizon = 2131231002;
    public static final int applovin_ic_mediation_verve = 2131231003;
    public static final int applovin_ic_mediation_vungle = 2131231004;
    public static final int applovin_ic_mediation_yandex = 2131231005;
    public static final int applovin_ic_share = 2131231009;
    public static final int applovin_ic_white_small = 2131231012;
    public static final int applovin_ic_x_mark = 2131231013;
    public static final int avd_hide_password = 2131231022;
    public static final int avd_show_password = 2131231023;
    public static final int banner_border = 2131231026;
    public static final int bg_purchage_ok = 2131231031;
    public static final int bg_rate_us_v2 = 2131231032;
    public static final int bg_remove_ads_v2 = 2131231034;
    public static final int bg_restart_later = 2131231035;
    public static final int bg_restart_now = 2131231036;
    public static final int billing_close = 2131231039;
    public static final int billing_detail_bg = 2131231040;
    /**
     * Another blank final, read from this class at run time rather than copied into callers. Its
     * value, 2131231041, set in the static block, falls right after billing_detail_bg's
     * 2131231040. Callers reading it always see the value assigned there, even without
     * recompiling.
     */
    public static final int blank;
    public static final int btn_checkbox_checked_mtrl = 2131231063;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231064;
    public static final int btn_checkbox_unchecked_mtrl = 2131231065;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231066;
    public static final int btn_radio_off_mtrl = 2131231067;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231068;
    public static final int btn_radio_on_mtrl = 2131231069;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231070;
    public static final int button_background = 2131231071;
    public static final int button_v2_password = 2131231072;
    public static final int chekit = 2131231194;
    public static final int circle = 2131231195;
    public static final int circular_drawable = 2131231199;
    public static final int circuler_bottom_bg = 2131231200;
    public static final int color_background = 2131231201;
    /**
     * Begins a run of nineteen ids, 2131231203 through 2131231221, rising by one per field;
     * 2131231202 is not held by any field.
     */
    public static final int common_full_open_on_phone = 2131231203;
    public static final int common_google_signin_btn_icon_dark = 2131231204;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231205;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231206;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231207;
    public static final int common_google_signin_btn_icon_disabled = 2131231208;
    public static final int common_google_signin_btn_icon_light = 2131231209;
    public static final int common_google_signin_btn_icon_light_focused = 2131231210;
    public static final int common_google_signin_btn_icon_light_normal = 2131231211;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231212;
    public static final int common_google_signin_btn_text_dark = 2131231213;
    public static final int common_google_signin_btn_text_dark_focused = 2131231214;
    public static final int common_google_signin_btn_text_dark_normal = 2131231215;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231216;
    public static final int common_google_signin_btn_text_disabled = 2131231217;
    public static final int common_google_signin_btn_text_light = 2131231218;
    public static final int common_google_signin_btn_text_light_focused = 2131231219;
    public static final int common_google_signin_btn_text_light_normal = 2131231220;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231221;
    /**
     * Gets 2131231222 in the static block. That exactly fills the space between 2131231221 above
     * and counter_bg's 2131231223 below.
     */
    public static final int corner_color;
    public static final int counter_bg = 2131231223;
    public static final int cross = 2131231224;
    public static final int dash_line = 2131231228;
    public static final int design_fab_background = 2131231231;
    public static final int design_ic_visibility = 2131231232;
    public static final int design_ic_visibility_off = 2131231233;
    public static final int design_password_eye = 2131231234;
    public static final int design_snackbar_background = 2131231235;
    public static final int draughtboard = 2131231239;
    public static final int exit_bg_type2 = 2131231240;
    public static final int exit_btn_bg = 2131231241;
    public static final int exit_btn_bg_type2 = 2131231242;
    public static final int googleg_disabled_color_18 = 2131231287;
    public static final int googleg_standard_color_18 = 2131231288;
    public static final int ic_arrow_down_24dp = 2131231307;
    public static final int ic_back_arrow = 2131231313;
    public static final int ic_baseline_close_24 = 2131231315;
    public static final int ic_clock_black_24dp = 2131231332;
    /**
     * Assigned 2131231347 in the static block, between ic_clock_black_24dp's 2131231332 and the
     * next field's 2131231359. The first read of this or any other block-assigned field
     * initializes DrawableRes if that has not happened yet.
     */
    public static final int ic_default_exit_image;
    /**
     * Gets 2131231359, one below ic_exit_background's constant 2131231360. The two neighbours
     * therefore differ in whether callers copy the value or read it from this class.
     */
    public static final int ic_exit_app_list_default;
    public static final int ic_exit_background = 2131231360;
    public static final int ic_gift = 2131231411;
    public static final int ic_inapp = 2131231418;
    public static final int ic_inapp_back_arrow = 2131231419;
    public static final int ic_inapp_back_close = 2131231420;
    public static final int ic_inapp_checkbox = 2131231421;
    public static final int ic_inapp_checked = 2131231422;
    public static final int ic_inapp_unchecked = 2131231423;
    public static final int ic_keyboard_black_24dp = 2131231427;
    public static final int ic_m3_chip_check = 2131231436;
    public static final int ic_m3_chip_checked_circle = 2131231437;
    public static final int ic_m3_chip_close = 2131231438;
    public static final int ic_more_app_with_ad = 2131231444;
    public static final int ic_more_app_with_ad_black = 2131231445;
    public static final int ic_mtrl_checked_circle = 2131231448;
    public static final int ic_mtrl_chip_checked_black = 2131231449;
    public static final int ic_mtrl_chip_checked_circle = 2131231450;
    public static final int ic_mtrl_chip_close_circle = 2131231451;
    public static final int ic_notification = 2131231455;
    public static final int ic_powered_by = 2131231478;
    public static final int ic_prime_title_icon = 2131231482;
    public static final int ic_pro_dot = 2131231484;
    public static final int ic_pro_icon = 2131231486;
    public static final int ic_pro_icon_purchase = 2131231487;
    public static final int ic_star = 2131231522;
    public static final int ic_vpn_dash = 2131231537;
    public static final int ic_whats_delete_icon_new = 2131231538;
    public static final int ic_whats_status_icon_new_ = 2131231539;
    public static final int inapp_bg_rectangle = 2131231546;
    public static final int inapp_button_active = 2131231547;
    /**
     * The inapp_ fields from inapp_bg_rectangle to inapp_video_thumbnail hold the unbroken run
     * 2131231546 to 2131231556, one id per field. This field's 2131231548 comes from the static
     * block while its neighbours are constants. Changing one id in this run therefore affects
     * callers differently depending on which kind of field it is.
     */
    public static final int inapp_corner_color_unselect;
    public static final int inapp_crown = 2131231549;
    /**
     * Block-assigned 2131231550, with inapp_madel next at 2131231551. Both sit between
     * inapp_crown's 2131231549 and inapp_more_musics's 2131231552.
     */
    public static final int inapp_des_icon;
    public static final int inapp_madel;
    public static final int inapp_more_musics = 2131231552;
    public static final int inapp_remove_ads = 2131231553;
    /**
     * Block-assigned 2131231554, followed by inapp_unsub_btn's 2131231555. inapp_video_thumbnail's
     * constant 2131231556 then closes the inapp_ run.
     */
    public static final int inapp_sub_btn;
    public static final int inapp_unsub_btn;
    public static final int inapp_video_thumbnail = 2131231556;
    public static final int line = 2131231560;
    public static final int list_item_bg_normal = 2131231562;
    public static final int list_item_bg_pressed = 2131231563;
    public static final int list_selector = 2131231564;
    public static final int m3_appbar_background = 2131231566;
    public static final int m3_popupmenu_background_overlay = 2131231567;
    public static final int m3_radiobutton_ripple = 2131231568;
    public static final int m3_selection_control_ripple = 2131231569;
    public static final int m3_tabs_background = 2131231570;
    public static final int m3_tabs_line_indicator = 2131231571;
    public static final int m3_tabs_rounded_line_indicator = 2131231572;
    public static final int m3_tabs_transparent_background = 2131231573;
    /**
     * Starts a run of 28 fields, 2131231583 through 2131231610, rising by one per field down to
     * navigation_empty_icon.
     */
    public static final int material_cursor_drawable = 2131231583;
    public static final int material_ic_calendar_black_24dp = 2131231584;
    public static final int material_ic_clear_black_24dp = 2131231585;
    public static final int material_ic_edit_black_24dp = 2131231586;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231587;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231588;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231589;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231590;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231591;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231592;
    public static final int mtrl_dialog_background = 2131231593;
    public static final int mtrl_dropdown_arrow = 2131231594;
    public static final int mtrl_ic_arrow_drop_down = 2131231595;
    public static final int mtrl_ic_arrow_drop_up = 2131231596;
    public static final int mtrl_ic_cancel = 2131231597;
    public static final int mtrl_ic_error = 2131231598;
    public static final int mtrl_navigation_bar_item_background = 2131231599;
    public static final int mtrl_popupmenu_background = 2131231600;
    public static final int mtrl_popupmenu_background_overlay = 2131231601;
    public static final int mtrl_tabs_default_indicator = 2131231602;
    public static final int native_button_rounded_corners_shape = 2131231603;
    public static final int native_flag_rounded_corners_shape = 2131231604;
    public static final int native_large_button_color = 2131231605;
    public static final int native_med_bg = 2131231606;
    public static final int native_med_button_color = 2131231607;
    public static final int native_med_button_color_grid = 2131231608;
    public static final int native_rect_button_color = 2131231609;
    public static final int navigation_empty_icon = 2131231610;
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
    public static final int notification_type1_btn = 2131231625;
    public static final int notify_panel_notification_icon_bg = 2131231626;
    public static final int preference_list_divider_material = 2131231642;
    public static final int primimum_bg_color = 2131231643;
    public static final int pro_header = 2131231644;
    public static final int prompt_bg = 2131231645;
    public static final int rate_like = 2131231646;
    public static final int rounded_square = 2131231659;
    public static final int splash_btn = 2131231669;
    public static final int square = 2131231670;
    /**
     * The last blank final in the class; the static block gives it 2131231671, directly after
     * square's 2131231670. Like the other ten, it is not a constant expression, so it cannot serve
     * where Java demands one.
     */
    public static final int status_app_icon;
    public static final int test_custom_background = 2131231677;
    public static final int test_level_drawable = 2131231678;
    public static final int text_view_background = 2131231679;
    public static final int tooltip_frame_dark = 2131231686;
    public static final int tooltip_frame_light = 2131231687;
    /**
     * 2131231688 is the largest id in the class, and every other field holds a smaller value.
     */
    public static final int transparent = 2131231688;

    // Assigned here rather than inline so these ids are not compile-time constants
    static {
        // Runs once, when DrawableRes is first initialized. That happens on the first read of a
        // block-assigned field, not on reads of the constants. None of these assignments reads
        // another field, so their order does not change any value. Each of the eleven blank finals
        // must be assigned exactly once here, or the class does not compile.
        app_icon = 2131230930;
        // 2131231041 falls between billing_detail_bg's 2131231040 and btn_checkbox_checked_mtrl's
        // 2131231063, which keeps the name order of the ids.
        blank = 2131231041;
        // 2131231222 fits between the last common_ id, 2131231221, and counter_bg's 2131231223.
        corner_color = 2131231222;
        // 2131231347 lies between ic_clock_black_24dp's 2131231332 and ic_exit_app_list_default's
        // 2131231359. Several values in that range are held by no field.
        ic_default_exit_image = 2131231347;
        ic_exit_app_list_default = 2131231359;
        // 2131231548 stays inside the inapp_ run, between inapp_button_active's 2131231547 and
        // inapp_crown's 2131231549.
        inapp_corner_color_unselect = 2131231548;
        inapp_des_icon = 2131231550;
        inapp_madel = 2131231551;
        // 2131231554 and the next assignment's 2131231555 sit between inapp_remove_ads's
        // 2131231553 and inapp_video_thumbnail's 2131231556.
        inapp_sub_btn = 2131231554;
        inapp_unsub_btn = 2131231555;
        // 2131231671 lies between square's 2131231670 and test_custom_background's 2131231677.
        status_app_icon = 2131231671;
    }
}

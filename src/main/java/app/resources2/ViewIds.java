/*
 * Holds public static final int constants, one per name, with no methods; Java copies each value
 * into every class that reads it, so callers must be recompiled to see a changed value. Names are
 * in ASCII order, where uppercase letters sort before the underscore and the underscore before
 * lowercase letters. Values rise strictly along that order from 2131361859 to 2131363976, so all
 * values are distinct and none falls in the StringIds range.
 */
package app.resources2;

public final class ViewIds {
   /**
    * The smallest value in the class; the next name starts a run of 32 consecutive values,
    * 2131361860 to 2131361891.
    */
   public static final int accessibility_action_clickable_span = 2131361859;
   /**
    * The numeric suffixes are sorted as text, not as numbers, so 10 through 19 come right after 1,
    * and each value follows the suffix's text position rather than the number it carries.
    */
   public static final int accessibility_custom_action_0 = 2131361860;
   public static final int accessibility_custom_action_1 = 2131361861;
   public static final int accessibility_custom_action_10 = 2131361862;
   public static final int accessibility_custom_action_11 = 2131361863;
   public static final int accessibility_custom_action_12 = 2131361864;
   public static final int accessibility_custom_action_13 = 2131361865;
   public static final int accessibility_custom_action_14 = 2131361866;
   public static final int accessibility_custom_action_15 = 2131361867;
   public static final int accessibility_custom_action_16 = 2131361868;
   public static final int accessibility_custom_action_17 = 2131361869;
   public static final int accessibility_custom_action_18 = 2131361870;
   public static final int accessibility_custom_action_19 = 2131361871;
   /**
    * Worked example: suffix 2 is the thirteenth name in text order, after 0, 1 and 10 through 19,
    * so its value is 2131361860 plus 12, giving 2131361872; a value therefore cannot be computed
    * as a base plus the suffix.
    */
   public static final int accessibility_custom_action_2 = 2131361872;
   public static final int accessibility_custom_action_20 = 2131361873;
   public static final int accessibility_custom_action_21 = 2131361874;
   public static final int accessibility_custom_action_22 = 2131361875;
   public static final int accessibility_custom_action_23 = 2131361876;
   public static final int accessibility_custom_action_24 = 2131361877;
   public static final int accessibility_custom_action_25 = 2131361878;
   public static final int accessibility_custom_action_26 = 2131361879;
   public static final int accessibility_custom_action_27 = 2131361880;
   public static final int accessibility_custom_action_28 = 2131361881;
   public static final int accessibility_custom_action_29 = 2131361882;
   public static final int accessibility_custom_action_3 = 2131361883;
   public static final int accessibility_custom_action_30 = 2131361884;
   public static final int accessibility_custom_action_31 = 2131361885;
   public static final int accessibility_custom_action_4 = 2131361886;
   public static final int accessibility_custom_action_5 = 2131361887;
   public static final int accessibility_custom_action_6 = 2131361888;
   public static final int accessibility_custom_action_7 = 2131361889;
   public static final int accessibility_custom_action_8 = 2131361890;
   public static final int accessibility_custom_action_9 = 2131361891;
   /**
    * Values jump by 6 from the last custom action; the seven action_bar names then take 2131361897
    * to 2131361903 in a row, with action_bar first because it is a prefix of the others.
    */
   public static final int action_bar = 2131361897;
   public static final int action_bar_activity_content = 2131361898;
   public static final int action_bar_container = 2131361899;
   public static final int action_bar_root = 2131361900;
   public static final int action_bar_spinner = 2131361901;
   public static final int action_bar_subtitle = 2131361902;
   public static final int action_bar_title = 2131361903;
   /**
    * Values are not contiguous across the class, here jumping from 2131361903 to 2131361906, so a
    * name's position gives no way to derive its value.
    */
   public static final int action_container = 2131361906;
   public static final int action_context_bar = 2131361907;
   public static final int action_divider = 2131361908;
   public static final int action_image = 2131361909;
   public static final int action_menu_divider = 2131361911;
   public static final int action_menu_presenter = 2131361912;
   public static final int action_mode_bar = 2131361913;
   public static final int action_mode_bar_stub = 2131361914;
   public static final int action_mode_close_button = 2131361915;
   public static final int action_text = 2131361925;
   public static final int actions = 2131361927;
   public static final int activity_chooser_view_content = 2131361929;
   public static final int add = 2131361947;
   public static final int alertTitle = 2131362022;
   public static final int async = 2131362102;
   public static final int blocking = 2131362156;
   /**
    * The three btnC names take 2131362178 to 2131362180, ordered by the letter after btnC (a, o,
    * r), while btnNavUp jumps to 2131362182.
    */
   public static final int btnCancel = 2131362178;
   public static final int btnConfirm = 2131362179;
   public static final int btnCreateFolder = 2131362180;
   public static final int btnNavUp = 2131362182;
   public static final int buttonPanel = 2131362224;
   public static final int checkbox = 2131362386;
   public static final int checked = 2131362387;
   public static final int chronometer = 2131362393;
   public static final int content = 2131362462;
   public static final int contentPanel = 2131362463;
   public static final int custom = 2131362490;
   public static final int customPanel = 2131362491;
   public static final int decor_content_parent = 2131362529;
   public static final int default_activity_button = 2131362530;
   public static final int dialog_button = 2131362551;
   public static final int directoryInfo = 2131362610;
   public static final int directoryList = 2131362611;
   public static final int divider = 2131362619;
   /**
    * editText sorts before edit_query because uppercase T is below the underscore in ASCII,
    * matching 2131362642 before 2131362644.
    */
   public static final int editText = 2131362642;
   public static final int edit_query = 2131362644;
   public static final int expand_activities_button = 2131362680;
   public static final int expanded_menu = 2131362683;
   public static final int footer = 2131362746;
   public static final int forever = 2131362747;
   public static final int fragment_container_view_tag = 2131362749;
   public static final int group_divider = 2131362795;
   public static final int home = 2131362818;
   public static final int horizontalDivider = 2131362822;
   public static final int icon = 2131362830;
   public static final int icon_group = 2131362832;
   public static final int image = 2131362839;
   public static final int info = 2131362876;
   public static final int italic = 2131362888;
   public static final int item1 = 2131362890;
   public static final int item2 = 2131362891;
   public static final int item3 = 2131362892;
   /**
    * line1 and line3 hold the consecutive values 2131363000 and 2131363001, so a suffix has no
    * arithmetic link to the value even when two names differ only in it.
    */
   public static final int line1 = 2131363000;
   public static final int line3 = 2131363001;
   /**
    * listMode comes before list_item because uppercase M is below the underscore.
    */
   public static final int listMode = 2131363014;
   public static final int list_item = 2131363017;
   public static final int main = 2131363097;
   public static final int message = 2131363162;
   public static final int msgText = 2131363196;
   public static final int multiply = 2131363220;
   public static final int new_folder_item = 2131363296;
   public static final int none = 2131363311;
   public static final int normal = 2131363312;
   /**
    * The three notification names hold 2131363318 to 2131363320, the shortest first because a
    * prefix sorts before any longer name that starts with it.
    */
   public static final int notification_background = 2131363318;
   public static final int notification_main_column = 2131363319;
   public static final int notification_main_column_container = 2131363320;
   public static final int off = 2131363329;
   public static final int on = 2131363330;
   public static final int parentPanel = 2131363352;
   public static final int progress_circular = 2131363411;
   public static final int progress_horizontal = 2131363413;
   public static final int radio = 2131363434;
   public static final int right_icon = 2131363522;
   public static final int right_side = 2131363523;
   public static final int screen = 2131363573;
   public static final int scrollIndicatorDown = 2131363575;
   public static final int scrollIndicatorUp = 2131363576;
   public static final int scrollView = 2131363577;
   /**
    * The search names share a prefix but not a contiguous block: values step by 1 to 4 from
    * 2131363583 to 2131363600.
    */
   public static final int search_badge = 2131363583;
   public static final int search_bar = 2131363584;
   public static final int search_button = 2131363585;
   public static final int search_close_btn = 2131363587;
   public static final int search_edit_frame = 2131363589;
   public static final int search_go_btn = 2131363590;
   public static final int search_mag_icon = 2131363592;
   public static final int search_plate = 2131363594;
   public static final int search_src_text = 2131363598;
   public static final int search_voice_btn = 2131363600;
   public static final int select_dialog_listview = 2131363608;
   public static final int shortcut = 2131363621;
   public static final int spacer = 2131363650;
   public static final int special_effects_controller_view_tag = 2131363651;
   public static final int split_action_bar = 2131363655;
   public static final int src_atop = 2131363660;
   public static final int src_in = 2131363661;
   public static final int src_over = 2131363662;
   public static final int submenuarrow = 2131363678;
   public static final int submit_area = 2131363679;
   public static final int tabMode = 2131363701;
   /**
    * The 13 tag names through tag_window_insets_animation_callback hold an unbroken run,
    * 2131363704 to 2131363716.
    */
   public static final int tag_accessibility_actions = 2131363704;
   public static final int tag_accessibility_clickable_spans = 2131363705;
   public static final int tag_accessibility_heading = 2131363706;
   public static final int tag_accessibility_pane_title = 2131363707;
   public static final int tag_on_apply_window_listener = 2131363708;
   public static final int tag_on_receive_content_listener = 2131363709;
   public static final int tag_on_receive_content_mime_types = 2131363710;
   public static final int tag_screen_reader_focusable = 2131363711;
   public static final int tag_state_description = 2131363712;
   public static final int tag_transition_group = 2131363713;
   public static final int tag_unhandled_key_event_manager = 2131363714;
   public static final int tag_unhandled_key_listeners = 2131363715;
   public static final int tag_window_insets_animation_callback = 2131363716;
   /**
    * text sorts before text2 as its prefix, and text2 before textSpacerNoButtons because the digit
    * 2 is below uppercase S; values 2131363721 and 2131363722 follow that order.
    */
   public static final int text = 2131363721;
   public static final int text2 = 2131363722;
   public static final int textSpacerNoButtons = 2131363724;
   public static final int textSpacerNoTitle = 2131363725;
   public static final int time = 2131363765;
   /**
    * The uppercase-before-underscore rule orders title, titleDividerNoCustom and title_template as
    * 2131363770, 2131363776 and 2131363777.
    */
   public static final int title = 2131363770;
   public static final int titleDividerNoCustom = 2131363776;
   public static final int title_template = 2131363777;
   public static final int topPanel = 2131363788;
   /**
    * txtvSelectedFolder, txtvSelectedFolderLabel, unchecked and uniform form one run of four
    * values, 2131363903 to 2131363906, across two initial letters.
    */
   public static final int txtvSelectedFolder = 2131363903;
   public static final int txtvSelectedFolderLabel = 2131363904;
   public static final int unchecked = 2131363905;
   public static final int uniform = 2131363906;
   public static final int up = 2131363909;
   public static final int view_tree_lifecycle_owner = 2131363940;
   public static final int view_tree_saved_state_registry_owner = 2131363941;
   public static final int view_tree_view_model_store_owner = 2131363942;
   public static final int visible_removing_fragment_view_tag = 2131363945;
   /**
    * The largest value in the class; every value stays below Integer.MAX_VALUE, 2147483647, so the
    * values keep this ascending order when compared as signed ints.
    */
   public static final int wrap_content = 2131363976;
}

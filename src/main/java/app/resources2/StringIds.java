/*
 * Holds public static final int constants, one per name, with no methods, so Java copies each
 * value into every class that reads it, and callers see a changed value only after they are
 * recompiled. Names follow ASCII order and values rise strictly with them, from 2131886112 to
 * 2131887507, so no two names share a value. This range lies wholly above the ViewIds range, so no
 * value appears in both classes.
 */
package app.resources2;

public final class StringIds {
   /**
    * The 27 names from here through abc_toolbar_collapse_description hold consecutive values,
    * 2131886112 up to 2131886138, so a new name inside this run has no free value between its
    * neighbours.
    */
   public static final int abc_action_bar_home_description = 2131886112;
   public static final int abc_action_bar_up_description = 2131886113;
   public static final int abc_action_menu_overflow_description = 2131886114;
   public static final int abc_action_mode_done = 2131886115;
   public static final int abc_activity_chooser_view_see_all = 2131886116;
   public static final int abc_activitychooserview_choose_application = 2131886117;
   public static final int abc_capital_off = 2131886118;
   public static final int abc_capital_on = 2131886119;
   public static final int abc_menu_alt_shortcut_label = 2131886120;
   public static final int abc_menu_ctrl_shortcut_label = 2131886121;
   public static final int abc_menu_delete_shortcut_label = 2131886122;
   public static final int abc_menu_enter_shortcut_label = 2131886123;
   public static final int abc_menu_function_shortcut_label = 2131886124;
   public static final int abc_menu_meta_shortcut_label = 2131886125;
   public static final int abc_menu_shift_shortcut_label = 2131886126;
   public static final int abc_menu_space_shortcut_label = 2131886127;
   public static final int abc_menu_sym_shortcut_label = 2131886128;
   public static final int abc_prepend_shortcut_label = 2131886129;
   public static final int abc_search_hint = 2131886130;
   public static final int abc_searchview_description_clear = 2131886131;
   public static final int abc_searchview_description_query = 2131886132;
   public static final int abc_searchview_description_search = 2131886133;
   public static final int abc_searchview_description_submit = 2131886134;
   public static final int abc_searchview_description_voice = 2131886135;
   public static final int abc_shareactionprovider_share_with = 2131886136;
   public static final int abc_shareactionprovider_share_with_application = 2131886137;
   public static final int abc_toolbar_collapse_description = 2131886138;
   public static final int cancel_label = 2131886355;
   public static final int confirm_label = 2131886412;
   /**
    * ASCII order puts create_folder_error before its longer forms because a prefix sorts first,
    * and before create_folder_label because e precedes l; the six values 2131886443 to 2131886448
    * follow that order one by one.
    */
   public static final int create_folder_error = 2131886443;
   public static final int create_folder_error_already_exists = 2131886444;
   public static final int create_folder_error_no_write_access = 2131886445;
   public static final int create_folder_label = 2131886446;
   public static final int create_folder_msg = 2131886447;
   public static final int create_folder_success = 2131886448;
   public static final int search_menu_title = 2131887316;
   public static final int selected_folder_label = 2131887335;
   public static final int status_bar_notification_info_overflow = 2131887425;
   public static final int up_label = 2131887507;
}

/*
 * Holds int constants under fixed names, which other code reads through the field names; the class
 * has no methods or instances of its own. All but one field are initialised in their declarations,
 * which makes them compile-time constants that callers inline when compiled, so any change here
 * needs those callers rebuilt. The remaining field is set in the static block and is read from
 * this class at run time.
 */
package e.a0;

public final class c_2 {
    /**
     * Entries are sorted by name as plain strings, each name has a distinct value, and the values
     * rise with that order.
     */
    public static final int accessibility_action_clickable_span = 2131361859;
    public static final int accessibility_custom_action_0 = 2131361860;
    public static final int accessibility_custom_action_1 = 2131361861;
    /**
     * String order puts _10 through _19 before _2, so _1 is 2131361861, _10 is 2131361862 and _2
     * only comes at 2131361872. A loop over the numeric suffixes cannot assume consecutive values.
     */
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
    /**
     * The suffixes stop at _31, giving 32 custom action names counting from _0.
     */
    public static final int accessibility_custom_action_31 = 2131361885;
    public static final int accessibility_custom_action_4 = 2131361886;
    public static final int accessibility_custom_action_5 = 2131361887;
    public static final int accessibility_custom_action_6 = 2131361888;
    public static final int accessibility_custom_action_7 = 2131361889;
    public static final int accessibility_custom_action_8 = 2131361890;
    public static final int accessibility_custom_action_9 = 2131361891;
    /**
     * Values need not be consecutive: action_container is 2131361906 and action_divider is
     * 2131361908.
     */
    public static final int action_container = 2131361906;
    public static final int action_divider = 2131361908;
    public static final int action_image = 2131361909;
    public static final int action_text = 2131361925;
    public static final int actions = 2131361927;
    public static final int async = 2131362102;
    public static final int blocking = 2131362156;
    public static final int chronometer = 2131362393;
    public static final int dialog_button = 2131362551;
    public static final int forever = 2131362747;
    public static final int icon = 2131362830;
    public static final int icon_group = 2131362832;
    public static final int info = 2131362876;
    public static final int italic = 2131362888;
    /**
     * The only field without an initializer gets its value from the static block, so it is not a
     * constant expression and cannot appear in a switch case label. Its value 2131362914 still
     * fits the ascending order between italic and line1.
     */
    public static final int item_touch_helper_previous_elevation;
    public static final int line1 = 2131363000;
    public static final int line3 = 2131363001;
    public static final int normal = 2131363312;
    public static final int notification_background = 2131363318;
    public static final int notification_main_column = 2131363319;
    public static final int notification_main_column_container = 2131363320;
    public static final int right_icon = 2131363522;
    public static final int right_side = 2131363523;
    public static final int tag_accessibility_actions = 2131363704;
    public static final int tag_accessibility_clickable_spans = 2131363705;
    public static final int tag_accessibility_heading = 2131363706;
    public static final int tag_accessibility_pane_title = 2131363707;
    public static final int tag_screen_reader_focusable = 2131363711;
    public static final int tag_transition_group = 2131363713;
    public static final int tag_unhandled_key_event_manager = 2131363714;
    public static final int tag_unhandled_key_listeners = 2131363715;
    public static final int text = 2131363721;
    public static final int text2 = 2131363722;
    public static final int time = 2131363765;
    public static final int title = 2131363770;

    static {
        // This must be the single assignment of the blank final; assigning it twice or not at all
        // fails compilation.
        item_touch_helper_previous_elevation = 2131362914;
    }
}

/*
 * Holds a flat table of named int keys that other code compares against or passes around by value.
 * Every key is a compile-time constant, so it is read but never changed, and there is no method or
 * shared state. Every value has the upper sixteen bits 0x7F0A; only the lower half differs, from
 * 0x0002 up to 0x0897. Declaration order mostly follows ascending value but breaks in several
 * places, so neither position nor a neighbour's value tells you another key.
 */
package app.res.dimen;

/**
 * Declared final so it cannot be subclassed, and it has no instance members, so all use goes
 * through the static fields below. Each field is static final int with a literal initializer, so
 * javac copies the number into every class that reads it. Changing a value here leaves callers
 * compiled earlier holding the old number until they are rebuilt as well.
 */
public final class ViewIds {
    /**
     * Lowest value in the table: 0x7F0A0002 is 2131361794 in decimal (0x7F000000 is 2130706432,
     * plus 0x000A0000 which is 655360, plus 2). The top byte 0x7F is below 0x80, so this and every
     * other value here is positive as a signed int. Ordering comparisons therefore behave as on
     * ordinary numbers. No constant equals 0, so a zero int can never match any of these keys.
     */
    public static final int ARGB = 0x7F0A0002;
    /**
     * BOTTOM_END and BOTTOM_START hold the consecutive values 0x0003 and 0x0004, but they are
     * paired only by name. Code that needs the partner of one must name it rather than add or
     * subtract one. TOP_END and TOP_START sit at 0x002C and 0x002D, but the lowercase end and
     * start sit far apart at 0x035B and 0x0751.
     */
    public static final int BOTTOM_END = 0x7F0A0003;
    public static final int BOTTOM_START = 0x7F0A0004;
    /**
     * CIRCLE (0x7F0A0014) is a different constant from the lowercase circle below (0x7F0A025A).
     * Java names are case-sensitive, so picking the wrong case compiles cleanly yet yields another
     * number. The same holds for SQUARE and square, and for tv_Header and tv_header.
     */
    public static final int CIRCLE = 0x7F0A0014;
    /**
     * CMYK and CMYK255 are adjacent at 0x0015 and 0x0016, but the digits in the second name play
     * no part in its value; it is simply the next key after CMYK.
     */
    public static final int CMYK = 0x7F0A0015;
    public static final int CMYK255 = 0x7F0A0016;
    public static final int DECIMAL = 0x7F0A0018;
    /**
     * These fields are constant expressions, so any of them can serve as a case label in a switch
     * on an int. A single switch that listed two labels with the same value would fail to compile
     * as a duplicate case. That keeps the values within such a switch distinct without any check
     * at run time.
     */
    public static final int HEX = 0x7F0A001A;
    public static final int HSL = 0x7F0A001B;
    public static final int HSV = 0x7F0A001C;
    public static final int NO_DEBUG = 0x7F0A001F;
    public static final int RGB = 0x7F0A0020;
    public static final int ROUNDED_SQUARE = 0x7F0A0021;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take the consecutive values 0x0024 to 0x0026, after a
     * gap from NO_DEBUG (0x001F) and RGB (0x0020) to ROUNDED_SQUARE (0x0021). No value between
     * 0x0022 and 0x0023 appears in this table.
     */
    public static final int SHOW_ALL = 0x7F0A0024;
    public static final int SHOW_PATH = 0x7F0A0025;
    public static final int SHOW_PROGRESS = 0x7F0A0026;
    public static final int SQUARE = 0x7F0A0027;
    public static final int TOP_END = 0x7F0A002C;
    public static final int TOP_START = 0x7F0A002D;
    /**
     * The lowercase names start here at 0x7F0A0042. That is above every uppercase name before it,
     * the highest of which is TOP_START at 0x7F0A002D. The two groups therefore never interleave
     * by value, and no constant in the table falls between 0x002E and 0x0041.
     */
    public static final int accelerate = 0x7F0A0042;
    public static final int accessibility_action_clickable_span = 0x7F0A0043;
    /**
     * The values follow the text order of these names, not their numeric suffixes. _0 is 0x0044
     * and _1 is 0x0045, then _10 through _19 take 0x0046 to 0x004F, and _2 only arrives at 0x0050.
     * Computing accessibility_custom_action_0 + n gives the wrong key for any n of 2 or more; for
     * n = 2 it yields 0x0046, which is _10. The set covers suffixes 0 to 31, thirty-two constants
     * filling 0x0044 to 0x0063 with no gap.
     */
    public static final int accessibility_custom_action_0 = 0x7F0A0044;
    public static final int accessibility_custom_action_1 = 0x7F0A0045;
    public static final int accessibility_custom_action_10 = 0x7F0A0046;
    public static final int accessibility_custom_action_11 = 0x7F0A0047;
    public static final int accessibility_custom_action_12 = 0x7F0A0048;
    public static final int accessibility_custom_action_13 = 0x7F0A0049;
    public static final int accessibility_custom_action_14 = 0x7F0A004A;
    public static final int accessibility_custom_action_15 = 0x7F0A004B;
    public static final int accessibility_custom_action_16 = 0x7F0A004C;
    public static final int accessibility_custom_action_17 = 0x7F0A004D;
    public static final int accessibility_custom_action_18 = 0x7F0A004E;
    public static final int accessibility_custom_action_19 = 0x7F0A004F;
    public static final int accessibility_custom_action_2 = 0x7F0A0050;
    public static final int accessibility_custom_action_20 = 0x7F0A0051;
    public static final int accessibility_custom_action_21 = 0x7F0A0052;
    public static final int accessibility_custom_action_22 = 0x7F0A0053;
    public static final int accessibility_custom_action_23 = 0x7F0A0054;
    public static final int accessibility_custom_action_24 = 0x7F0A0055;
    public static final int accessibility_custom_action_25 = 0x7F0A0056;
    public static final int accessibility_custom_action_26 = 0x7F0A0057;
    public static final int accessibility_custom_action_27 = 0x7F0A0058;
    public static final int accessibility_custom_action_28 = 0x7F0A0059;
    public static final int accessibility_custom_action_29 = 0x7F0A005A;
    public static final int accessibility_custom_action_3 = 0x7F0A005B;
    public static final int accessibility_custom_action_30 = 0x7F0A005C;
    public static final int accessibility_custom_action_31 = 0x7F0A005D;
    public static final int accessibility_custom_action_4 = 0x7F0A005E;
    public static final int accessibility_custom_action_5 = 0x7F0A005F;
    public static final int accessibility_custom_action_6 = 0x7F0A0060;
    public static final int accessibility_custom_action_7 = 0x7F0A0061;
    public static final int accessibility_custom_action_8 = 0x7F0A0062;
    public static final int accessibility_custom_action_9 = 0x7F0A0063;
    /**
     * action0 at 0x0064 directly follows accessibility_custom_action_9 at 0x0063. The next key,
     * action_bar, jumps to 0x0069, so 0x0065 to 0x0068 are absent here. Gaps like this recur
     * throughout, so the number of constants can't be worked out from the span of values.
     */
    public static final int action0 = 0x7F0A0064;
    /**
     * The seven action_bar names fill 0x0069 to 0x006F with no gap, in the text order of their
     * suffixes. action_container then resumes at 0x0072.
     */
    public static final int action_bar = 0x7F0A0069;
    public static final int action_bar_activity_content = 0x7F0A006A;
    public static final int action_bar_container = 0x7F0A006B;
    public static final int action_bar_root = 0x7F0A006C;
    public static final int action_bar_spinner = 0x7F0A006D;
    public static final int action_bar_subtitle = 0x7F0A006E;
    public static final int action_bar_title = 0x7F0A006F;
    public static final int action_container = 0x7F0A0072;
    public static final int action_context_bar = 0x7F0A0073;
    public static final int action_divider = 0x7F0A0074;
    public static final int action_image = 0x7F0A0075;
    public static final int action_menu_divider = 0x7F0A0077;
    public static final int action_menu_presenter = 0x7F0A0078;
    public static final int action_mode_bar = 0x7F0A0079;
    public static final int action_mode_bar_stub = 0x7F0A007A;
    public static final int action_mode_close_button = 0x7F0A007B;
    /**
     * action_share at 0x0084 follows action_mode_close_button at 0x007B. The eight values 0x007C
     * to 0x0083 between them are not used by any constant here.
     */
    public static final int action_share = 0x7F0A0084;
    public static final int action_text = 0x7F0A0085;
    public static final int actions = 0x7F0A0087;
    public static final int activity_chooser_view_content = 0x7F0A0089;
    /**
     * The names beginning with ad cluster between 0x0091 and 0x00A8 but are not contiguous. For
     * example, ad_choices_container at 0x0092 is followed by ad_control_button at 0x0095.
     * Related-looking names therefore cannot be reached from one another by a fixed offset.
     */
    public static final int ad = 0x7F0A0091;
    public static final int ad_choices_container = 0x7F0A0092;
    public static final int ad_control_button = 0x7F0A0095;
    public static final int ad_controls_view = 0x7F0A0096;
    public static final int ad_presenter_view = 0x7F0A0098;
    public static final int ad_txt = 0x7F0A0099;
    public static final int ad_view_container = 0x7F0A009A;
    public static final int add = 0x7F0A009B;
    public static final int adjust_height = 0x7F0A009E;
    public static final int adjust_width = 0x7F0A009F;
    public static final int adsNativeExit = 0x7F0A00A1;
    public static final int ads_layout = 0x7F0A00A2;
    public static final int adsimage = 0x7F0A00A8;
    public static final int alertTitle = 0x7F0A00E6;
    public static final int aligned = 0x7F0A00E7;
    public static final int always = 0x7F0A00EA;
    public static final int animateToEnd = 0x7F0A00EB;
    public static final int animateToStart = 0x7F0A00EC;
    public static final int appDescriptionTextView = 0x7F0A00F1;
    public static final int appDownloadButton = 0x7F0A00F2;
    public static final int appIcon = 0x7F0A00F3;
    public static final int appName = 0x7F0A00F5;
    public static final int appRating = 0x7F0A00F6;
    public static final int appTitleTextView = 0x7F0A00F7;
    /**
     * The nine appinstall_ constants run from 0x0108 to 0x0110 and are declared before app_icon,
     * whose value 0x00FB is smaller. This is the first point where declaration order and value
     * order disagree. A binary search over the values in declaration order would therefore miss
     * entries, even though most of the table is ascending.
     */
    public static final int appinstall_app_icon = 0x7F0A0108;
    public static final int appinstall_body = 0x7F0A0109;
    public static final int appinstall_call_to_action = 0x7F0A010A;
    public static final int appinstall_headline = 0x7F0A010B;
    public static final int appinstall_image = 0x7F0A010C;
    public static final int appinstall_media = 0x7F0A010D;
    public static final int appinstall_price = 0x7F0A010E;
    public static final int appinstall_stars = 0x7F0A010F;
    public static final int appinstall_store = 0x7F0A0110;
    /**
     * app_icon at 0x00FB belongs by value just after appTitleTextView at 0x00F7. Sorting the table
     * by value would move it up past all nine appinstall_ declarations.
     */
    public static final int app_icon = 0x7F0A00FB;
    /**
     * The eight applovin_ constants fill 0x0111 to 0x0118 with no gap. apps_container then jumps
     * to 0x012C, leaving nineteen unused values between them.
     */
    public static final int applovin_card_overlay_learn_more_image = 0x7F0A0111;
    public static final int applovin_card_overlay_learn_more_layout = 0x7F0A0112;
    public static final int applovin_card_overlay_learn_more_text = 0x7F0A0113;
    public static final int applovin_card_overlay_replay_image = 0x7F0A0114;
    public static final int applovin_card_overlay_replay_layout = 0x7F0A0115;
    public static final int applovin_card_overlay_replay_text = 0x7F0A0116;
    public static final int applovin_media_image = 0x7F0A0117;
    public static final int applovin_media_replay_overlay = 0x7F0A0118;
    public static final int apps_container = 0x7F0A012C;
    public static final int arc = 0x7F0A012D;
    public static final int asConfigured = 0x7F0A0135;
    public static final int async = 0x7F0A0136;
    public static final int auto = 0x7F0A0142;
    public static final int autoComplete = 0x7F0A0143;
    public static final int autoCompleteToEnd = 0x7F0A0144;
    public static final int autoCompleteToStart = 0x7F0A0145;
    public static final int automatic = 0x7F0A0146;
    public static final int backgroundPreview = 0x7F0A014A;
    public static final int background_image = 0x7F0A014B;
    /**
     * The four banner_ constants fill 0x014C to 0x014F. Here, and in the interstitial_, mrec_,
     * native_, rewarded_ and rewarded_interstitial_ groups, each control_button sits exactly one
     * below its control_view, for example 0x0444 and 0x0445. The shown ad_control_button and
     * ad_controls_view follow the same step, at 0x0095 and 0x0096. Relying on that +1 step still
     * ties callers to the current numbering, so naming both constants is the robust choice.
     */
    public static final int banner_ad_view_container = 0x7F0A014C;
    public static final int banner_control_button = 0x7F0A014D;
    public static final int banner_control_view = 0x7F0A014E;
    public static final int banner_label = 0x7F0A014F;
    public static final int barrier = 0x7F0A0154;
    public static final int baseline = 0x7F0A015C;
    public static final int bg = 0x7F0A0160;
    public static final int blocking = 0x7F0A016C;
    public static final int bottom = 0x7F0A0171;
    public static final int bounce = 0x7F0A0177;
    /**
     * The five browser_actions_ constants fill 0x017C to 0x0180 consecutively, ordered by the text
     * of their suffixes.
     */
    public static final int browser_actions_header_text = 0x7F0A017C;
    public static final int browser_actions_menu_item_icon = 0x7F0A017D;
    public static final int browser_actions_menu_item_text = 0x7F0A017E;
    public static final int browser_actions_menu_items = 0x7F0A017F;
    public static final int browser_actions_menu_view = 0x7F0A0180;
    public static final int btn_campaign = 0x7F0A018C;
    public static final int btn_dismiss = 0x7F0A0192;
    public static final int btn_download_now = 0x7F0A0193;
    public static final int btn_exit_more = 0x7F0A0194;
    public static final int btn_pro = 0x7F0A019F;
    /**
     * button (0x01AB), button_one (0x01B9) and button_two (0x01BB) are not adjacent. The words one
     * and two in the names do not give their distance from button.
     */
    public static final int button = 0x7F0A01AB;
    public static final int buttonPanel = 0x7F0A01B0;
    public static final int button_one = 0x7F0A01B9;
    public static final int button_two = 0x7F0A01BB;
    public static final int buttondemo = 0x7F0A01BD;
    public static final int campaignContainer = 0x7F0A01CD;
    public static final int campaignToolbar = 0x7F0A01CE;
    public static final int cancel_action = 0x7F0A01D0;
    public static final int cancel_button = 0x7F0A01D2;
    public static final int cardView_dp = 0x7F0A01E0;
    public static final int card_top = 0x7F0A01E9;
    public static final int cb = 0x7F0A01F4;
    public static final int center = 0x7F0A023D;
    public static final int centerCrop = 0x7F0A023E;
    public static final int centerInside = 0x7F0A0240;
    public static final int chain = 0x7F0A0243;
    public static final int channel_container = 0x7F0A0250;
    public static final int checkbox = 0x7F0A0252;
    public static final int checked = 0x7F0A0253;
    /**
     * chip, chip1, chip2, chip3 and chip_group fill 0x0254 to 0x0258. Because the suffixes are
     * single digits, text order matches numeric order here, so chip + n equals chipN for n from 1
     * to 3. That is unlike the two-digit accessibility_custom_action_ suffixes above.
     */
    public static final int chip = 0x7F0A0254;
    public static final int chip1 = 0x7F0A0255;
    public static final int chip2 = 0x7F0A0256;
    public static final int chip3 = 0x7F0A0257;
    public static final int chip_group = 0x7F0A0258;
    public static final int chronometer = 0x7F0A0259;
    public static final int circle = 0x7F0A025A;
    public static final int circle_center = 0x7F0A025B;
    public static final int clear_text = 0x7F0A025C;
    public static final int click = 0x7F0A025E;
    public static final int click_txt = 0x7F0A025F;
    public static final int clockwise = 0x7F0A0262;
    public static final int close = 0x7F0A0263;
    public static final int closeRl = 0x7F0A0264;
    public static final int close_exit_layout = 0x7F0A0265;
    public static final int colorPreview = 0x7F0A026A;
    public static final int color_dialog_container = 0x7F0A026B;
    public static final int color_view = 0x7F0A0283;
    public static final int complete = 0x7F0A0286;
    public static final int compress = 0x7F0A0288;
    public static final int confirm_button = 0x7F0A0289;
    public static final int container = 0x7F0A029C;
    public static final int contairads = 0x7F0A029D;
    public static final int content = 0x7F0A029E;
    public static final int contentPanel = 0x7F0A029F;
    public static final int contentTitle = 0x7F0A02A0;
    /**
     * The six contentad_ constants fill 0x02A3 to 0x02A8 consecutively, just after contentTitle at
     * 0x02A0, with 0x02A1 and 0x02A2 unused.
     */
    public static final int contentad_advertiser = 0x7F0A02A3;
    public static final int contentad_body = 0x7F0A02A4;
    public static final int contentad_call_to_action = 0x7F0A02A5;
    public static final int contentad_headline = 0x7F0A02A6;
    public static final int contentad_image = 0x7F0A02A7;
    public static final int contentad_logo = 0x7F0A02A8;
    public static final int conti_with_ads = 0x7F0A02A9;
    public static final int contiguous = 0x7F0A02AA;
    public static final int coordinator = 0x7F0A02AC;
    /**
     * cos at 0x02AD and sin at 0x072F are far apart. Their positions come from where the names
     * sort, not from any pairing between them.
     */
    public static final int cos = 0x7F0A02AD;
    public static final int counterclockwise = 0x7F0A02AF;
    public static final int cpIcon = 0x7F0A02B0;
    public static final int cross_prompt = 0x7F0A02B6;
    public static final int custom = 0x7F0A02BA;
    public static final int customPanel = 0x7F0A02BB;
    public static final int cut = 0x7F0A02D0;
    public static final int dark = 0x7F0A02D4;
    public static final int date_picker_actions = 0x7F0A02DD;
    public static final int decelerate = 0x7F0A02DF;
    public static final int decelerateAndComplete = 0x7F0A02E0;
    public static final int decor_content_parent = 0x7F0A02E1;
    public static final int default_activity_button = 0x7F0A02E2;
    public static final int deltaRelative = 0x7F0A02E8;
    public static final int desc = 0x7F0A02EA;
    public static final int description = 0x7F0A02EB;
    public static final int description_text = 0x7F0A02EC;
    /**
     * The seven design_ names fill 0x02ED to 0x02F3 with no gap, and designed_native_ads directly
     * follows design_navigation_view.
     */
    public static final int design_bottom_sheet = 0x7F0A02ED;
    public static final int design_menu_item_action_area = 0x7F0A02EE;
    public static final int design_menu_item_action_area_stub = 0x7F0A02EF;
    public static final int design_menu_item_text = 0x7F0A02F0;
    public static final int design_native_ads_container = 0x7F0A02F1;
    public static final int design_navigation_view = 0x7F0A02F2;
    public static final int designed_native_ads = 0x7F0A02F3;
    public static final int detailImageView = 0x7F0A02F4;
    public static final int details_description = 0x7F0A02F5;
    public static final int dialog_button = 0x7F0A02F7;
    public static final int disableRL = 0x7F0A0337;
    public static final int discreteList = 0x7F0A0339;
    public static final int disjoint = 0x7F0A033A;
    public static final int dont_show = 0x7F0A033D;
    public static final int dont_showSpace = 0x7F0A033E;
    public static final int download_item = 0x7F0A033F;
    /**
     * The six drag constants fill 0x0342 to 0x0347 in the order Down, End, Left, Right, Start, Up.
     * Opposite directions are not at a fixed offset: Left and Right are one apart, while Down and
     * Up are five apart.
     */
    public static final int dragDown = 0x7F0A0342;
    public static final int dragEnd = 0x7F0A0343;
    public static final int dragLeft = 0x7F0A0344;
    public static final int dragRight = 0x7F0A0345;
    public static final int dragStart = 0x7F0A0346;
    public static final int dragUp = 0x7F0A0347;
    public static final int dropdown_editable = 0x7F0A034A;
    public static final int dropdown_menu = 0x7F0A034B;
    public static final int dropdown_noneditable = 0x7F0A034C;
    /**
     * easeIn, easeInOut and easeOut take 0x034E to 0x0350, again in text order rather than in any
     * order of effect.
     */
    public static final int easeIn = 0x7F0A034E;
    public static final int easeInOut = 0x7F0A034F;
    public static final int easeOut = 0x7F0A0350;
    public static final int edit_query = 0x7F0A0354;
    public static final int edittext_dropdown_editable = 0x7F0A0356;
    public static final int edittext_dropdown_noneditable = 0x7F0A0357;
    public static final int elastic = 0x7F0A0358;
    public static final int end = 0x7F0A035B;
    public static final int endToStart = 0x7F0A035C;
    public static final int end_padder = 0x7F0A035D;
    /**
     * exit at 0x0366 skips 0x0367, then exit_banner through exit_type5_rv fill 0x0368 to 0x036F.
     */
    public static final int exit = 0x7F0A0366;
    public static final int exit_banner = 0x7F0A0368;
    public static final int exit_btn = 0x7F0A0369;
    public static final int exit_btn_no = 0x7F0A036A;
    public static final int exit_btn_yes = 0x7F0A036B;
    public static final int exit_native_large = 0x7F0A036C;
    public static final int exit_type4_banner = 0x7F0A036D;
    public static final int exit_type4_header = 0x7F0A036E;
    public static final int exit_type5_rv = 0x7F0A036F;
    /**
     * The seven exo_ constants fill 0x0371 to 0x0377 consecutively, directly after exit_type5_rv
     * at 0x036F, with 0x0370 unused.
     */
    public static final int exo_check = 0x7F0A0371;
    public static final int exo_icon = 0x7F0A0372;
    public static final int exo_main_text = 0x7F0A0373;
    public static final int exo_settings_listview = 0x7F0A0374;
    public static final int exo_sub_text = 0x7F0A0375;
    public static final int exo_text = 0x7F0A0376;
    public static final int exo_track_selection_view = 0x7F0A0377;
    public static final int expand_activities_button = 0x7F0A0378;
    public static final int expandbigtext = 0x7F0A0379;
    public static final int expanded_menu = 0x7F0A037B;
    public static final int extra = 0x7F0A0383;
    public static final int fade = 0x7F0A0388;
    public static final int fake_privacy_icon = 0x7F0A0389;
    public static final int feature_text = 0x7F0A0391;
    public static final int fill = 0x7F0A039B;
    public static final int filled = 0x7F0A039E;
    public static final int fit = 0x7F0A03A4;
    /**
     * fitCenter, fitEnd and fitStart take 0x03A5 to 0x03A7, but fitXY is 0x03A9. Code stepping
     * through the fit variants by +1 would land on 0x03A8, which no constant here holds.
     */
    public static final int fitCenter = 0x7F0A03A5;
    public static final int fitEnd = 0x7F0A03A6;
    public static final int fitStart = 0x7F0A03A7;
    public static final int fitXY = 0x7F0A03A9;
    public static final int fixed = 0x7F0A03AA;
    public static final int fixed_height = 0x7F0A03AB;
    public static final int fixed_width = 0x7F0A03AC;
    /**
     * fl1container to fl5container fill 0x03AD to 0x03B1. flNcontainer therefore equals
     * fl1container + (N - 1) for N from 1 to 5; for example fl4container is 0x03AD + 3 = 0x03B0.
     */
    public static final int fl1container = 0x7F0A03AD;
    public static final int fl2container = 0x7F0A03AE;
    public static final int fl3container = 0x7F0A03AF;
    public static final int fl4container = 0x7F0A03B0;
    public static final int fl5container = 0x7F0A03B1;
    public static final int flip = 0x7F0A03B6;
    public static final int floating = 0x7F0A03B7;
    public static final int footer = 0x7F0A03BA;
    public static final int forever = 0x7F0A03BB;
    public static final int fragment_container_view_tag = 0x7F0A03BD;
    public static final int frame_dialog = 0x7F0A03BF;
    public static final int fullscreen_header = 0x7F0A03C3;
    public static final int ghost_view = 0x7F0A03C5;
    public static final int ghost_view_holder = 0x7F0A03C6;
    public static final int glide_custom_view_target_tag = 0x7F0A03C7;
    public static final int gone = 0x7F0A03E7;
    public static final int group_divider = 0x7F0A03EB;
    public static final int guideline = 0x7F0A03EF;
    public static final int hardware = 0x7F0A03FA;
    public static final int header = 0x7F0A03FB;
    public static final int header_title = 0x7F0A03FC;
    public static final int home = 0x7F0A0402;
    public static final int honorRequest = 0x7F0A0404;
    public static final int horizontal = 0x7F0A0405;
    public static final int icon = 0x7F0A040E;
    public static final int icon_frame = 0x7F0A040F;
    public static final int icon_group = 0x7F0A0410;
    public static final int icon_only = 0x7F0A0413;
    public static final int ignore = 0x7F0A0415;
    public static final int ignoreRequest = 0x7F0A0416;
    public static final int image = 0x7F0A0417;
    /**
     * image1 to image5 fill 0x0418 to 0x041C directly after image at 0x0417, so image + n equals
     * imageN for n from 1 to 5. For example, 0x0417 + 3 = 0x041A, which is image3.
     */
    public static final int image1 = 0x7F0A0418;
    public static final int image2 = 0x7F0A0419;
    public static final int image3 = 0x7F0A041A;
    public static final int image4 = 0x7F0A041B;
    public static final int image5 = 0x7F0A041C;
    public static final int imageOk = 0x7F0A041D;
    public static final int imageRL = 0x7F0A041E;
    public static final int imageView = 0x7F0A041F;
    public static final int imageView1 = 0x7F0A0420;
    public static final int imageViewMadel = 0x7F0A0426;
    public static final int image_view = 0x7F0A042C;
    public static final int img_missed = 0x7F0A0432;
    public static final int info = 0x7F0A043C;
    public static final int inhouse_img = 0x7F0A043E;
    public static final int inhouse_lay = 0x7F0A043F;
    public static final int inhouse_text = 0x7F0A0440;
    public static final int install = 0x7F0A0442;
    public static final int interstitial_control_button = 0x7F0A0444;
    public static final int interstitial_control_view = 0x7F0A0445;
    public static final int invisible = 0x7F0A0446;
    public static final int inward = 0x7F0A0447;
    public static final int italic = 0x7F0A0448;
    /**
     * item1 to item3 take 0x044A to 0x044C. itemRelativeLayout follows at 0x044D, so a loop that
     * runs past item3 by one would reach that unrelated key.
     */
    public static final int item1 = 0x7F0A044A;
    public static final int item2 = 0x7F0A044B;
    public static final int item3 = 0x7F0A044C;
    public static final int itemRelativeLayout = 0x7F0A044D;
    public static final int item_touch_helper_previous_elevation = 0x7F0A0462;
    /**
     * The iv_ constants are scattered between 0x0471 and 0x0498 with many unused values in
     * between. For example, iv_back at 0x0472 is followed by iv_cross at 0x0487.
     */
    public static final int iv_arrow = 0x7F0A0471;
    public static final int iv_back = 0x7F0A0472;
    public static final int iv_cross = 0x7F0A0487;
    public static final int iv_fb = 0x7F0A0489;
    public static final int iv_icon = 0x7F0A048B;
    public static final int iv_icon1 = 0x7F0A048C;
    public static final int iv_insta = 0x7F0A048D;
    public static final int iv_offer_pro = 0x7F0A0490;
    public static final int iv_powered_by = 0x7F0A0493;
    public static final int iv_pro = 0x7F0A0494;
    public static final int iv_purchased_icon = 0x7F0A0495;
    public static final int iv_rate_us = 0x7F0A0496;
    public static final int iv_small_image = 0x7F0A0497;
    public static final int iv_twitter = 0x7F0A0498;
    public static final int jumpToEnd = 0x7F0A0499;
    public static final int jumpToStart = 0x7F0A049A;
    public static final int label = 0x7F0A049B;
    public static final int labeled = 0x7F0A049C;
    public static final int largeCampaign = 0x7F0A049D;
    public static final int largeImageCampaign = 0x7F0A049E;
    public static final int later = 0x7F0A049F;
    public static final int layout = 0x7F0A04A0;
    public static final int layoutBottom = 0x7F0A04A1;
    public static final int layoutHeader = 0x7F0A04A2;
    public static final int layoutMiddle = 0x7F0A04A3;
    public static final int layoutTop = 0x7F0A04A5;
    /**
     * leave is declared after left and leftToRight, but its value 0x04A8 is one below left at
     * 0x04A9. Value order and declaration order disagree again here.
     */
    public static final int left = 0x7F0A04A9;
    public static final int leftToRight = 0x7F0A04AA;
    public static final int leave = 0x7F0A04A8;
    public static final int light = 0x7F0A04B5;
    public static final int lincall = 0x7F0A04B7;
    public static final int linear = 0x7F0A04BC;
    public static final int linear1 = 0x7F0A04BD;
    public static final int linearLayout = 0x7F0A04BE;
    public static final int linearLayoutCompat = 0x7F0A04BF;
    public static final int lintext = 0x7F0A04C4;
    /**
     * listMode (0x04C6) and listView (0x04C7) are declared before line1 and line3. Those two
     * belong by value between lincall (0x04B7) and linear (0x04BC).
     */
    public static final int listMode = 0x7F0A04C6;
    public static final int listView = 0x7F0A04C7;
    public static final int line1 = 0x7F0A04B8;
    /**
     * line3 is 0x04B9, only one above line1 at 0x04B8, so the digit in the name does not give the
     * offset.
     */
    public static final int line3 = 0x7F0A04B9;
    public static final int list_item = 0x7F0A04C9;
    public static final int little_play_button = 0x7F0A04D0;
    /**
     * ll and ll1 to ll5 fill 0x04D1 to 0x04D6, so llN equals ll + N for N from 1 to 5. The next
     * ll_ key, ll_banner_native_layout, jumps to 0x04E7.
     */
    public static final int ll = 0x7F0A04D1;
    public static final int ll1 = 0x7F0A04D2;
    public static final int ll2 = 0x7F0A04D3;
    public static final int ll3 = 0x7F0A04D4;
    public static final int ll4 = 0x7F0A04D5;
    public static final int ll5 = 0x7F0A04D6;
    public static final int ll_banner_native_layout = 0x7F0A04E7;
    public static final int ll_bottom = 0x7F0A04E8;
    public static final int ll_button = 0x7F0A04E9;
    public static final int ll_header = 0x7F0A04F1;
    public static final int ll_logos = 0x7F0A04F4;
    public static final int ll_pro_des = 0x7F0A04FC;
    public static final int ll_progress_layout = 0x7F0A04FD;
    public static final int ll_type4 = 0x7F0A050B;
    public static final int llterm = 0x7F0A050D;
    public static final int loader = 0x7F0A050E;
    public static final int logo = 0x7F0A0512;
    public static final int lottie = 0x7F0A0514;
    public static final int lottieRL = 0x7F0A0515;
    public static final int lottie_layer_name = 0x7F0A0516;
    public static final int mRecyclerView = 0x7F0A0518;
    /**
     * main_collapsing_ is declared before main_framelayout_title and main_textview_title, yet its
     * value 0x051D is the highest of the three. Sorted by value, the order is 0x051B, 0x051C,
     * 0x051D.
     */
    public static final int main_appbar = 0x7F0A051A;
    public static final int main_collapsing_ = 0x7F0A051D;
    public static final int main_framelayout_title = 0x7F0A051B;
    public static final int main_textview_title = 0x7F0A051C;
    public static final int manage_subs_details = 0x7F0A0528;
    public static final int manange_subs = 0x7F0A0529;
    public static final int masked = 0x7F0A052B;
    /**
     * The six material_clock_ constants fill 0x052E to 0x0533. The material_ run continues to
     * 0x0541 with one gap at 0x0539, between material_minute_tv at 0x0538 and
     * material_textinput_timepicker at 0x053A.
     */
    public static final int material_clock_display = 0x7F0A052E;
    public static final int material_clock_face = 0x7F0A052F;
    public static final int material_clock_hand = 0x7F0A0530;
    public static final int material_clock_period_am_button = 0x7F0A0531;
    public static final int material_clock_period_pm_button = 0x7F0A0532;
    public static final int material_clock_period_toggle = 0x7F0A0533;
    public static final int material_hour_text_input = 0x7F0A0534;
    public static final int material_hour_tv = 0x7F0A0535;
    public static final int material_label = 0x7F0A0536;
    public static final int material_minute_text_input = 0x7F0A0537;
    public static final int material_minute_tv = 0x7F0A0538;
    public static final int material_textinput_timepicker = 0x7F0A053A;
    public static final int material_timepicker_cancel_button = 0x7F0A053B;
    public static final int material_timepicker_container = 0x7F0A053C;
    public static final int material_timepicker_edit_text = 0x7F0A053D;
    public static final int material_timepicker_mode_button = 0x7F0A053E;
    public static final int material_timepicker_ok_button = 0x7F0A053F;
    public static final int material_timepicker_view = 0x7F0A0540;
    public static final int material_value_index = 0x7F0A0541;
    public static final int matrix = 0x7F0A0542;
    public static final int media = 0x7F0A0543;
    public static final int mediaViewPlaceholder = 0x7F0A0545;
    public static final int media_actions = 0x7F0A0546;
    public static final int media_view = 0x7F0A0547;
    public static final int message = 0x7F0A055A;
    public static final int middle = 0x7F0A055D;
    public static final int mini = 0x7F0A055E;
    public static final int month_grid = 0x7F0A0564;
    public static final int month_navigation_bar = 0x7F0A0565;
    public static final int month_navigation_fragment_toggle = 0x7F0A0566;
    public static final int month_navigation_next = 0x7F0A0567;
    public static final int month_navigation_previous = 0x7F0A0568;
    public static final int month_title = 0x7F0A0569;
    public static final int more_app_animation = 0x7F0A056A;
    public static final int motion_base = 0x7F0A056C;
    /**
     * The ten mp_ constants fill 0x056D to 0x0576 consecutively. mpc_container and mpc_title
     * continue directly at 0x0577 and 0x0578.
     */
    public static final int mp_btn_confirm = 0x7F0A056D;
    public static final int mp_checkable = 0x7F0A056E;
    public static final int mp_color = 0x7F0A056F;
    public static final int mp_icon = 0x7F0A0570;
    public static final int mp_right_value = 0x7F0A0571;
    public static final int mp_seekbar = 0x7F0A0572;
    public static final int mp_summary = 0x7F0A0573;
    public static final int mp_text_input = 0x7F0A0574;
    public static final int mp_title = 0x7F0A0575;
    public static final int mp_value = 0x7F0A0576;
    public static final int mpc_container = 0x7F0A0577;
    public static final int mpc_title = 0x7F0A0578;
    public static final int mrec_ad_view_container = 0x7F0A0579;
    public static final int mrec_control_button = 0x7F0A057A;
    public static final int mrec_control_view = 0x7F0A057B;
    /**
     * The twenty-three mtrl_ constants fill 0x057D to 0x0593 with no gap: 0x0593 - 0x057D is 22,
     * plus one for the first entry.
     */
    public static final int mtrl_anchor_parent = 0x7F0A057D;
    public static final int mtrl_calendar_day_selector_frame = 0x7F0A057E;
    public static final int mtrl_calendar_days_of_week = 0x7F0A057F;
    public static final int mtrl_calendar_frame = 0x7F0A0580;
    public static final int mtrl_calendar_main_pane = 0x7F0A0581;
    public static final int mtrl_calendar_months = 0x7F0A0582;
    public static final int mtrl_calendar_selection_frame = 0x7F0A0583;
    public static final int mtrl_calendar_text_input_frame = 0x7F0A0584;
    public static final int mtrl_calendar_year_selector_frame = 0x7F0A0585;
    public static final int mtrl_card_checked_layer_id = 0x7F0A0586;
    public static final int mtrl_child_content_container = 0x7F0A0587;
    public static final int mtrl_internal_children_alpha_tag = 0x7F0A0588;
    public static final int mtrl_motion_snapshot_view = 0x7F0A0589;
    public static final int mtrl_picker_fullscreen = 0x7F0A058A;
    public static final int mtrl_picker_header = 0x7F0A058B;
    public static final int mtrl_picker_header_selection_text = 0x7F0A058C;
    public static final int mtrl_picker_header_title_and_selection = 0x7F0A058D;
    public static final int mtrl_picker_header_toggle = 0x7F0A058E;
    public static final int mtrl_picker_text_input_date = 0x7F0A058F;
    public static final int mtrl_picker_text_input_range_end = 0x7F0A0590;
    public static final int mtrl_picker_text_input_range_start = 0x7F0A0591;
    public static final int mtrl_picker_title_text = 0x7F0A0592;
    public static final int mtrl_view_tag_bottom_padding = 0x7F0A0593;
    public static final int multiply = 0x7F0A0594;
    public static final int mute = 0x7F0A0595;
    /**
     * The five na_ constants fill 0x0597 to 0x059B. native_ad_body resumes two values later, at
     * 0x059E.
     */
    public static final int na_ad = 0x7F0A0597;
    public static final int na_icon = 0x7F0A0598;
    public static final int na_media = 0x7F0A0599;
    public static final int na_title = 0x7F0A059A;
    public static final int na_view = 0x7F0A059B;
    /**
     * The native_ad_ run has one gap: native_ad_media is 0x05A1 and native_ad_social_context is
     * 0x05A3, with 0x05A2 unused. Stepping from native_ad_body by +1 therefore breaks after the
     * fourth key.
     */
    public static final int native_ad_body = 0x7F0A059E;
    public static final int native_ad_call_to_action = 0x7F0A059F;
    public static final int native_ad_icon = 0x7F0A05A0;
    public static final int native_ad_media = 0x7F0A05A1;
    public static final int native_ad_social_context = 0x7F0A05A3;
    public static final int native_ad_sponsored_label = 0x7F0A05A4;
    public static final int native_ad_title = 0x7F0A05A5;
    public static final int native_ad_unit = 0x7F0A05A6;
    /**
     * native_ad_view1 to native_ad_view5 fill 0x05A7 to 0x05AB, so native_ad_viewN equals
     * native_ad_view1 + (N - 1).
     */
    public static final int native_ad_view1 = 0x7F0A05A7;
    public static final int native_ad_view2 = 0x7F0A05A8;
    public static final int native_ad_view3 = 0x7F0A05A9;
    public static final int native_ad_view4 = 0x7F0A05AA;
    public static final int native_ad_view5 = 0x7F0A05AB;
    public static final int native_ad_view_container = 0x7F0A05AC;
    public static final int native_ads = 0x7F0A05AD;
    public static final int native_control_button = 0x7F0A05AE;
    public static final int native_control_view = 0x7F0A05AF;
    public static final int native_install = 0x7F0A05B1;
    public static final int nativeads = 0x7F0A05C1;
    /**
     * The six navigation_bar_item_ constants fill 0x05CC to 0x05D1. navigation_header_container
     * follows at 0x05D3.
     */
    public static final int navigation_bar_item_active_indicator_view = 0x7F0A05CC;
    public static final int navigation_bar_item_icon_container = 0x7F0A05CD;
    public static final int navigation_bar_item_icon_view = 0x7F0A05CE;
    public static final int navigation_bar_item_labels_group = 0x7F0A05CF;
    public static final int navigation_bar_item_large_label_view = 0x7F0A05D0;
    public static final int navigation_bar_item_small_label_view = 0x7F0A05D1;
    public static final int navigation_header_container = 0x7F0A05D3;
    public static final int nestedScrollView = 0x7F0A05D6;
    public static final int never = 0x7F0A05D8;
    public static final int none = 0x7F0A05EF;
    public static final int normal = 0x7F0A05F0;
    public static final int notShow = 0x7F0A05F2;
    public static final int notification_background = 0x7F0A05F6;
    public static final int notification_main_column = 0x7F0A05F7;
    public static final int notification_main_column_container = 0x7F0A05F8;
    /**
     * off and on are adjacent at 0x0601 and 0x0602, but neither equals 0 or 1. Code that treats
     * one of them as a flag must compare against the constant itself, not test for a truth value.
     */
    public static final int off = 0x7F0A0601;
    public static final int on = 0x7F0A0602;
    public static final int onBottom = 0x7F0A0604;
    public static final int onRight = 0x7F0A0607;
    public static final int outline = 0x7F0A060C;
    public static final int outward = 0x7F0A060D;
    public static final int packed = 0x7F0A0610;
    public static final int parallax = 0x7F0A0615;
    /**
     * parent, parentLayout, parentPanel, parentPro and parentRelative fill 0x0616 to 0x061A.
     * parent_matrix skips to 0x061C.
     */
    public static final int parent = 0x7F0A0616;
    public static final int parentLayout = 0x7F0A0617;
    public static final int parentPanel = 0x7F0A0618;
    public static final int parentPro = 0x7F0A0619;
    public static final int parentRelative = 0x7F0A061A;
    public static final int parent_matrix = 0x7F0A061C;
    public static final int password_toggle = 0x7F0A061D;
    public static final int paste_imageview_rel = 0x7F0A061E;
    public static final int path = 0x7F0A061F;
    public static final int pathRelative = 0x7F0A0620;
    public static final int percent = 0x7F0A0626;
    public static final int pin = 0x7F0A062C;
    public static final int play = 0x7F0A063C;
    public static final int playButton = 0x7F0A063D;
    public static final int playGameTextView = 0x7F0A063E;
    public static final int play_icon = 0x7F0A0641;
    public static final int position = 0x7F0A0647;
    public static final int postLayout = 0x7F0A0648;
    public static final int privacy = 0x7F0A064A;
    public static final int privacy_checkbox = 0x7F0A064B;
    public static final int privacy_icon = 0x7F0A064C;
    public static final int privacy_icon_container = 0x7F0A064D;
    /**
     * progress_bar (0x0650), progress_circular (0x0653), progress_horizontal (0x0655) and
     * progress_text (0x0657) are each two or three apart, so no fixed step links them.
     */
    public static final int progress_bar = 0x7F0A0650;
    public static final int progress_circular = 0x7F0A0653;
    public static final int progress_horizontal = 0x7F0A0655;
    public static final int progress_text = 0x7F0A0657;
    public static final int purchased_billing_icon = 0x7F0A0662;
    public static final int radio = 0x7F0A066A;
    public static final int rate_app_animation = 0x7F0A066B;
    public static final int rating = 0x7F0A0673;
    public static final int ratingBar = 0x7F0A0674;
    public static final int ratingBar1 = 0x7F0A0675;
    public static final int rectangles = 0x7F0A0692;
    public static final int recycler_view = 0x7F0A0693;
    public static final int rel_sort = 0x7F0A0694;
    public static final int relativeLayout = 0x7F0A0695;
    public static final int remindlinear = 0x7F0A069A;
    /**
     * restart, restartLater and restartNow take 0x06B3 to 0x06B5 consecutively.
     */
    public static final int restart = 0x7F0A06B3;
    public static final int restartLater = 0x7F0A06B4;
    public static final int restartNow = 0x7F0A06B5;
    public static final int reverse = 0x7F0A06BA;
    public static final int reverseSawtooth = 0x7F0A06BB;
    public static final int rewarded_control_button = 0x7F0A06BC;
    public static final int rewarded_control_view = 0x7F0A06BD;
    /**
     * The rewarded_interstitial_ pair at 0x06BE and 0x06BF is distinct from the interstitial_ pair
     * at 0x0444 and 0x0445. A shared word in two names says nothing about how close their values
     * are.
     */
    public static final int rewarded_interstitial_control_button = 0x7F0A06BE;
    public static final int rewarded_interstitial_control_view = 0x7F0A06BF;
    public static final int right = 0x7F0A06C0;
    public static final int rightToLeft = 0x7F0A06C1;
    public static final int right_icon = 0x7F0A06C2;
    public static final int right_side = 0x7F0A06C3;
    public static final int rl = 0x7F0A06C5;
    public static final int rlBenefits = 0x7F0A06C6;
    public static final int rl_billing_icon = 0x7F0A06C9;
    public static final int rl_default_more_apps = 0x7F0A06D1;
    public static final int rl_our_apps = 0x7F0A06DA;
    public static final int rl_parentPro = 0x7F0A06DD;
    public static final int rl_privacy_policy = 0x7F0A06DE;
    public static final int rl_terms_of_service = 0x7F0A06DF;
    public static final int rl_version_number = 0x7F0A06E0;
    public static final int rl_website = 0x7F0A06E2;
    /**
     * root is 0x06E3 while smallRoot is 0x0733. Names that share a word can sit far apart because
     * only the leading characters decide where a name sorts.
     */
    public static final int root = 0x7F0A06E3;
    public static final int rounded = 0x7F0A06E7;
    public static final int row_index_key = 0x7F0A06E9;
    public static final int save_non_transition_alpha = 0x7F0A06F0;
    public static final int save_overlay_view = 0x7F0A06F1;
    public static final int sawtooth = 0x7F0A06F2;
    public static final int scale = 0x7F0A06F4;
    public static final int screen = 0x7F0A06F5;
    public static final int scrollIndicatorDown = 0x7F0A06F7;
    public static final int scrollIndicatorUp = 0x7F0A06F8;
    public static final int scrollView = 0x7F0A06F9;
    public static final int scrollable = 0x7F0A06FA;
    /**
     * The ten search_ constants span 0x06FF to 0x0710 with eight unused values in between: 0x0702,
     * 0x0704, 0x0707, 0x0709, 0x070B to 0x070D, and 0x070F.
     */
    public static final int search_badge = 0x7F0A06FF;
    public static final int search_bar = 0x7F0A0700;
    public static final int search_button = 0x7F0A0701;
    public static final int search_close_btn = 0x7F0A0703;
    public static final int search_edit_frame = 0x7F0A0705;
    public static final int search_go_btn = 0x7F0A0706;
    public static final int search_mag_icon = 0x7F0A0708;
    public static final int search_plate = 0x7F0A070A;
    public static final int search_src_text = 0x7F0A070E;
    public static final int search_voice_btn = 0x7F0A0710;
    public static final int secondTile = 0x7F0A0712;
    public static final int seekbar = 0x7F0A0714;
    public static final int seekbar_value = 0x7F0A0716;
    public static final int select_dialog_listview = 0x7F0A0718;
    public static final int selected = 0x7F0A0719;
    public static final int selection_type = 0x7F0A071A;
    public static final int seprator = 0x7F0A071E;
    public static final int shortcut = 0x7F0A0725;
    public static final int show_asset_value = 0x7F0A072A;
    public static final int show_mrec_button = 0x7F0A072C;
    public static final int show_native_button = 0x7F0A072D;
    public static final int show_server_value = 0x7F0A072E;
    public static final int sin = 0x7F0A072F;
    public static final int slide = 0x7F0A0732;
    public static final int smallRoot = 0x7F0A0733;
    public static final int snackbar_action = 0x7F0A0734;
    public static final int snackbar_text = 0x7F0A0736;
    public static final int software = 0x7F0A0739;
    public static final int spacer = 0x7F0A0742;
    public static final int special_effects_controller_view_tag = 0x7F0A0743;
    public static final int spherical_gl_surface_view = 0x7F0A0744;
    public static final int spinner = 0x7F0A0745;
    public static final int spline = 0x7F0A0746;
    public static final int split_action_bar = 0x7F0A0747;
    public static final int spread = 0x7F0A0748;
    public static final int spread_inside = 0x7F0A0749;
    public static final int square = 0x7F0A074B;
    /**
     * src_atop, src_in and src_over take 0x074C to 0x074E, directly after square at 0x074B.
     */
    public static final int src_atop = 0x7F0A074C;
    public static final int src_in = 0x7F0A074D;
    public static final int src_over = 0x7F0A074E;
    public static final int standard = 0x7F0A0750;
    /**
     * start and the six names after it that begin with start or static fill 0x0751 to 0x0757
     * consecutively.
     */
    public static final int start = 0x7F0A0751;
    public static final int startHorizontal = 0x7F0A0752;
    public static final int startLayout = 0x7F0A0753;
    public static final int startToEnd = 0x7F0A0754;
    public static final int startVertical = 0x7F0A0755;
    public static final int staticLayout = 0x7F0A0756;
    public static final int staticPostLayout = 0x7F0A0757;
    public static final int status_bar_latest_event_content = 0x7F0A0758;
    public static final int status_textview = 0x7F0A0759;
    public static final int stop = 0x7F0A075A;
    public static final int stretch = 0x7F0A075C;
    public static final int submenuarrow = 0x7F0A075E;
    public static final int submit_area = 0x7F0A075F;
    public static final int submitlinear = 0x7F0A0760;
    public static final int subs_now = 0x7F0A0761;
    public static final int subscribe_title = 0x7F0A0762;
    public static final int suggested_apps_title = 0x7F0A0764;
    public static final int surface_view = 0x7F0A0766;
    public static final int switchWidget = 0x7F0A0773;
    public static final int tabMode = 0x7F0A0775;
    /**
     * The thirteen tag_ constants fill 0x0778 to 0x0784 with no gap: 0x0784 - 0x0778 is 12, plus
     * one.
     */
    public static final int tag_accessibility_actions = 0x7F0A0778;
    public static final int tag_accessibility_clickable_spans = 0x7F0A0779;
    public static final int tag_accessibility_heading = 0x7F0A077A;
    public static final int tag_accessibility_pane_title = 0x7F0A077B;
    public static final int tag_on_apply_window_listener = 0x7F0A077C;
    public static final int tag_on_receive_content_listener = 0x7F0A077D;
    public static final int tag_on_receive_content_mime_types = 0x7F0A077E;
    public static final int tag_screen_reader_focusable = 0x7F0A077F;
    public static final int tag_state_description = 0x7F0A0780;
    public static final int tag_transition_group = 0x7F0A0781;
    public static final int tag_unhandled_key_event_manager = 0x7F0A0782;
    public static final int tag_unhandled_key_listeners = 0x7F0A0783;
    public static final int tag_window_insets_animation_callback = 0x7F0A0784;
    /**
     * The four test_ constants fill 0x0785 to 0x0788. text follows directly at 0x0789.
     */
    public static final int test_checkbox_android_button_tint = 0x7F0A0785;
    public static final int test_checkbox_app_button_tint = 0x7F0A0786;
    public static final int test_radiobutton_android_button_tint = 0x7F0A0787;
    public static final int test_radiobutton_app_button_tint = 0x7F0A0788;
    public static final int text = 0x7F0A0789;
    public static final int text2 = 0x7F0A078A;
    public static final int textSpacerNoButtons = 0x7F0A078C;
    public static final int textSpacerNoTitle = 0x7F0A078D;
    public static final int textViewPrint = 0x7F0A0793;
    public static final int text_input_end_icon = 0x7F0A0798;
    public static final int text_input_error_icon = 0x7F0A0799;
    public static final int text_input_start_icon = 0x7F0A079A;
    public static final int text_layout = 0x7F0A079B;
    /**
     * The six textinput_ constants fill 0x07A1 to 0x07A6. texture_view follows at 0x07A7.
     */
    public static final int textinput_counter = 0x7F0A07A1;
    public static final int textinput_error = 0x7F0A07A2;
    public static final int textinput_helper_text = 0x7F0A07A3;
    public static final int textinput_placeholder = 0x7F0A07A4;
    public static final int textinput_prefix_text = 0x7F0A07A5;
    public static final int textinput_suffix_text = 0x7F0A07A6;
    public static final int texture_view = 0x7F0A07A7;
    public static final int thumb = 0x7F0A07B4;
    public static final int time = 0x7F0A07B5;
    public static final int timer = 0x7F0A07B9;
    /**
     * title and title1 to title5 fill 0x07BA to 0x07BF, so titleN equals title + N for N from 1 to
     * 5. titleDividerNoCustom and title_template continue at 0x07C0 and 0x07C1.
     */
    public static final int title = 0x7F0A07BA;
    public static final int title1 = 0x7F0A07BB;
    public static final int title2 = 0x7F0A07BC;
    public static final int title3 = 0x7F0A07BD;
    public static final int title4 = 0x7F0A07BE;
    public static final int title5 = 0x7F0A07BF;
    public static final int titleDividerNoCustom = 0x7F0A07C0;
    public static final int title_template = 0x7F0A07C1;
    /**
     * From here to tv_website, values run 0x07E7 to 0x082E. They are declared ahead of top,
     * top_view, topPanel, touch_outside, the transition_ keys, triangle, tv1, tv2 and tvBenefits,
     * whose values 0x07CA to 0x07E3 are lower. This is the longest stretch where declaration order
     * and value order disagree.
     */
    public static final int tvPrivacy = 0x7F0A07E7;
    public static final int tvRateDescription = 0x7F0A07E9;
    public static final int tvTerms = 0x7F0A07EB;
    public static final int tvTittle = 0x7F0A07EC;
    /**
     * tv_Header (0x07ED) and tv_header (0x0803) differ only in the case of one letter but are
     * separate keys 22 values apart. Code must use the exact name it means.
     */
    public static final int tv_Header = 0x7F0A07ED;
    public static final int tv_Privacy_Policy = 0x7F0A07EF;
    public static final int tv_Version_Name = 0x7F0A07F0;
    public static final int tv_appversion = 0x7F0A07F2;
    public static final int tv_congrats = 0x7F0A07FA;
    public static final int tv_description = 0x7F0A07FD;
    public static final int tv_follow_us = 0x7F0A07FF;
    public static final int tv_get_premimum = 0x7F0A0802;
    public static final int tv_header = 0x7F0A0803;
    public static final int tv_more_subtitle = 0x7F0A080D;
    public static final int tv_more_title = 0x7F0A080E;
    public static final int tv_our_apps = 0x7F0A0818;
    public static final int tv_price_pro = 0x7F0A081D;
    public static final int tv_price_subs = 0x7F0A081E;
    public static final int tv_pro_subtitle = 0x7F0A081F;
    public static final int tv_pro_title = 0x7F0A0820;
    public static final int tv_query = 0x7F0A0821;
    public static final int tv_subTitle = 0x7F0A082A;
    public static final int tv_terms_of_service = 0x7F0A082B;
    public static final int tv_title = 0x7F0A082C;
    public static final int tv_website = 0x7F0A082E;
    /**
     * Within this run, top_view is declared before topPanel, yet its value 0x07D1 is higher than
     * topPanel at 0x07CC.
     */
    public static final int top = 0x7F0A07CA;
    public static final int top_view = 0x7F0A07D1;
    public static final int topPanel = 0x7F0A07CC;
    public static final int touch_outside = 0x7F0A07D3;
    /**
     * The five transition_ constants fill 0x07D6 to 0x07DA consecutively. triangle follows at
     * 0x07DB.
     */
    public static final int transition_current_scene = 0x7F0A07D6;
    public static final int transition_layout_save = 0x7F0A07D7;
    public static final int transition_position = 0x7F0A07D8;
    public static final int transition_scene_layoutid_cache = 0x7F0A07D9;
    public static final int transition_transform = 0x7F0A07DA;
    public static final int triangle = 0x7F0A07DB;
    /**
     * tv1 and tv2 take 0x07E0 and 0x07E1, and tvBenefits takes 0x07E3. All three lie below
     * tvPrivacy at 0x07E7, even though tvPrivacy was declared earlier.
     */
    public static final int tv1 = 0x7F0A07E0;
    public static final int tv2 = 0x7F0A07E1;
    public static final int tvBenefits = 0x7F0A07E3;
    /**
     * txt_ad at 0x082F is one above tv_website at 0x082E, the last of the tv_ run declared above.
     * Ascending order resumes from here to the end.
     */
    public static final int txt_ad = 0x7F0A082F;
    public static final int txt_exit = 0x7F0A0833;
    public static final int txt_header = 0x7F0A0834;
    public static final int unchecked = 0x7F0A0841;
    public static final int uniform = 0x7F0A0842;
    public static final int unlabeled = 0x7F0A0844;
    public static final int up = 0x7F0A0845;
    public static final int v_view = 0x7F0A0855;
    public static final int vertical = 0x7F0A0858;
    public static final int video_decoder_gl_surface_view = 0x7F0A085C;
    public static final int view = 0x7F0A085D;
    public static final int view_offset_helper = 0x7F0A0862;
    /**
     * The three view_tree_ constants fill 0x0864 to 0x0866, just after view_offset_helper at
     * 0x0862.
     */
    public static final int view_tree_lifecycle_owner = 0x7F0A0864;
    public static final int view_tree_saved_state_registry_owner = 0x7F0A0865;
    public static final int view_tree_view_model_store_owner = 0x7F0A0866;
    public static final int visible = 0x7F0A0868;
    public static final int visible_removing_fragment_view_tag = 0x7F0A0869;
    public static final int webView = 0x7F0A086B;
    public static final int website = 0x7F0A086C;
    public static final int when_playing = 0x7F0A0878;
    public static final int wide = 0x7F0A0882;
    public static final int wide_image = 0x7F0A0883;
    public static final int withinBounds = 0x7F0A0886;
    public static final int wrap = 0x7F0A0887;
    public static final int wrap_content = 0x7F0A0888;
    public static final int zero_corner_chip = 0x7F0A0895;
    /**
     * Highest value in the table: 0x7F0A0897 is 2131363991 (2131361792 plus 2199). The low halves
     * run from 2 to 2199, a span of 2198 possible values. The 778 constants declared here leave
     * many of those values unused, so iterating over a numeric range is no substitute for listing
     * the names.
     */
    public static final int zoom = 0x7F0A0897;
}

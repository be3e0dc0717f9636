/*
 * Table of public static final int fields named after view ids. The names run in sorted
 * character-code order, and each value is larger than the one before it, with gaps; for example
 * action_mode_close_button 2131296277 is followed by action_text 2131296279. Most fields are
 * compile-time constants. divider, first_image, second_image and separator_layout are blank finals
 * filled in by the static block instead.
 */
package com.evvinor.loadingimages;

public final class ViewIds {
    /**
     * Initialized constants like this one are copied into the bytecode of classes that read them.
     * Changing a value here only reaches those classes once they are recompiled.
     */
    public static final int action_bar = 2131296262;
    public static final int action_bar_activity_content = 2131296263;
    public static final int action_bar_container = 2131296264;
    public static final int action_bar_root = 2131296265;
    public static final int action_bar_spinner = 2131296266;
    public static final int action_bar_subtitle = 2131296267;
    public static final int action_bar_title = 2131296268;
    public static final int action_container = 2131296269;
    public static final int action_context_bar = 2131296270;
    public static final int action_divider = 2131296271;
    public static final int action_image = 2131296272;
    public static final int action_menu_divider = 2131296273;
    public static final int action_menu_presenter = 2131296274;
    public static final int action_mode_bar = 2131296275;
    public static final int action_mode_bar_stub = 2131296276;
    public static final int action_mode_close_button = 2131296277;
    public static final int action_text = 2131296279;
    public static final int actions = 2131296280;
    public static final int activity_chooser_view_content = 2131296281;
    public static final int add = 2131296287;
    public static final int alertTitle = 2131296290;
    public static final int async = 2131296298;
    public static final int blocking = 2131296308;
    public static final int bottom = 2131296312;
    public static final int buttonPanel = 2131296333;
    public static final int checkbox = 2131296361;
    public static final int chronometer = 2131296364;
    public static final int content = 2131296375;
    public static final int contentPanel = 2131296376;
    public static final int custom = 2131296380;
    public static final int customPanel = 2131296381;
    public static final int decor_content_parent = 2131296385;
    public static final int default_activity_button = 2131296386;
    /**
     * A blank final is not a constant expression, so it cannot serve as a switch case label.
     * Readers load it at run time, which triggers this class's static initialization.
     */
    public static final int divider;
    public static final int edit_query = 2131296401;
    public static final int end = 2131296403;
    public static final int expand_activities_button = 2131296408;
    public static final int expanded_menu = 2131296410;
    /**
     * Like divider, this field gets its value only in the static block.
     */
    public static final int first_image;
    public static final int forever = 2131296418;
    public static final int group_divider = 2131296425;
    public static final int home = 2131296429;
    public static final int icon = 2131296433;
    public static final int icon_group = 2131296435;
    public static final int image = 2131296443;
    public static final int info = 2131296447;
    public static final int italic = 2131296455;
    public static final int left = 2131296486;
    public static final int line1 = 2131296488;
    public static final int line3 = 2131296489;
    public static final int listMode = 2131296490;
    public static final int list_item = 2131296492;
    public static final int message = 2131296504;
    public static final int multiply = 2131296535;
    public static final int none = 2131296539;
    public static final int normal = 2131296540;
    public static final int notification_background = 2131296542;
    public static final int notification_main_column = 2131296547;
    public static final int notification_main_column_container = 2131296548;
    public static final int parentPanel = 2131296561;
    public static final int progress_circular = 2131296586;
    public static final int progress_horizontal = 2131296587;
    public static final int radio = 2131296588;
    public static final int right = 2131296594;
    public static final int right_icon = 2131296595;
    public static final int right_side = 2131296596;
    public static final int screen = 2131296603;
    public static final int scrollIndicatorDown = 2131296605;
    public static final int scrollIndicatorUp = 2131296606;
    public static final int scrollView = 2131296607;
    /**
     * The search_* values 2131296609 to 2131296618 form an unbroken run of ten, and second_image
     * follows directly at 2131296619.
     */
    public static final int search_badge = 2131296609;
    public static final int search_bar = 2131296610;
    public static final int search_button = 2131296611;
    public static final int search_close_btn = 2131296612;
    public static final int search_edit_frame = 2131296613;
    public static final int search_go_btn = 2131296614;
    public static final int search_mag_icon = 2131296615;
    public static final int search_plate = 2131296616;
    public static final int search_src_text = 2131296617;
    public static final int search_voice_btn = 2131296618;
    /**
     * Blank final; its value keeps the sorted order between search_voice_btn and
     * select_dialog_listview.
     */
    public static final int second_image;
    public static final int select_dialog_listview = 2131296622;
    /**
     * Blank final assigned in the static block; 2131296625 sits between select_dialog_listview and
     * shortcut.
     */
    public static final int separator_layout;
    public static final int shortcut = 2131296626;
    public static final int spacer = 2131296644;
    public static final int split_action_bar = 2131296645;
    public static final int src_atop = 2131296648;
    public static final int src_in = 2131296649;
    public static final int src_over = 2131296650;
    public static final int start = 2131296652;
    public static final int submenuarrow = 2131296658;
    public static final int submit_area = 2131296659;
    public static final int tabMode = 2131296666;
    public static final int tag_transition_group = 2131296672;
    public static final int tag_unhandled_key_event_manager = 2131296673;
    public static final int tag_unhandled_key_listeners = 2131296674;
    public static final int text = 2131296677;
    public static final int text2 = 2131296679;
    public static final int textSpacerNoButtons = 2131296680;
    public static final int textSpacerNoTitle = 2131296681;
    public static final int time = 2131296691;
    public static final int title = 2131296692;
    public static final int titleDividerNoCustom = 2131296693;
    public static final int title_template = 2131296694;
    public static final int top = 2131296697;
    public static final int topPanel = 2131296698;
    public static final int uniform = 2131296724;
    public static final int up = 2131296726;
    public static final int wrap_content = 2131296739;

    static {
        // Each blank final must be assigned exactly once here or the class does not compile. The
        // values keep the sorted order, with divider 2131296397 falling between
        // default_activity_button 2131296386 and edit_query 2131296401.
        divider = 2131296397;
        first_image = 2131296416;
        second_image = 2131296619;
        separator_layout = 2131296625;
    }
}

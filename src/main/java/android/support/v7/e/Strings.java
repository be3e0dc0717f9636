/*
 * Holds integer identifiers for string resources in the same style as the drawable IDs, for APIs
 * taking a string resource ID such as Context.getString(int). Values rise in declaration order
 * from 2131755010 to 2131755343, and none of them equals any value in the drawable class.
 */
package android.support.v7.e;

public final class Strings {
    
    public static final int abc_action_bar_home_description = 2131755010;
    
    public static final int abc_action_bar_up_description = 2131755011;
    
    public static final int abc_action_menu_overflow_description = 2131755012;
    
    public static final int abc_action_mode_done = 2131755013;
    
    public static final int abc_activity_chooser_view_see_all = 2131755014;
    
    public static final int abc_activitychooserview_choose_application = 2131755015;
    
    public static final int abc_capital_off = 2131755016;
    
    public static final int abc_capital_on = 2131755017;
    
    public static final int abc_font_family_body_1_material = 2131755018;
    
    public static final int abc_font_family_body_2_material = 2131755019;
    
    public static final int abc_font_family_button_material = 2131755020;
    
    public static final int abc_font_family_caption_material = 2131755021;
    
    public static final int abc_font_family_display_1_material = 2131755022;
    
    public static final int abc_font_family_display_2_material = 2131755023;
    
    public static final int abc_font_family_display_3_material = 2131755024;
    
    public static final int abc_font_family_display_4_material = 2131755025;
    
    public static final int abc_font_family_headline_material = 2131755026;
    
    public static final int abc_font_family_menu_material = 2131755027;
    
    public static final int abc_font_family_subhead_material = 2131755028;
    
    public static final int abc_font_family_title_material = 2131755029;
    
    /**
     * The run breaks after abc_font_family_title_material at 2131755029 and resumes here at
     * 2131755040, so neighbouring fields need not differ by one.
     */
    public static final int abc_search_hint = 2131755040;
    
    public static final int abc_searchview_description_clear = 2131755041;
    
    public static final int abc_searchview_description_query = 2131755042;
    
    public static final int abc_searchview_description_search = 2131755043;
    
    public static final int abc_searchview_description_submit = 2131755044;
    
    public static final int abc_searchview_description_voice = 2131755045;
    
    public static final int abc_shareactionprovider_share_with = 2131755046;
    
    public static final int abc_shareactionprovider_share_with_application = 2131755047;
    
    public static final int abc_toolbar_collapse_description = 2131755048;
    
    /**
     * Values jump to 2131755230 for the mr_ strings. These run one apart through 2131755249,
     * counting the four assigned in the static block.
     */
    public static final int mr_button_content_description = 2131755230;
    
    public static final int mr_cast_button_connected = 2131755231;
    
    public static final int mr_cast_button_connecting = 2131755232;
    
    public static final int mr_cast_button_disconnected = 2131755233;
    
    public static final int mr_chooser_searching = 2131755234;
    
    public static final int mr_chooser_title = 2131755235;
    
    public static final int mr_controller_album_art = 2131755236;
    
    public static final int mr_controller_casting_screen = 2131755237;
    
    public static final int mr_controller_close_description = 2131755238;
    
    /**
     * Assigned in the static block rather than inline, so this is not a constant expression: it is
     * read from this class at run time and cannot serve as a case label. Its value, 2131755239,
     * sits between the close description and disconnect strings.
     */
    public static final int mr_controller_collapse_group;
    
    public static final int mr_controller_disconnect = 2131755240;
    
    public static final int mr_controller_expand_group;
    
    public static final int mr_controller_no_info_available = 2131755242;
    
    public static final int mr_controller_no_media_selected = 2131755243;
    
    public static final int mr_controller_pause = 2131755244;
    
    public static final int mr_controller_play = 2131755245;
    
    public static final int mr_controller_stop = 2131755246;
    
    public static final int mr_controller_volume_slider = 2131755247;
    
    /**
     * Like the two group strings above, this and mr_user_route_category_name are blank finals
     * filled in by the static block, and their values 2131755248 and 2131755249 close the mr_ run.
     */
    public static final int mr_system_route_name;
    
    public static final int mr_user_route_category_name;
    
    public static final int search_menu_title = 2131755325;
    
    public static final int status_bar_notification_info_overflow = 2131755343;
    
    static {
        // Each of the four blank finals must be assigned exactly once here for the class to
        // compile. The values keep the ascending order of the field declarations.
        mr_controller_collapse_group = 2131755239;
        mr_controller_expand_group = 2131755241;
        mr_system_route_name = 2131755248;
        mr_user_route_category_name = 2131755249;
    }
}

/*
 * Holds integer identifiers for drawable resources, one public static final int per name, with no
 * methods. An int from here is the kind of value Android APIs taking a drawable resource ID
 * expect, such as Resources.getDrawable(int). Most fields are compile-time constants, so javac
 * copies their numbers into each class that reads them. The two group fields near the end get
 * their values in the static block instead, so reads of those go through this class at run time.
 * Values rise in declaration order, which follows the names alphabetically.
 */
package android.support.v7.e;

/**
 * Declared final and holding only static fields, so there is nothing to subclass or override, and
 * all of its state is fixed once class initialization has run.
 */
public final class Drawables {
    
    /**
     * Each initializer here is a constant expression, so javac inlines the number into any class
     * that reads the field. Changing a value here has no effect on such classes until they are
     * recompiled. An ID with no entry makes Resources.getDrawable throw
     * Resources.NotFoundException.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    
    public static final int abc_action_bar_item_background_material = 2131230727;
    
    public static final int abc_btn_borderless_material = 2131230728;
    
    public static final int abc_btn_check_material = 2131230729;
    
    /**
     * The _000 and _015 variants sit on adjacent values, 2131230730 and 2131230731, right after
     * abc_btn_check_material at 2131230729. The radio set below repeats this layout at 2131230734
     * to 2131230736.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    
    public static final int abc_btn_colored_material = 2131230732;
    
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    
    public static final int abc_btn_radio_material = 2131230734;
    
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    
    /**
     * The switch pair uses five-digit suffixes, 00001 and 00012, unlike the three-digit check and
     * radio sets, and its values continue the run at 2131230737 and 2131230738.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    
    public static final int abc_cab_background_internal_bg = 2131230739;
    
    public static final int abc_cab_background_top_material = 2131230740;
    
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    
    public static final int abc_control_background_material = 2131230742;
    
    public static final int abc_dialog_material_background = 2131230743;
    
    public static final int abc_edit_text_material = 2131230744;
    
    public static final int abc_ic_ab_back_material = 2131230745;
    
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    
    public static final int abc_ic_clear_material = 2131230747;
    
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    
    public static final int abc_ic_go_search_api_material = 2131230749;
    
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    
    public static final int abc_ic_menu_overflow_material = 2131230752;
    
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    
    public static final int abc_ic_search_api_material = 2131230756;
    
    /**
     * Six star drawables run consecutively from 2131230757 to 2131230762. The three full sizes
     * 16dp, 36dp and 48dp come first, then the three half variants in the same size order, because
     * the values follow alphabetical name order.
     */
    public static final int abc_ic_star_black_16dp = 2131230757;
    
    public static final int abc_ic_star_black_36dp = 2131230758;
    
    public static final int abc_ic_star_black_48dp = 2131230759;
    
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    
    public static final int abc_ic_voice_search_api_material = 2131230763;
    
    public static final int abc_item_background_holo_dark = 2131230764;
    
    public static final int abc_item_background_holo_light = 2131230765;
    
    /**
     * The run is not contiguous: abc_item_background_holo_light holds 2131230765 and this field
     * holds 2131230767. No ID in this class can safely be found by adding an offset to a
     * neighbouring one without checking the values.
     */
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    
    public static final int abc_list_focused_holo = 2131230768;
    
    public static final int abc_list_longpressed_holo = 2131230769;
    
    public static final int abc_list_pressed_holo_dark = 2131230770;
    
    public static final int abc_list_pressed_holo_light = 2131230771;
    
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    
    public static final int abc_list_selector_holo_dark = 2131230776;
    
    public static final int abc_list_selector_holo_light = 2131230777;
    
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    
    public static final int abc_ratingbar_indicator_material = 2131230780;
    
    public static final int abc_ratingbar_material = 2131230781;
    
    public static final int abc_ratingbar_small_material = 2131230782;
    
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    
    /**
     * The two scrubber frames, _000 and _005, are adjacent at 2131230784 and 2131230785, between
     * the off and primary scrubber drawables.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    
    public static final int abc_seekbar_thumb_material = 2131230788;
    
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    
    public static final int abc_seekbar_track_material = 2131230790;
    
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    
    public static final int abc_spinner_textfield_background_material = 2131230792;
    
    public static final int abc_switch_thumb_material = 2131230793;
    
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    
    public static final int abc_tab_indicator_material = 2131230795;
    
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    
    public static final int abc_text_cursor_material = 2131230797;
    
    /**
     * The six handle drawables go left, middle, right, each as dark then light, at 2131230798
     * through 2131230803. So within this block a dark value plus one gives its light partner.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    
    public static final int abc_textfield_search_material = 2131230808;
    
    public static final int abc_vector_test = 2131230809;
    
    /**
     * Values jump from 2131230809 for abc_vector_test to 2131230934 here. Every later field in
     * this class lies above that gap, up to 2131231249 at the end.
     */
    public static final int ic_audiotrack_dark = 2131230934;
    
    public static final int ic_audiotrack_light = 2131230935;
    
    public static final int ic_dialog_close_dark = 2131230941;
    
    public static final int ic_dialog_close_light = 2131230942;
    
    /**
     * The sixteen collapse frames are consecutive, 2131230955 for _00 to 2131230970 for _15, so
     * frame n holds 2131230955 + n. For n = 7 that gives 2131230962, the value of
     * ic_group_collapse_07.
     */
    public static final int ic_group_collapse_00 = 2131230955;
    
    public static final int ic_group_collapse_01 = 2131230956;
    
    public static final int ic_group_collapse_02 = 2131230957;
    
    public static final int ic_group_collapse_03 = 2131230958;
    
    public static final int ic_group_collapse_04 = 2131230959;
    
    public static final int ic_group_collapse_05 = 2131230960;
    
    public static final int ic_group_collapse_06 = 2131230961;
    
    public static final int ic_group_collapse_07 = 2131230962;
    
    public static final int ic_group_collapse_08 = 2131230963;
    
    public static final int ic_group_collapse_09 = 2131230964;
    
    public static final int ic_group_collapse_10 = 2131230965;
    
    public static final int ic_group_collapse_11 = 2131230966;
    
    public static final int ic_group_collapse_12 = 2131230967;
    
    public static final int ic_group_collapse_13 = 2131230968;
    
    public static final int ic_group_collapse_14 = 2131230969;
    
    public static final int ic_group_collapse_15 = 2131230970;
    
    /**
     * Expand frames continue straight after the collapse frames: _00 is 2131230971 and _15 is
     * 2131230986, so frame n holds 2131230971 + n. For example, 2131230971 + 12 = 2131230983 for
     * ic_group_expand_12.
     */
    public static final int ic_group_expand_00 = 2131230971;
    
    public static final int ic_group_expand_01 = 2131230972;
    
    public static final int ic_group_expand_02 = 2131230973;
    
    public static final int ic_group_expand_03 = 2131230974;
    
    public static final int ic_group_expand_04 = 2131230975;
    
    public static final int ic_group_expand_05 = 2131230976;
    
    public static final int ic_group_expand_06 = 2131230977;
    
    public static final int ic_group_expand_07 = 2131230978;
    
    public static final int ic_group_expand_08 = 2131230979;
    
    public static final int ic_group_expand_09 = 2131230980;
    
    public static final int ic_group_expand_10 = 2131230981;
    
    public static final int ic_group_expand_11 = 2131230982;
    
    public static final int ic_group_expand_12 = 2131230983;
    
    public static final int ic_group_expand_13 = 2131230984;
    
    public static final int ic_group_expand_14 = 2131230985;
    
    public static final int ic_group_expand_15 = 2131230986;
    
    /**
     * Pause then play, each as dark then light, on four consecutive values from 2131230992 to
     * 2131230995.
     */
    public static final int ic_media_pause_dark = 2131230992;
    
    public static final int ic_media_pause_light = 2131230993;
    
    public static final int ic_media_play_dark = 2131230994;
    
    public static final int ic_media_play_light = 2131230995;
    
    /**
     * Connected frames _00 through _22 alternate dark and light, so the dark value for frame n is
     * 2131230996 + 2n and its light partner is one more. For n = 22 that gives 2131231040 and
     * 2131231041, matching the last pair.
     */
    public static final int ic_mr_button_connected_00_dark = 2131230996;
    
    public static final int ic_mr_button_connected_00_light = 2131230997;
    
    public static final int ic_mr_button_connected_01_dark = 2131230998;
    
    public static final int ic_mr_button_connected_01_light = 2131230999;
    
    public static final int ic_mr_button_connected_02_dark = 2131231000;
    
    public static final int ic_mr_button_connected_02_light = 2131231001;
    
    public static final int ic_mr_button_connected_03_dark = 2131231002;
    
    public static final int ic_mr_button_connected_03_light = 2131231003;
    
    public static final int ic_mr_button_connected_04_dark = 2131231004;
    
    public static final int ic_mr_button_connected_04_light = 2131231005;
    
    public static final int ic_mr_button_connected_05_dark = 2131231006;
    
    public static final int ic_mr_button_connected_05_light = 2131231007;
    
    public static final int ic_mr_button_connected_06_dark = 2131231008;
    
    public static final int ic_mr_button_connected_06_light = 2131231009;
    
    public static final int ic_mr_button_connected_07_dark = 2131231010;
    
    public static final int ic_mr_button_connected_07_light = 2131231011;
    
    public static final int ic_mr_button_connected_08_dark = 2131231012;
    
    public static final int ic_mr_button_connected_08_light = 2131231013;
    
    public static final int ic_mr_button_connected_09_dark = 2131231014;
    
    public static final int ic_mr_button_connected_09_light = 2131231015;
    
    public static final int ic_mr_button_connected_10_dark = 2131231016;
    
    public static final int ic_mr_button_connected_10_light = 2131231017;
    
    public static final int ic_mr_button_connected_11_dark = 2131231018;
    
    public static final int ic_mr_button_connected_11_light = 2131231019;
    
    public static final int ic_mr_button_connected_12_dark = 2131231020;
    
    public static final int ic_mr_button_connected_12_light = 2131231021;
    
    public static final int ic_mr_button_connected_13_dark = 2131231022;
    
    public static final int ic_mr_button_connected_13_light = 2131231023;
    
    public static final int ic_mr_button_connected_14_dark = 2131231024;
    
    public static final int ic_mr_button_connected_14_light = 2131231025;
    
    public static final int ic_mr_button_connected_15_dark = 2131231026;
    
    public static final int ic_mr_button_connected_15_light = 2131231027;
    
    public static final int ic_mr_button_connected_16_dark = 2131231028;
    
    public static final int ic_mr_button_connected_16_light = 2131231029;
    
    public static final int ic_mr_button_connected_17_dark = 2131231030;
    
    public static final int ic_mr_button_connected_17_light = 2131231031;
    
    public static final int ic_mr_button_connected_18_dark = 2131231032;
    
    public static final int ic_mr_button_connected_18_light = 2131231033;
    
    public static final int ic_mr_button_connected_19_dark = 2131231034;
    
    public static final int ic_mr_button_connected_19_light = 2131231035;
    
    public static final int ic_mr_button_connected_20_dark = 2131231036;
    
    public static final int ic_mr_button_connected_20_light = 2131231037;
    
    public static final int ic_mr_button_connected_21_dark = 2131231038;
    
    public static final int ic_mr_button_connected_21_light = 2131231039;
    
    public static final int ic_mr_button_connected_22_dark = 2131231040;
    
    public static final int ic_mr_button_connected_22_light = 2131231041;
    
    /**
     * Connecting frames follow the same scheme starting at 2131231042: the dark value for frame n
     * is 2131231042 + 2n and the light value is one higher. For example, n = 10 gives 2131231062
     * and 2131231063.
     */
    public static final int ic_mr_button_connecting_00_dark = 2131231042;
    
    public static final int ic_mr_button_connecting_00_light = 2131231043;
    
    public static final int ic_mr_button_connecting_01_dark = 2131231044;
    
    public static final int ic_mr_button_connecting_01_light = 2131231045;
    
    public static final int ic_mr_button_connecting_02_dark = 2131231046;
    
    public static final int ic_mr_button_connecting_02_light = 2131231047;
    
    public static final int ic_mr_button_connecting_03_dark = 2131231048;
    
    public static final int ic_mr_button_connecting_03_light = 2131231049;
    
    public static final int ic_mr_button_connecting_04_dark = 2131231050;
    
    public static final int ic_mr_button_connecting_04_light = 2131231051;
    
    public static final int ic_mr_button_connecting_05_dark = 2131231052;
    
    public static final int ic_mr_button_connecting_05_light = 2131231053;
    
    public static final int ic_mr_button_connecting_06_dark = 2131231054;
    
    public static final int ic_mr_button_connecting_06_light = 2131231055;
    
    public static final int ic_mr_button_connecting_07_dark = 2131231056;
    
    public static final int ic_mr_button_connecting_07_light = 2131231057;
    
    public static final int ic_mr_button_connecting_08_dark = 2131231058;
    
    public static final int ic_mr_button_connecting_08_light = 2131231059;
    
    public static final int ic_mr_button_connecting_09_dark = 2131231060;
    
    public static final int ic_mr_button_connecting_09_light = 2131231061;
    
    public static final int ic_mr_button_connecting_10_dark = 2131231062;
    
    public static final int ic_mr_button_connecting_10_light = 2131231063;
    
    public static final int ic_mr_button_connecting_11_dark = 2131231064;
    
    public static final int ic_mr_button_connecting_11_light = 2131231065;
    
    public static final int ic_mr_button_connecting_12_dark = 2131231066;
    
    public static final int ic_mr_button_connecting_12_light = 2131231067;
    
    public static final int ic_mr_button_connecting_13_dark = 2131231068;
    
    public static final int ic_mr_button_connecting_13_light = 2131231069;
    
    public static final int ic_mr_button_connecting_14_dark = 2131231070;
    
    public static final int ic_mr_button_connecting_14_light = 2131231071;
    
    public static final int ic_mr_button_connecting_15_dark = 2131231072;
    
    public static final int ic_mr_button_connecting_15_light = 2131231073;
    
    public static final int ic_mr_button_connecting_16_dark = 2131231074;
    
    public static final int ic_mr_button_connecting_16_light = 2131231075;
    
    public static final int ic_mr_button_connecting_17_dark = 2131231076;
    
    public static final int ic_mr_button_connecting_17_light = 2131231077;
    
    public static final int ic_mr_button_connecting_18_dark = 2131231078;
    
    public static final int ic_mr_button_connecting_18_light = 2131231079;
    
    public static final int ic_mr_button_connecting_19_dark = 2131231080;
    
    public static final int ic_mr_button_connecting_19_light = 2131231081;
    
    public static final int ic_mr_button_connecting_20_dark = 2131231082;
    
    public static final int ic_mr_button_connecting_20_light = 2131231083;
    
    public static final int ic_mr_button_connecting_21_dark = 2131231084;
    
    public static final int ic_mr_button_connecting_21_light = 2131231085;
    
    public static final int ic_mr_button_connecting_22_dark = 2131231086;
    
    public static final int ic_mr_button_connecting_22_light = 2131231087;
    
    /**
     * The disabled and disconnected pairs keep dark before light on adjacent values,
     * 2131231088/2131231089 and 2131231090/2131231091. ic_mr_button_grey at 2131231092 carries no
     * dark or light suffix.
     */
    public static final int ic_mr_button_disabled_dark = 2131231088;
    
    public static final int ic_mr_button_disabled_light = 2131231089;
    
    public static final int ic_mr_button_disconnected_dark = 2131231090;
    
    public static final int ic_mr_button_disconnected_light = 2131231091;
    
    public static final int ic_mr_button_grey = 2131231092;
    
    /**
     * Here dark and light are not neighbours: speaker_dark is 2131231115 but speaker_light is
     * 2131231118, because the speaker_group pair sorts between them. The plus-one pairing seen for
     * the frames above does not hold in this block.
     */
    public static final int ic_vol_type_speaker_dark = 2131231115;
    
    public static final int ic_vol_type_speaker_group_dark = 2131231116;
    
    public static final int ic_vol_type_speaker_group_light = 2131231117;
    
    public static final int ic_vol_type_speaker_light = 2131231118;
    
    public static final int ic_vol_type_tv_dark = 2131231119;
    
    public static final int ic_vol_type_tv_light = 2131231120;
    
    /**
     * These mr_ names are separate fields from the ic_mr_button_ frames above, with their own
     * values starting at 2131231214. Shared words in the names do not make the IDs related by any
     * offset.
     */
    public static final int mr_button_connected_dark = 2131231214;
    
    public static final int mr_button_connected_light = 2131231215;
    
    public static final int mr_button_connecting_dark = 2131231216;
    
    public static final int mr_button_connecting_light = 2131231217;
    
    public static final int mr_button_dark = 2131231218;
    
    public static final int mr_button_light = 2131231219;
    
    public static final int mr_dialog_close_dark = 2131231220;
    
    public static final int mr_dialog_close_light = 2131231221;
    
    public static final int mr_dialog_material_background_dark = 2131231222;
    
    public static final int mr_dialog_material_background_light = 2131231223;
    
    /**
     * Declared without an initializer and assigned in the static block, so unlike the fields
     * around it this is not a compile-time constant. javac does not inline it into readers, and it
     * cannot be used as a switch case label or an annotation value.
     */
    public static final int mr_group_collapse;
    
    /**
     * Treated the same way as mr_group_collapse. Its value, 2131231225, falls between that field's
     * 2131231224 and mr_media_pause_dark at 2131231226, so the ascending order is kept.
     */
    public static final int mr_group_expand;
    
    public static final int mr_media_pause_dark = 2131231226;
    
    public static final int mr_media_pause_light = 2131231227;
    
    public static final int mr_media_play_dark = 2131231228;
    
    public static final int mr_media_play_light = 2131231229;
    
    public static final int mr_vol_type_audiotrack_dark = 2131231230;
    
    public static final int mr_vol_type_audiotrack_light = 2131231231;
    
    /**
     * The twelve fields from here to the end run consecutively from 2131231238 to 2131231249 in
     * alphabetical name order. For example, notification_bg_low_normal at 2131231241 sorts after
     * notification_bg_low at 2131231240.
     */
    public static final int notification_action_background = 2131231238;
    
    public static final int notification_bg = 2131231239;
    
    public static final int notification_bg_low = 2131231240;
    
    public static final int notification_bg_low_normal = 2131231241;
    
    public static final int notification_bg_low_pressed = 2131231242;
    
    public static final int notification_bg_normal = 2131231243;
    
    public static final int notification_bg_normal_pressed = 2131231244;
    
    public static final int notification_icon_background = 2131231245;
    
    public static final int notification_template_icon_bg = 2131231246;
    
    public static final int notification_template_icon_low_bg = 2131231247;
    
    public static final int notification_tile_bg = 2131231248;
    
    public static final int notify_panel_notification_icon_bg = 2131231249;
    
    static {
        // Java requires each blank static final to be assigned exactly once, so removing either
        // assignment here is a compile error. Any read of these fields during class
        // initialization, before this block runs, sees 0.
        mr_group_collapse = 2131231224;
        // Neither assignment reads the other field, so swapping these two lines would leave both
        // values unchanged.
        mr_group_expand = 2131231225;
    }
}

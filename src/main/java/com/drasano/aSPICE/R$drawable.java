/*
 * Gives each drawable name a fixed int identifier as a static final constant, in a final class
 * with a private constructor, so the class is only read through its fields. No two fields share a
 * value. Sorting the names in character order sorts the values the same way, though the last seven
 * fields are declared after the rest rather than in their sorted place. Nothing here is computed
 * at run time; every field is a constant expression written in the source.
 */
package com.drasano.aSPICE;

/**
 * Every field is a constant variable, so a class that reads one keeps the number it saw when that
 * class was built; editing a value here reaches other classes only once they are rebuilt as well.
 */
public final class R$drawable {
    /**
     * From here down to bell_w the 91 values run exactly one apart, from 2131230726 to 2131230816;
     * for example abc_btn_check_material is the fourth field, so its value is 2131230726 + 3 =
     * 2131230729. Beyond that run the spacing is not always one, so an identifier cannot be found
     * by adding an offset to another.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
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
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_material = 2131230766;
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
    public static final int alidade_item_normal = 2131230810;
    public static final int alidade_item_selected = 2131230811;
    public static final int avd_hide_password = 2131230812;
    public static final int avd_show_password = 2131230813;
    public static final int back_button = 2131230814;
    public static final int back_button_gray = 2131230815;
    public static final int bell_w = 2131230816;
    /**
     * The one-apart run breaks here: bell_w is 2131230816 but this field is 2131230819, so
     * adjacent fields can be more than one apart.
     */
    public static final int bg_actionsheet_cancel = 2131230819;
    public static final int bg_actionsheet_header = 2131230820;
    public static final int bg_alertbutton_bottom = 2131230821;
    public static final int bg_alertbutton_left = 2131230822;
    public static final int bg_alertbutton_none = 2131230823;
    public static final int bg_alertbutton_right = 2131230824;
    public static final int bg_alertview_alert = 2131230825;
    public static final int bg_default_empty = 2131230826;
    public static final int bg_round_dialog = 2131230828;
    public static final int bg_rounded_blue_rectangle = 2131230829;
    public static final int bg_yunbo_recyclerview_item = 2131230830;
    public static final int block_pic = 2131230831;
    public static final int blue_button = 2131230832;
    public static final int blue_button_selected = 2131230833;
    public static final int btn_bottom_selector = 2131230834;
    public static final int btn_noscreenshot_selector = 2131230835;
    public static final int btn_separate_selector_red = 2131230836;
    public static final int btn_shape_bg_stroke = 2131230837;
    public static final int btn_shape_blue = 2131230838;
    public static final int btn_white_normal_shape = 2131230839;
    public static final int btn_white_pressed_shape = 2131230840;
    public static final int btn_white_selector = 2131230841;
    public static final int button_normal_shape = 2131230842;
    public static final int card_item_shape = 2131230843;
    public static final int common_btn_blue = 2131230846;
    public static final int common_dialog_btn_cancel = 2131230847;
    public static final int common_dialog_btn_confirm = 2131230848;
    public static final int common_tab_bg = 2131230849;
    public static final int custom_keyboard_key_bg = 2131230856;
    public static final int data_migrate_icon = 2131230857;
    public static final int default_avatar_man = 2131230858;
    public static final int default_avatar_women = 2131230859;
    public static final int delete_selector = 2131230860;
    public static final int design_bottom_navigation_item_background = 2131230861;
    public static final int design_fab_background = 2131230862;
    public static final int design_ic_visibility = 2131230863;
    public static final int design_ic_visibility_off = 2131230864;
    public static final int design_password_eye = 2131230865;
    public static final int design_snackbar_background = 2131230866;
    public static final int dialog_bg = 2131230867;
    public static final int dialog_load = 2131230868;
    public static final int dot = 2131230869;
    /**
     * The ee_ values follow the character order of the names, not numeric order: ee_1 is
     * 2131230872, the next value 2131230873 is ee_10, and ee_2 only comes after ee_19. Choosing
     * ee_n from a number n therefore needs a lookup by name; adding n to ee_1 gives the wrong
     * field.
     */
    public static final int ee_1 = 2131230872;
    public static final int ee_10 = 2131230873;
    public static final int ee_11 = 2131230874;
    public static final int ee_12 = 2131230875;
    public static final int ee_13 = 2131230876;
    public static final int ee_14 = 2131230877;
    public static final int ee_15 = 2131230878;
    public static final int ee_16 = 2131230879;
    public static final int ee_17 = 2131230880;
    public static final int ee_18 = 2131230881;
    public static final int ee_19 = 2131230882;
    /**
     * ee_2 = ee_1 + 11 (2131230883 = 2131230872 + 11), because the ten fields ee_10 through ee_19
     * sort between them.
     */
    public static final int ee_2 = 2131230883;
    public static final int ee_20 = 2131230884;
    public static final int ee_21 = 2131230885;
    public static final int ee_22 = 2131230886;
    public static final int ee_23 = 2131230887;
    public static final int ee_24 = 2131230888;
    public static final int ee_25 = 2131230889;
    public static final int ee_26 = 2131230890;
    public static final int ee_27 = 2131230891;
    public static final int ee_28 = 2131230892;
    public static final int ee_29 = 2131230893;
    /**
     * ee_3 = ee_2 + 11 again, with ee_20 through ee_29 in between; ee_4 is then ee_3 + 7, since
     * only ee_30 through ee_35 follow ee_3.
     */
    public static final int ee_3 = 2131230894;
    public static final int ee_30 = 2131230895;
    public static final int ee_31 = 2131230896;
    public static final int ee_32 = 2131230897;
    public static final int ee_33 = 2131230898;
    public static final int ee_34 = 2131230899;
    public static final int ee_35 = 2131230900;
    public static final int ee_4 = 2131230901;
    public static final int ee_5 = 2131230902;
    public static final int ee_6 = 2131230903;
    public static final int ee_7 = 2131230904;
    public static final int ee_8 = 2131230905;
    /**
     * ee_9 closes the series at 2131230906, so the 35 ee_ fields fill 2131230872 through
     * 2131230906 with no skip, and fab_bg_mini continues at 2131230907.
     */
    public static final int ee_9 = 2131230906;
    public static final int fab_bg_mini = 2131230907;
    public static final int fab_bg_normal = 2131230908;
    public static final int hidekeys = 2131230909;
    /**
     * hidekeys ends at 2131230909 and this field starts at 2131230916; from here on the values
     * skip more often, for example 2131230920, 2131230922, 2131230924.
     */
    public static final int ic_arrow_right = 2131230916;
    public static final int ic_boxing_broken_image = 2131230917;
    public static final int ic_boxing_camera_white = 2131230918;
    public static final int ic_boxing_check_black = 2131230919;
    public static final int ic_boxing_checked = 2131230920;
    public static final int ic_close_dialog = 2131230922;
    public static final int ic_mtrl_chip_checked_black = 2131230924;
    public static final int ic_mtrl_chip_checked_circle = 2131230925;
    public static final int ic_mtrl_chip_close_circle = 2131230926;
    public static final int ic_network_error = 2131230927;
    public static final int ic_recovery_system_loading = 2131230932;
    public static final int icon_base_empty = 2131230939;
    public static final int icon_checkbox = 2131230940;
    public static final int icon_checkbox_checked = 2131230941;
    public static final int icon_checkbox_enabled = 2131230942;
    public static final int icon_edit_delete_normal = 2131230943;
    public static final int icon_edit_delete_pressed = 2131230944;
    public static final int icon_top_back = 2131230950;
    public static final int icon_top_back_white = 2131230951;
    public static final int imageview_checkbox_selector = 2131230952;
    public static final int imageview_checkimage_selector = 2131230953;
    public static final int introduction_selector_point_hollow = 2131230954;
    public static final int introduction_selector_point_solid = 2131230955;
    public static final int iptv_post_success = 2131230956;
    public static final int layout_border = 2131230957;
    public static final int lefton = 2131230958;
    public static final int list_close = 2131230960;
    public static final int list_expand = 2131230961;
    public static final int list_expand_selector = 2131230962;
    public static final int loading = 2131230963;
    public static final int login_selected = 2131230964;
    public static final int menu_popup_item = 2131230965;
    public static final int menu_popup_left_arrow = 2131230966;
    public static final int menu_popup_right_arrow = 2131230967;
    public static final int mouse_dismiss = 2131230968;
    public static final int mtrl_snackbar_background = 2131230969;
    public static final int mtrl_tabs_default_indicator = 2131230970;
    public static final int navigation_empty_icon = 2131230971;
    public static final int network_error = 2131230972;
    public static final int no_company_icon = 2131230973;
    public static final int noshot_can = 2131230974;
    public static final int noshot_no = 2131230975;
    public static final int notification_action_background = 2131230976;
    public static final int notification_bg = 2131230977;
    public static final int notification_bg_low = 2131230978;
    public static final int notification_bg_low_normal = 2131230979;
    public static final int notification_bg_low_pressed = 2131230980;
    public static final int notification_bg_normal = 2131230981;
    public static final int notification_bg_normal_pressed = 2131230982;
    public static final int notification_icon_background = 2131230983;
    public static final int notification_template_icon_bg = 2131230984;
    public static final int notification_template_icon_low_bg = 2131230985;
    public static final int notification_tile_bg = 2131230986;
    public static final int notify_panel_notification_icon_bg = 2131230987;
    public static final int pop_black_selector = 2131230988;
    public static final int pop_menu_bg = 2131230989;
    public static final int pop_white_selector = 2131230990;
    public static final int popmenu_bg = 2131230991;
    public static final int popover_base = 2131230992;
    public static final int popover_button_gray_click = 2131230993;
    public static final int popover_button_gray_normal = 2131230994;
    public static final int popover_button_white_click = 2131230995;
    public static final int popover_button_white_normal = 2131230996;
    public static final int preview_btn_bg_press = 2131230997;
    public static final int progress_bar = 2131230998;
    public static final int progress_web_loading = 2131230999;
    public static final int progressbar_checknet = 2131231000;
    public static final int progressbar_loading = 2131231001;
    public static final int recovery_system = 2131231002;
    public static final int recovery_system_loading_rotate = 2131231003;
    public static final int report_arr_r = 2131231004;
    public static final int report_ctyun_logo = 2131231005;
    public static final int report_drop_down = 2131231006;
    public static final int report_image_add = 2131231007;
    public static final int report_img_delete = 2131231008;
    public static final int report_input_banner = 2131231009;
    public static final int report_shape_divider = 2131231010;
    public static final int report_shape_gray_bg = 2131231011;
    public static final int report_shape_white_bg = 2131231012;
    public static final int report_success = 2131231013;
    public static final int right_arrow = 2131231014;
    public static final int sc_publish_spinner = 2131231015;
    public static final int scrollbar_on_hot_keyboard = 2131231019;
    public static final int search = 2131231020;
    public static final int search_edit_text_bg = 2131231021;
    public static final int seek_bar = 2131231022;
    public static final int selector_boxing_btn_solid = 2131231023;
    public static final int selector_custom_keyboard_meta_key = 2131231025;
    public static final int selector_custom_keyboard_normal_key = 2131231026;
    public static final int selector_for_single_button_gray = 2131231029;
    public static final int selector_for_single_button_pressed_blue = 2131231030;
    public static final int selector_hot_keyboard_key_bg = 2131231032;
    public static final int selector_original_btn = 2131231034;
    public static final int selector_pickerview_btn = 2131231035;
    public static final int selector_recovery_system_cancel_btn = 2131231036;
    public static final int selector_recovery_system_confirm_btn = 2131231037;
    public static final int shap_dialog_sure2 = 2131231043;
    public static final int shape_boxing_popup_background = 2131231049;
    public static final int shape_boxing_unchecked = 2131231050;
    public static final int shape_dialog_sure = 2131231054;
    public static final int shape_edit_text_gray = 2131231056;
    public static final int shape_gray_border = 2131231058;
    public static final int shape_spice_toolbar_checknet = 2131231061;
    public static final int shape_toolbar_checknet_result_bg = 2131231062;
    public static final int shape_white_border = 2131231064;
    public static final int sidebar_background_pressed = 2131231067;
    public static final int slidetab_bg_press = 2131231068;
    public static final int swich_track_off = 2131231069;
    public static final int swich_track_on = 2131231070;
    public static final int system_crash = 2131231071;
    public static final int text_color_for_meta_key = 2131231072;
    public static final int thumb_off = 2131231073;
    public static final int thumb_on = 2131231074;
    public static final int thumb_selector = 2131231075;
    public static final int title_img_closed = 2131231076;
    public static final int title_img_opened = 2131231077;
    /**
     * By name order toolbar_bg, toolbar_divider, toolbar_mouse_divider and
     * toolbar_mouse_divider_hor sort before toolbar_popup_bg, and their values 2131231078 to
     * 2131231081 fill exactly the span between title_img_opened (2131231077) and this field
     * (2131231082).
     */
    public static final int toolbar_popup_bg = 2131231082;
    public static final int toolbar_recovery = 2131231083;
    public static final int tooltip_frame_dark = 2131231084;
    public static final int tooltip_frame_light = 2131231085;
    public static final int track_selector = 2131231086;
    public static final int trans = 2131231087;
    public static final int triangle = 2131231088;
    public static final int triangle_bg = 2131231089;
    public static final int trm_popup_bg = 2131231090;
    public static final int trm_popup_bottom_pressed = 2131231091;
    public static final int trm_popup_middle_pressed = 2131231092;
    public static final int trm_popup_top_pressed = 2131231093;
    /**
     * unread_count_bg holds the largest value in the class, 2131231094; each field declared after
     * it is smaller.
     */
    public static final int unread_count_bg = 2131231094;
    /**
     * The seven fields from here are out of declaration order but not out of sequence: each value
     * lies in the span its name takes in sorted order, e.g. cursor = 2131230855 falls between
     * common_tab_bg (2131230849) and custom_keyboard_key_bg (2131230856). None repeats a value
     * above, so any of these constants can share one switch as case labels without a
     * duplicate-label error.
     */
    public static final int cursor = 2131230855;
    /**
     * drawer_down and drawer_up take 2131230870 and 2131230871, the two values between dot
     * (2131230869) and ee_1 (2131230872), matching where "drawer" sorts between "dot" and "ee".
     */
    public static final int drawer_down = 2131230870;
    public static final int drawer_up = 2131230871;
    public static final int toolbar_bg = 2131231078;
    public static final int toolbar_divider = 2131231079;
    public static final int toolbar_mouse_divider = 2131231080;
    public static final int toolbar_mouse_divider_hor = 2131231081;

    /**
     * With the class final and this constructor private, no instance or subclass can be made; the
     * fields are used only as static constants.
     */
    private R$drawable() {}
}

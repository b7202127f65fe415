/*
 * Maps each named string entry to a fixed int identifier, held as public static final fields of a
 * final class that cannot be instantiated. Most fields carry their value as a decimal literal in
 * the declaration, which makes them compile-time constants. The rest are blank finals that receive
 * a hexadecimal value in the static initializer when the class is first initialized. Both forms
 * sit in one ascending sequence, so every field declared further down holds a larger number than
 * the fields above it. There is no mutable state and no method to call, so readers only read
 * fields.
 */
package com.drasano.aSPICE;

/**
 * Being final with a private constructor, the class only groups its constants; no code outside it
 * can subclass it or create an instance of it.
 */
public final class R$string {

    /**
     * The first value, 2131755008, equals 0x7f100000, the same base the hexadecimal values in the
     * static block build on; for example 0x7f100072 is 2131755008 + 114 = 2131755122. Declared
     * with a literal, this field is a constant variable, so any class reading it has the number
     * copied in when it is compiled and must be recompiled if the number here changes.
     */
    public static final int abc_action_bar_home_description = 2131755008;

    public static final int abc_action_bar_up_description = 2131755009;

    public static final int abc_action_menu_overflow_description = 2131755010;

    public static final int abc_action_mode_done = 2131755011;

    public static final int abc_activity_chooser_view_see_all = 2131755012;

    public static final int abc_activitychooserview_choose_application = 2131755013;

    public static final int abc_capital_off = 2131755014;

    public static final int abc_capital_on = 2131755015;

    public static final int abc_font_family_body_1_material = 2131755016;

    public static final int abc_font_family_body_2_material = 2131755017;

    public static final int abc_font_family_button_material = 2131755018;

    public static final int abc_font_family_caption_material = 2131755019;

    public static final int abc_font_family_display_1_material = 2131755020;

    public static final int abc_font_family_display_2_material = 2131755021;

    public static final int abc_font_family_display_3_material = 2131755022;

    public static final int abc_font_family_display_4_material = 2131755023;

    public static final int abc_font_family_headline_material = 2131755024;

    public static final int abc_font_family_menu_material = 2131755025;

    public static final int abc_font_family_subhead_material = 2131755026;

    public static final int abc_font_family_title_material = 2131755027;

    public static final int abc_menu_alt_shortcut_label = 2131755028;

    public static final int abc_menu_ctrl_shortcut_label = 2131755029;

    public static final int abc_menu_delete_shortcut_label = 2131755030;

    public static final int abc_menu_enter_shortcut_label = 2131755031;

    public static final int abc_menu_function_shortcut_label = 2131755032;

    public static final int abc_menu_meta_shortcut_label = 2131755033;

    public static final int abc_menu_shift_shortcut_label = 2131755034;

    public static final int abc_menu_space_shortcut_label = 2131755035;

    public static final int abc_menu_sym_shortcut_label = 2131755036;

    public static final int abc_prepend_shortcut_label = 2131755037;

    public static final int abc_search_hint = 2131755038;

    public static final int abc_searchview_description_clear = 2131755039;

    public static final int abc_searchview_description_query = 2131755040;

    public static final int abc_searchview_description_search = 2131755041;

    public static final int abc_searchview_description_submit = 2131755042;

    public static final int abc_searchview_description_voice = 2131755043;

    public static final int abc_shareactionprovider_share_with = 2131755044;

    public static final int abc_shareactionprovider_share_with_application = 2131755045;

    public static final int abc_toolbar_collapse_description = 2131755046;

    /**
     * The sequence skips 2131755047 between the previous field and this one, and similar skips
     * recur below, so no identifier can be found by adding an offset to a neighbour's value; each
     * must be read from its own field.
     */
    public static final int account_401 = 2131755048;

    /**
     * Declared without a value, this is a blank final that the static block sets to 0x7f100049,
     * that is 2131755008 + 73 = 2131755081, between account_401 at 2131755048 and ad_skip at
     * 2131755113. Because its value is not a constant expression, it cannot appear as a switch
     * case label, and reading it from another class triggers initialization of this class.
     */
    public static final int account_logging;

    public static final int ad_skip = 2131755113;

    public static final int add_img = 2131755114;

    public static final int app_name = 2131755118;

    public static final int appbar_scrolling_view_behavior = 2131755120;

    public static final int base_app_name = 2131755121;

    /**
     * Set in the static block to 0x7f100072, which is 2131755122, the slot between base_app_name
     * at 2131755121 and base_develop at 2131755123, keeping the declaration order ascending.
     */
    public static final int base_cancel;

    public static final int base_develop = 2131755123;

    public static final int base_empty_hint = 2131755124;

    public static final int base_error_hint = 2131755125;

    public static final int base_expand_hint = 2131755126;

    public static final int base_loading = 2131755127;

    public static final int base_notice_sure = 2131755128;

    public static final int base_ok = 2131755129;

    public static final int base_shrink_hint = 2131755130;

    /**
     * Set in the static block to 0x7f10007b, that is 2131755008 + 123 = 2131755131, one above
     * base_shrink_hint and one below base_time_date.
     */
    public static final int base_sure;

    public static final int base_time_date = 2131755132;

    public static final int base_time_hour = 2131755133;

    public static final int base_time_just = 2131755134;

    public static final int base_time_minute = 2131755135;

    public static final int bottom_sheet_behavior = 2131755136;

    public static final int boxing_album_images_fmt = 2131755137;

    public static final int boxing_app_name = 2131755138;

    public static final int boxing_camera_permission_deny = 2131755139;

    public static final int boxing_camera_unavailble = 2131755140;

    public static final int boxing_crop_error = 2131755141;

    public static final int boxing_default_album = 2131755142;

    public static final int boxing_default_album_name = 2131755143;

    public static final int boxing_fab_label_camera = 2131755144;

    public static final int boxing_finish = 2131755145;

    public static final int boxing_gif_too_big = 2131755146;

    public static final int boxing_handling = 2131755147;

    public static final int boxing_image_preview_ok_fmt = 2131755148;

    public static final int boxing_image_preview_title_fmt = 2131755149;

    public static final int boxing_image_select_ok_fmt = 2131755150;

    public static final int boxing_load_image_fail = 2131755151;

    public static final int boxing_max_image_over_fmt = 2131755152;

    public static final int boxing_nothing_found = 2131755153;

    public static final int boxing_ok = 2131755154;

    public static final int boxing_pick_multi_image = 2131755155;

    public static final int boxing_pick_single_image = 2131755156;

    public static final int boxing_pick_single_image_crop = 2131755157;

    public static final int boxing_pick_single_video = 2131755158;

    public static final int boxing_preview = 2131755159;

    public static final int boxing_start_pick = 2131755160;

    public static final int boxing_storage_deny = 2131755161;

    public static final int boxing_storage_permission_deny = 2131755162;

    public static final int boxing_too_many_picture_fmt = 2131755163;

    public static final int boxing_video_title = 2131755164;

    /**
     * Set in the static block to 0x7f10009d, which is 2131755165, between boxing_video_title at
     * 2131755164 and character_counter_content_description at 2131755166.
     */
    public static final int cancel;

    public static final int character_counter_content_description = 2131755166;

    public static final int character_counter_pattern = 2131755167;

    /**
     * Set in the static block to 0x7f1000a4, or 2131755172, so it sits just under custom_keyboard
     * at 2131755173 and above character_counter_pattern at 2131755167.
     */
    public static final int connect_timeout;

    public static final int custom_keyboard = 2131755173;

    public static final int dialog_recovery_system_btn_cancel = 2131755198;

    public static final int dialog_recovery_system_btn_confirm = 2131755199;

    public static final int dialog_recovery_system_btn_exit = 2131755200;

    public static final int dialog_recovery_system_content = 2131755201;

    public static final int dialog_recovery_system_title = 2131755202;

    public static final int dialog_system_crash_btn_recovery = 2131755203;

    public static final int dialog_system_crash_btn_restart = 2131755204;

    public static final int dialog_system_crash_content = 2131755205;

    public static final int dialog_system_crash_title = 2131755206;

    public static final int dialog_system_recovering_content = 2131755207;

    /**
     * This field and the next are blank finals set to 0x7f1000c8 and 0x7f1000c9, which are
     * 2131755208 and 2131755209, filling the two numbers between dialog_system_recovering_content
     * at 2131755207 and disconnect at 2131755210.
     */
    public static final int dialog_system_recovering_title;

    public static final int dialog_system_recovering_title_time;

    public static final int disconnect = 2131755210;

    public static final int error_busi_address_more = 2131755213;

    /**
     * The four error fields starting here are blank finals assigned 0x7f1000ce, 0x7f1000cf,
     * 0x7f1000d1 and 0x7f1000d3, which are 2131755214, 2131755215, 2131755217 and 2131755219, all
     * above error_busi_address_more at 2131755213 and below fab_transformation_scrim_behavior at
     * 2131755220.
     */
    public static final int error_connection_failed;

    public static final int error_connection_interrupted;

    public static final int error_out_of_memory;

    public static final int error_spice_unable_to_connect;

    public static final int fab_transformation_scrim_behavior = 2131755220;

    public static final int fab_transformation_sheet_behavior = 2131755221;

    public static final int forcible_restart = 2131755240;

    public static final int hello_world = 2131755242;

    public static final int hide_bottom_view_on_scroll_behavior = 2131755244;

    public static final int hot_keyboard = 2131755245;

    /**
     * This field and the next take 0x7f1000f1 and 0x7f1000f2 in the static block, 2131755249 and
     * 2131755250, directly below info_progress_dialog_establishing at 2131755251.
     */
    public static final int info_progress_dialog_aborted;

    public static final int info_progress_dialog_connecting;

    public static final int info_progress_dialog_establishing = 2131755251;

    public static final int logout_hint = 2131755255;

    public static final int logout_message = 2131755256;

    public static final int mtrl_chip_close_icon_content_description = 2131755257;

    /**
     * The eight network fields from here on are all blank finals. Their values run from 0x7f1000fb
     * (2131755259) up to 0x7f100102 (2131755266) in declaration order, ending one below
     * no_company_tips at 2131755267.
     */
    public static final int network_fata;

    public static final int network_fata_hint;

    public static final int network_good;

    public static final int network_good_hint;

    public static final int network_just;

    public static final int network_just_hint;

    public static final int network_nice;

    public static final int network_nice_hint;

    public static final int no_company_tips = 2131755267;

    public static final int num_tips = 2131755274;

    public static final int password_toggle_content_description = 2131755278;

    public static final int path_password_eye = 2131755279;

    public static final int path_password_eye_mask_strike_through = 2131755280;

    public static final int path_password_eye_mask_visible = 2131755281;

    public static final int path_password_strike_through = 2131755282;

    public static final int pickerview_cancel = 2131755295;

    public static final int pickerview_day = 2131755296;

    public static final int pickerview_hours = 2131755297;

    public static final int pickerview_minutes = 2131755298;

    public static final int pickerview_month = 2131755299;

    public static final int pickerview_seconds = 2131755300;

    public static final int pickerview_submit = 2131755301;

    public static final int pickerview_year = 2131755302;

    public static final int report_cantact_name_hint = 2131755310;

    public static final int report_contact_hint_email = 2131755311;

    public static final int report_contact_hint_phone = 2131755312;

    public static final int report_contact_phone = 2131755313;

    public static final int report_contacts = 2131755314;

    public static final int report_contacts_name = 2131755315;

    public static final int report_desc = 2131755316;

    public static final int report_error_desc = 2131755317;

    public static final int report_history = 2131755318;

    public static final int report_history_detail = 2131755319;

    public static final int report_history_hint = 2131755320;

    public static final int report_index_desc = 2131755321;

    public static final int report_index_input = 2131755322;

    public static final int report_index_iptv_phone = 2131755323;

    public static final int report_index_iptv_phone_sub = 2131755324;

    public static final int report_index_phone = 2131755325;

    public static final int report_index_qq = 2131755326;

    public static final int report_index_sub_tv = 2131755327;

    public static final int report_index_title = 2131755328;

    public static final int report_index_tv = 2131755329;

    public static final int report_iotv_cantact_name = 2131755330;

    public static final int report_ipc_more = 2131755331;

    public static final int report_iptv_change = 2131755332;

    public static final int report_iptv_icon = 2131755333;

    public static final int report_iptv_post = 2131755334;

    public static final int report_iptv_su_desc = 2131755335;

    public static final int report_login_pwd_hint = 2131755336;

    public static final int report_login_user_name_hint = 2131755337;

    public static final int report_num = 2131755338;

    public static final int report_password = 2131755339;

    public static final int report_pic_tips = 2131755340;

    public static final int report_post = 2131755341;

    public static final int report_post_tips = 2131755342;

    public static final int report_select_type = 2131755343;

    public static final int report_status_200 = 2131755344;

    public static final int report_status_300 = 2131755345;

    public static final int report_status_400 = 2131755346;

    public static final int report_status_401 = 2131755347;

    public static final int report_status_500 = 2131755348;

    public static final int report_status_501 = 2131755349;

    public static final int report_status_600 = 2131755350;

    public static final int report_status_601 = 2131755351;

    public static final int report_su_desc = 2131755352;

    public static final int report_su_title = 2131755353;

    public static final int report_sucess_title = 2131755354;

    public static final int report_type = 2131755355;

    public static final int report_upload_pic = 2131755356;

    public static final int report_username = 2131755357;

    public static final int report_verity_code = 2131755358;

    public static final int report_verity_code_hint = 2131755359;

    public static final int reprot_iptv_exit = 2131755360;

    public static final int reprot_iptv_post = 2131755361;

    public static final int search_menu_title = 2131755363;

    /**
     * Set in the static block to 0x7f10016a, which is 2131755008 + 362 = 2131755370, above
     * search_menu_title at 2131755363.
     */
    public static final int snap_one_to_one;

    /**
     * The four fields from here to spice_exception_connect get 0x7f100175 through 0x7f100178 in
     * the static block, that is 2131755381 to 2131755384, right before spice_net_error at
     * 2131755385.
     */
    public static final int spice_connect_failed;

    public static final int spice_connect_success;

    public static final int spice_disconnect_hint;

    public static final int spice_exception_connect;

    public static final int spice_net_error = 2131755385;

    public static final int spice_net_restart = 2131755386;

    /**
     * From here to spice_toolbar_upspeed, literal and blank-final fields interleave one number
     * apart; for example spice_power_down_hint is 0x7f10017b, or 2131755387, and
     * spice_restart_sure is 0x7f100180, or 2131755392, one above spice_restart_success at
     * 2131755391.
     */
    public static final int spice_power_down_hint;

    public static final int spice_power_down_sure;

    public static final int spice_recovery_fail;

    public static final int spice_restart_hint;

    public static final int spice_restart_success = 2131755391;

    public static final int spice_restart_sure;

    public static final int spice_timeout_restart;

    public static final int spice_toolbar_about = 2131755394;

    public static final int spice_toolbar_announcement;

    public static final int spice_toolbar_close_destop;

    public static final int spice_toolbar_delay = 2131755397;

    public static final int spice_toolbar_dismiss;

    public static final int spice_toolbar_downspeed = 2131755399;

    public static final int spice_toolbar_exit;

    public static final int spice_toolbar_help;

    public static final int spice_toolbar_keyboard = 2131755402;

    public static final int spice_toolbar_my_account;

    public static final int spice_toolbar_net = 2131755404;

    public static final int spice_toolbar_net_cancel_check = 2131755405;

    public static final int spice_toolbar_net_check_close = 2131755406;

    public static final int spice_toolbar_net_checking = 2131755407;

    public static final int spice_toolbar_net_checknet = 2131755408;

    public static final int spice_toolbar_net_checknet_hint = 2131755409;

    /**
     * This field and the next two are 0x7f100192, 0x7f100193 and 0x7f100194 in the static block,
     * 2131755410 to 2131755412, just under spice_toolbar_net_fatal at 2131755413.
     */
    public static final int spice_toolbar_net_data;

    public static final int spice_toolbar_net_delay;

    public static final int spice_toolbar_net_fail;

    public static final int spice_toolbar_net_fatal = 2131755413;

    public static final int spice_toolbar_net_fatal_status = 2131755414;

    public static final int spice_toolbar_net_good = 2131755415;

    public static final int spice_toolbar_net_good_status = 2131755416;

    public static final int spice_toolbar_net_just = 2131755417;

    public static final int spice_toolbar_net_just_status = 2131755418;

    /**
     * Set in the static block to 0x7f10019b, which is 2131755419, between
     * spice_toolbar_net_just_status at 2131755418 and spice_toolbar_net_nice_status at 2131755420.
     */
    public static final int spice_toolbar_net_nice;

    public static final int spice_toolbar_net_nice_status = 2131755420;

    public static final int spice_toolbar_net_shake;

    public static final int spice_toolbar_net_speed = 2131755422;

    public static final int spice_toolbar_net_speed_down;

    public static final int spice_toolbar_net_speed_init;

    public static final int spice_toolbar_net_speed_up;

    /**
     * The seven blank finals from here to spice_toolbar_tools take 0x7f1001a2 up to 0x7f1001a8 in
     * one unbroken run, 2131755426 to 2131755432, so spice_toolbar_upspeed at 2131755433 follows
     * the last of them directly.
     */
    public static final int spice_toolbar_poweroff;

    public static final int spice_toolbar_recovery;

    public static final int spice_toolbar_report;

    public static final int spice_toolbar_restart;

    public static final int spice_toolbar_security;

    public static final int spice_toolbar_shake;

    public static final int spice_toolbar_tools;

    public static final int spice_toolbar_upspeed = 2131755433;

    /**
     * This field and the next two are 0x7f1001aa, 0x7f1001ab and 0x7f1001ac, which are 2131755434
     * to 2131755436, just under spice_user_exception at 2131755437.
     */
    public static final int spice_turn_off;

    public static final int spice_turn_off_logout;

    public static final int spice_turn_off_tips;

    public static final int spice_user_exception = 2131755437;

    /**
     * The visitor fields mix both forms: spice_user_kick_out and the next three are 0x7f1001ae to
     * 0x7f1001b1, or 2131755438 to 2131755441, then spice_visitor_time_how is the literal
     * 2131755442 and spice_visitor_time_title is 0x7f1001b3, or 2131755443.
     */
    public static final int spice_user_kick_out;

    public static final int spice_visitor_time;

    public static final int spice_visitor_time_end;

    public static final int spice_visitor_time_end_hint;

    public static final int spice_visitor_time_how = 2131755442;

    public static final int spice_visitor_time_title;

    /**
     * Set to 0x7f1001b4, or 2131755444, the highest blank-final value, one below spice_web_error
     * at 2131755445.
     */
    public static final int spice_waiting_recovery;

    public static final int spice_web_error = 2131755445;

    public static final int spice_web_exit = 2131755446;

    public static final int spice_web_home = 2131755447;

    public static final int spice_web_refresh = 2131755448;

    public static final int srl_component_falsify = 2131755449;

    public static final int srl_content_empty = 2131755450;

    public static final int status_bar_notification_info_overflow = 2131755451;

    public static final int system_keyboard = 2131755455;

    public static final int update_data_text = 2131755464;

    public static final int update_data_text_complete = 2131755465;

    /**
     * The largest value in the class, 2131755466, is 0x7f1001ca; as a literal it is fixed at
     * compile time in every class that reads it, like the other literal fields.
     */
    public static final int update_data_text_error = 2131755466;

    /**
     * The private constructor blocks instantiation from outside; it is empty and holds no state.
     */
    private R$string() {
    }

    static {
        // Each blank final declared above gets exactly one assignment in this initializer, 62 in
        // all, as Java requires for a static final without a value; dropping a line or assigning a
        // field twice is a compile error. The values are in place once class initialization
        // finishes, before any outside read of these fields returns.
        base_cancel = 0x7f100072 ;
        base_sure = 0x7f10007b ;
        dialog_system_recovering_title_time = 0x7f1000c9 ;
        spice_visitor_time_title = 0x7f1001b3 ;
        spice_visitor_time_end_hint = 0x7f1001b1 ;
        spice_visitor_time_end = 0x7f1001b0 ;
        spice_visitor_time = 0x7f1001af ;
        spice_timeout_restart = 0x7f100181 ;
        spice_user_kick_out = 0x7f1001ae ;
        spice_toolbar_net_speed_up = 0x7f1001a1 ;
        spice_toolbar_net_speed_down = 0x7f10019f ;
        spice_toolbar_net_speed_init = 0x7f1001a0 ;
        spice_toolbar_net_shake = 0x7f10019d ;
        spice_toolbar_net_nice = 0x7f10019b ;
        spice_toolbar_net_fail = 0x7f100194 ;
        spice_toolbar_net_delay = 0x7f100193 ;
        spice_toolbar_net_data = 0x7f100192 ;
        spice_toolbar_exit = 0x7f100188 ;
        spice_toolbar_help = 0x7f100189 ;
        spice_connect_failed = 0x7f100175 ;
        spice_connect_success = 0x7f100176 ;
        // The network assignments run out of declaration order, yet each still lands in its own
        // slot: network_just_hint gets 0x7f100100, 2131755264, while network_just gets 0x7f1000ff,
        // 2131755263.
        network_just_hint = 0x7f100100 ;
        network_just = 0x7f1000ff ;
        network_good_hint = 0x7f1000fe ;
        network_good = 0x7f1000fd ;
        network_nice_hint = 0x7f100102 ;
        network_nice = 0x7f100101 ;
        network_fata_hint = 0x7f1000fc ;
        network_fata = 0x7f1000fb ;
        spice_turn_off_logout = 0x7f1001ab ;
        spice_toolbar_my_account = 0x7f10018b ;
        spice_turn_off_tips = 0x7f1001ac ;
        snap_one_to_one = 0x7f10016a ;
        spice_exception_connect = 0x7f100178 ;
        spice_recovery_fail = 0x7f10017d ;
        spice_disconnect_hint = 0x7f100177 ;
        spice_restart_hint = 0x7f10017e ;
        spice_power_down_hint = 0x7f10017b ;
        spice_restart_sure = 0x7f100180 ;
        spice_power_down_sure = 0x7f10017c ;
        spice_toolbar_recovery = 0x7f1001a3 ;
        spice_toolbar_restart = 0x7f1001a5 ;
        spice_waiting_recovery = 0x7f1001b4 ;
        spice_toolbar_poweroff = 0x7f1001a2 ;
        spice_toolbar_report = 0x7f1001a4 ;
        dialog_system_recovering_title = 0x7f1000c8 ;
        // Assignment order in this block is free because each statement stores a hexadecimal
        // literal and reads no other field; cancel gets its value here although base_cancel,
        // declared earlier, was set first.
        cancel = 0x7f10009d ;
        error_out_of_memory = 0x7f1000d1 ;
        error_spice_unable_to_connect = 0x7f1000d3 ;
        error_connection_interrupted = 0x7f1000cf ;
        error_connection_failed = 0x7f1000ce ;
        info_progress_dialog_connecting = 0x7f1000f2 ;
        info_progress_dialog_aborted = 0x7f1000f1 ;
        connect_timeout = 0x7f1000a4 ;
        account_logging = 0x7f100049 ;
        spice_toolbar_announcement = 0x7f100183 ;
        spice_toolbar_close_destop = 0x7f100184 ;
        spice_toolbar_dismiss = 0x7f100186 ;
        spice_toolbar_security = 0x7f1001a6 ;
        spice_toolbar_shake = 0x7f1001a7 ;
        spice_toolbar_tools = 0x7f1001a8 ;
        // After this last assignment every one of the 62 blank finals holds its value and class
        // initialization completes.
        spice_turn_off = 0x7f1001aa ;
    }
}

/*
 * Maps every color resource name in the app package to the int ID that Android's resource system
 * uses to find that color. Code passes one of these constants to a lookup such as
 * Resources.getColor, Resources.getColorStateList or ContextCompat.getColor, or to a view setter
 * that takes a color resource ID, and gets the real color back at run time. The class holds no
 * state beyond these constants and needs no call order. Each field is a static final int with a
 * constant initializer, so Java copies its value into every class that reads it when that class is
 * compiled; a changed value here reaches a caller only after the caller is recompiled.
 */
package com.privevik.itrdc.clouddesk;

/**
 * Every member is a static constant, so callers reach each one through the class name and never
 * need an instance. Marking the class final stops a subclass from adding to the set or hiding a
 * constant with its own field of the same name.
 */
public final class R$color {
    /**
     * Each ID packs three parts into one int, read as 0xPPTTEEEE: a package byte (0x7f), a type
     * byte (0x06) and a 16-bit entry index. Here 0x7f060000 splits into 7f, 06 and 0000, so this
     * is entry 0, the first color. It comes first because names are sorted by character code, and
     * an uppercase C (0x43) sorts below every lowercase letter, so CTASDKBackgroundColor goes
     * ahead of all the abc_ names.
     */
    public static final int CTASDKBackgroundColor = 0x7f060000;
    /**
     * Prefixes such as abc_, design_, mtrl_ and cardview_ don't get a block of IDs of their own.
     * They share one numbering with every other name and are slotted purely by sort order. That is
     * why this entry takes index 1, right after the uppercase name, and why design_ entries later
     * sit between desktop_ and custom_ neighbors.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
    public static final int abc_btn_colored_text_material = 0x7f060004;
    public static final int abc_color_highlight_material = 0x7f060005;
    public static final int abc_hint_foreground_material_dark = 0x7f060006;
    public static final int abc_hint_foreground_material_light = 0x7f060007;
    public static final int abc_input_method_navigation_guard = 0x7f060008;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
    public static final int abc_primary_text_material_dark = 0x7f06000b;
    public static final int abc_primary_text_material_light = 0x7f06000c;
    public static final int abc_search_url_text = 0x7f06000d;
    public static final int abc_search_url_text_normal = 0x7f06000e;
    public static final int abc_search_url_text_pressed = 0x7f06000f;
    public static final int abc_search_url_text_selected = 0x7f060010;
    public static final int abc_secondary_text_material_dark = 0x7f060011;
    public static final int abc_secondary_text_material_light = 0x7f060012;
    public static final int abc_tint_btn_checkable = 0x7f060013;
    public static final int abc_tint_default = 0x7f060014;
    public static final int abc_tint_edittext = 0x7f060015;
    public static final int abc_tint_seek_thumb = 0x7f060016;
    public static final int abc_tint_spinner = 0x7f060017;
    public static final int abc_tint_switch_track = 0x7f060018;
    /**
     * Entry index 0x19 is 25. The 24 abc_ names before it take indexes 1 through 24, and this one
     * follows directly, because the indexes are dense with no gaps or reserved slots.
     */
    public static final int about_version = 0x7f060019;
    /**
     * Dark and light pairs such as this one get neighboring IDs (0x1a and 0x1b) only because their
     * names differ in the last word and so sort side by side. Nothing in the numbering links the
     * two, so code that picks one by theme has to name the right constant itself.
     */
    public static final int accent_material_dark = 0x7f06001a;
    public static final int accent_material_light = 0x7f06001b;
    public static final int account_withow_pwd = 0x7f06001c;
    public static final int action_sheet_curr_point = 0x7f06001d;
    public static final int action_sheet_point = 0x7f06001e;
    public static final int background_floating_material_dark = 0x7f06001f;
    public static final int background_floating_material_light = 0x7f060020;
    public static final int background_material_dark = 0x7f060021;
    public static final int background_material_light = 0x7f060022;
    /**
     * No constant here is 0, and resource lookups treat 0 as meaning no resource. A field that
     * holds 0 to mean "no color chosen" can therefore never be confused with any of these IDs.
     * Passing 0 to getColor throws rather than returning a color.
     */
    public static final int base_bg = 0x7f060023;
    public static final int base_button_pressed = 0x7f060024;
    public static final int base_colorAccent = 0x7f060025;
    public static final int base_colorPrimary = 0x7f060026;
    public static final int base_colorPrimaryDark = 0x7f060027;
    /**
     * Uppercase H (0x48) sorts below lowercase b (0x62), so base_edit_Hint_text takes index 0x28,
     * ahead of base_edit_bg at 0x29. In case-blind alphabetical order h would come after b.
     */
    public static final int base_edit_Hint_text = 0x7f060028;
    public static final int base_edit_bg = 0x7f060029;
    public static final int base_hint = 0x7f06002a;
    public static final int base_login_text = 0x7f06002b;
    public static final int base_text = 0x7f06002c;
    public static final int base_text_hint = 0x7f06002d;
    public static final int base_text_login = 0x7f06002e;
    public static final int bgColor_actionsheet_cancel_nor = 0x7f06002f;
    public static final int bgColor_alert_button_press = 0x7f060030;
    public static final int bgColor_alertview_alert = 0x7f060031;
    public static final int bgColor_alertview_alert_start = 0x7f060032;
    public static final int bgColor_divier = 0x7f060033;
    public static final int bgColor_overlay = 0x7f060034;
    /**
     * Worked split: 0x7f060035 >>> 16 gives 0x7f06, the upper half every constant here shares.
     * 0x7f060035 & 0xffff gives 0x35, which is index 53, so black is the 54th color. The same two
     * operations can tell whether an arbitrary int falls in this color range: check for the prefix
     * and an index of at most 0x175.
     */
    public static final int black = 0x7f060035;
    public static final int black_deep = 0x7f060036;
    public static final int blue = 0x7f060037;
    public static final int bottom_bar_normal_bg = 0x7f060038;
    public static final int bottom_text_color_normal = 0x7f060039;
    public static final int box_line = 0x7f06003a;
    public static final int boxing_black = 0x7f06003b;
    public static final int boxing_black1 = 0x7f06003c;
    public static final int boxing_black_alpha15 = 0x7f06003d;
    public static final int boxing_black_alpha20 = 0x7f06003e;
    public static final int boxing_black_alpha25 = 0x7f06003f;
    public static final int boxing_blue = 0x7f060040;
    public static final int boxing_colorAccent = 0x7f060041;
    public static final int boxing_colorPrimary = 0x7f060042;
    public static final int boxing_colorPrimaryAlpha = 0x7f060043;
    public static final int boxing_colorPrimaryDark = 0x7f060044;
    public static final int boxing_gray = 0x7f060045;
    public static final int boxing_gray1 = 0x7f060046;
    public static final int boxing_white = 0x7f060047;
    public static final int boxing_white1 = 0x7f060048;
    public static final int boxing_white2 = 0x7f060049;
    public static final int bright_foreground_disabled_material_dark = 0x7f06004a;
    public static final int bright_foreground_disabled_material_light = 0x7f06004b;
    public static final int bright_foreground_inverse_material_dark = 0x7f06004c;
    public static final int bright_foreground_inverse_material_light = 0x7f06004d;
    public static final int bright_foreground_material_dark = 0x7f06004e;
    public static final int bright_foreground_material_light = 0x7f06004f;
    public static final int brue_2 = 0x7f060050;
    public static final int btn_blue_normal = 0x7f060051;
    public static final int btn_blue_pressed = 0x7f060052;
    public static final int btn_gray_normal = 0x7f060053;
    public static final int btn_gray_pressed = 0x7f060054;
    public static final int btn_gray_pressed_status = 0x7f060055;
    public static final int btn_green_noraml = 0x7f060056;
    public static final int btn_green_pressed = 0x7f060057;
    public static final int btn_login_normal = 0x7f060058;
    public static final int btn_login_pressed = 0x7f060059;
    public static final int btn_logout_normal = 0x7f06005a;
    public static final int btn_logout_pressed = 0x7f06005b;
    public static final int btn_pressed_gray_solid = 0x7f06005c;
    public static final int btn_pressed_green_solid = 0x7f06005d;
    public static final int btn_register_normal = 0x7f06005e;
    public static final int btn_register_pressed = 0x7f06005f;
    public static final int btn_white_normal = 0x7f060060;
    public static final int btn_white_pressed = 0x7f060061;
    public static final int button_blue = 0x7f060062;
    public static final int button_material_dark = 0x7f060063;
    public static final int button_material_light = 0x7f060064;
    public static final int button_reply_normal = 0x7f060065;
    public static final int button_white_selected = 0x7f060066;
    public static final int cardview_dark_background = 0x7f060067;
    public static final int cardview_light_background = 0x7f060068;
    public static final int cardview_shadow_end_color = 0x7f060069;
    public static final int cardview_shadow_start_color = 0x7f06006a;
    public static final int chat_background = 0x7f06006b;
    public static final int chat_bubble_btn_text = 0x7f06006c;
    public static final int chat_time = 0x7f06006d;
    public static final int color_bai = 0x7f06006e;
    public static final int color_bai_8 = 0x7f06006f;
    public static final int color_divider = 0x7f060070;
    public static final int color_gray_paintbg = 0x7f060071;
    public static final int color_hei = 0x7f060072;
    public static final int color_hei_8 = 0x7f060073;
    public static final int color_lan = 0x7f060074;
    public static final int color_zhonghui = 0x7f060075;
    public static final int common_bg = 0x7f060076;
    public static final int common_bottom_bar_normal_bg = 0x7f060077;
    public static final int common_bottom_bar_selected_bg = 0x7f060078;
    public static final int common_botton_bar_blue = 0x7f060079;
    public static final int common_bt_disable_color = 0x7f06007a;
    public static final int common_bt_enable_color = 0x7f06007b;
    public static final int common_color = 0x7f06007c;
    public static final int common_gray_text = 0x7f06007d;
    public static final int common_layout_backgroup = 0x7f06007e;
    public static final int common_text_black = 0x7f06007f;
    public static final int common_text_blue = 0x7f060080;
    public static final int common_text_color = 0x7f060081;
    public static final int common_text_gray = 0x7f060082;
    public static final int common_title = 0x7f060083;
    public static final int common_top_bar_blue = 0x7f060084;
    public static final int contact_category_text = 0x7f060085;
    public static final int contact_category_text_focused = 0x7f060086;
    public static final int corner = 0x7f060087;
    public static final int custom_keyboard_key_bg = 0x7f060088;
    public static final int custom_keyboard_key_pressed_bg = 0x7f060089;
    public static final int custom_keyboard_key_txt_color = 0x7f06008a;
    public static final int custom_theme_color = 0x7f06008b;
    public static final int design_bottom_navigation_shadow_color = 0x7f06008c;
    public static final int design_default_color_primary = 0x7f06008d;
    public static final int design_default_color_primary_dark = 0x7f06008e;
    public static final int design_error = 0x7f06008f;
    public static final int design_fab_shadow_end_color = 0x7f060090;
    public static final int design_fab_shadow_mid_color = 0x7f060091;
    public static final int design_fab_shadow_start_color = 0x7f060092;
    public static final int design_fab_stroke_end_inner_color = 0x7f060093;
    public static final int design_fab_stroke_end_outer_color = 0x7f060094;
    public static final int design_fab_stroke_top_inner_color = 0x7f060095;
    public static final int design_fab_stroke_top_outer_color = 0x7f060096;
    public static final int design_snackbar_background_color = 0x7f060097;
    public static final int design_tint_password_toggle = 0x7f060098;
    /**
     * A lookup with one of these IDs throws Resources.NotFoundException if the resource table
     * loaded at run time has no such entry. This can happen when code compiled against these
     * constants runs with a different set of resources, since the numbers are copied into the
     * caller and not checked against the table until lookup.
     */
    public static final int desktop_bg_color = 0x7f060099;
    public static final int devide_line = 0x7f06009a;
    public static final int dialog_pro_color = 0x7f06009b;
    public static final int dim_foreground_disabled_material_dark = 0x7f06009c;
    public static final int dim_foreground_disabled_material_light = 0x7f06009d;
    public static final int dim_foreground_material_dark = 0x7f06009e;
    public static final int dim_foreground_material_light = 0x7f06009f;
    public static final int divider_list = 0x7f0600a0;
    public static final int dividing_line = 0x7f0600a1;
    public static final int error_color_material_dark = 0x7f0600a2;
    public static final int error_color_material_light = 0x7f0600a3;
    public static final int error_item_color = 0x7f0600a4;
    public static final int finger_black = 0x7f0600a5;
    public static final int finger_blue = 0x7f0600a6;
    public static final int finger_gray = 0x7f0600a7;
    public static final int finger_hint = 0x7f0600a8;
    public static final int foreground_material_dark = 0x7f0600a9;
    public static final int foreground_material_light = 0x7f0600aa;
    public static final int forget_pwd_tab_text_color = 0x7f0600ab;
    /**
     * gary (0x7f0600ac) and gray (0x7f0600ad) are separate entries with separate IDs. A lookup
     * returns the color of whichever constant it passes, and nothing here ties the two together.
     * Keep the exact spelling when referring to either.
     */
    public static final int gary = 0x7f0600ac;
    public static final int gray = 0x7f0600ad;
    public static final int gray_bg = 0x7f0600ae;
    public static final int gray_bg_tran = 0x7f0600af;
    public static final int gray_font = 0x7f0600b0;
    public static final int gray_normal = 0x7f0600b1;
    public static final int gray_pressed = 0x7f0600b2;
    public static final int grid_state_focused = 0x7f0600b3;
    public static final int grid_state_pressed = 0x7f0600b4;
    public static final int halftransparent = 0x7f0600b5;
    public static final int highlighted_text_material_dark = 0x7f0600b6;
    public static final int highlighted_text_material_light = 0x7f0600b7;
    public static final int hot_keyboard_bg = 0x7f0600b8;
    public static final int hot_keyboard_key_pressed_txt = 0x7f0600b9;
    public static final int hot_keyboard_key_txt = 0x7f0600ba;
    public static final int hot_keyboard_pressed_bg = 0x7f0600bb;
    public static final int info_card_qzonepic_default = 0x7f0600bc;
    public static final int invite_company_bg = 0x7f0600bd;
    public static final int invite_company_color = 0x7f0600be;
    public static final int l_blue = 0x7f0600bf;
    public static final int l_green = 0x7f0600c0;
    public static final int link_color = 0x7f0600c1;
    public static final int login_background = 0x7f0600c2;
    public static final int login_btn_text_press = 0x7f0600c3;
    public static final int login_edit_text = 0x7f0600c4;
    public static final int material_blue_grey_800 = 0x7f0600c5;
    public static final int material_blue_grey_900 = 0x7f0600c6;
    public static final int material_blue_grey_950 = 0x7f0600c7;
    public static final int material_deep_teal_200 = 0x7f0600c8;
    public static final int material_deep_teal_500 = 0x7f0600c9;
    public static final int material_grey_100 = 0x7f0600ca;
    public static final int material_grey_300 = 0x7f0600cb;
    /**
     * Sorting is by character, not by number. material_grey_300 (0x7f0600cb) comes before
     * material_grey_50 (0x7f0600cc) because 3 sorts before 5, and material_grey_50 still comes
     * before material_grey_600 for the same reason. Don't infer shade order from ID order.
     */
    public static final int material_grey_50 = 0x7f0600cc;
    public static final int material_grey_600 = 0x7f0600cd;
    public static final int material_grey_800 = 0x7f0600ce;
    public static final int material_grey_850 = 0x7f0600cf;
    public static final int material_grey_900 = 0x7f0600d0;
    public static final int menu_popup_driver_default = 0x7f0600d1;
    public static final int menu_popup_transparent = 0x7f0600d2;
    public static final int menu_popup_transparent_25 = 0x7f0600d3;
    public static final int meta_key_pressed = 0x7f0600d4;
    public static final int meta_keyboard_bg = 0x7f0600d5;
    public static final int meta_keyboard_key_pressed_txt = 0x7f0600d6;
    public static final int meta_keyboard_key_txt = 0x7f0600d7;
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0600d8;
    public static final int mtrl_bottom_nav_item_tint = 0x7f0600d9;
    public static final int mtrl_btn_bg_color_disabled = 0x7f0600da;
    public static final int mtrl_btn_bg_color_selector = 0x7f0600db;
    public static final int mtrl_btn_ripple_color = 0x7f0600dc;
    public static final int mtrl_btn_stroke_color_selector = 0x7f0600dd;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0600de;
    public static final int mtrl_btn_text_color_disabled = 0x7f0600df;
    public static final int mtrl_btn_text_color_selector = 0x7f0600e0;
    public static final int mtrl_btn_transparent_bg_color = 0x7f0600e1;
    public static final int mtrl_chip_background_color = 0x7f0600e2;
    public static final int mtrl_chip_close_icon_tint = 0x7f0600e3;
    public static final int mtrl_chip_ripple_color = 0x7f0600e4;
    public static final int mtrl_chip_text_color = 0x7f0600e5;
    public static final int mtrl_fab_ripple_color = 0x7f0600e6;
    public static final int mtrl_scrim_color = 0x7f0600e7;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0600e8;
    public static final int mtrl_tabs_icon_color_selector = 0x7f0600e9;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0600ea;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0600eb;
    public static final int mtrl_tabs_ripple_color = 0x7f0600ec;
    public static final int mtrl_text_btn_text_color_selector = 0x7f0600ed;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0600ee;
    public static final int mtrl_textinput_disabled_color = 0x7f0600ef;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0600f0;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0600f1;
    public static final int new_multilistview_title_bg = 0x7f0600f2;
    public static final int no_company_tips_corlor = 0x7f0600f3;
    public static final int notice_content = 0x7f0600f4;
    public static final int notice_red = 0x7f0600f5;
    public static final int notice_sure = 0x7f0600f6;
    public static final int notification_action_color_filter = 0x7f0600f7;
    public static final int notification_icon_bg_color = 0x7f0600f8;
    public static final int notification_material_background_media_default_color = 0x7f0600f9;
    public static final int orange = 0x7f0600fa;
    public static final int pickerview_bgColor_default = 0x7f0600fb;
    public static final int pickerview_bgColor_overlay = 0x7f0600fc;
    public static final int pickerview_bg_topbar = 0x7f0600fd;
    public static final int pickerview_timebtn_nor = 0x7f0600fe;
    public static final int pickerview_timebtn_pre = 0x7f0600ff;
    /**
     * Here the entry index rolls over from 0x00ff (the line before) to 0x0100, carrying into the
     * third byte of the int. The index field is a full 16 bits, so the type byte 06 stays
     * unchanged. Up to 65536 colors fit before the count would spill into the type byte.
     */
    public static final int pickerview_topbar_title = 0x7f060100;
    public static final int pickerview_wheelview_textcolor_center = 0x7f060101;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f060102;
    public static final int pickerview_wheelview_textcolor_out = 0x7f060103;
    public static final int primary_dark_material_dark = 0x7f060104;
    public static final int primary_dark_material_light = 0x7f060105;
    public static final int primary_material_dark = 0x7f060106;
    public static final int primary_material_light = 0x7f060107;
    public static final int primary_text_default_material_dark = 0x7f060108;
    public static final int primary_text_default_material_light = 0x7f060109;
    public static final int primary_text_disabled_material_dark = 0x7f06010a;
    public static final int primary_text_disabled_material_light = 0x7f06010b;
    public static final int qq_normal = 0x7f06010c;
    public static final int qzone_feeditem_nor = 0x7f06010d;
    public static final int qzone_feeditem_sel = 0x7f06010e;
    public static final int recommend_app_detail_version_size = 0x7f06010f;
    public static final int red = 0x7f060110;
    public static final int report_bg = 0x7f060111;
    public static final int report_blue = 0x7f060112;
    public static final int report_history_bg = 0x7f060113;
    public static final int report_index_desc = 0x7f060114;
    public static final int report_index_desc_sub = 0x7f060115;
    public static final int report_index_title_color = 0x7f060116;
    public static final int report_status = 0x7f060117;
    public static final int report_status_solved = 0x7f060118;
    public static final int ripple_material_dark = 0x7f060119;
    public static final int ripple_material_light = 0x7f06011a;
    public static final int sc_black = 0x7f06011b;
    public static final int sc_gray = 0x7f06011c;
    public static final int sc_name = 0x7f06011d;
    public static final int sc_transparent = 0x7f06011e;
    public static final int sc_transparent_background = 0x7f06011f;
    public static final int sc_transparent_black = 0x7f060120;
    public static final int sc_white = 0x7f060121;
    public static final int scan_middle = 0x7f060122;
    public static final int scan_partial = 0x7f060123;
    public static final int scan_side = 0x7f060124;
    public static final int screenshot_normal = 0x7f060125;
    public static final int screenshot_pressed = 0x7f060126;
    public static final int secondary_text_default_material_dark = 0x7f060127;
    public static final int secondary_text_default_material_light = 0x7f060128;
    public static final int secondary_text_disabled_material_dark = 0x7f060129;
    public static final int secondary_text_disabled_material_light = 0x7f06012a;
    /**
     * A color-type ID can name either a single color value or a state list that picks a color for
     * each view state, such as pressed or disabled. The int does not say which kind it is.
     * getColorStateList accepts both kinds, while getColor on a state list returns only that
     * list's default color, so any state-dependent variants are lost.
     */
    public static final int selector_custom_keyboard_key_txt_color = 0x7f06012b;
    public static final int selector_custom_keyboard_normal_key = 0x7f06012c;
    public static final int selector_hot_keyboard_key_txt = 0x7f06012d;
    public static final int selector_meta_keyboard_key_txt = 0x7f06012e;
    public static final int setting_aio_text_size_normal = 0x7f06012f;
    public static final int share_text_color = 0x7f060130;
    public static final int sidebar_item_background_activated_dark = 0x7f060131;
    public static final int slategray = 0x7f060132;
    public static final int soft_keyboard_bg = 0x7f060133;
    public static final int spice_text_key = 0x7f060134;
    public static final int spice_text_tool = 0x7f060135;
    public static final int spice_tool_blue = 0x7f060136;
    public static final int spice_tool_divide = 0x7f060137;
    public static final int spice_tool_divider = 0x7f060138;
    public static final int spice_tool_down = 0x7f060139;
    public static final int spice_tool_net_fail = 0x7f06013a;
    public static final int spice_tool_net_white = 0x7f06013b;
    public static final int spice_tool_pop = 0x7f06013c;
    public static final int spice_tool_pop_net_title_black = 0x7f06013d;
    public static final int spice_tool_pop_net_title_blue = 0x7f06013e;
    public static final int spice_tool_pop_white = 0x7f06013f;
    public static final int spice_tool_red = 0x7f060140;
    public static final int spice_tool_up = 0x7f060141;
    public static final int spice_visitor_time = 0x7f060142;
    public static final int spice_water_print = 0x7f060143;
    public static final int spice_web_refresh = 0x7f060144;
    public static final int spice_web_title = 0x7f060145;
    public static final int sqqname = 0x7f060146;
    public static final int switch_edit_off = 0x7f060147;
    public static final int switch_edit_on = 0x7f060148;
    public static final int switch_thumb_disabled_material_dark = 0x7f060149;
    public static final int switch_thumb_disabled_material_light = 0x7f06014a;
    public static final int switch_thumb_material_dark = 0x7f06014b;
    public static final int switch_thumb_material_light = 0x7f06014c;
    public static final int switch_thumb_normal_material_dark = 0x7f06014d;
    public static final int switch_thumb_normal_material_light = 0x7f06014e;
    public static final int switch_trace_on = 0x7f06014f;
    public static final int tab_middle_line_color = 0x7f060150;
    public static final int tab_title_normal_color = 0x7f060151;
    public static final int tab_title_pressed_color = 0x7f060152;
    public static final int tag_textview1 = 0x7f060153;
    public static final int tag_textview2 = 0x7f060154;
    public static final int tag_textview3 = 0x7f060155;
    public static final int tagview_bg_color = 0x7f060156;
    /**
     * textColor_ names sort before text_ names because uppercase C (0x43) is lower than the
     * underscore (0x5f). It is the same case rule that put CTASDKBackgroundColor at index 0.
     */
    public static final int textColor_actionsheet_msg = 0x7f060157;
    public static final int textColor_actionsheet_title = 0x7f060158;
    public static final int textColor_alert_button_cancel = 0x7f060159;
    public static final int textColor_alert_button_destructive = 0x7f06015a;
    public static final int textColor_alert_button_others = 0x7f06015b;
    public static final int textColor_alert_msg = 0x7f06015c;
    public static final int textColor_alert_title = 0x7f06015d;
    public static final int text_black = 0x7f06015e;
    public static final int text_black_disabled = 0x7f06015f;
    public static final int text_gray = 0x7f060160;
    public static final int text_shadow_color = 0x7f060161;
    public static final int text_white = 0x7f060162;
    public static final int text_white_disabled = 0x7f060163;
    public static final int thirty_transparent_black = 0x7f060164;
    public static final int title_bg = 0x7f060165;
    public static final int tooltip_background_dark = 0x7f060166;
    public static final int tooltip_background_light = 0x7f060167;
    public static final int top_bar_normal_bg = 0x7f060168;
    public static final int top_bg = 0x7f060169;
    public static final int top_title_bg = 0x7f06016a;
    /**
     * Because each value is a compile-time constant, these IDs can serve as case labels in a
     * switch, for example to branch on which color ID a view was given. The compiler rejects
     * duplicate case labels, and every ID in this class is distinct, so any mix of them is
     * accepted.
     */
    public static final int transparent = 0x7f06016b;
    public static final int twenty_transparent_black = 0x7f06016c;
    public static final int update_version = 0x7f06016d;
    public static final int video_bg_color = 0x7f06016e;
    public static final int voip_interface_text_color = 0x7f06016f;
    public static final int white = 0x7f060170;
    public static final int white_transparent = 0x7f060171;
    public static final int white_with_70_percent_alpha = 0x7f060172;
    /**
     * whites (0x7f060173) is its own entry, three indexes after white (0x7f060170), not another
     * name for it. Each lookup yields the color stored under the exact name its constant stands
     * for.
     */
    public static final int whites = 0x7f060173;
    public static final int window_bg = 0x7f060174;
    /**
     * 0x175 is 373, the highest index, so the class holds 374 colors numbered 0 through 373 with
     * none skipped. Since numbering follows name order, adding or removing any color name can
     * shift the IDs of every entry after it. These ints should not be saved to disk or sent
     * elsewhere to be read back by a different build. Store the resource name instead and resolve
     * it again, for example with Resources.getIdentifier.
     */
    public static final int window_translucent = 0x7f060175;
}

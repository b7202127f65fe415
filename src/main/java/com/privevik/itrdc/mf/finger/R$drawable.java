/*
 * Maps each drawable resource name to a fixed int identifier, so code can refer to images, shapes
 * and selectors by constant rather than by string. Every field is a public static final int with a
 * literal initializer. The Java compiler therefore copies each value into any class that reads it,
 * and changing a value here has no effect on a caller until that caller is recompiled too. The
 * values follow the Android resource id layout 0xPPTTEEEE: a package byte, a type byte, then an
 * entry index. Within this class the ids rise in the same order as the names sorted by character
 * code. The private constructor keeps the class a holder of constants only.
 */
package com.privevik.itrdc.mf.finger;

/**
 * Final and built only of static members, so it cannot be subclassed and is never instantiated.
 * The dollar sign is an ordinary identifier character in Java, so code must refer to the class by
 * exactly this name.
 */
public final class R$drawable {
  /**
   * Worked example of the id layout: 0x7f080006 splits into package byte 0x7f, type byte 0x08
   * (shared by every field in this class) and entry index 0x0006. The next name in sorted order,
   * abc_action_bar_item_background_material, gets entry 0x0007.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
  public static final int abc_action_bar_item_background_material = 0x7f080007;
  public static final int abc_btn_borderless_material = 0x7f080008;
  public static final int abc_btn_check_material = 0x7f080009;
  /**
   * Names ending in _000 and _015 are separate resources whose ids are one apart (0x7f08000a and
   * 0x7f08000b). The numeric suffix is only part of the name and is never added to or encoded in
   * the id.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
  public static final int abc_btn_colored_material = 0x7f08000c;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
  public static final int abc_btn_radio_material = 0x7f08000e;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
  /**
   * The same holds for _00001 and _00012: consecutive ids 0x7f080011 and 0x7f080012, whatever the
   * digits in the names.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
  public static final int abc_cab_background_internal_bg = 0x7f080013;
  public static final int abc_cab_background_top_material = 0x7f080014;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
  public static final int abc_control_background_material = 0x7f080016;
  public static final int abc_dialog_material_background = 0x7f080017;
  public static final int abc_edit_text_material = 0x7f080018;
  public static final int abc_ic_ab_back_material = 0x7f080019;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
  public static final int abc_ic_clear_material = 0x7f08001b;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
  public static final int abc_ic_go_search_api_material = 0x7f08001d;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_menu_overflow_material = 0x7f080020;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
  public static final int abc_ic_search_api_material = 0x7f080024;
  public static final int abc_ic_star_black_16dp = 0x7f080025;
  public static final int abc_ic_star_black_36dp = 0x7f080026;
  public static final int abc_ic_star_black_48dp = 0x7f080027;
  public static final int abc_ic_star_half_black_16dp = 0x7f080028;
  public static final int abc_ic_star_half_black_36dp = 0x7f080029;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
  public static final int abc_ic_voice_search_api_material = 0x7f08002b;
  public static final int abc_item_background_holo_dark = 0x7f08002c;
  public static final int abc_item_background_holo_light = 0x7f08002d;
  public static final int abc_list_divider_material = 0x7f08002e;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
  public static final int abc_list_focused_holo = 0x7f080030;
  public static final int abc_list_longpressed_holo = 0x7f080031;
  public static final int abc_list_pressed_holo_dark = 0x7f080032;
  public static final int abc_list_pressed_holo_light = 0x7f080033;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
  public static final int abc_list_selector_holo_dark = 0x7f080038;
  public static final int abc_list_selector_holo_light = 0x7f080039;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
  public static final int abc_ratingbar_indicator_material = 0x7f08003c;
  public static final int abc_ratingbar_material = 0x7f08003d;
  public static final int abc_ratingbar_small_material = 0x7f08003e;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
  public static final int abc_seekbar_thumb_material = 0x7f080044;
  public static final int abc_seekbar_tick_mark_material = 0x7f080045;
  public static final int abc_seekbar_track_material = 0x7f080046;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
  public static final int abc_spinner_textfield_background_material = 0x7f080048;
  public static final int abc_switch_thumb_material = 0x7f080049;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
  public static final int abc_tab_indicator_material = 0x7f08004b;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
  public static final int abc_text_cursor_material = 0x7f08004d;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
  public static final int abc_textfield_search_material = 0x7f080058;
  public static final int abc_vector_test = 0x7f080059;
  /**
   * Entry indices keep rising past the last abc_ name (0x59 here follows 0x59's predecessor 0x58)
   * into the next name, 0x5a. Ordering runs over the full names across all prefixes, not
   * separately within each prefix.
   */
  public static final int alidade_item_normal = 0x7f08005a;
  public static final int alidade_item_selected = 0x7f08005b;
  /**
   * Ids rise with name order but are not always consecutive: alidade_item_selected is 0x7f08005b
   * and back_button is 0x7f08005e. No code should derive one id by adding an offset to another.
   */
  public static final int back_button = 0x7f08005e;
  public static final int back_button_gray = 0x7f08005f;
  public static final int bell_w = 0x7f080060;
  public static final int bg_actionsheet_cancel = 0x7f080063;
  public static final int bg_actionsheet_header = 0x7f080064;
  public static final int bg_alertbutton_bottom = 0x7f080065;
  public static final int bg_alertbutton_left = 0x7f080066;
  public static final int bg_alertbutton_none = 0x7f080067;
  public static final int bg_alertbutton_right = 0x7f080068;
  public static final int bg_alertview_alert = 0x7f080069;
  public static final int block_pic = 0x7f08006f;
  public static final int blue_button = 0x7f080070;
  public static final int blue_button_selected = 0x7f080071;
  public static final int btn_bottom_selector = 0x7f080072;
  public static final int btn_noscreenshot_selector = 0x7f080073;
  public static final int btn_separate_selector_red = 0x7f080074;
  public static final int btn_white_normal_shape = 0x7f080077;
  public static final int btn_white_pressed_shape = 0x7f080078;
  public static final int btn_white_selector = 0x7f080079;
  public static final int button_normal_shape = 0x7f08007a;
  public static final int card_item_shape = 0x7f08007b;
  public static final int common_btn_blue = 0x7f08007e;
  public static final int common_dialog_btn_cancel = 0x7f08007f;
  public static final int common_dialog_btn_confirm = 0x7f080080;
  public static final int common_tab_bg = 0x7f080081;
  public static final int data_migrate_icon = 0x7f080089;
  public static final int default_avatar_man = 0x7f08008a;
  public static final int default_avatar_women = 0x7f08008b;
  public static final int delete_selector = 0x7f08008c;
  public static final int dialog_bg = 0x7f080093;
  public static final int dialog_load = 0x7f080094;
  public static final int dot = 0x7f080095;
  /**
   * The ee_ names sort as text, not as numbers, so ee_1 is followed by ee_10 through ee_19 and
   * only then by ee_2. With ids assigned in that order, ee_1 is 0x7f080098 and ee_10 is
   * 0x7f080099.
   */
  public static final int ee_1 = 0x7f080098;
  public static final int ee_10 = 0x7f080099;
  public static final int ee_11 = 0x7f08009a;
  public static final int ee_12 = 0x7f08009b;
  public static final int ee_13 = 0x7f08009c;
  public static final int ee_14 = 0x7f08009d;
  public static final int ee_15 = 0x7f08009e;
  public static final int ee_16 = 0x7f08009f;
  public static final int ee_17 = 0x7f0800a0;
  public static final int ee_18 = 0x7f0800a1;
  public static final int ee_19 = 0x7f0800a2;
  /**
   * Worked example of the text ordering: ee_2 gets 0x7f0800a3, eleven entries after ee_1 at
   * 0x7f080098. Computing ee_1 + (n - 1) for n = 2 gives 0x7f080099, which is ee_10. Any mapping
   * from a number to one of these fields must pick the field by name, not by arithmetic.
   */
  public static final int ee_2 = 0x7f0800a3;
  public static final int ee_20 = 0x7f0800a4;
  public static final int ee_21 = 0x7f0800a5;
  public static final int ee_22 = 0x7f0800a6;
  public static final int ee_23 = 0x7f0800a7;
  public static final int ee_24 = 0x7f0800a8;
  public static final int ee_25 = 0x7f0800a9;
  public static final int ee_26 = 0x7f0800aa;
  public static final int ee_27 = 0x7f0800ab;
  public static final int ee_28 = 0x7f0800ac;
  public static final int ee_29 = 0x7f0800ad;
  /**
   * ee_3 follows ee_29 and ee_30 follows it, because after the shared character '3' a shorter name
   * sorts first. That gives ee_3 0x7f0800ae and ee_30 0x7f0800af.
   */
  public static final int ee_3 = 0x7f0800ae;
  public static final int ee_30 = 0x7f0800af;
  public static final int ee_31 = 0x7f0800b0;
  public static final int ee_32 = 0x7f0800b1;
  public static final int ee_33 = 0x7f0800b2;
  public static final int ee_34 = 0x7f0800b3;
  public static final int ee_35 = 0x7f0800b4;
  /**
   * ee_4 comes after ee_35 because '4' sorts after '3' at the first differing character. So ee_4
   * is 0x7f0800b5 even though 4 is numerically the smallest of the remaining suffixes.
   */
  public static final int ee_4 = 0x7f0800b5;
  public static final int ee_5 = 0x7f0800b6;
  public static final int ee_6 = 0x7f0800b7;
  public static final int ee_7 = 0x7f0800b8;
  public static final int ee_8 = 0x7f0800b9;
  /**
   * Last of the ee_ run. The series spans entries 0x98 through 0xba, which is 35 consecutive ids
   * for the 35 names ee_1 to ee_35.
   */
  public static final int ee_9 = 0x7f0800ba;
  public static final int fab_bg_mini = 0x7f0800bb;
  public static final int fab_bg_normal = 0x7f0800bc;
  /**
   * Another jump in entry index, from fab_bg_normal at 0x7f0800bc to 0x7f0800dc. Order still
   * matches the names, but the distance between neighbours carries no meaning.
   */
  public static final int icon_checkbox = 0x7f0800dc;
  public static final int icon_checkbox_checked = 0x7f0800dd;
  public static final int icon_checkbox_enabled = 0x7f0800de;
  public static final int icon_edit_delete_normal = 0x7f0800df;
  public static final int icon_edit_delete_pressed = 0x7f0800e0;
  public static final int icon_fingerprint = 0x7f0800e1;
  /**
   * Each selector here has its own id, independent of the ids of any checkbox icons it may draw.
   * Code passes whichever id names the resource it actually wants.
   */
  public static final int imageview_checkbox_selector = 0x7f0800e8;
  public static final int imageview_checkimage_selector = 0x7f0800e9;
  public static final int layout_border = 0x7f0800ed;
  public static final int list_close = 0x7f0800f0;
  public static final int list_expand = 0x7f0800f1;
  public static final int list_expand_selector = 0x7f0800f2;
  public static final int loading = 0x7f0800f3;
  public static final int login_selected = 0x7f0800f4;
  public static final int menu_popup_item = 0x7f0800f5;
  public static final int menu_popup_left_arrow = 0x7f0800f6;
  public static final int menu_popup_right_arrow = 0x7f0800f7;
  public static final int no_company_icon = 0x7f0800fd;
  /**
   * noshot_can and noshot_no are adjacent ids 0x7f0800fe and 0x7f0800ff. Swapping them in code
   * changes which drawable loads with no compile error, since both are plain ints.
   */
  public static final int noshot_can = 0x7f0800fe;
  public static final int noshot_no = 0x7f0800ff;
  public static final int notification_action_background = 0x7f080100;
  public static final int notification_bg = 0x7f080101;
  public static final int notification_bg_low = 0x7f080102;
  public static final int notification_bg_low_normal = 0x7f080103;
  public static final int notification_bg_low_pressed = 0x7f080104;
  public static final int notification_bg_normal = 0x7f080105;
  public static final int notification_bg_normal_pressed = 0x7f080106;
  public static final int notification_icon_background = 0x7f080107;
  public static final int notification_template_icon_bg = 0x7f080108;
  public static final int notification_template_icon_low_bg = 0x7f080109;
  public static final int notification_tile_bg = 0x7f08010a;
  public static final int notify_panel_notification_icon_bg = 0x7f08010b;
  public static final int pop_black_selector = 0x7f08010c;
  public static final int pop_menu_bg = 0x7f08010d;
  public static final int pop_white_selector = 0x7f08010e;
  public static final int popmenu_bg = 0x7f08010f;
  public static final int popover_base = 0x7f080110;
  public static final int popover_button_gray_click = 0x7f080111;
  public static final int popover_button_gray_normal = 0x7f080112;
  public static final int popover_button_white_click = 0x7f080113;
  public static final int popover_button_white_normal = 0x7f080114;
  public static final int preview_btn_bg_press = 0x7f080115;
  public static final int progressbar_loading = 0x7f080119;
  public static final int right_arrow = 0x7f080126;
  public static final int sc_publish_spinner = 0x7f080127;
  public static final int search = 0x7f08012c;
  public static final int search_edit_text_bg = 0x7f08012d;
  public static final int seek_bar = 0x7f08012e;
  /**
   * shap_dialog_sure and shape_dialog_sure are different names and so different ids (0x7f080142
   * and 0x7f08014e). A caller must use the exact name of the resource it means to load.
   */
  public static final int shap_dialog_sure = 0x7f080142;
  public static final int shape_blue_button = 0x7f080147;
  public static final int shape_dialog_sure = 0x7f08014e;
  public static final int shape_edit_white = 0x7f080151;
  public static final int sidebar_background_pressed = 0x7f08015b;
  public static final int slidetab_bg_press = 0x7f08015c;
  /**
   * The swich_ prefix is part of the resource name as it stands. Renaming the field alone, without
   * the resource, would leave callers and the resource out of step.
   */
  public static final int swich_track_off = 0x7f08015d;
  public static final int swich_track_on = 0x7f08015e;
  public static final int thumb_off = 0x7f080161;
  public static final int thumb_on = 0x7f080162;
  public static final int thumb_selector = 0x7f080163;
  public static final int title_img_closed = 0x7f080164;
  public static final int title_img_opened = 0x7f080165;
  public static final int tooltip_frame_dark = 0x7f08016c;
  public static final int tooltip_frame_light = 0x7f08016d;
  public static final int track_selector = 0x7f08016e;
  public static final int trans = 0x7f08016f;
  /**
   * The name triangle also appears in R$id, as 0x7f090236. The type byte (0x08 here, 0x09 there)
   * keeps the two ints different, so the two constants are not interchangeable even though the
   * field names match.
   */
  public static final int triangle = 0x7f080170;
  public static final int triangle_bg = 0x7f080171;
  public static final int trm_popup_bg = 0x7f080172;
  public static final int trm_popup_bottom_pressed = 0x7f080173;
  public static final int trm_popup_middle_pressed = 0x7f080174;
  public static final int trm_popup_top_pressed = 0x7f080175;
  /**
   * Highest entry in this class, index 0x0176 under type 0x08. Every other field's value here is
   * smaller.
   */
  public static final int unread_count_bg = 0x7f080176;

  /**
   * Private and empty, so no code outside this class can create an instance of this constant
   * holder.
   */
  private R$drawable() {}
}

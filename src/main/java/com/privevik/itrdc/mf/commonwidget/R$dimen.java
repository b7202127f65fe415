/*
 * Holds a fixed table of named int constants that other code reads by name, for things like
 * margins, paddings, heights, widths and text sizes. Nothing is computed at run time. Each field
 * is a literal set once, and the class has no methods or instances. Callers depend only on the
 * field names and the numbers behind them. Because of that, the names and the numbers have to stay
 * paired with whatever code hands these identifiers out and looks them up.
 */
package com.privevik.itrdc.mf.commonwidget;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated, so
 * all use goes through the static fields.
 */
public final class R$dimen {
    /**
     * Every field here is a public static final int set from a literal, which makes it a
     * compile-time constant. Java copies such a value into each class that reads it, so a class
     * compiled earlier keeps the old number until it is recompiled after a change here. The same
     * property lets these fields be used as switch case labels.
     */
    public static final int abc_action_bar_default_height_material = 2131165186;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165190;
    public static final int abc_action_bar_stacked_max_height = 2131165193;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165194;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165195;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165196;
    public static final int abc_action_button_min_height_material = 2131165197;
    public static final int abc_action_button_min_width_material = 2131165198;
    public static final int abc_action_button_min_width_overflow_material = 2131165199;
    /**
     * The values are not contiguous and have gaps between them. For example, 2131165199 on the
     * line above is followed by 2131165207 here, so never derive one identifier from another by
     * adding an offset.
     */
    public static final int abc_config_prefDialogWidth = 2131165207;
    public static final int abc_control_inset_material = 2131165209;
    public static final int abc_control_padding_material = 2131165210;
    public static final int abc_dropdownitem_icon_width = 2131165225;
    public static final int abc_dropdownitem_text_padding_left = 2131165226;
    public static final int abc_dropdownitem_text_padding_right = 2131165227;
    public static final int abc_panel_menu_list_width = 2131165233;
    public static final int abc_search_view_preferred_width = 2131165236;
    public static final int abc_text_size_body_1_material = 2131165241;
    public static final int abc_text_size_body_2_material = 2131165242;
    public static final int abc_text_size_button_material = 2131165243;
    public static final int abc_text_size_caption_material = 2131165244;
    public static final int abc_text_size_display_1_material = 2131165245;
    public static final int abc_text_size_display_2_material = 2131165246;
    public static final int abc_text_size_display_3_material = 2131165247;
    public static final int abc_text_size_display_4_material = 2131165248;
    public static final int abc_text_size_headline_material = 2131165249;
    public static final int abc_text_size_large_material = 2131165250;
    public static final int abc_text_size_medium_material = 2131165251;
    public static final int abc_text_size_menu_material = 2131165253;
    public static final int abc_text_size_small_material = 2131165254;
    public static final int abc_text_size_subhead_material = 2131165255;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165256;
    public static final int abc_text_size_title_material = 2131165257;
    public static final int abc_text_size_title_material_toolbar = 2131165258;
    /**
     * The values rise strictly from the first field to the last, so no two fields share a number.
     * A new field needs its own distinct value too, because two equal constants in one switch
     * would fail to compile as duplicate case labels.
     */
    public static final int activity_horizontal_margin = 2131165261;
    public static final int activity_vertical_margin = 2131165262;
    public static final int aio_bubble_padding_align_error = 2131165263;
    public static final int aio_bubble_padding_align_head = 2131165264;
    public static final int aio_bubble_padding_align_head2 = 2131165265;
    public static final int aio_bubble_padding_bottom = 2131165266;
    public static final int aio_bubble_padding_top = 2131165267;
    public static final int aio_content_padding = 2131165268;
    public static final int aio_padding_left = 2131165269;
    public static final int aio_padding_right = 2131165270;
    public static final int aio_padding_top = 2131165271;
    public static final int aio_share_padding = 2131165272;
    public static final int aio_text_padding_align_error = 2131165273;
    public static final int aio_text_padding_align_head = 2131165274;
    public static final int aio_text_padding_bottom = 2131165275;
    public static final int aio_text_padding_top = 2131165276;
    public static final int aio_text_size_extra_large = 2131165277;
    public static final int aio_text_size_large = 2131165278;
    public static final int aio_text_size_middle = 2131165279;
    public static final int aio_text_size_small = 2131165280;
    public static final int aio_text_size_small_stable = 2131165281;
    public static final int aio_timestamp_padding_bottom = 2131165282;
    public static final int aio_timestamp_padding_top = 2131165283;
    public static final int album_cover_width = 2131165284;
    public static final int album_grid_space = 2131165285;
    public static final int call_button_padding_left = 2131165315;
    public static final int call_button_padding_right = 2131165316;
    public static final int call_button_padding_vertical = 2131165317;
    public static final int calling_activity_horizontal_padding = 2131165318;
    public static final int calling_round_button_samll_size = 2131165319;
    public static final int calling_round_button_size = 2131165320;
    public static final int common_menu_dialog_layout_btn_marginBottom = 2131165324;
    public static final int common_menu_dialog_layout_btn_marginTop = 2131165325;
    public static final int common_menu_dialog_layout_cancel_marginBottom = 2131165326;
    public static final int common_menu_dialog_layout_cancel_marginTop = 2131165327;
    public static final int common_menu_dialog_layout_paddingLR = 2131165328;
    public static final int common_menu_dialog_tile_marginBottom = 2131165329;
    public static final int common_menu_dialog_tile_marginTop = 2131165330;
    public static final int common_menu_dialog_tilte_paddingLR = 2131165331;
    public static final int contat_buddy_list_name_width = 2131165339;
    public static final int dataline_msg_item_image_height = 2131165340;
    public static final int dataline_msg_item_image_width = 2131165341;
    public static final int detail_p_activity_v = 2131165386;
    public static final int dialogBase_btnArea_magrinLeft = 2131165387;
    public static final int dialogBase_btnArea_magrinRight = 2131165388;
    public static final int dialogBase_btnArea_magrinTop = 2131165389;
    public static final int dialogBase_btnHeight = 2131165390;
    public static final int dialogBase_listWidth = 2131165391;
    public static final int dialogBase_titleHeight = 2131165392;
    public static final int dialogBase_titleIconMargin = 2131165393;
    public static final int dialogBase_width = 2131165394;
    /**
     * A number inside a field name is only part of the identifier and is not its value. For
     * example, dimen44dp holds 2131165395, not 44, so the real size has to come from wherever this
     * identifier is resolved.
     */
    public static final int dimen44dp = 2131165395;
    public static final int disabled_alpha_material_dark = 2131165396;
    public static final int disabled_alpha_material_light = 2131165397;
    public static final int fab_actions_spacing = 2131165398;
    public static final int fab_icon_size = 2131165399;
    public static final int fab_labels_margin = 2131165400;
    public static final int fab_plus_icon_size = 2131165401;
    public static final int fab_plus_icon_stroke = 2131165402;
    public static final int fab_shadow_offset = 2131165403;
    public static final int fab_shadow_radius = 2131165404;
    public static final int fab_size_mini = 2131165405;
    public static final int fab_size_normal = 2131165406;
    public static final int fab_stroke_width = 2131165407;
    public static final int fastscroll_overlay_size = 2131165411;
    public static final int fastscroll_thumb_height = 2131165412;
    public static final int fastscroll_thumb_width = 2131165413;
    public static final int field_margin_right = 2131165414;
    public static final int field_textsize = 2131165415;
    public static final int font_size_extra_small = 2131165416;
    public static final int font_size_large = 2131165417;
    public static final int font_size_middle = 2131165418;
    public static final int font_size_small = 2131165419;
    public static final int function_button_height = 2131165420;
    public static final int gallery_space = 2131165421;
    public static final int gd_arrow_offset = 2131165422;
    public static final int header_footer_left_right_padding = 2131165423;
    public static final int header_footer_top_bottom_padding = 2131165424;
    public static final int height_actionsheet_title = 2131165425;
    public static final int height_alert_button = 2131165426;
    public static final int height_alert_title = 2131165427;
    public static final int height_row_weixin = 2131165428;
    public static final int height_row_weixin1 = 2131165429;
    public static final int height_top_bar = 2131165430;
    public static final int image_thumbnail_size = 2131165438;
    public static final int image_thumbnail_spacing = 2131165439;
    public static final int indicator_corner_radius = 2131165440;
    public static final int indicator_internal_padding = 2131165441;
    public static final int indicator_right_padding = 2131165442;
    public static final int info_card_info_marginBottom = 2131165443;
    public static final int info_card_level_icon_size = 2131165444;
    public static final int info_card_middle_item_txtsize = 2131165445;
    public static final int info_card_moreinfo_item_paddingLR = 2131165446;
    public static final int info_card_moreinfo_item_paddingTB = 2131165447;
    public static final int item_height = 2131165448;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165449;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165450;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165451;
    public static final int layout_common_xlistview_paddingLR = 2131165452;
    public static final int lite_activity_horizontal_margin = 2131165453;
    public static final int lite_activity_vertical_margin = 2131165454;
    /**
     * As with dimen44dp, the 16, 42 and 46 in these names say nothing about the stored numbers,
     * which are 2131165455, 2131165456 and 2131165457.
     */
    public static final int login_select_cp_16dp = 2131165455;
    public static final int login_select_cp_42dp = 2131165456;
    public static final int login_select_cp_46dp = 2131165457;
    public static final int login_select_cp_item_check_icon_size = 2131165458;
    public static final int login_select_cp_item_margin = 2131165459;
    public static final int marginBottom_actionsheet_msg = 2131165460;
    public static final int marginBottom_alert_msg = 2131165461;
    public static final int margin_actionsheet_left_right = 2131165462;
    public static final int margin_alert_left_right = 2131165463;
    public static final int margin_chat_activity = 2131165464;
    /**
     * Another gap shows the numbering is sparse. The previous field holds 2131165464 and this one
     * jumps to 2131165513, so a value missing from this class can't be assumed unused or free.
     */
    public static final int multi_listview_itemheight = 2131165513;
    public static final int nav_height = 2131165514;
    public static final int nav_padding_top = 2131165515;
    public static final int p2p_call_state_text_view_margin_top = 2131165531;
    public static final int p2p_function_button_layout_horizontal_padding = 2131165532;
    public static final int p2p_function_button_layout_margin_bottom = 2131165533;
    public static final int p2p_go_system_call_button_height = 2131165534;
    public static final int p2p_go_system_call_view_height = 2131165535;
    public static final int p2p_hangup_button_margin_top = 2131165536;
    public static final int p2p_head_animation_image_view_margin_top = 2131165537;
    public static final int p2p_head_image_view_margin_top = 2131165538;
    public static final int p2p_incoming_function_button_width = 2131165539;
    public static final int p2p_tip_text_view_margin_top = 2131165540;
    public static final int padding_search_bar = 2131165541;
    public static final int phone_country_code_padding = 2131165542;
    public static final int phone_country_code_width = 2131165543;
    public static final int photo_list_cell_edge_padding = 2131165544;
    public static final int photo_list_cell_horizontal_spacing = 2131165545;
    public static final int photo_list_cell_vertical_spacing = 2131165546;
    public static final int photo_wall_host_avatar_size = 2131165547;
    public static final int photo_wall_lr = 2131165548;
    public static final int photo_wall_title_marginBottom = 2131165549;
    public static final int photo_wall_top = 2131165550;
    public static final int popup_win_height = 2131165556;
    public static final int radius_alertview = 2131165557;
    public static final int recent_list_foot_height = 2131165558;
    public static final int recent_list_head_height = 2131165559;
    public static final int recent_list_net_bar_height = 2131165560;
    public static final int recent_no_chat_height = 2131165561;
    public static final int refresh_header_height = 2131165562;
    public static final int search_troop_filter_width = 2131165563;
    public static final int section_div_height = 2131165564;
    public static final int setting_tips_marginBottom = 2131165565;
    public static final int setting_tips_marginLeft = 2131165566;
    public static final int setting_tips_marginRight = 2131165567;
    public static final int setting_tips_marginTop = 2131165568;
    public static final int sidebar_text_size = 2131165569;
    public static final int size_avatar = 2131165570;
    public static final int size_divier = 2131165571;
    public static final int tag_corner_radius = 2131165578;
    public static final int tag_horizontal_spacing = 2131165579;
    public static final int tag_vertical_spacing = 2131165580;
    /**
     * The 15 and 20 in these names are not read anywhere in this class. textSize15sp holds
     * 2131165581 and textSize20sp holds 2131165582, one apart only because of their place in the
     * sequence.
     */
    public static final int textSize15sp = 2131165581;
    public static final int textSize20sp = 2131165582;
    public static final int textSizeS2 = 2131165583;
    public static final int textSizeS3 = 2131165584;
    public static final int textSizeS4 = 2131165585;
    public static final int textSize_actionsheet_msg = 2131165586;
    public static final int textSize_actionsheet_title = 2131165587;
    public static final int textSize_alert_button = 2131165588;
    public static final int textSize_alert_msg = 2131165589;
    public static final int textSize_alert_title = 2131165590;
    public static final int tip_layout_padding = 2131165591;
    public static final int title_bar_height = 2131165592;

    /**
     * Private and empty so that no instance is ever made. The class serves purely as a namespace
     * for the constants above.
     */
    private R$dimen() {
    }
}

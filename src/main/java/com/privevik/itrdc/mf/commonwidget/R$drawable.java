/*
 * Maps names of images, shapes, selectors and backgrounds to distinct int identifiers that other
 * code reads by name. Like the sibling holder of size identifiers, it is a final class with only
 * static constants and a private constructor, with no logic or state that changes. The values are
 * fixed literals, so every reader works with the same numbers. The fields are not all in numeric
 * order, but that has no effect on any value or lookup.
 */
package com.privevik.itrdc.mf.commonwidget;

/**
 * Final with a private constructor, so the fields can only be reached statically, never through an
 * instance or a subclass.
 */
public final class R$drawable {
    /**
     * Each field is a compile-time constant, so its number is copied into every class that reads
     * it. After a value changes here, classes that use it must be recompiled, or they keep the old
     * number.
     */
    public static final int abc_btn_check_material = 2131230729;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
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
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int back_button = 2131230814;
    public static final int back_button_gray = 2131230815;
    public static final int bell_w = 2131230816;
    public static final int bg_actionsheet_cancel = 2131230819;
    public static final int bg_actionsheet_header = 2131230820;
    public static final int bg_alertbutton_bottom = 2131230821;
    public static final int bg_alertbutton_left = 2131230822;
    public static final int bg_alertbutton_none = 2131230823;
    public static final int bg_alertbutton_right = 2131230824;
    public static final int bg_alertview_alert = 2131230825;
    public static final int blue_button = 2131230832;
    public static final int blue_button_selected = 2131230833;
    public static final int btn_bottom_selector = 2131230834;
    public static final int btn_noscreenshot_selector = 2131230835;
    public static final int btn_separate_selector_red = 2131230836;
    public static final int btn_white_normal_shape = 2131230839;
    public static final int btn_white_pressed_shape = 2131230840;
    public static final int btn_white_selector = 2131230841;
    public static final int button_normal_shape = 2131230842;
    public static final int card_item_shape = 2131230843;
    public static final int common_btn_blue = 2131230846;
    public static final int common_dialog_btn_cancel = 2131230847;
    public static final int common_dialog_btn_confirm = 2131230848;
    public static final int common_tab_bg = 2131230849;
    public static final int default_avatar_man = 2131230858;
    public static final int default_avatar_women = 2131230859;
    public static final int dialog_bg = 2131230867;
    public static final int dialog_load = 2131230868;
    public static final int dot = 2131230869;
    /**
     * This series is numbered in the text order of the names, not by the numeric suffix. ee_1 is
     * 2131230872, ee_10 is 2131230873 and ee_2 is 2131230883, so ee_n can't be computed as ee_1
     * plus n minus 1. Select a specific entry by its field name or through an explicit table.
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
    public static final int ee_9 = 2131230906;
    /**
     * The values rise strictly from the first field down to trm_popup_top_pressed. Consecutive
     * names need not get consecutive numbers, as with icon_edit_delete_pressed at 2131230944 and
     * imageview_checkbox_selector at 2131230952.
     */
    public static final int icon_checkbox = 2131230940;
    public static final int icon_checkbox_checked = 2131230941;
    public static final int icon_checkbox_enabled = 2131230942;
    public static final int icon_edit_delete_normal = 2131230943;
    public static final int icon_edit_delete_pressed = 2131230944;
    public static final int imageview_checkbox_selector = 2131230952;
    public static final int imageview_checkimage_selector = 2131230953;
    public static final int list_close = 2131230960;
    public static final int list_expand = 2131230961;
    public static final int list_expand_selector = 2131230962;
    public static final int loading = 2131230963;
    public static final int menu_popup_item = 2131230965;
    public static final int menu_popup_left_arrow = 2131230966;
    public static final int menu_popup_right_arrow = 2131230967;
    public static final int noshot_can = 2131230974;
    public static final int noshot_no = 2131230975;
    public static final int pop_menu_bg = 2131230989;
    public static final int popover_base = 2131230992;
    public static final int popover_button_gray_click = 2131230993;
    public static final int popover_button_gray_normal = 2131230994;
    public static final int popover_button_white_click = 2131230995;
    public static final int popover_button_white_normal = 2131230996;
    public static final int preview_btn_bg_press = 2131230997;
    public static final int progressbar_loading = 2131231001;
    public static final int sc_publish_spinner = 2131231015;
    public static final int search_edit_text_bg = 2131231021;
    public static final int swich_track_off = 2131231069;
    public static final int swich_track_on = 2131231070;
    public static final int thumb_off = 2131231073;
    public static final int thumb_on = 2131231074;
    public static final int thumb_selector = 2131231075;
    public static final int track_selector = 2131231086;
    public static final int trans = 2131231087;
    public static final int triangle = 2131231088;
    public static final int triangle_bg = 2131231089;
    public static final int trm_popup_bg = 2131231090;
    public static final int trm_popup_bottom_pressed = 2131231091;
    public static final int trm_popup_middle_pressed = 2131231092;
    public static final int trm_popup_top_pressed = 2131231093;
    /**
     * From here on the fields are not in numeric order. alidade_item_normal holds 2131230810,
     * smaller than back_button above it, yet no value in the class repeats. A new field must also
     * avoid every number already used in this class, whether it appears above or below.
     */
    public static final int alidade_item_normal = 2131230810;
    public static final int alidade_item_selected = 2131230811;
    public static final int search = 2131231020;
    /**
     * This pair is listed in reverse numeric order: title_img_opened is 2131231077 and
     * title_img_closed is 2131231076. Code that toggles between them has to name each field rather
     * than add or subtract one.
     */
    public static final int title_img_opened = 2131231077;
    public static final int title_img_closed = 2131231076;
    public static final int block_pic = 2131230831;
    /**
     * The same holds here: fab_bg_normal is 2131230908 and fab_bg_mini is 2131230907, so their
     * order in the file says nothing about their values.
     */
    public static final int fab_bg_normal = 2131230908;
    public static final int fab_bg_mini = 2131230907;
    public static final int pop_white_selector = 2131230990;
    public static final int pop_black_selector = 2131230988;
    public static final int sidebar_background_pressed = 2131231067;
    public static final int slidetab_bg_press = 2131231068;
    public static final int unread_count_bg = 2131231094;
    public static final int layout_border = 2131230957;
    public static final int no_company_icon = 2131230973;
    public static final int right_arrow = 2131231014;
    public static final int popmenu_bg = 2131230991;
    public static final int login_selected = 2131230964;
    /**
     * This last field holds 2131230860, which falls between default_avatar_women and dialog_bg in
     * numeric order. A value's place in the file and its number are unrelated.
     */
    public static final int delete_selector = 2131230860;

    /**
     * Private and empty so the class can't be instantiated from outside and serves only as a
     * namespace for these constants.
     */
    private R$drawable() {
    }
}

/*
 * Maps view and tag identifier names to fixed int ids, in the same 0xPPTTEEEE layout as the other
 * resource classes, with type byte 0x09 for every field. Names are ordered by character code, so
 * the all-uppercase names such as EMPTY_VIEW_ID come before every lowercase one, and the ids rise
 * in that order. Because the values are compile-time constants, they are copied into each class
 * that uses them, and the private constructor prevents instantiation.
 */
package com.privevik.itrdc.mf.finger;

/**
 * Final with only static members, so it is neither subclassed nor instantiated. The dollar sign is
 * part of the class name as written.
 */
public final class R$id {
  /**
   * Uppercase names sort before lowercase ones by character code, which is why this group holds
   * the lowest entries, starting at 0x0002.
   */
  public static final int EMPTY_VIEW_ID = 0x7f090002;
  public static final int ID_ABOUT = 0x7f090006;
  public static final int ID_COLLECTION = 0x7f090007;
  public static final int ID_FEEDBACK = 0x7f090008;
  public static final int ID_MENU_ICON = 0x7f090009;
  public static final int ID_MIMAGEICON = 0x7f09000a;
  public static final int ID_MY_QUANQUAN = 0x7f09000b;
  public static final int ID_SETTING = 0x7f09000c;
  public static final int ID_SWICH_COMPANY = 0x7f09000d;
  public static final int SEPARATE_BTN_ID = 0x7f090010;
  public static final int TITLE_IMG_ID = 0x7f090014;
  /**
   * action0 sorts after every uppercase name because lowercase letters have higher character
   * codes. Its id 0x7f090018 is not TITLE_IMG_ID (0x7f090014) plus one, so ids here are ordered
   * but not consecutive.
   */
  public static final int action0 = 0x7f090018;
  public static final int action_bar = 0x7f090019;
  public static final int action_bar_activity_content = 0x7f09001a;
  public static final int action_bar_container = 0x7f09001b;
  public static final int action_bar_root = 0x7f09001c;
  public static final int action_bar_spinner = 0x7f09001d;
  public static final int action_bar_subtitle = 0x7f09001e;
  public static final int action_bar_title = 0x7f09001f;
  public static final int action_container = 0x7f090020;
  public static final int action_context_bar = 0x7f090021;
  public static final int action_divider = 0x7f090022;
  public static final int action_image = 0x7f090023;
  public static final int action_menu_divider = 0x7f090024;
  public static final int action_menu_presenter = 0x7f090025;
  public static final int action_mode_bar = 0x7f090026;
  public static final int action_mode_bar_stub = 0x7f090027;
  public static final int action_mode_close_button = 0x7f090028;
  public static final int action_text = 0x7f090029;
  public static final int actions = 0x7f09002a;
  public static final int activity_chooser_view_content = 0x7f09002b;
  public static final int add = 0x7f09002c;
  public static final int alertButtonListView = 0x7f090034;
  public static final int alertTitle = 0x7f090035;
  public static final int alidade = 0x7f090036;
  public static final int always = 0x7f090039;
  public static final int async = 0x7f09003a;
  public static final int beginning = 0x7f090041;
  public static final int blocking = 0x7f090042;
  public static final int bottom = 0x7f090043;
  public static final int brand = 0x7f090044;
  public static final int btnLayout = 0x7f09004f;
  /**
   * butt and buttonPanel stay next to each other because the shorter name sorts first when one
   * name is a prefix of the other.
   */
  public static final int butt = 0x7f09005a;
  public static final int buttonPanel = 0x7f09005b;
  public static final int cancel_action = 0x7f09005f;
  public static final int center = 0x7f090061;
  public static final int checkbox = 0x7f090067;
  public static final int chronometer = 0x7f09006a;
  public static final int collapseActionView = 0x7f090073;
  public static final int content = 0x7f090079;
  public static final int contentPanel = 0x7f09007a;
  public static final int content_container = 0x7f09007b;
  public static final int content_view_root = 0x7f09007d;
  public static final int custom = 0x7f090081;
  public static final int customPanel = 0x7f090082;
  public static final int datepicker = 0x7f090084;
  public static final int decor_content_parent = 0x7f090086;
  public static final int default_activity_button = 0x7f090088;
  public static final int delete = 0x7f090089;
  /**
   * The dialogX names all come before dialog_content and dialog_title, because any uppercase
   * letter has a lower character code than the underscore. That is why dialogTitle is 0x7f090096
   * and dialog_content is 0x7f090097.
   */
  public static final int dialogDivider = 0x7f090090;
  public static final int dialogLeftBtn = 0x7f090091;
  public static final int dialogMainIcon = 0x7f090092;
  public static final int dialogRightBtn = 0x7f090093;
  public static final int dialogRoot = 0x7f090094;
  public static final int dialogText = 0x7f090095;
  public static final int dialogTitle = 0x7f090096;
  public static final int dialog_content = 0x7f090097;
  public static final int dialog_title = 0x7f090098;
  public static final int disableHome = 0x7f09009b;
  public static final int down = 0x7f0900a4;
  public static final int dummy = 0x7f0900a5;
  public static final int editText = 0x7f0900a6;
  public static final int edit_query = 0x7f0900a7;
  public static final int end = 0x7f0900ae;
  public static final int end_padder = 0x7f0900af;
  public static final int expand_activities_button = 0x7f0900c2;
  public static final int expanded_menu = 0x7f0900c3;
  public static final int fab_expand_menu_button = 0x7f0900c4;
  public static final int fab_label = 0x7f0900c5;
  public static final int forever = 0x7f0900d5;
  public static final int gone = 0x7f0900da;
  public static final int grid_pager = 0x7f0900db;
  public static final int group_divider = 0x7f0900dc;
  public static final int home = 0x7f0900e1;
  public static final int homeAsUp = 0x7f0900e2;
  public static final int icon = 0x7f0900e4;
  public static final int icon_group = 0x7f0900e5;
  public static final int ifRoom = 0x7f0900e6;
  public static final int image = 0x7f0900e7;
  public static final int info = 0x7f0900eb;
  public static final int invisible = 0x7f0900ec;
  public static final int italic = 0x7f0900ed;
  public static final int item_touch_helper_previous_elevation = 0x7f0900ef;
  public static final int iv_menu_icon = 0x7f090102;
  public static final int layout_root = 0x7f090117;
  public static final int left = 0x7f090118;
  public static final int left_arrow_iv = 0x7f09011b;
  /**
   * line, line1 and line3 get 0x7f09011c, 0x7f09011d and 0x7f09011e. The trailing digits are part
   * of the names and have no relation to the ids.
   */
  public static final int line = 0x7f09011c;
  public static final int line1 = 0x7f09011d;
  public static final int line3 = 0x7f09011e;
  public static final int linear = 0x7f090120;
  public static final int listMode = 0x7f090121;
  public static final int list_item = 0x7f090123;
  public static final int list_item_select_view_test_id = 0x7f090124;
  public static final int ll_content = 0x7f090132;
  public static final int loAlertButtons = 0x7f090156;
  public static final int loAlertHeader = 0x7f090157;
  public static final int media_actions = 0x7f090165;
  public static final int menu_item_view_image_icon_id = 0x7f09016d;
  public static final int message = 0x7f09016e;
  public static final int middle = 0x7f09016f;
  public static final int middle_container = 0x7f090170;
  public static final int mini = 0x7f090172;
  public static final int multiply = 0x7f090179;
  public static final int never = 0x7f09017c;
  public static final int no_shot_btn = 0x7f09017d;
  public static final int none = 0x7f09017e;
  public static final int normal = 0x7f09017f;
  public static final int notification_background = 0x7f090180;
  public static final int notification_main_column = 0x7f090181;
  public static final int notification_main_column_container = 0x7f090182;
  public static final int outmost_container = 0x7f09018b;
  public static final int parentPanel = 0x7f090190;
  public static final int progress_bar = 0x7f09019a;
  public static final int progress_circular = 0x7f09019b;
  public static final int progress_horizontal = 0x7f09019c;
  public static final int radial = 0x7f09019d;
  public static final int radio = 0x7f09019e;
  public static final int right = 0x7f0901aa;
  public static final int right_arrow_iv = 0x7f0901ad;
  public static final int right_icon = 0x7f0901ae;
  public static final int right_side = 0x7f0901af;
  public static final int round = 0x7f0901bb;
  public static final int screen = 0x7f0901c7;
  public static final int scrollIndicatorDown = 0x7f0901c9;
  public static final int scrollIndicatorUp = 0x7f0901ca;
  public static final int scrollView = 0x7f0901cb;
  public static final int search_badge = 0x7f0901cd;
  public static final int search_bar = 0x7f0901ce;
  public static final int search_button = 0x7f0901cf;
  public static final int search_close_btn = 0x7f0901d0;
  public static final int search_edit_frame = 0x7f0901d1;
  public static final int search_go_btn = 0x7f0901d2;
  public static final int search_mag_icon = 0x7f0901d3;
  public static final int search_plate = 0x7f0901d4;
  public static final int search_src_text = 0x7f0901d5;
  public static final int search_voice_btn = 0x7f0901d6;
  public static final int select_dialog_listview = 0x7f0901d8;
  public static final int shortcut = 0x7f0901de;
  public static final int showCustom = 0x7f0901df;
  public static final int showHome = 0x7f0901e0;
  public static final int showTitle = 0x7f0901e1;
  public static final int slide_grid_view_root = 0x7f0901e3;
  public static final int solid = 0x7f0901e9;
  public static final int solid_line = 0x7f0901ea;
  public static final int spacer = 0x7f0901ec;
  public static final int split_action_bar = 0x7f0901ed;
  public static final int square = 0x7f0901f0;
  public static final int src_atop = 0x7f0901f1;
  public static final int src_in = 0x7f0901f2;
  public static final int src_over = 0x7f0901f3;
  public static final int start = 0x7f0901f6;
  public static final int status_bar_latest_event_content = 0x7f0901f7;
  public static final int submenuarrow = 0x7f0901f9;
  public static final int submit_area = 0x7f0901fa;
  public static final int sweep = 0x7f090201;
  public static final int tabMode = 0x7f090202;
  public static final int tag_transition_group = 0x7f090207;
  public static final int tag_unhandled_key_event_manager = 0x7f090208;
  public static final int tag_unhandled_key_listeners = 0x7f090209;
  /**
   * text and text2 are adjacent ids 0x7f09020b and 0x7f09020c, distinct values despite the shared
   * prefix.
   */
  public static final int text = 0x7f09020b;
  public static final int text2 = 0x7f09020c;
  public static final int textSpacerNoButtons = 0x7f09020d;
  public static final int textSpacerNoTitle = 0x7f09020e;
  public static final int time = 0x7f090216;
  public static final int timepicker = 0x7f090217;
  public static final int title = 0x7f090218;
  public static final int titleDividerNoCustom = 0x7f090219;
  /**
   * title_bar_L1 and title_bar_L2 come before title_bar_img_L1 because 'L' sorts before 'i'.
   * title_bar_r0 follows title_bar_img_r2 because 'i' sorts before 'r'.
   */
  public static final int title_bar_L1 = 0x7f09021b;
  public static final int title_bar_L2 = 0x7f09021c;
  public static final int title_bar_img_L1 = 0x7f09021d;
  public static final int title_bar_img_L2 = 0x7f09021e;
  public static final int title_bar_img_r1 = 0x7f09021f;
  public static final int title_bar_img_r2 = 0x7f090220;
  public static final int title_bar_r0 = 0x7f090221;
  public static final int title_bar_r1 = 0x7f090222;
  public static final int title_bar_r2 = 0x7f090223;
  /**
   * title_bar_text_l1 falls after the title_bar_r names, since 't' sorts after 'r', and it still
   * precedes title_bar_title because "tex" sorts before "tit".
   */
  public static final int title_bar_text_l1 = 0x7f090224;
  public static final int title_bar_text_r0 = 0x7f090225;
  public static final int title_bar_title = 0x7f090226;
  public static final int title_bar_title_img = 0x7f090227;
  public static final int title_bar_title_view = 0x7f090228;
  public static final int title_root = 0x7f090229;
  public static final int title_template = 0x7f09022a;
  public static final int toast_button = 0x7f09022b;
  public static final int toast_msg = 0x7f09022c;
  public static final int top = 0x7f09022e;
  public static final int topPanel = 0x7f09022f;
  /**
   * Same name as the triangle drawable, but a different int (type byte 0x09 instead of 0x08). The
   * two fields are not interchangeable.
   */
  public static final int triangle = 0x7f090236;
  public static final int trm_menu_item_icon = 0x7f090237;
  public static final int trm_menu_item_text = 0x7f090238;
  public static final int trm_recyclerview = 0x7f090239;
  /**
   * tvAlert and its siblings sort before tv_cancel because 'A' has a lower character code than
   * '_'. That gives tvAlertTitle 0x7f09023d and tv_cancel 0x7f090248.
   */
  public static final int tvAlert = 0x7f09023a;
  public static final int tvAlertCancel = 0x7f09023b;
  public static final int tvAlertMsg = 0x7f09023c;
  public static final int tvAlertTitle = 0x7f09023d;
  public static final int tv_cancel = 0x7f090248;
  public static final int tv_menu_title = 0x7f090269;
  public static final int tv_sure = 0x7f090284;
  public static final int uniform = 0x7f090291;
  public static final int up = 0x7f090293;
  public static final int update_data_text = 0x7f090295;
  public static final int useLogo = 0x7f090299;
  /**
   * vDivier and v_divider are two separate ids, 0x7f09029b and 0x7f09029c, ordered this way
   * because 'D' sorts before '_'. A caller must use the name that matches its layout.
   */
  public static final int vDivier = 0x7f09029b;
  public static final int v_divider = 0x7f09029c;
  public static final int viewStubHorizontal = 0x7f0902a0;
  public static final int viewStubVertical = 0x7f0902a1;
  public static final int visible = 0x7f0902a3;
  public static final int withText = 0x7f0902a8;
  /**
   * Highest entry in this class, index 0x02aa under type 0x09.
   */
  public static final int wrap_content = 0x7f0902aa;

  /**
   * Private and empty, so no instance can be created outside this class.
   */
  private R$id() {}
}

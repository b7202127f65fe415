/*
 * Names the integer identifiers that layouts and code in this package use to find views, tag views
 * and refer to items, each held as a public static final int with a literal value. Because every
 * field is a compile-time constant, the Java compiler copies its number into each class that reads
 * it, so a changed value only reaches callers after they are recompiled. Constants of this kind
 * can also serve as switch case labels. The class keeps no state, needs no call order and cannot
 * be instantiated or subclassed, so it acts purely as a namespace of numbers.
 */
package com.privevik.itrdc.deskreport;

public final class R$id {
    /**
     * At 2131296258 this is the smallest value in the class, yet the next field, FixedBehind, is
     * 2131296260, so the numbers have gaps and no id should be derived from another by adding an
     * offset.
     */
    public static final int EMPTY_VIEW_ID = 2131296258;
    public static final int FixedBehind = 2131296260;
    public static final int FixedFront = 2131296261;
    /**
     * Capitalised names such as ID_ABOUT sit beside lower-case and camel-case ones, and since Java
     * names are case-sensitive each spelling is its own field with its own number.
     */
    public static final int ID_ABOUT = 2131296262;
    public static final int ID_COLLECTION = 2131296263;
    public static final int ID_FEEDBACK = 2131296264;
    public static final int ID_MENU_ICON = 2131296265;
    public static final int ID_MIMAGEICON = 2131296266;
    public static final int ID_MY_QUANQUAN = 2131296267;
    public static final int ID_SETTING = 2131296268;
    public static final int ID_SWICH_COMPANY = 2131296269;
    public static final int MatchLayout = 2131296271;
    public static final int SEPARATE_BTN_ID = 2131296272;
    public static final int Scale = 2131296275;
    public static final int TITLE_IMG_ID = 2131296276;
    public static final int Translate = 2131296277;
    public static final int accordion = 2131296278;
    public static final int action0 = 2131296280;
    public static final int action_bar = 2131296281;
    public static final int action_bar_activity_content = 2131296282;
    public static final int action_bar_container = 2131296283;
    public static final int action_bar_root = 2131296284;
    public static final int action_bar_spinner = 2131296285;
    public static final int action_bar_subtitle = 2131296286;
    public static final int action_bar_title = 2131296287;
    public static final int action_container = 2131296288;
    public static final int action_context_bar = 2131296289;
    public static final int action_divider = 2131296290;
    public static final int action_image = 2131296291;
    public static final int action_menu_divider = 2131296292;
    public static final int action_menu_presenter = 2131296293;
    public static final int action_mode_bar = 2131296294;
    public static final int action_mode_bar_stub = 2131296295;
    public static final int action_mode_close_button = 2131296296;
    public static final int action_text = 2131296297;
    public static final int actions = 2131296298;
    public static final int activity_chooser_view_content = 2131296299;
    public static final int add = 2131296300;
    public static final int album_checked = 2131296301;
    public static final int album_layout = 2131296302;
    public static final int album_name = 2131296303;
    public static final int album_recycleview = 2131296304;
    public static final int album_shadow = 2131296305;
    public static final int album_size = 2131296306;
    public static final int album_thumbnail = 2131296307;
    public static final int alertButtonListView = 2131296308;
    public static final int alertTitle = 2131296309;
    public static final int alidade = 2131296310;
    public static final int alpha = 2131296312;
    public static final int always = 2131296313;
    public static final int async = 2131296314;
    public static final int auto = 2131296315;
    public static final int banner_indicatorId = 2131296319;
    public static final int beginning = 2131296321;
    public static final int blocking = 2131296322;
    public static final int bottom = 2131296323;
    public static final int brand = 2131296324;
    public static final int bt_close = 2131296326;
    /**
     * butt is 2131296346 while bt_close above is 2131296326, and part of that gap is filled by
     * fields declared near the end, such as bt_report at 2131296330 and btnCancel at 2131296334.
     */
    public static final int butt = 2131296346;
    public static final int buttonPanel = 2131296347;
    public static final int camera_img = 2131296348;
    public static final int camera_layout = 2131296349;
    public static final int cancel_action = 2131296351;
    public static final int center = 2131296353;
    public static final int check_original_lly = 2131296358;
    public static final int checkbox = 2131296359;
    public static final int choose_ok_btn = 2131296360;
    public static final int choose_preview_btn = 2131296361;
    public static final int chronometer = 2131296362;
    public static final int cl_ad = 2131296363;
    public static final int collapseActionView = 2131296371;
    public static final int container = 2131296376;
    public static final int content = 2131296377;
    public static final int contentPanel = 2131296378;
    public static final int content_container = 2131296379;
    public static final int content_layout = 2131296380;
    public static final int content_view_root = 2131296381;
    public static final int coordinator = 2131296382;
    public static final int cube = 2131296384;
    public static final int custom = 2131296385;
    public static final int customPanel = 2131296386;
    public static final int datepicker = 2131296388;
    public static final int day = 2131296389;
    public static final int decor_content_parent = 2131296390;
    public static final int defaultEffect = 2131296391;
    public static final int default_activity_button = 2131296392;
    public static final int delete = 2131296393;
    public static final int depth = 2131296394;
    public static final int design_bottom_sheet = 2131296395;
    public static final int design_menu_item_action_area = 2131296396;
    public static final int design_menu_item_action_area_stub = 2131296397;
    public static final int design_menu_item_text = 2131296398;
    public static final int design_navigation_view = 2131296399;
    public static final int dialogDivider = 2131296400;
    public static final int dialogLeftBtn = 2131296401;
    public static final int dialogMainIcon = 2131296402;
    public static final int dialogRightBtn = 2131296403;
    public static final int dialogRoot = 2131296404;
    public static final int dialogText = 2131296405;
    public static final int dialogTitle = 2131296406;
    public static final int dialog_content = 2131296407;
    public static final int dialog_title = 2131296408;
    public static final int disableHome = 2131296411;
    public static final int divider_1 = 2131296412;
    public static final int down = 2131296420;
    public static final int dummy = 2131296421;
    public static final int editText = 2131296422;
    public static final int edit_query = 2131296423;
    /**
     * Several similarly named fields are separate ids with separate numbers: empty is 2131296424,
     * EMPTY_VIEW_ID is 2131296258, empty_txt is 2131296429, iv_empty is 2131296505 and tv_empty is
     * 2131296854, so a lookup succeeds only with the exact field used for that view.
     */
    public static final int empty = 2131296424;
    public static final int empty_content_text = 2131296425;
    public static final int empty_image = 2131296426;
    public static final int empty_or_error_widget = 2131296427;
    public static final int empty_tv_retry = 2131296428;
    public static final int empty_txt = 2131296429;
    public static final int end = 2131296430;
    public static final int end_padder = 2131296431;
    public static final int error = 2131296434;
    public static final int expand = 2131296449;
    public static final int expand_activities_button = 2131296450;
    public static final int expanded_menu = 2131296451;
    public static final int fab_expand_menu_button = 2131296452;
    public static final int fab_label = 2131296453;
    public static final int fade = 2131296454;
    public static final int fill = 2131296455;
    public static final int filled = 2131296458;
    public static final int finish_txt = 2131296460;
    public static final int fixed = 2131296461;
    public static final int fl_content = 2131296462;
    public static final int flip = 2131296468;
    public static final int forever = 2131296469;
    public static final int ghost_view = 2131296472;
    public static final int glide_custom_view_target_tag = 2131296473;
    public static final int gone = 2131296474;
    public static final int grid_pager = 2131296475;
    public static final int group_divider = 2131296476;
    public static final int home = 2131296481;
    public static final int homeAsUp = 2131296482;
    public static final int hour = 2131296483;
    public static final int icon = 2131296484;
    public static final int icon_group = 2131296485;
    public static final int ifRoom = 2131296486;
    public static final int image = 2131296487;
    public static final int image_items_ok = 2131296488;
    public static final int image_layout = 2131296489;
    public static final int info = 2131296491;
    public static final int invisible = 2131296492;
    public static final int italic = 2131296493;
    public static final int item_choose_layout = 2131296494;
    public static final int item_touch_helper_previous_elevation = 2131296495;
    public static final int iv_arrow = 2131296497;
    public static final int iv_empty = 2131296505;
    public static final int iv_error_retry = 2131296506;
    public static final int iv_icon = 2131296511;
    public static final int iv_menu_icon = 2131296514;
    public static final int iv_report = 2131296521;
    /**
     * The pair iv_report_history at 2131296522 and iv_report_post at 2131296523 is separate from
     * rl_report_history at 2131296692 and rl_report_post at 2131296693, which are declared later
     * and in the opposite order to their values.
     */
    public static final int iv_report_history = 2131296522;
    public static final int iv_report_post = 2131296523;
    public static final int labeled = 2131296531;
    public static final int largeLabel = 2131296532;
    public static final int layout_root = 2131296535;
    public static final int left = 2131296536;
    public static final int left_arrow_iv = 2131296539;
    public static final int line = 2131296540;
    public static final int line1 = 2131296541;
    public static final int line3 = 2131296542;
    public static final int linear = 2131296544;
    public static final int listMode = 2131296545;
    public static final int listView = 2131296546;
    public static final int list_item = 2131296547;
    public static final int list_item_select_view_test_id = 2131296548;
    public static final int ll_arrow_content = 2131296555;
    public static final int ll_root = 2131296582;
    public static final int ll_toolbar = 2131296591;
    public static final int loAlertButtons = 2131296598;
    public static final int loAlertHeader = 2131296599;
    public static final int loading = 2131296600;
    public static final int masked = 2131296612;
    public static final int media_actions = 2131296613;
    public static final int media_font_layout = 2131296614;
    public static final int media_item = 2131296615;
    public static final int media_item_check = 2131296616;
    public static final int media_layout = 2131296617;
    public static final int media_recycleview = 2131296618;
    public static final int media_result = 2131296619;
    public static final int menu_image_item_selected = 2131296620;
    public static final int menu_item_view_image_icon_id = 2131296621;
    public static final int message = 2131296622;
    public static final int middle = 2131296623;
    public static final int middle_container = 2131296624;
    public static final int min = 2131296625;
    public static final int mini = 2131296626;
    public static final int month = 2131296628;
    public static final int mtrl_child_content_container = 2131296630;
    public static final int mtrl_internal_children_alpha_tag = 2131296631;
    public static final int multi_picker_layout = 2131296632;
    public static final int multiply = 2131296633;
    public static final int nav_top_bar = 2131296634;
    public static final int navigation_header_container = 2131296635;
    public static final int never = 2131296636;
    public static final int no_shot_btn = 2131296637;
    public static final int none = 2131296638;
    public static final int normal = 2131296639;
    public static final int notification_background = 2131296640;
    public static final int notification_main_column = 2131296641;
    public static final int notification_main_column_container = 2131296642;
    public static final int options1 = 2131296644;
    public static final int options2 = 2131296645;
    public static final int options3 = 2131296646;
    public static final int optionspicker = 2131296647;
    public static final int original_iv = 2131296648;
    public static final int original_tv = 2131296649;
    public static final int outline = 2131296650;
    public static final int outmost_container = 2131296651;
    public static final int packed = 2131296652;
    public static final int pager = 2131296653;
    public static final int parallax = 2131296654;
    public static final int parent = 2131296655;
    public static final int parentPanel = 2131296656;
    public static final int parent_matrix = 2131296657;
    public static final int percent = 2131296659;
    public static final int photo_view = 2131296660;
    public static final int pick_album_txt = 2131296661;
    public static final int pin = 2131296662;
    public static final int progress_bar = 2131296666;
    public static final int progress_circular = 2131296667;
    public static final int progress_horizontal = 2131296668;
    public static final int radial = 2131296669;
    public static final int radio = 2131296670;
    public static final int refreshLayout = 2131296671;
    /**
     * report_desc at 2131296675, report_desc_et at 2131296676 and report_desc_ll at 2131296677 are
     * consecutive numbers even though report_desc_et is declared much further down, so the source
     * layout gives no hint of which numbers are adjacent.
     */
    public static final int report_desc = 2131296675;
    public static final int report_desc_ll = 2131296677;
    public static final int report_iv = 2131296679;
    public static final int right = 2131296682;
    public static final int right_arrow_iv = 2131296685;
    public static final int right_icon = 2131296686;
    public static final int right_side = 2131296687;
    public static final int rl_container = 2131296688;
    public static final int rootView = 2131296696;
    public static final int rotate = 2131296698;
    public static final int round = 2131296699;
    public static final int rv_topbar = 2131296705;
    public static final int save_image_matrix = 2131296706;
    public static final int save_non_transition_alpha = 2131296707;
    public static final int save_scale_type = 2131296708;
    public static final int screen = 2131296711;
    public static final int scrollIndicatorDown = 2131296713;
    public static final int scrollIndicatorUp = 2131296714;
    public static final int scrollView = 2131296715;
    public static final int scrollable = 2131296716;
    public static final int search_badge = 2131296717;
    public static final int search_bar = 2131296718;
    public static final int search_button = 2131296719;
    public static final int search_close_btn = 2131296720;
    public static final int search_edit_frame = 2131296721;
    public static final int search_go_btn = 2131296722;
    public static final int search_mag_icon = 2131296723;
    public static final int search_plate = 2131296724;
    public static final int search_src_text = 2131296725;
    public static final int search_voice_btn = 2131296726;
    public static final int second = 2131296727;
    public static final int select_dialog_listview = 2131296728;
    public static final int selected = 2131296729;
    public static final int shortcut = 2131296734;
    public static final int showCustom = 2131296735;
    public static final int showHome = 2131296736;
    public static final int showTitle = 2131296737;
    public static final int shrink = 2131296738;
    public static final int slide_grid_view_root = 2131296739;
    public static final int smallLabel = 2131296740;
    public static final int snackbar_action = 2131296741;
    public static final int snackbar_text = 2131296742;
    public static final int solid = 2131296745;
    public static final int solid_line = 2131296746;
    public static final int spacer = 2131296748;
    public static final int split_action_bar = 2131296749;
    public static final int spread = 2131296750;
    public static final int spread_inside = 2131296751;
    public static final int square = 2131296752;
    public static final int src_atop = 2131296753;
    public static final int src_in = 2131296754;
    public static final int src_over = 2131296755;
    public static final int stack = 2131296756;
    public static final int start = 2131296758;
    public static final int status_bar_latest_event_content = 2131296759;
    public static final int stretch = 2131296760;
    public static final int submenuarrow = 2131296761;
    public static final int submit_area = 2131296762;
    public static final int success_icon = 2131296765;
    public static final int success_su_title = 2131296766;
    public static final int success_tips_sub = 2131296767;
    public static final int sweep = 2131296769;
    public static final int tabMode = 2131296770;
    public static final int tag_transition_group = 2131296775;
    public static final int tag_unhandled_key_event_manager = 2131296776;
    public static final int tag_unhandled_key_listeners = 2131296777;
    public static final int tb_change_size = 2131296778;
    /**
     * text is 2131296779, text2 is 2131296780 and textView is 2131296784, each a separate id.
     */
    public static final int text = 2131296779;
    public static final int text2 = 2131296780;
    public static final int textSpacerNoButtons = 2131296781;
    public static final int textSpacerNoTitle = 2131296782;
    public static final int textView = 2131296784;
    public static final int text_input_password_toggle = 2131296785;
    public static final int textinput_counter = 2131296786;
    public static final int textinput_error = 2131296787;
    public static final int textinput_helper_text = 2131296788;
    public static final int time = 2131296790;
    public static final int timepicker = 2131296791;
    /**
     * Many title fields exist with their own values: title at 2131296792, dialog_title at
     * 2131296408, alertTitle at 2131296309, title_bar_title at 2131296806, tvTitle at 2131296830,
     * tv_Title at 2131296832 and tv_title at 2131296904.
     */
    public static final int title = 2131296792;
    public static final int titleDividerNoCustom = 2131296793;
    public static final int title_bar = 2131296794;
    public static final int title_bar_L1 = 2131296795;
    public static final int title_bar_L2 = 2131296796;
    public static final int title_bar_img_L1 = 2131296797;
    public static final int title_bar_img_L2 = 2131296798;
    public static final int title_bar_img_r1 = 2131296799;
    public static final int title_bar_img_r2 = 2131296800;
    public static final int title_bar_r0 = 2131296801;
    public static final int title_bar_r1 = 2131296802;
    public static final int title_bar_r2 = 2131296803;
    public static final int title_bar_text_l1 = 2131296804;
    public static final int title_bar_text_r0 = 2131296805;
    public static final int title_bar_title = 2131296806;
    public static final int title_bar_title_img = 2131296807;
    public static final int title_bar_title_view = 2131296808;
    public static final int title_root = 2131296809;
    public static final int title_template = 2131296810;
    public static final int toast_button = 2131296811;
    public static final int toast_msg = 2131296812;
    public static final int top = 2131296814;
    public static final int topPanel = 2131296815;
    public static final int touch_outside = 2131296816;
    public static final int transition_current_scene = 2131296817;
    public static final int transition_layout_save = 2131296818;
    public static final int transition_position = 2131296819;
    public static final int transition_scene_layoutid_cache = 2131296820;
    public static final int transition_transform = 2131296821;
    public static final int triangle = 2131296822;
    public static final int trm_menu_item_icon = 2131296823;
    public static final int trm_menu_item_text = 2131296824;
    public static final int trm_recyclerview = 2131296825;
    /**
     * tv_Title with a capital T (2131296832) differs from tvTitle (2131296830) and from tv_title
     * (2131296904) declared near the end, so a one-letter slip in case or underscore selects a
     * different view.
     */
    public static final int tv_Title = 2131296832;
    public static final int tv_address = 2131296833;
    public static final int tv_arrow_name = 2131296834;
    public static final int tv_arrow_value = 2131296835;
    public static final int tv_cancel = 2131296840;
    public static final int tv_empty = 2131296854;
    public static final int tv_error = 2131296855;
    public static final int tv_menu_title = 2131296873;
    public static final int tv_message = 2131296874;
    public static final int tv_report = 2131296890;
    public static final int tv_report_detail = 2131296891;
    public static final int tv_report_history = 2131296892;
    public static final int tv_report_history_detail = 2131296893;
    public static final int tv_skip = 2131296898;
    public static final int tv_sure = 2131296900;
    /**
     * Declared after tv_sure at 2131296900, the tvAlert group runs from 2131296826 to 2131296830
     * and so is lower in value, which shows that declaration order here is not numeric order.
     */
    public static final int tvAlert = 2131296826;
    public static final int tvAlertCancel = 2131296827;
    public static final int tvAlertMsg = 2131296828;
    public static final int tvAlertTitle = 2131296829;
    public static final int tvTitle = 2131296830;
    public static final int uniform = 2131296913;
    public static final int unlabeled = 2131296914;
    public static final int up = 2131296915;
    public static final int update_data_text = 2131296917;
    public static final int useLogo = 2131296921;
    public static final int vDivier = 2131296923;
    public static final int v_divider = 2131296924;
    public static final int video_duration_txt = 2131296925;
    public static final int video_layout = 2131296926;
    public static final int video_size_txt = 2131296927;
    public static final int viewStubHorizontal = 2131296928;
    public static final int viewStubVertical = 2131296929;
    public static final int view_offset_helper = 2131296930;
    public static final int visible = 2131296931;
    public static final int webView = 2131296933;
    public static final int webView_container = 2131296934;
    public static final int withText = 2131296936;
    public static final int wrap = 2131296937;
    public static final int wrap_content = 2131296938;
    public static final int year = 2131296939;
    public static final int zoom = 2131296940;
    public static final int zoomCenter = 2131296941;
    public static final int zoomFade = 2131296942;
    /**
     * zoomStack at 2131296943 is the largest value in the class, so every id here lies between
     * 2131296258 and 2131296943, though many numbers in that span belong to no field.
     */
    public static final int zoomStack = 2131296943;
    /**
     * From here on, fields follow neither alphabetical nor numeric order and their values fall
     * back inside the earlier range; btnLayout at 2131296335 lies between bt_close at 2131296326
     * and butt at 2131296346. Since callers read fields by name, where a field is declared has no
     * effect on its value.
     */
    public static final int btnLayout = 2131296335;
    public static final int btnCancel = 2131296334;
    public static final int btnSubmit = 2131296336;
    public static final int division_area = 2131296419;
    public static final int bt_report = 2131296330;
    public static final int bt_report_history = 2131296331;
    public static final int rl_report_post = 2131296693;
    public static final int rl_report_history = 2131296692;
    public static final int tv_search = 2131296895;
    /**
     * et_username at 2131296445 and ll_username at 2131296594 are separate ids even though their
     * names share a suffix.
     */
    public static final int et_username = 2131296445;
    public static final int ll_username = 2131296594;
    public static final int iv_close = 2131296499;
    public static final int ll_close = 2131296561;
    /**
     * exit at 2131296447 differs from success_exit at 2131296764, and success at 2131296763 sits
     * next to success_exit and success_icon at 2131296765.
     */
    public static final int exit = 2131296447;
    public static final int success_exit = 2131296764;
    public static final int success = 2131296763;
    public static final int ll_account_down = 2131296551;
    public static final int login_ll = 2131296601;
    public static final int ll_account = 2131296550;
    public static final int ll_address_down = 2131296552;
    public static final int divider_busi_address = 2131296415;
    public static final int ll_busi_address = 2131296556;
    public static final int tv_busi_address = 2131296837;
    public static final int number_tips = 2131296643;
    /**
     * The four contact fields take the consecutive values 2131296372 to 2131296375 in the order
     * email, name, phone, type, which is not the order they are declared in.
     */
    public static final int contact_name = 2131296373;
    public static final int contact_phone = 2131296374;
    public static final int contact_type = 2131296375;
    public static final int contact_email = 2131296372;
    public static final int upload_pic_layout = 2131296920;
    public static final int btn_post = 2131296343;
    public static final int post = 2131296664;
    public static final int fl_root = 2131296465;
    public static final int tv_content = 2131296844;
    public static final int et_contactname = 2131296435;
    public static final int report_delete = 2131296674;
    public static final int ll_content = 2131296562;
    public static final int ll_search = 2131296585;
    public static final int tv_status = 2131296899;
    public static final int lv_report_list = 2131296606;
    /**
     * The report_ fields together occupy the unbroken run 2131296673 to 2131296681: content,
     * delete, desc, desc_et, desc_ll, img, iv, type and type_list, though they are declared in
     * four separate places.
     */
    public static final int report_content = 2131296673;
    public static final int iv_status = 2131296528;
    public static final int tv_time = 2131296903;
    public static final int tv_num = 2131296884;
    public static final int report_desc_et = 2131296676;
    public static final int sp_report_type = 2131296747;
    public static final int tv_title = 2131296904;
    public static final int report_type = 2131296680;
    public static final int report_type_list = 2131296681;
    public static final int report_img = 2131296678;

    /**
     * Together with the final modifier, this private constructor is the only one, so no code
     * outside the class can create an instance or subclass it, and the fields are reached only
     * statically.
     */
    private R$id() {
    }
}

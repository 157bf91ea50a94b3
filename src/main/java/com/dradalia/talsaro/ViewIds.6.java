package com.dradalia.talsaro;

/**
 * Holds only static int fields, so it is never instantiated. The class is abstract, so it cannot
 * be created with new, and nothing here needs an instance. Every field is public, static and not
 * final. Any code can reassign one at runtime, and every reader sees the change. Because they are
 * not compile-time constants, none of these fields can be used as a case label in a switch. Use
 * if/else comparisons instead.
 */
public abstract class ViewIds {

	/**
	 * Values rise strictly in the order the fields are declared, and no two fields share a value.
	 * Some neighbouring values are skipped, so the numbers are not consecutive across the whole
	 * class. Do not work out one id by adding an offset to another.
	 */
	public static int lbl_sub_title = 2131365245;
	public static int lbl_tag_count = 2131365246;
	public static int lbl_test_item_index = 2131365247;
	public static int lbl_tips = 2131365248;
	public static int lbl_title = 2131365249;
	public static int lbl_title0 = 2131365250;
	/**
	 * lbl_title and lbl_title0 through lbl_title3 are separate fields with different values, one
	 * apart. lbl_title0 is not an alias of lbl_title.
	 */
	public static int lbl_title1 = 2131365251;
	public static int lbl_title2 = 2131365252;
	public static int lbl_title3 = 2131365253;
	public static int lbl_title_sub = 2131365254;
	public static int lbl_turn_off_report_desc = 2131365255;
	public static int lbl_turn_off_report_desc_sub = 2131365256;
	public static int lbl_tutoring_desc = 2131365257;
	public static int lbl_unique_key = 2131365258;
	public static int lbl_version_name = 2131365259;
	public static int lbl_writer = 2131365260;
	public static int lbl_yes = 2131365261;

	/**
	 * All values are positive and fit in a signed int. Comparing one with zero or -1 will never
	 * match a field from this class.
	 */
	public static int line = 2131365271;
	public static int linearLayout = 2131365275;
	public static int link_information_constraint_layout = 2131365277;
	public static int link_information_end_guide_line = 2131365278;
	public static int link_information_start_guide_line = 2131365279;
	public static int link_information_text_view = 2131365280;
	public static int linked_child_description_text_view = 2131365281;
	public static int linked_child_name_title_text_view = 2131365282;
	/**
	 * list and list1 are distinct ids. So are listView, list_view and listview, which differ only
	 * in case and underscores. Swapping one name for another compiles without error but points at
	 * a different number.
	 */
	public static int list = 2131365283;
	public static int list1 = 2131365284;
	public static int listResult = 2131365286;
	public static int listView = 2131365287;
	public static int list_da_integrated = 2131365288;
	public static int list_da_integrated_repeat = 2131365289;
	public static int list_da_integrated_repeat_bizboard = 2131365290;
	public static int list_da_my = 2131365291;
	public static int list_da_my_repeat = 2131365292;
	public static int list_divider = 2131365293;
	public static int list_drawer = 2131365294;
	public static int list_view = 2131365296;
	public static int listview = 2131365297;
	public static int llBack = 2131365298;

	public static int llClear = 2131365299;
	public static int llDayAfter = 2131365300;
	public static int llPhotoAdd = 2131365301;
	public static int llPhotoDelete = 2131365302;
	public static int llSearch = 2131365303;
	public static int llToday = 2131365304;
	public static int llTomorrow = 2131365305;
	public static int llTopTool = 2131365306;
	public static int ll_attached_image = 2131365307;
	public static int ll_attached_video = 2131365308;
	public static int ll_capture_view = 2131365309;
	public static int ll_medicine_type = 2131365310;
	public static int ll_photo_mall = 2131365311;
	public static int loadingTextLayout = 2131365312;

	public static int loadingView = 2131365313;
	public static int loading_layout = 2131365314;
	public static int loading_spinner = 2131365315;

	public static int loginContainer = 2131365317;
	public static int loginFragment = 2131365318;
	public static int loginNavHost = 2131365319;
	public static int login_nav_graph = 2131365320;
	public static int logoGifImageView = 2131365321;
	public static int logoImageView = 2131365322;

	public static int lottie_shopping_box_inducing_scrolling_view = 2131365325;

	public static int main_banner_container = 2131365329;
	public static int main_carousel_banner_container = 2131365330;
	public static int main_container = 2131365331;
	public static int main_memories_view = 2131365332;
	public static int main_menus_view = 2131365333;
	public static int main_nav_graph = 2131365334;
	public static int main_not_assigned_view = 2131365335;
	public static int main_profile_view = 2131365336;
	public static int main_skin_container = 2131365337;
	public static int main_text_view = 2131365338;
	public static int main_top_toolbar = 2131365339;
	public static int main_tutorial_tooltip_layout = 2131365340;

	public static int map = 2131365341;
	public static int mark = 2131365342;

	public static int meal_write_afternoon_snack = 2131365368;
	public static int meal_write_dinner = 2131365369;
	public static int meal_write_lunch = 2131365370;
	public static int meal_write_morning = 2131365371;
	public static int meal_write_morning_snack = 2131365372;
	public static int measures_text_view = 2131365373;

	public static int media_view_ads = 2131365377;
	public static int medication_report_comment_background_view = 2131365384;
	/**
	 * menuClose and menu_close have different values, as do menuSearch and menu_search. A
	 * comparison written against one will not match the other.
	 */
	public static int menuApply = 2131365385;
	public static int menuArchive = 2131365386;
	public static int menuClose = 2131365389;
	public static int menuDownload = 2131365390;
	public static int menuFilter = 2131365391;
	public static int menuOutbox = 2131365392;
	public static int menuSearch = 2131365393;
	public static int menu_add = 2131365394;
	public static int menu_close = 2131365395;
	public static int menu_confirm = 2131365396;
	public static int menu_delete = 2131365399;
	public static int menu_delete_all = 2131365400;
	public static int menu_edit = 2131365401;
	public static int menu_experience = 2131365402;
	public static int menu_finish = 2131365403;
	public static int menu_graduation = 2131365404;
	public static int menu_help = 2131365405;
	public static int menu_invite = 2131365406;
	public static int menu_modify = 2131365408;
	public static int menu_move = 2131365409;
	public static int menu_next = 2131365410;
	public static int menu_profile_change = 2131365412;
	public static int menu_profile_delete = 2131365413;
	public static int menu_profile_picture = 2131365414;
	public static int menu_qr_code = 2131365415;
	public static int menu_recycler_view = 2131365416;
	public static int menu_refresh = 2131365417;
	public static int menu_reject = 2131365418;
	public static int menu_save = 2131365420;
	public static int menu_save_preference = 2131365421;
	public static int menu_search = 2131365422;
	public static int menu_send = 2131365423;
	public static int menu_setting = 2131365424;
	/**
	 * menu_setting and menu_settings differ by one, so a one-letter typo still compiles and picks
	 * the other id.
	 */
	public static int menu_settings = 2131365425;
	public static int menu_share = 2131365426;
	public static int menu_statistics = 2131365427;
	public static int menu_unread_list = 2131365428;
	public static int menu_use = 2131365429;
	public static int menu_user_guide = 2131365430;
	public static int menu_write = 2131365431;
	public static int message = 2131365432;
	public static int message_text_view = 2131365434;

	public static int mild_fever_border_view = 2131365437;
	public static int mild_fever_bottom_barrier = 2131365438;
	public static int mild_fever_range_for_adult_text_view = 2131365439;
	public static int mild_fever_range_for_child_text_view = 2131365440;
	public static int mild_fever_text_view = 2131365441;

	public static int millis = 2131365442;
	public static int minimalBoardChildName = 2131365444;
	public static int minimal_parent_name_text_view = 2131365445;
	public static int minute = 2131365446;
	public static int minute_number_picker = 2131365447;
	public static int miscSubListContainer = 2131365448;
	public static int miscSubListFragment = 2131365449;
	public static int miscSubListNavHost = 2131365450;
	public static int misc_sub_nav_graph = 2131365451;
	public static int modify = 2131365459;

	public static int month_indicator_frame_layout = 2131365462;
	public static int more_dim = 2131365468;
	public static int motion_background_imageview = 2131365469;
	public static int motion_imageview_1 = 2131365471;
	public static int motion_imageview_2 = 2131365472;
	public static int motion_imageview_3 = 2131365473;
	public static int motion_imageview_4 = 2131365474;
	public static int motion_imageview_5 = 2131365475;
	public static int motion_text_imageview = 2131365476;
	public static int multiPhotoPager = 2131365501;

	public static int myInfoChangeFragment = 2131365503;
	public static int myInfoFragment = 2131365504;
	public static int myInfoResetPasswordFragment = 2131365505;

	public static int my_writing_background_view = 2131365508;
	public static int my_writing_text_view = 2131365509;

	public static int myinfo_nav_graph = 2131365510;
	public static int myinfo_nav_host = 2131365511;
	public static int name_text_view = 2131365512;
	public static int name_to_mark_text_view = 2131365513;

	public static int nav_filter_host = 2131365515;
	public static int nav_host_fragment = 2131365516;
	public static int nav_sign_out_host = 2131365518;

	public static int navi_menu_benefit = 2131365519;
	public static int navi_menu_edocs = 2131365520;
	public static int navi_menu_home = 2131365521;
	public static int navi_menu_kinolink = 2131365522;
	public static int navi_menu_mall = 2131365523;
	public static int navi_menu_news = 2131365524;
	public static int navi_menu_store = 2131365525;
	public static int navigation_bottom_guideline = 2131365537;
	public static int navigation_top_guideline = 2131365539;
	public static int nestedScrollView = 2131365541;
	public static int nested_scroll_view = 2131365542;
	public static int next_button = 2131365547;
	public static int no_article_image_view = 2131365550;

	public static int nonImageAreaView = 2131365551;
	public static int non_children_body_temperature_recycler_view = 2131365552;
	public static int none = 2131365553;

	public static int normal_temperature_border_view = 2131365555;
	public static int normal_temperature_bottom_barrier = 2131365556;
	public static int normal_temperature_range_for_adult_text_view = 2131365557;
	public static int normal_temperature_range_for_child_text_view = 2131365558;
	public static int normal_temperature_text_view = 2131365559;

	public static int noticeCoordinatorLayout = 2131365562;

	public static int notification_icon_image_view = 2131365566;

	public static int notify_absence_bottom_guideline = 2131365569;
	public static int notify_absence_coordinator_layout = 2131365570;
	public static int notify_absence_end_guideline = 2131365571;
	public static int notify_absence_start_guideline = 2131365572;
	public static int notify_absence_to_parent_image_view = 2131365573;
	public static int notify_absence_to_parent_text_view = 2131365574;
	public static int notify_absence_top_guideline = 2131365575;
	public static int notify_time_setting_guideline = 2131365576;

	/**
	 * np1 to np4 take consecutive values. Nothing in this class enforces that, so code that loops
	 * over them by number relies on the current order.
	 */
	public static int np1 = 2131365578;
	public static int np2 = 2131365579;
	public static int np3 = 2131365580;
	public static int np4 = 2131365581;
	public static int np_decrement = 2131365582;
	public static int np_increment = 2131365583;
	public static int np_numberpicker_input = 2131365584;
	public static int number = 2131365585;
	public static int numberPicker = 2131365586;
	public static int numbersPicker = 2131365587;

	public static int open_board_info = 2131365597;
	public static int open_board_info_line = 2131365598;

	public static int out_time_linear_layout = 2131365614;
	/**
	 * pageIndicatorPg1 to pageIndicatorPg4 are consecutive here. The next declared field,
	 * pagePhotoIndicatorGrp, directly follows them in value.
	 */
	public static int pageIndicatorPg1 = 2131365626;
	public static int pageIndicatorPg2 = 2131365627;
	public static int pageIndicatorPg3 = 2131365628;
	public static int pageIndicatorPg4 = 2131365629;
	public static int pagePhotoIndicatorGrp = 2131365630;
	public static int page_indicator_text_view = 2131365631;
	public static int pager = 2131365632;
	public static int pager1 = 2131365633;
	public static int pager_tab = 2131365634;

	public static int parent_name_description_text_view = 2131365640;
	public static int parent_name_title_text_view = 2131365641;

	public static int participation_count_bottom_text_view = 2131365642;
	public static int participation_count_end_text_view = 2131365643;
	public static int photoImgForSimpleEdit = 2131365649;
	public static int photo_detail = 2131365650;

	public static int photomall_promotion_accept_button = 2131365651;

	public static int photomall_promotion_accept_card_view = 2131365652;
	public static int photomall_promotion_bottom_buttons_top_barrier = 2131365653;
	public static int photomall_promotion_closing_button = 2131365654;
	public static int photomall_promotion_subtitle_text_view = 2131365655;
	public static int photomall_promotion_termination_button = 2131365656;
	public static int photomall_promotion_title_text_view = 2131365657;
	public static int picture_image_view = 2131365658;
	public static int picture_share_back_button = 2131365659;
	public static int picture_share_image_view = 2131365660;
	public static int picture_share_menu_name = 2131365661;
	public static int picture_share_title_textView = 2131365662;
	public static int pinNotice = 2131365664;

	public static int pinNoticeEndTimeSettingSwitch = 2131365665;
	public static int pinNoticeEndTimeSettingView = 2131365666;

	public static int pinNoticeList = 2131365667;

	public static int pinNoticeSettingSwitch = 2131365668;
	public static int pinNoticeSettingView = 2131365669;

	public static int playerCardView = 2131365688;
	public static int player_view = 2131365689;
	public static int pollItemIconView = 2131365697;
	public static int poll_bottom = 2131365698;
	public static int popup_button = 2131365700;
	public static int popup_creative = 2131365701;
	public static int popup_end = 2131365702;
	public static int popup_main = 2131365703;
	public static int popup_player_layout = 2131365704;
	public static int prev_button = 2131365709;
	public static int previewList = 2131365710;
	public static int preview_exo_player = 2131365711;
	public static int preview_files_count_text_view = 2131365712;
	public static int preview_files_recycler_view = 2131365713;
	public static int preview_files_title_text_view = 2131365714;
	public static int preview_image_ad_link_area = 2131365715;
	public static int preview_image_affordance_button = 2131365716;
	public static int preview_image_expand_video_area = 2131365717;
	public static int preview_image_view = 2131365718;

	public static int profile_or_edit_time_border_view = 2131365731;
	public static int profile_or_edit_time_bottom_barrier = 2131365732;
	public static int profile_view = 2131365733;
	public static int programsList = 2131365734;
	public static int progress = 2131365735;
	public static int progress0 = 2131365736;
	public static int progress1 = 2131365737;
	public static int progressBarImage = 2131365739;
	public static int progressWaitAction = 2131365740;
	public static int progress_bar = 2131365741;

	public static int progress_loading = 2131365744;
	public static int progress_victory = 2131365745;
	public static int progressbar = 2131365746;
	/**
	 * radio1 to radio4 run consecutively, and radioButton follows radio4 at the next value.
	 */
	public static int radio1 = 2131365749;
	public static int radio2 = 2131365750;
	public static int radio3 = 2131365751;
	public static int radio4 = 2131365752;
	public static int radioButton = 2131365753;
	public static int radio_alarm_frequency_group = 2131365754;
	public static int radio_alarm_operation_group = 2131365755;
	public static int radio_disable = 2131365756;
	public static int radio_frequency_now = 2131365757;
	public static int radio_frequency_once = 2131365758;
	public static int radio_frequency_repeat = 2131365759;
	public static int radio_group = 2131365760;
	public static int radio_group_page_type = 2131365761;
	public static int radio_inApp = 2131365762;
	public static int radio_local = 2131365763;
	public static int radio_mon_fri = 2131365764;
	public static int radio_mon_sat = 2131365765;
	public static int radio_off = 2131365766;
	public static int radio_on = 2131365767;
	public static int radio_operation_add = 2131365768;
	public static int radio_operation_remove = 2131365769;
	public static int rb_absence = 2131365771;
	public static int rb_avc = 2131365772;
	public static int rb_hevc = 2131365773;
	public static int rb_selected = 2131365774;
	public static int rb_tardy = 2131365775;
	/**
	 * rbtn_reason1 to rbtn_reason4 are consecutive values, even though a blank line separates
	 * rbtn_reason4 from the others.
	 */
	public static int rbtn_reason1 = 2131365776;
	public static int rbtn_reason2 = 2131365777;
	public static int rbtn_reason3 = 2131365778;

	public static int rbtn_reason4 = 2131365779;
	public static int rdFolderOpen = 2131365780;
	public static int rdFolderPrivate = 2131365781;
	public static int rd_draft = 2131365782;
	public static int rd_scheduled_send = 2131365783;
	public static int rd_send_now = 2131365784;
	public static int rdoChecked = 2131365785;
	public static int reason_for_delete_account_fragment = 2131365786;

	public static int receiving_bluetooth_lottie_animation_view = 2131365787;
	public static int receiving_bluetooth_text_view = 2131365788;
	/**
	 * recyclerView, recycler_view and recyclerview are three distinct ids with adjacent but
	 * different values. The same holds for refreshLayout and refresh_layout, and for swipeRefresh
	 * and swipe_refresh.
	 */
	public static int recyclerView = 2131365790;
	public static int recyclerViewClasses = 2131365791;
	public static int recyclerViewFolder = 2131365792;
	public static int recyclerViewFolders = 2131365793;
	public static int recycler_view = 2131365794;
	public static int recycler_view_questions = 2131365795;
	public static int recyclerview = 2131365796;
	public static int recyclerview_admin_list = 2131365797;
	public static int recyclerview_dialog_list = 2131365798;
	public static int recyclerview_image = 2131365799;
	public static int recyclerview_login_history = 2131365800;
	public static int refreshLayout = 2131365804;
	public static int refresh_layout = 2131365805;
	public static int reject_button = 2131365806;

	public static int reminderSettingFragment = 2131365808;
	public static int reportCoordinatorLayout = 2131365809;

	public static int retry_text_view = 2131365812;
	public static int rgFolderHidden = 2131365819;
	public static int rg_attendance_status = 2131365820;
	public static int rg_codec = 2131365821;
	public static int rg_reason_for_delete_account = 2131365822;
	public static int rlRecentBottom = 2131365829;
	public static int roleListView = 2131365830;
	public static int roleSelectCancelButton = 2131365831;
	public static int roleSelectProfileSubTitle = 2131365832;
	public static int roleSelectProfileTitle = 2131365833;
	public static int rollbook_detail_constraint_layout = 2131365834;
	/**
	 * rootLayout and rootlayout differ only in case, and each has its own value. Java field names
	 * are case-sensitive, so both can exist side by side.
	 */
	public static int rootFrameLayout = 2131365835;
	public static int rootLayout = 2131365836;
	public static int rootView = 2131365837;

	public static int rootlayout = 2131365838;
	public static int round_count_and_time_text_view = 2131365840;
	public static int round_count_constraint_layout = 2131365841;
	public static int round_count_indicator_constraint_layout = 2131365842;
	public static int round_count_indicator_text_view = 2131365843;
	public static int round_count_indicator_with_edit_time_view = 2131365844;
	public static int round_count_text_view = 2131365845;
	public static int round_indicator_view = 2131365846;
	public static int round_unit_text_view = 2131365847;
	public static int rvInfiniteRotation = 2131365853;
	public static int rvPod = 2131365854;
	public static int rvPromotionBanner = 2131365855;
	public static int rvRecentHistory = 2131365856;
	public static int rvRecentSearch = 2131365857;
	public static int rvReview = 2131365858;
	public static int rv_birthday_list = 2131365859;
	public static int rv_child_list = 2131365860;
	public static int rv_class_list = 2131365861;
	public static int rv_comment_attached = 2131365862;
	public static int rv_content = 2131365863;
	public static int rv_emoticon_list = 2131365864;
	public static int rv_emoticon_pack = 2131365865;
	public static int rv_folder_list = 2131365866;
	public static int rv_font_list = 2131365867;
	public static int rv_image = 2131365868;
	public static int rv_item = 2131365869;
	public static int rv_join_class = 2131365870;
	public static int rv_kids_photo = 2131365871;
	public static int rv_media_grid = 2131365872;
	public static int rv_menu_list = 2131365873;

	public static int rv_preview_files = 2131365874;
	public static int rv_preview_multi_media = 2131365875;
	public static int rv_purpose = 2131365876;
	public static int rv_report_stat = 2131365877;
	public static int rv_said_listView = 2131365878;

	public static int rv_shopping_box_carousel = 2131365879;

	public static int rv_victory = 2131365880;

	public static int rv_video = 2131365881;

	public static int save = 2131365884;

	public static int saveTalsaroChildButton = 2131365885;
	/**
	 * scollview, scrollView, scroll_view and scrollview are four different fields. Spelling is
	 * significant, so keep each name exactly as written.
	 */
	public static int scollview = 2131365891;

	public static int scroll1 = 2131365894;

	public static int scrollMain = 2131365897;
	public static int scrollView = 2131365898;
	public static int scrollViewWow = 2131365899;
	public static int scroll_view = 2131365900;

	public static int scrollview = 2131365902;

	public static int searchListView = 2131365903;

	public static int sectionTitle = 2131365918;
	public static int selectMultiPhoto = 2131365919;
	public static int selectTypeTitle = 2131365920;
	public static int select_all_text_view = 2131365921;
	public static int select_menu_recycler_view = 2131365923;
	public static int select_menu_title_textview = 2131365924;
	public static int selectable_image_view = 2131365925;
	public static int selected_class_and_child_barrier = 2131365927;

	public static int selectionImageView = 2131365928;
	public static int sending_harmony = 2131365930;

	public static int sep_emergency_call = 2131365931;
	public static int sep_emergency_phone_number = 2131365932;
	public static int sep_receiver_phone_number = 2131365933;
	public static int separator = 2131365934;

	public static int shared_media_process_textView = 2131365939;

	public static int showUnReadList = 2131365946;

	public static int sign_bottom_barrier = 2131365947;
	public static int sign_bottom_divider_view = 2131365948;
	public static int sign_title_text_view = 2131365949;
	public static int signature_here_arrow_image_view = 2131365950;
	public static int signature_here_group = 2131365951;
	public static int signature_here_text_view = 2131365952;

	public static int skin_image_view = 2131365958;
	public static int skin_logo_view = 2131365959;
	public static int skin_view = 2131365960;

	public static int slideBody = 2131365965;
	public static int slideLayout = 2131365966;
	public static int slideMenu = 2131365967;
	public static int slide_body = 2131365968;

	public static int snot_symptom_text_view = 2131365977;
	public static int snot_symptom_view = 2131365978;

	public static int sore_throat_symptom_text_view = 2131365980;
	public static int sore_throat_symptom_view = 2131365981;

	public static int spacer = 2131365986;

	public static int splash = 2131365989;
	public static int splash_banner_container = 2131365990;

	public static int sponsoredTextView = 2131365994;

	public static int squareImage = 2131365999;
	public static int square_badge_text_view = 2131366000;

	public static int standards_bottom_barrier = 2131366006;
	public static int standards_difference_text_view = 2131366007;
	public static int standards_for_adult_text_view = 2131366008;
	public static int standards_for_child_text_view = 2131366009;
	public static int standards_text_view = 2131366010;

	/**
	 * start is a plain int field named like a common word. A local variable called start will hide
	 * it inside a method unless it is written as ViewIds.start.
	 */
	public static int start = 2131366011;
	public static int startGuideline = 2131366012;
	public static int start_guide_line = 2131366016;

	public static int status_bar = 2131366022;
	public static int status_recycler_view = 2131366024;
	public static int status_text_view = 2131366025;
	public static int stickerMenuGrpScrollView = 2131366026;
	public static int stickerMenuPager = 2131366027;
	public static int stickerMenuPagerMenu = 2131366028;
	public static int stickerMenuViewGrp1 = 2131366029;
	public static int stickerMenuViewGrp2 = 2131366030;
	public static int sub_description_text_view = 2131366033;
	public static int sub_text_view = 2131366034;
	public static int sv_content = 2131366039;
	public static int sv_layout = 2131366040;
	/**
	 * The sw_ prefixed fields and the switch prefixed fields form separate groups with
	 * non-overlapping value ranges.
	 */
	public static int sw_alarm = 2131366041;
	public static int sw_email = 2131366042;
	public static int sw_logout = 2131366043;
	public static int sw_phone = 2131366044;
	public static int sw_reset_password = 2131366045;
	public static int sw_sign_out = 2131366046;
	public static int sw_username = 2131366047;
	public static int swipeRefresh = 2131366048;
	public static int swipe_front = 2131366050;
	public static int swipe_refresh = 2131366051;
	public static int switchComment = 2131366052;
	public static int switchEndDate = 2131366053;
	public static int switchHomepage = 2131366054;
	public static int switchMultiChoose = 2131366055;
	public static int switchMyWriting = 2131366056;
	public static int switchOnlyNotice = 2131366057;
	public static int switchOnlyVote = 2131366058;
}

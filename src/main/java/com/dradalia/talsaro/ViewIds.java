package com.dradalia.talsaro;

/**
 * View resource ids.
 */
public abstract class ViewIds {

	/**
	 * Entries are sorted by name, and their values rise with that order except at a few points.
	 * Gaps between neighbouring values are expected, because not every id in the range has an
	 * entry here. When adding an entry, take its number from the generated resources rather than
	 * filling a gap, since an unused slot may already belong to another view.
	 */
	public static int GifImageView = 2131361805;
	public static int ImgBabyTitle = 2131361806;
	public static int ImgTeacherTitle = 2131361807;
	public static int LinearLayout01 = 2131361809;
	public static int NotifyAbsenceCustomSwipeRefreshLayout = 2131361814;
	public static int NotifyAbsenceKidRecyclerView = 2131361815;
	public static int SwipeRefresh = 2131361830;
	public static int a_drop_ad_view = 2131361834;
	public static int a_drop_media_view = 2131361835;
	public static int absence_notification_setting_info_text_view = 2131361837;
	public static int absence_notification_setting_switch = 2131361838;
	public static int absence_notification_setting_switch_background_view = 2131361839;
	public static int absence_notification_setting_switch_description_text_view = 2131361840;
	public static int absence_notification_setting_switch_title_text_view = 2131361841;
	public static int absence_notification_setting_time_background_view = 2131361842;
	public static int absence_notification_setting_time_requirement_text_view = 2131361843;
	public static int absence_notification_setting_time_text_view = 2131361844;
	public static int absence_notification_setting_time_title_text_view = 2131361845;
	public static int absent_notification_info_background_view = 2131361846;
	public static int absent_notification_info_description_text_view = 2131361847;
	public static int absent_notification_info_title_text_view = 2131361848;
	public static int accept_button = 2131361850;
	/**
	 * The action_* entries name navigation actions rather than views. They are passed to a
	 * navigation controller, not to a view lookup, and each one only works from the fragment
	 * destination it was declared on. The name reads as source_to_target, for example
	 * action_appAlarmSettingFragment_to_appPushProblemFragment leads from appAlarmSettingFragment
	 * to appPushProblemFragment. The action_global_* entries are not tied to one source fragment.
	 */
	public static int action_appAlarmSettingFragment_to_appPushProblemFragment = 2131361890;
	public static int action_appAlarmSettingFragment_to_reminderSettingFragment = 2131361891;
	public static int action_extraServiceSettingFragment_to_extraServiceSettingDetailFragment = 2131361902;
	public static int action_filterSelectClassFragment_to_filterSelectChildFragment = 2131361903;
	public static int action_global_grammarCheckFragment = 2131361904;
	public static int action_global_loginFragment = 2131361905;
	public static int action_icon_image_view = 2131361906;
	public static int action_imageVideoSettingFragment_to_imageSettingFragment = 2131361908;
	public static int action_joinConditionAgreeFragment_to_joinUserInfoFragment = 2131361909;
	public static int action_joinUserInfoFragment_to_joinVerificationFragment = 2131361910;
	public static int action_joinVerificationFragment_to_joinIdPwdFragment = 2131361911;
	public static int action_miscSubListFragment_to_appAlarmSettingFragment = 2131361914;
	public static int action_miscSubListFragment_to_appIssueCheckFragment = 2131361915;
	public static int action_miscSubListFragment_to_appLabFragment = 2131361916;
	public static int action_miscSubListFragment_to_appLinkFragment = 2131361917;
	public static int action_miscSubListFragment_to_appVersionCheckFragment = 2131361918;
	public static int action_miscSubListFragment_to_extraServiceSettingFragment = 2131361919;
	public static int action_miscSubListFragment_to_fontSettingFragment = 2131361920;
	public static int action_miscSubListFragment_to_imageVideoSettingFragment = 2131361921;
	public static int action_miscSubListFragment_to_teacherCheersFragment = 2131361922;
	public static int action_miscSubListFragment_to_translateSettingFragment = 2131361923;
	public static int action_myInfoChangeFragment_to_myInfoResetPasswordFragment = 2131361927;
	public static int action_myInfoChangeFragment_to_verificationCodeFragment = 2131361928;
	public static int action_myInfoFragment_to_myInfoChangeFragment = 2131361929;
	public static int action_myInfoFragment_to_myInfoResetPasswordFragment = 2131361930;
	public static int action_myInfoResetPasswordFragment_to_myInfoFragment = 2131361931;
	/**
	 * This action pops the back stack up to and including the named fragment, so the previous
	 * instance of appAlarmSettingFragment is removed rather than reused.
	 */
	public static int action_popup_to_inclusive_to_appAlarmSettingFragment = 2131361932;
	public static int action_reminderSettingFragment_to_dateSettingFragment = 2131361933;
	public static int action_teacherCheersFragment_to_grammarCheckFragment = 2131361934;
	public static int action_to_child_detail = 2131361936;
	public static int action_to_class_detail = 2131361937;
	public static int action_to_notification_setting = 2131361938;
	public static int action_to_rollbook_manage = 2131361939;
	public static int action_to_settings = 2131361940;
	public static int action_to_statistics = 2131361941;
	public static int action_translateSettingFragment_to_translateSelectLangFragment = 2131361942;
	public static int action_urgentNoticeListFragment_to_urgentNoticeReadFragment = 2131361943;
	public static int action_urgentNoticeListFragment_to_urgentNoticeWriteFragment = 2131361944;
	public static int action_urgentNoticeReadFragment_to_urgentNoticeWriteFragment = 2131361945;
	public static int action_verificationCodeFragment_to_myInfoFragment = 2131361946;
	public static int action_verificationCodeFragment_to_myInfoResetPasswordFragment = 2131361947;
	public static int adContentConstraintLayout = 2131361950;
	public static int adContentTextView = 2131361951;
	public static int adGifImageView = 2131361953;
	public static int adIconImageView = 2131361955;
	public static int adImageView = 2131361956;
	public static int adMediaStartBarrier = 2131361957;
	public static int adMediaView = 2131361958;
	public static int adMediaViewInner = 2131361959;
	public static int adTitleTextView = 2131361961;
	public static int adViewImp = 2131361962;
	public static int ad_container = 2131361963;
	public static int ad_popup_container = 2131361967;
	public static int addFolderButton = 2131361971;
	public static int addFolderTitle = 2131361972;
	public static int addtional_title_badge = 2131361973;
	public static int adfitBizBoardView = 2131361974;
	public static int adfitView = 2131361975;
	public static int adfit_native_ad_view = 2131361980;
	public static int ads_badge_image_view = 2131362002;
	public static int ads_video_view = 2131362003;
	public static int ads_video_view_horizontal = 2131362004;
	public static int ads_video_view_vertical = 2131362005;
	public static int alarm_center_image_view = 2131362009;
	public static int all_class_text_view = 2131362016;
	public static int amPm = 2131362019;
	public static int anim_point = 2131362022;
	public static int answer_layout = 2131362025;
	/**
	 * The *Fragment entries are navigation destination ids. Several action_* entries above lead to
	 * them, so renumbering one of these without its actions breaks those routes.
	 */
	public static int appAlarmSettingFragment = 2131362028;
	public static int appIssueCheckFragment = 2131362029;
	public static int appLabFragment = 2131362030;
	public static int appLinkFragment = 2131362031;
	public static int appPushProblemFragment = 2131362032;
	public static int appVersionCheckFragment = 2131362033;
	public static int attendance_notification_denial_warning_text_view = 2131362038;
	public static int attendance_notification_setting_image_view = 2131362039;
	public static int attendance_notification_setting_switch = 2131362040;
	public static int attendance_notification_setting_switch_background_view = 2131362041;
	public static int attendance_notification_setting_switch_description_text_view = 2131362042;
	public static int attendance_notification_setting_switch_title_text_view = 2131362043;
	public static int attendance_notification_setting_text_view = 2131362044;
	public static int attendance_status_indices_flexbox_layout = 2131362045;
	public static int autoCompleteTextView = 2131362048;
	public static int autoVideoPlayer = 2131362051;
	public static int autocompleteText = 2131362052;
	public static int back_flow_popup_container = 2131362054;
	public static int backgroundForDetailFragment = 2131362056;
	public static int background_constraint_layout = 2131362059;
	public static int background_view = 2131362060;
	public static int badge_start_guideline = 2131362061;
	public static int badge_text_view = 2131362062;
	public static int bannerView = 2131362073;
	public static int banner_attendance = 2131362074;
	public static int banner_container = 2131362076;
	public static int banner_document_convert_view = 2131362078;
	public static int banner_list_top = 2131362081;
	public static int banner_list_top_integrated_bizboard = 2131362082;
	public static int banner_main = 2131362083;
	public static int banner_meal_list = 2131362084;
	public static int banner_medication = 2131362085;
	public static int banner_photo_detail = 2131362086;
	public static int banner_schedule = 2131362088;
	public static int banner_side = 2131362089;
	public static int banner_skin = 2131362090;
	public static int banner_splash = 2131362091;
	/**
	 * Barrier and guideline ids only place other views in a ConstraintLayout. Views refer to them
	 * as constraint targets, and they are not clicked or shown themselves.
	 */
	public static int barrier = 2131362093;
	public static int barrierBottomViews = 2131362094;
	public static int barrierComment = 2131362095;
	public static int barrierContentBottom = 2131362096;
	public static int barrierContentTop = 2131362097;
	public static int barrierNoSelect = 2131362098;
	public static int barrierOptionBlur = 2131362099;
	public static int barrierOptionPush = 2131362100;
	public static int barrierTopViews = 2131362101;
	/**
	 * The snak spelling must match the id in the layout exactly, because lookups go by this name.
	 * The same spelling appears in cb_afternoon_snak and cb_morning_snak.
	 */
	public static int barrier_afternoon_snak = 2131362102;
	public static int barrier_bottom_views = 2131362103;
	public static int barrier_breakfast = 2131362104;
	public static int barrier_bt_alarm = 2131362105;
	public static int barrier_contents = 2131362106;
	public static int barrier_date = 2131362107;
	public static int barrier_lunch = 2131362108;
	public static int barrier_meal = 2131362109;
	public static int barrier_morning_snak = 2131362110;
	public static int barrier_read_status = 2131362111;
	public static int barrier_top_views = 2131362112;
	public static int benefit = 2131362116;
	public static int benefit_container = 2131362117;
	public static int benefit_induce_view = 2131362118;
	public static int bgBtnCheck = 2131362120;
	public static int bg_comment_delay_top = 2131362121;
	public static int bg_thumbnail = 2131362122;
	public static int birthDate = 2131362123;
	public static int birth_day_description_text_view = 2131362124;
	public static int birth_day_title_text_view = 2131362125;
	public static int bluetooth_status_view = 2131362127;
	public static int boardChildName = 2131362128;
	public static int boardClassName = 2131362129;
	public static int boardDate = 2131362130;
	public static int boardDivider = 2131362131;
	public static int boardTextAreaLayout = 2131362132;
	public static int boardTitle = 2131362133;
	/**
	 * The decimal and fractional pickers with the decimal point view between them make up one
	 * temperature entry. Code that reads a value from them has to combine both pickers.
	 */
	public static int body_temperature_decimal_part_number_picker = 2131362136;
	public static int body_temperature_decimal_point_text_view = 2131362137;
	public static int body_temperature_detail_record_recycler_view = 2131362138;
	public static int body_temperature_fractional_part_number_picker = 2131362139;
	public static int body_temperature_horizontal_border_view = 2131362140;
	public static int body_temperature_input_detail_view = 2131362141;
	public static int body_temperature_input_view = 2131362142;
	public static int body_temperature_record_view_page_tab_layout = 2131362143;
	public static int body_temperature_record_view_pager = 2131362144;
	public static int body_temperature_text_view = 2131362145;
	public static int body_temperature_time_edit_view = 2131362146;
	public static int border = 2131362147;
	public static int bottomGuideline = 2131362149;
	public static int bottom_border_view = 2131362157;
	public static int bottom_empty_view = 2131362158;
	public static int bottom_guideline = 2131362159;
	public static int bottom_navigation = 2131362160;
	public static int bottom_navigation_group = 2131362161;
	public static int bt_delete_registration_id = 2131362177;
	public static int bt_detail_detail = 2131362178;
	public static int bt_log_level = 2131362179;
	public static int bt_log_sending = 2131362180;
	public static int bt_log_unzip = 2131362181;
	public static int bt_md5_pick_file = 2131362182;
	public static int bt_priority = 2131362183;
	public static int bt_push_test = 2131362184;
	public static int bt_register_to_talsaro = 2131362185;
	public static int bt_registration_id = 2131362186;
	public static int bt_slack_test = 2131362187;
	public static int bt_validate_only = 2131362188;
	public static int btnAcceptAll = 2131362189;
	public static int btnAction = 2131362190;
	public static int btnAddActivity = 2131362191;
	public static int btnAddActivityEmpty = 2131362192;
	public static int btnAddFolder = 2131362193;
	public static int btnAddLocation = 2131362194;
	public static int btnAddPhoto = 2131362195;
	public static int btnAddUser = 2131362196;
	public static int btnAddVideo = 2131362197;
	public static int btnAddress1 = 2131362198;
	public static int btnAddress2 = 2131362199;
	public static int btnAddress3 = 2131362200;
	public static int btnAlarmAll = 2131362201;
	public static int btnAllow = 2131362202;
	public static int btnAppInfoTalsaro = 2131362203;
	public static int btnAppInfoPlayService = 2131362204;
	public static int btnAppInfoPlayStore = 2131362205;
	public static int btnApply = 2131362206;
	public static int btnApproval = 2131362207;
	public static int btnApprovalAccept = 2131362208;
	public static int btnApprovalClass = 2131362209;
	public static int btnApprovalReject = 2131362210;
	public static int btnAttendance = 2131362211;
	public static int btnAttendanceDetail = 2131362212;
	public static int btnBack = 2131362213;
	public static int btnBike = 2131362214;
	public static int btnBottomSheetIcon = 2131362215;
	public static int btnBus = 2131362216;
	public static int btnCancel = 2131362217;
	public static int btnCancelEdit = 2131362218;
	public static int btnCancelThumbnail = 2131362219;
	public static int btnCar = 2131362220;
	public static int btnCheck = 2131362221;
	public static int btnClose = 2131362222;
	public static int btnComplete = 2131362223;
	public static int btnConfirm = 2131362224;
	public static int btnCopy = 2131362225;
	public static int btnCountryCode = 2131362226;
	public static int btnCrash = 2131362227;
	public static int btnDate = 2131362228;
	public static int btnDelImage = 2131362229;
	public static int btnDelStat = 2131362230;
	public static int btnDelete = 2131362231;
	public static int btnDrag = 2131362232;
	public static int btnEditFolder = 2131362233;
	public static int btnEditorRotate = 2131362234;
	public static int btnEditorSticker = 2131362235;
	public static int btnEditorSticker10 = 2131362236;
	public static int btnEditorSticker2 = 2131362237;
	public static int btnEditorSticker3 = 2131362238;
	public static int btnEditorSticker4 = 2131362239;
	public static int btnEditorSticker5 = 2131362240;
	public static int btnEditorSticker6 = 2131362241;
	public static int btnEditorSticker7 = 2131362242;
	public static int btnEditorSticker8 = 2131362243;
	public static int btnEditorSticker9 = 2131362244;
	public static int btnEndTime = 2131362245;
	public static int btnEtc = 2131362246;
	public static int btnFillStatBabyFood = 2131362247;
	public static int btnFillStatFeeding = 2131362248;
	public static int btnFillStatShit = 2131362249;
	public static int btnFillStatSleep = 2131362250;
	public static int btnFillTimeEnd = 2131362251;
	public static int btnFillTimeStart = 2131362252;
	public static int btnFilter1 = 2131362253;
	public static int btnFilter2 = 2131362254;
	public static int btnFilter3 = 2131362255;
	public static int btnFilter4 = 2131362256;
	public static int btnFilter5 = 2131362257;
	public static int btnFilterApply = 2131362258;
	public static int btnFilterCancel = 2131362259;
	public static int btnFilterOrig = 2131362260;
	public static int btnFind = 2131362261;
	public static int btnHelp = 2131362262;
	public static int btnHere = 2131362263;
	public static int btnHomepagePost = 2131362264;
	public static int btnInstructor = 2131362265;
	public static int btnInvite = 2131362266;
	public static int btnInviting = 2131362267;
	public static int btnLimitChar = 2131362268;
	public static int btnLoadEducationProgram = 2131362269;
	public static int btnLoadLatestReport = 2131362270;
	public static int btnLogin = 2131362271;
	public static int btnMain = 2131362272;
	public static int btnManageInstructor = 2131362273;
	public static int btnMember = 2131362274;
	public static int btnMemberClass = 2131362275;
	public static int btnMore = 2131362276;
	public static int btnMoveClass = 2131362277;
	public static int btnMultiCheck = 2131362278;
	public static int btnNext = 2131362279;
	public static int btnNextMonth = 2131362280;
	public static int btnNursery = 2131362281;
	/**
	 * btnOK and btnOk are two separate ids because names are case-sensitive. The same holds for
	 * btnBack and btn_back, and btnCancel and btn_cancel. A lookup with one of a pair does not
	 * find a view declared with the other.
	 */
	public static int btnOK = 2131362282;
	public static int btnOk = 2131362283;
	public static int btnParent = 2131362284;
	public static int btnPhoto = 2131362285;
	public static int btnPhotoEdit = 2131362286;
	public static int btnPinArrow = 2131362287;
	public static int btnPopupSelect = 2131362288;
	public static int btnPrevMonth = 2131362289;
	public static int btnReselectTime = 2131362290;
	public static int btnResign = 2131362291;
	public static int btnReturn = 2131362292;
	public static int btnReturnDetail = 2131362293;
	public static int btnSatisfaction = 2131362294;
	public static int btnSave = 2131362295;
	public static int btnSearch = 2131362296;
	public static int btnSelect = 2131362297;
	public static int btnSelectAll = 2131362298;
	public static int btnSelectClass = 2131362299;
	public static int btnSelectClasses = 2131362300;
	public static int btnSelectDay = 2131362301;
	public static int btnSelectKid = 2131362302;
	public static int btnSelectLanguage = 2131362303;
	public static int btnSend = 2131362304;
	public static int btnSetting = 2131362305;
	public static int btnSpellCheck = 2131362306;
	public static int btnStartTime = 2131362307;
	public static int btnSticker01 = 2131362308;
	public static int btnSticker02 = 2131362309;
	public static int btnSticker03 = 2131362310;
	public static int btnSticker04 = 2131362311;
	public static int btnSticker05 = 2131362312;
	public static int btnStickerDel = 2131362313;
	public static int btnStickerMenu = 2131362314;
	public static int btnSubAction = 2131362315;
	public static int btnTabButton = 2131362316;
	public static int btnTeacher = 2131362317;
	public static int btnThumbnail = 2131362318;
	public static int btnUndo = 2131362319;
	public static int btnUpdate = 2131362320;
	public static int btnUse = 2131362321;
	public static int btnWalk = 2131362322;
	public static int btnWriteNewReport = 2131362323;
	public static int btn_admin_baby = 2131362324;
	public static int btn_alarm = 2131362325;
	/**
	 * The attdendnace spelling is part of the id name and must stay as it is to match its layout.
	 */
	public static int btn_all_attdendnace = 2131362326;
	public static int btn_application = 2131362327;
	public static int btn_back = 2131362328;
	public static int btn_cancel = 2131362329;
	public static int btn_cancel_delete_account = 2131362330;
	public static int btn_cancel_scheduled = 2131362331;
	public static int btn_cancel_sticker_menu = 2131362332;
	public static int btn_check_box = 2131362333;
	public static int btn_child_care = 2131362334;
	public static int btn_class_end = 2131362335;
	public static int btn_close = 2131362336;
	public static int btn_confirm = 2131362337;
	public static int btn_confirm_all_conditions = 2131362338;
	public static int btn_confirm_time = 2131362339;
	public static int btn_default = 2131362340;
	public static int btn_delete = 2131362341;
	public static int btn_download = 2131362342;
	public static int btn_emergency_phone_number = 2131362343;
	public static int btn_expand = 2131362344;
	public static int btn_filter_scr = 2131362345;
	public static int btn_flash = 2131362346;
	public static int btn_flip = 2131362347;
	public static int btn_haptic = 2131362348;
	public static int btn_invite_family = 2131362349;
	public static int btn_more = 2131362350;
	public static int btn_negative = 2131362351;
	public static int btn_next = 2131362352;
	public static int btn_number = 2131362353;
	public static int btn_ok = 2131362354;
	public static int btn_photo_edit = 2131362355;
	public static int btn_positive = 2131362356;
	public static int btn_quality = 2131362357;
	public static int btn_receiver_phone_number = 2131362358;
	public static int btn_remove_all_font = 2131362359;
	public static int btn_reset_pref = 2131362360;
	public static int btn_rotate_scr = 2131362361;
	public static int btn_save = 2131362362;
	public static int btn_save_option = 2131362363;
	public static int btn_select_kid = 2131362364;
	public static int btn_send_now = 2131362365;
	public static int btn_share = 2131362366;
	public static int btn_signature = 2131362367;
	public static int btn_sticker_scr = 2131362368;
	public static int btn_user_guide_dialog = 2131362369;
	public static int btn_video_encoding = 2131362370;
	public static int button_back_home = 2131362373;
	public static int button_clear_file_list = 2131362374;
	/**
	 * button_confirm is placed before button_close even though its value is one higher. The fields
	 * do not have to be in value order, but each value must still match its own name.
	 */
	public static int button_confirm = 2131362376;
	public static int button_close = 2131362375;
	public static int button_divider_view = 2131362377;
	public static int button_gradient = 2131362378;
	public static int button_more_info = 2131362379;
	public static int button_next = 2131362380;
	public static int button_ok = 2131362381;
	public static int button_question_mark = 2131362382;
	public static int button_send_log = 2131362383;
	public static int button_tip_ok = 2131362384;
	public static int calendarView = 2131362400;
	public static int callToActionButton = 2131362403;
	public static int callToActionTextView = 2131362404;
	public static int call_service_notification_layout = 2131362405;
	public static int cameraSurface = 2131362406;
	public static int cancel = 2131362421;
	public static int cancel_button = 2131362423;
	public static int card_view = 2131362426;
	public static int card_view_image = 2131362427;
	public static int cb_afternoon_snak = 2131362429;
	public static int cb_check_all = 2131362430;
	public static int cb_check_child = 2131362431;
	public static int cb_child_name = 2131362432;
	public static int cb_dinner = 2131362433;
	public static int cb_lunch = 2131362434;
	public static int cb_morning = 2131362435;
	public static int cb_morning_snak = 2131362436;
	public static int cb_selected = 2131362437;
	public static int centerAuthenticationKeyImageView = 2131362440;
	public static int centerAuthenticationKeyTextView = 2131362441;
	public static int centerSupportSystemChildKeyTextView = 2131362446;
	public static int centerSupportSystemChildNameTextView = 2131362447;
	public static int centerSupportSystemChildrenCountTextView = 2131362448;
	public static int centerSupportSystemChildrenGuideImageView = 2131362449;
	public static int centerSupportSystemChildrenGuideTextView = 2131362450;
	public static int centerSupportSystemChildrenStartGuideline = 2131362451;
	public static int centerSupportSystemHeaderBackgroundView = 2131362452;
	public static int centerSupportSystemHeaderStartGuideline = 2131362453;
	public static int centerSupportSystemHeaderTextView = 2131362454;
	public static int centerUniqueKeyDesc = 2131362455;
	public static int centerUniqueKeyGuide = 2131362456;
	public static int centerUniqueKeyTitle = 2131362457;
	public static int center_div = 2131362458;
	public static int center_name_text_view = 2131362460;
	public static int center_pin_notice = 2131362461;
	/**
	 * The values jump here by several hundred from center_pin_notice. Nothing in between is
	 * listed, so the names that follow keep their own numbers from the generated resources.
	 */
	public static int change_account_button = 2131363100;
	public static int change_account_info_textview = 2131363101;
	public static int change_role_button = 2131363102;
	public static int check_point1 = 2131363104;
	public static int check_point2 = 2131363105;
	public static int check_point3 = 2131363106;
	public static int checklist_bottom_background_view = 2131363109;
	public static int checklist_top_background_view = 2131363110;
}

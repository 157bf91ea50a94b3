/*
 * Maps each view name to a fixed int through one public static int field per name, set by its
 * initializer when the class is first loaded and then read by name from elsewhere. The class is
 * abstract and declares no methods, so it cannot be instantiated and serves only as a namespace.
 * The fields are not final, so they are not compile-time constants: javac does not inline them
 * into callers, they cannot be used as case labels in a switch, and any assignment to one changes
 * the value that every later reader sees. Values mostly rise in the order the fields are listed,
 * with gaps.
 */
package com.dradalia.talsaro;

/**
 * View resource ids.
 */
public abstract class ViewIds {

	/**
	 * These four names start with a capital letter, unlike the names that follow. Java names are
	 * case-sensitive, so a lowercase spelling would be a different field. The values run
	 * 2131361805, 2131361806, 2131361807 and then 2131361809, so no field here holds 2131361808.
	 * GifImageView holds the smallest value in the class, and every value is far below
	 * Integer.MAX_VALUE (2147483647).
	 */
	public static int GifImageView = 2131361805;
	public static int ImgBabyTitle = 2131361806;
	public static int ImgTeacherTitle = 2131361807;
	public static int LinearLayout01 = 2131361809;
	/**
	 * NotifyAbsenceCustomSwipeRefreshLayout (2131361814) and the recycler view below it
	 * (2131361815) are consecutive. The snake_case notify_absence_* fields near the middle of the
	 * class have values above 2131365569 and do not overlap these two.
	 */
	public static int NotifyAbsenceCustomSwipeRefreshLayout = 2131361814;
	public static int NotifyAbsenceKidRecyclerView = 2131361815;
	/**
	 * SwipeRefresh (2131361830) is a separate field from swipeRefresh (2131366048) and
	 * swipe_refresh (2131366051). These three spellings resolve to three different ints, so a
	 * reference that drops or changes the capital letter or the underscore reads another view's
	 * id.
	 */
	public static int SwipeRefresh = 2131361830;
	/**
	 * The a_drop_ pair holds 2131361834 and 2131361835. The adrop_popup_ad_item_container field at
	 * the end of the class is spelled without the first underscore and holds 2131367103, a
	 * different value.
	 */
	public static int a_drop_ad_view = 2131361834;
	public static int a_drop_media_view = 2131361835;
	/**
	 * The nine absence_notification_setting_ fields take the consecutive values 2131361837 through
	 * 2131361845, one per line in listing order. A new field inserted into this run with an unused
	 * value would break the one-step pattern but not any lookup, because each value is read only
	 * through its own name.
	 */
	public static int absence_notification_setting_info_text_view = 2131361837;
	public static int absence_notification_setting_switch = 2131361838;
	public static int absence_notification_setting_switch_background_view = 2131361839;
	public static int absence_notification_setting_switch_description_text_view = 2131361840;
	public static int absence_notification_setting_switch_title_text_view = 2131361841;
	public static int absence_notification_setting_time_background_view = 2131361842;
	public static int absence_notification_setting_time_requirement_text_view = 2131361843;
	public static int absence_notification_setting_time_text_view = 2131361844;
	public static int absence_notification_setting_time_title_text_view = 2131361845;
	/**
	 * The absent_notification_info_ fields (2131361846–2131361848) start with absent_ rather than
	 * absence_. They follow the absence_ run directly, so the two prefixes form one unbroken block
	 * from 2131361837 to 2131361848.
	 */
	public static int absent_notification_info_background_view = 2131361846;
	public static int absent_notification_info_description_text_view = 2131361847;
	public static int absent_notification_info_title_text_view = 2131361848;
	/**
	 * accept_button (2131361850) is distinct from btnAcceptAll (2131362189), ivAccept
	 * (2131364038), lblAccept (2131364861) and vAccept (2131366925). Each spelling yields its own
	 * int.
	 */
	public static int accept_button = 2131361850;
	/**
	 * The action_ fields begin here. The first two hold 2131361890 and 2131361891, and the next
	 * jumps to 2131361902, so no field in this class uses the ten values 2131361892–2131361901.
	 */
	public static int action_appAlarmSettingFragment_to_appPushProblemFragment = 2131361890;
	public static int action_appAlarmSettingFragment_to_reminderSettingFragment = 2131361891;
	/**
	 * The value 2131361902 is unrelated to extraServiceSettingFragment (2131363575) and
	 * extraServiceSettingDetailFragment (2131363574), even though both names appear inside this
	 * field's name. The long name is one identifier, and its value has no arithmetic link to
	 * theirs.
	 */
	public static int action_extraServiceSettingFragment_to_extraServiceSettingDetailFragment = 2131361902;
	/**
	 * This field holds 2131361903. The filterSelectClassFragment and filterSelectChildFragment
	 * fields it names hold 2131363590 and 2131363588, and nothing in the class derives one from
	 * another.
	 */
	public static int action_filterSelectClassFragment_to_filterSelectChildFragment = 2131361903;
	/**
	 * action_global_grammarCheckFragment (2131361904) and action_global_loginFragment (2131361905)
	 * are the only two action_global_ fields. Their targets grammarCheckFragment and loginFragment
	 * hold 2131363661 and 2131365318.
	 */
	public static int action_global_grammarCheckFragment = 2131361904;
	public static int action_global_loginFragment = 2131361905;
	/**
	 * action_icon_image_view (2131361906) shares the action_ prefix but contains no _to_. It sorts
	 * between the action_global_ fields and
	 * action_imageVideoSettingFragment_to_imageSettingFragment, which holds 2131361908. No field
	 * holds 2131361907.
	 */
	public static int action_icon_image_view = 2131361906;
	public static int action_imageVideoSettingFragment_to_imageSettingFragment = 2131361908;
	/**
	 * The three join-flow action fields take 2131361909, 2131361910 and 2131361911 in the order
	 * their names are listed. The joinConditionAgreeFragment through joinVerificationFragment
	 * fields they mention hold 2131364205 to 2131364208.
	 */
	public static int action_joinConditionAgreeFragment_to_joinUserInfoFragment = 2131361909;
	public static int action_joinUserInfoFragment_to_joinVerificationFragment = 2131361910;
	public static int action_joinVerificationFragment_to_joinIdPwdFragment = 2131361911;
	/**
	 * The ten action_miscSubListFragment_to_ fields run without a gap from 2131361914 to
	 * 2131361923. For example, action_miscSubListFragment_to_appAlarmSettingFragment is
	 * 2131361914, while appAlarmSettingFragment itself is 2131362028, so the two names must not be
	 * swapped.
	 */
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
	/**
	 * The action_myInfo* fields hold 2131361927–2131361931. The myInfoChangeFragment,
	 * myInfoFragment and myInfoResetPasswordFragment fields hold 2131365503–2131365505, a separate
	 * range.
	 */
	public static int action_myInfoChangeFragment_to_myInfoResetPasswordFragment = 2131361927;
	public static int action_myInfoChangeFragment_to_verificationCodeFragment = 2131361928;
	public static int action_myInfoFragment_to_myInfoChangeFragment = 2131361929;
	public static int action_myInfoFragment_to_myInfoResetPasswordFragment = 2131361930;
	public static int action_myInfoResetPasswordFragment_to_myInfoFragment = 2131361931;
	/**
	 * action_popup_to_inclusive_to_appAlarmSettingFragment (2131361932) is its own field. It
	 * differs from action_miscSubListFragment_to_appAlarmSettingFragment (2131361914) even though
	 * both names end in appAlarmSettingFragment.
	 */
	public static int action_popup_to_inclusive_to_appAlarmSettingFragment = 2131361932;
	public static int action_reminderSettingFragment_to_dateSettingFragment = 2131361933;
	public static int action_teacherCheersFragment_to_grammarCheckFragment = 2131361934;
	/**
	 * The six action_to_ fields hold 2131361936 through 2131361941, and 2131361935 is not held by
	 * any field. Their names point at screens whose fragment_simple_attd_* fields hold
	 * 2131363632–2131363639. The last four digits of these two groups do not line up one to one.
	 */
	public static int action_to_child_detail = 2131361936;
	public static int action_to_class_detail = 2131361937;
	public static int action_to_notification_setting = 2131361938;
	public static int action_to_rollbook_manage = 2131361939;
	public static int action_to_settings = 2131361940;
	public static int action_to_statistics = 2131361941;
	public static int action_translateSettingFragment_to_translateSelectLangFragment = 2131361942;
	/**
	 * The three urgentNotice action fields take 2131361943–2131361945. The
	 * urgentNoticeListFragment, urgentNoticeReadFragment and urgentNoticeWriteFragment fields hold
	 * 2131366915, 2131366917 and 2131366918.
	 */
	public static int action_urgentNoticeListFragment_to_urgentNoticeReadFragment = 2131361943;
	public static int action_urgentNoticeListFragment_to_urgentNoticeWriteFragment = 2131361944;
	public static int action_urgentNoticeReadFragment_to_urgentNoticeWriteFragment = 2131361945;
	/**
	 * The last two action_ fields hold 2131361946 and 2131361947, which ends the action_ block.
	 * verificationCodeFragment itself holds 2131366973.
	 */
	public static int action_verificationCodeFragment_to_myInfoFragment = 2131361946;
	public static int action_verificationCodeFragment_to_myInfoResetPasswordFragment = 2131361947;
	/**
	 * The ad* camelCase fields run from adContentConstraintLayout (2131361950) to adViewImp
	 * (2131361962), with 2131361952, 2131361954 and 2131361960 not held. adGifImageView
	 * (2131361953) differs from GifImageView (2131361805) and logoGifImageView (2131365321).
	 */
	public static int adContentConstraintLayout = 2131361950;
	public static int adContentTextView = 2131361951;
	public static int adGifImageView = 2131361953;
	public static int adIconImageView = 2131361955;
	public static int adImageView = 2131361956;
	public static int adMediaStartBarrier = 2131361957;
	/**
	 * adMediaView (2131361958) and adMediaViewInner (2131361959) are consecutive but independent
	 * ints. Neither matches a_drop_media_view (2131361835) or media_view_ads (2131365377).
	 */
	public static int adMediaView = 2131361958;
	public static int adMediaViewInner = 2131361959;
	public static int adTitleTextView = 2131361961;
	public static int adViewImp = 2131361962;
	/**
	 * ad_container (2131361963) and ad_popup_container (2131361967) use snake_case and sort after
	 * the camelCase ad fields. Under string ordering the underscore sorts after uppercase letters,
	 * which places these after adViewImp.
	 */
	public static int ad_container = 2131361963;
	public static int ad_popup_container = 2131361967;
	public static int addFolderButton = 2131361971;
	public static int addFolderTitle = 2131361972;
	public static int addtional_title_badge = 2131361973;
	/**
	 * adfitBizBoardView, adfitView and adfit_native_ad_view hold 2131361974, 2131361975 and
	 * 2131361980. The four values in between are not held by any field.
	 */
	public static int adfitBizBoardView = 2131361974;
	public static int adfitView = 2131361975;
	public static int adfit_native_ad_view = 2131361980;
	/**
	 * The ads_ fields hold 2131362002 through 2131362005. ads_video_view,
	 * ads_video_view_horizontal and ads_video_view_vertical are three separate ints, so picking
	 * the orientation-specific name gives a different value from the plain one.
	 */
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
	 * The six app*Fragment fields form the consecutive run 2131362028–2131362033 in alphabetical
	 * order. The action fields that name them, such as
	 * action_miscSubListFragment_to_appLabFragment (2131361916), hold unrelated values.
	 */
	public static int appAlarmSettingFragment = 2131362028;
	public static int appIssueCheckFragment = 2131362029;
	public static int appLabFragment = 2131362030;
	public static int appLinkFragment = 2131362031;
	public static int appPushProblemFragment = 2131362032;
	public static int appVersionCheckFragment = 2131362033;
	/**
	 * The seven attendance_notification_ fields take 2131362038–2131362044. The following
	 * attendance_status_indices_flexbox_layout (2131362045) continues the run.
	 */
	public static int attendance_notification_denial_warning_text_view = 2131362038;
	public static int attendance_notification_setting_image_view = 2131362039;
	public static int attendance_notification_setting_switch = 2131362040;
	public static int attendance_notification_setting_switch_background_view = 2131362041;
	public static int attendance_notification_setting_switch_description_text_view = 2131362042;
	public static int attendance_notification_setting_switch_title_text_view = 2131362043;
	public static int attendance_notification_setting_text_view = 2131362044;
	public static int attendance_status_indices_flexbox_layout = 2131362045;
	/**
	 * autoCompleteTextView (2131362048) and autocompleteText (2131362052) differ only in letter
	 * case and suffix, and hold different values.
	 */
	public static int autoCompleteTextView = 2131362048;
	public static int autoVideoPlayer = 2131362051;
	public static int autocompleteText = 2131362052;
	public static int back_flow_popup_container = 2131362054;
	public static int backgroundForDetailFragment = 2131362056;
	public static int background_constraint_layout = 2131362059;
	public static int background_view = 2131362060;
	public static int badge_start_guideline = 2131362061;
	public static int badge_text_view = 2131362062;
	/**
	 * bannerView (2131362073) sorts before the banner_ fields, whose values run from 2131362074 to
	 * 2131362091 with gaps at 2131362075, 2131362077, 2131362079, 2131362080 and 2131362087.
	 */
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
	 * The barrier fields run from 2131362093 to 2131362112. barrierBottomViews (2131362094) and
	 * barrier_bottom_views (2131362103) are different fields, as are barrierTopViews (2131362101)
	 * and barrier_top_views (2131362112).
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
	/**
	 * benefit, benefit_container and benefit_induce_view take 2131362116–2131362118. The
	 * navi_menu_benefit field holds 2131365519, far from this run.
	 */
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
	/**
	 * The board* fields take the consecutive values 2131362128–2131362133. minimalBoardChildName,
	 * later in the class, holds 2131365444 and is not derived from boardChildName.
	 */
	public static int boardChildName = 2131362128;
	public static int boardClassName = 2131362129;
	public static int boardDate = 2131362130;
	public static int boardDivider = 2131362131;
	public static int boardTextAreaLayout = 2131362132;
	public static int boardTitle = 2131362133;
	/**
	 * The eleven body_temperature_ fields run without a gap from 2131362136 to 2131362146. The
	 * decimal_part picker (2131362136) and the fractional_part picker (2131362139) are separate
	 * fields three values apart.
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
	/**
	 * bottomGuideline (2131362149) and bottom_guideline (2131362159) are two distinct ints ten
	 * apart. A reference in the wrong case style still compiles but yields the other value.
	 */
	public static int bottomGuideline = 2131362149;
	public static int bottom_border_view = 2131362157;
	public static int bottom_empty_view = 2131362158;
	public static int bottom_guideline = 2131362159;
	/**
	 * bottom_navigation (2131362160) and bottom_navigation_group (2131362161) are adjacent. The
	 * navigation_bottom_guideline field (2131365537) uses the same words in another order and is
	 * unrelated.
	 */
	public static int bottom_navigation = 2131362160;
	public static int bottom_navigation_group = 2131362161;
	/**
	 * The twelve bt_ fields are consecutive, from bt_delete_registration_id at 2131362177 to
	 * bt_validate_only at 2131362188. bt_register_to_talsaro (2131362185) differs from
	 * tv_register_to_talsaro (2131366747).
	 */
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
	/**
	 * The btn camelCase block is gap-free. btnAcceptAll is 2131362189 and btnWriteNewReport is
	 * 2131362323, so its 135 fields cover 135 consecutive values. Any field's value is 2131362189
	 * plus its position in the block counted from zero.
	 */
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
	/**
	 * These three btnAppInfo fields are not in alphabetical order, with Talsaro before PlayService
	 * and PlayStore. Their values still rise by one each, 2131362203, 2131362204 and 2131362205,
	 * so the listing position, not the alphabet, sets the number.
	 */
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
	/**
	 * btnBack (2131362213), btn_back (2131362328) and iv_back (2131364085) are three separate
	 * fields. A reference to the wrong spelling compiles and yields the wrong int.
	 */
	public static int btnBack = 2131362213;
	public static int btnBike = 2131362214;
	public static int btnBottomSheetIcon = 2131362215;
	public static int btnBus = 2131362216;
	/**
	 * btnCancel (2131362217), btn_cancel (2131362329), cancel (2131362421), cancel_button
	 * (2131362423), lblCancel (2131364910) and tv_cancel (2131366488) all hold different values.
	 */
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
	/**
	 * The digit in these names does not give the offset. btnEditorSticker is 2131362235,
	 * btnEditorSticker10 is 2131362236 and btnEditorSticker2 is 2131362237, because string sorting
	 * puts 10 before 2. So btnEditorSticker9 is 2131362244, not 2131362235 + 9 = 2131362244 by
	 * design but by coincidence of sort, and btnEditorSticker10 is 2131362236 rather than
	 * 2131362245.
	 */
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
	/**
	 * btnFilter1 to btnFilter5 hold 2131362253–2131362257, so here the digit does track the
	 * offset: btnFilter3 = 2131362253 + 2 = 2131362255. That holds only because every suffix is a
	 * single digit.
	 */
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
	 * btnOK (2131362282) and btnOk (2131362283) differ only in the case of one letter. Java treats
	 * them as two fields with values one apart, and btn_ok (2131362354) is a third.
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
	/**
	 * btnSticker01 to btnSticker05 are zero-padded and hold 2131362308–2131362312 in numeric
	 * order. They share no values with the btnEditorSticker run at 2131362235–2131362244.
	 */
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
	/**
	 * The btn_ snake_case block is gap-free from btn_admin_baby at 2131362324 to
	 * btn_video_encoding at 2131362370, 47 fields on 47 values. It starts one above
	 * btnWriteNewReport (2131362323), so the camelCase and snake_case btn fields form one
	 * continuous run of 182 values.
	 */
	public static int btn_admin_baby = 2131362324;
	public static int btn_alarm = 2131362325;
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
	/**
	 * btn_default (2131362340) sits between btn_confirm_time (2131362339) and btn_delete
	 * (2131362341) in the unbroken btn_ sequence.
	 */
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
	/**
	 * The button_ fields start at 2131362373, after btn_video_encoding (2131362370). No field
	 * holds 2131362371 or 2131362372.
	 */
	public static int button_back_home = 2131362373;
	public static int button_clear_file_list = 2131362374;
	/**
	 * This is the one spot in the button_ run where listing order and numeric order disagree.
	 * button_confirm (2131362376) is listed before button_close (2131362375), and alphabetically
	 * close would come first. Code that assumes the values rise line by line would misorder these
	 * two.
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
	/**
	 * calendarView (2131362400) follows button_tip_ok (2131362384) with fifteen unheld values
	 * between. gridCalendar (2131363667) and layout_calendar (2131364660) are other, unrelated
	 * ints.
	 */
	public static int calendarView = 2131362400;
	/**
	 * callToActionButton (2131362403) and callToActionTextView (2131362404) are adjacent.
	 * layout_cta_button (2131364682) is separate.
	 */
	public static int callToActionButton = 2131362403;
	public static int callToActionTextView = 2131362404;
	public static int call_service_notification_layout = 2131362405;
	public static int cameraSurface = 2131362406;
	public static int cancel = 2131362421;
	public static int cancel_button = 2131362423;
	public static int card_view = 2131362426;
	public static int card_view_image = 2131362427;
	/**
	 * The nine cb_ fields take 2131362429–2131362437 in alphabetical order, so the meal names are
	 * not in mealtime order. cb_dinner (2131362433) precedes cb_lunch (2131362434) and cb_morning
	 * (2131362435).
	 */
	public static int cb_afternoon_snak = 2131362429;
	public static int cb_check_all = 2131362430;
	public static int cb_check_child = 2131362431;
	public static int cb_child_name = 2131362432;
	public static int cb_dinner = 2131362433;
	public static int cb_lunch = 2131362434;
	public static int cb_morning = 2131362435;
	public static int cb_morning_snak = 2131362436;
	public static int cb_selected = 2131362437;
	/**
	 * The center* camelCase fields run from 2131362440 to 2131362457. The values
	 * 2131362442–2131362445 are not held, between centerAuthenticationKeyTextView and
	 * centerSupportSystemChildKeyTextView.
	 */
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
	/**
	 * center_div (2131362458), center_name_text_view (2131362460) and center_pin_notice
	 * (2131362461) close the c-block. class_pin_notice (2131363128) and latestPinNotice
	 * (2131364264) are unrelated values.
	 */
	public static int center_div = 2131362458;
	public static int center_name_text_view = 2131362460;
	public static int center_pin_notice = 2131362461;
	/**
	 * The largest jump in the class occurs here. change_account_button is 2131363100, while
	 * center_pin_notice just above is 2131362461, a difference of 639. The 638 values in between
	 * are held by no field in this class, so values alone cannot be assumed dense.
	 */
	public static int change_account_button = 2131363100;
	public static int change_account_info_textview = 2131363101;
	public static int change_role_button = 2131363102;
	/**
	 * check_point1 to check_point3 take 2131363104–2131363106, one per suffix.
	 * checklist_bottom_background_view and checklist_top_background_view follow at 2131363109 and
	 * 2131363110.
	 */
	public static int check_point1 = 2131363104;
	public static int check_point2 = 2131363105;
	public static int check_point3 = 2131363106;
	public static int checklist_bottom_background_view = 2131363109;
	public static int checklist_top_background_view = 2131363110;

    /**
     * Static view ID constants.
     */

    public static int children_body_temperature_recycler_view = 2131363111;
    /**
     * The chk fields run 2131363112–2131363116. chkFeMale (2131363114) is listed and numbered
     * before chkMale (2131363115) because uppercase E sorts after a but the full names compare at
     * the third letter, F before M.
     */
    public static int chkDateToday = 2131363112;
    public static int chkDateTomorrow = 2131363113;
    public static int chkFeMale = 2131363114;
    public static int chkMale = 2131363115;
    public static int chkSavePwd = 2131363116;
    /**
     * The cl_ fields take 2131363119–2131363124. cl_item_click_area (2131363121) is distinct from
     * clickable_view (2131363135).
     */
    public static int cl_attendance_adjust_form_request_reason = 2131363119;
    public static int cl_attendance_adjust_form_request_schedule = 2131363120;
    public static int cl_item_click_area = 2131363121;
    public static int cl_option = 2131363122;
    public static int cl_photo_mall = 2131363123;
    public static int cl_profile_and_division = 2131363124;
    public static int class_and_round_count_filter_view = 2131363125;
    public static int class_indicator_text_view = 2131363126;
    public static int class_name_text_view = 2131363127;
    public static int class_pin_notice = 2131363128;
    /**
     * class_rollbook_nav_graph (2131363129) is distinct from fltRollbookWrite (2131363619) and
     * from the action_to_rollbook_manage field (2131361939).
     */
    public static int class_rollbook_nav_graph = 2131363129;
    /**
     * clickableTalsaroChildView (2131363133) is listed before clickableSettingNotifyTimeView
     * (2131363134), against alphabetical order. The values still rise by one, matching the listing
     * position.
     */
    public static int clickableTalsaroChildView = 2131363133;
    public static int clickableSettingNotifyTimeView = 2131363134;
    public static int clickable_view = 2131363135;
    public static int closeUnReadList = 2131363142;
    public static int close_button_barrier = 2131363144;
    public static int close_text_view = 2131363146;
    public static int comment_title_bottom_barrier = 2131363154;
    public static int confirm_button = 2131363160;
    public static int confirm_text_view = 2131363161;
    /**
     * connectTalsaroChildTextView (2131363162) sits among the connect* fields.
     * saveTalsaroChildButton, much later, holds 2131365885.
     */
    public static int connectTalsaroChildTextView = 2131363162;
    public static int connectable_thermometer_text_view = 2131363163;
    public static int connectionReleaseConstraintLayout = 2131363164;
    public static int connectionReleaseEndGuideline = 2131363165;
    public static int connectionReleaseImageView = 2131363166;
    public static int connectionReleaseStartGuideline = 2131363167;
    public static int connectionReleaseTextView = 2131363168;
    public static int connection_failed_constraint_layout = 2131363169;
    /**
     * container (2131363173), containerLorsaLio (2131363174) and containerView (2131363175) are
     * three consecutive but separate ints. layoutLorsaLio (2131364289) is another field.
     */
    public static int container = 2131363173;
    public static int containerLorsaLio = 2131363174;
    public static int containerView = 2131363175;
    /**
     * The camelCase content guides run 2131363177–2131363183 without 2131363181. They differ from
     * the snake_case content_ guides at 2131363184–2131363189. For example contentStartGuideLine
     * is 2131363182 and content_start_guideline is 2131363188.
     */
    public static int contentBottomBarrier = 2131363177;
    public static int contentBottomGuideLine = 2131363178;
    public static int contentBottomLineView = 2131363179;
    public static int contentEndGuideLine = 2131363180;
    public static int contentStartGuideLine = 2131363182;
    public static int contentTopGuideLine = 2131363183;
    public static int content_adult_guideline = 2131363184;
    public static int content_bottom_guideline = 2131363185;
    public static int content_child_guideline = 2131363186;
    public static int content_end_guideline = 2131363187;
    public static int content_start_guideline = 2131363188;
    public static int content_top_guideline = 2131363189;
    public static int converting_input_method_text_view = 2131363194;
    public static int cough_symptom_text_view = 2131363198;
    public static int cough_symptom_view = 2131363199;
    /**
     * create_month_sub_description_text_view (2131363204) is followed by creative (2131363205).
     * Names alone do not show the group boundary, only the values do.
     */
    public static int create_month_sub_description_text_view = 2131363204;
    /**
     * The creative fields run from 2131363205 to 2131363226 with gaps, among them
     * 2131363209–2131363214. creative_image (2131363216) and creative_img_banner_view (2131363219)
     * are separate fields.
     */
    public static int creative = 2131363205;
    public static int creative_banner_skin = 2131363206;
    public static int creative_bigbanner = 2131363207;
    public static int creative_bizform = 2131363208;
    public static int creative_full_screen = 2131363215;
    public static int creative_image = 2131363216;
    public static int creative_img_banner_view = 2131363219;
    public static int creative_img_only = 2131363220;
    public static int creative_img_with_logo = 2131363221;
    public static int creative_motion = 2131363222;
    public static int creative_shoppingbox = 2131363223;
    public static int creative_video = 2131363226;
    /**
     * The current_role_ fields take the consecutive values 2131363231–2131363235. The following
     * current_selected_body_temperature_background_view (2131363236) continues the run.
     */
    public static int current_role_center_name_textview = 2131363231;
    public static int current_role_class_name_textview = 2131363232;
    public static int current_role_name_textview = 2131363233;
    public static int current_role_profile_image_view = 2131363234;
    public static int current_role_type_name_textview = 2131363235;
    public static int current_selected_body_temperature_background_view = 2131363236;
    /**
     * customEdittext (2131363238) is distinct from editText (2131363365) and edtText (2131363418).
     */
    public static int customEdittext = 2131363238;
    /**
     * The cv fields run 2131363241–2131363257. cv_first, cv_second, cv_third and cv_fourth are
     * 2131363245, 2131363251, 2131363253 and 2131363246, so in alphabetical order fourth comes
     * right after first.
     */
    public static int cvExampleNickName = 2131363241;
    public static int cv_assign = 2131363242;
    public static int cv_comment_document_icon = 2131363243;
    public static int cv_detail_thumbnail = 2131363244;
    public static int cv_first = 2131363245;
    public static int cv_fourth = 2131363246;
    public static int cv_layout_title = 2131363247;
    public static int cv_memorial_album = 2131363248;
    public static int cv_memorial_report = 2131363249;
    public static int cv_photo_mall = 2131363250;
    public static int cv_second = 2131363251;
    public static int cv_shopping_box_view = 2131363252;
    public static int cv_third = 2131363253;
    public static int cv_thumb = 2131363254;
    public static int cv_thumbnail = 2131363255;
    public static int cv_trial_exit = 2131363256;
    public static int cv_trial_join = 2131363257;
    /**
     * datePicker (2131363264), date_picker (2131363268) and date_picker_view (2131363270) are
     * three separate ints. dateSettingFragment (2131363265) sits between the first two.
     */
    public static int datePicker = 2131363264;
    public static int dateSettingFragment = 2131363265;
    public static int date_and_check_start_barrier = 2131363267;
    public static int date_picker = 2131363268;
    public static int date_picker_view = 2131363270;
    public static int date_text_view = 2131363271;
    public static int date_view = 2131363272;
    /**
     * The dbg_dlg_ fields take 2131363274–2131363291 with no gap, but the numbers in the names
     * skip. edt16 through edt29 hold 2131363275 to 2131363288, and edt32 is then 2131363289, one
     * step up although the suffix jumps by three.
     */
    public static int dbg_dlg_cancel = 2131363274;
    public static int dbg_dlg_edt16 = 2131363275;
    public static int dbg_dlg_edt17 = 2131363276;
    public static int dbg_dlg_edt18 = 2131363277;
    public static int dbg_dlg_edt19 = 2131363278;
    public static int dbg_dlg_edt20 = 2131363279;
    public static int dbg_dlg_edt21 = 2131363280;
    public static int dbg_dlg_edt22 = 2131363281;
    public static int dbg_dlg_edt23 = 2131363282;
    public static int dbg_dlg_edt24 = 2131363283;
    public static int dbg_dlg_edt25 = 2131363284;
    public static int dbg_dlg_edt26 = 2131363285;
    public static int dbg_dlg_edt27 = 2131363286;
    public static int dbg_dlg_edt28 = 2131363287;
    public static int dbg_dlg_edt29 = 2131363288;
    /**
     * edt32 (2131363289) and edt33 (2131363290) directly follow edt29 (2131363288). Deriving a
     * value as 2131363275 + (suffix − 16) would give 2131363291 for edt32, which is wrong. That
     * formula holds only for suffixes 16–29.
     */
    public static int dbg_dlg_edt32 = 2131363289;
    public static int dbg_dlg_edt33 = 2131363290;
    public static int dbg_dlg_ok = 2131363291;
    /**
     * The four dbg_ fields after the dialog run take 2131363292–2131363295. debug_text_view
     * (2131363296) continues the sequence.
     */
    public static int dbg_expires_token_time = 2131363292;
    public static int dbg_ignore_rate_app_dialog_is_shown = 2131363293;
    public static int dbg_rate_app_dialog_condition_toast = 2131363294;
    public static int dbg_server_response_activation = 2131363295;
    public static int debug_text_view = 2131363296;
    /**
     * delete_account_guide_fragment is 2131363302. reason_for_delete_account_fragment (2131365786)
     * and to_reason_for_delete_account_fragment_action (2131366220) are separate fields.
     */
    public static int delete_account_guide_fragment = 2131363302;
    public static int delete_constraint_layout = 2131363303;
    public static int delete_text_view = 2131363304;
    public static int description2_indicator_image_view = 2131363307;
    public static int description3_indicator_image_view = 2131363308;
    public static int description_area_bottom_divider_view = 2131363310;
    public static int description_text_view = 2131363311;
    public static int detail_said = 2131363317;
    public static int detail_view_pager = 2131363318;
    public static int dialog_background_view = 2131363319;
    public static int displayEdit = 2131363332;
    public static int displayImg = 2131363333;
    /**
     * div (2131363335) and div1 to div4 (2131363336–2131363339) are consecutive, so divN =
     * 2131363335 + N for N from 1 to 4. div_set_time_all (2131363340) follows.
     */
    public static int div = 2131363335;
    public static int div1 = 2131363336;
    public static int div2 = 2131363337;
    public static int div3 = 2131363338;
    public static int div4 = 2131363339;
    public static int div_set_time_all = 2131363340;
    /**
     * divider (2131363341), divider_bottom (2131363343) and divider_view (2131363344) leave
     * 2131363342 unheld. divider_view2 and divider_view3 follow at 2131363345 and 2131363346.
     */
    public static int divider = 2131363341;
    public static int divider_bottom = 2131363343;
    public static int divider_view = 2131363344;
    public static int divider_view2 = 2131363345;
    public static int divider_view3 = 2131363346;
    public static int drawPanelSigned = 2131363355;
    public static int drawer = 2131363356;
    public static int dummyView = 2131363358;
    /**
     * editText (2131363365), edit_item (2131363366) and edit_time_text_view (2131363369) start the
     * edit-prefixed fields. The editing_attendance_restriction_ fields follow at
     * 2131363370–2131363373.
     */
    public static int editText = 2131363365;
    public static int edit_item = 2131363366;
    public static int edit_time_text_view = 2131363369;
    public static int editing_attendance_restriction_description1_text_view = 2131363370;
    public static int editing_attendance_restriction_description2_text_view = 2131363371;
    public static int editing_attendance_restriction_description3_text_view = 2131363372;
    public static int editing_attendance_restriction_title_text_view = 2131363373;
    /**
     * The edt camelCase block is gap-free, from edtActivityName (2131363374) to edtWriterMsg
     * (2131363422), 49 fields on 49 values. The edt_ snake_case block continues at 2131363423 and
     * ends at edt_verification_code (2131363441).
     */
    public static int edtActivityName = 2131363374;
    public static int edtAdsHost = 2131363375;
    public static int edtCancelAvailableEditText = 2131363376;
    public static int edtComment = 2131363377;
    public static int edtCommunityApiHost = 2131363378;
    public static int edtContent = 2131363379;
    public static int edtCurPwd = 2131363380;
    public static int edtCurrentPassword = 2131363381;
    public static int edtCustom = 2131363382;
    public static int edtDetailAddress = 2131363383;
    public static int edtEmail = 2131363384;
    public static int edtEmergencyName = 2131363385;
    public static int edtEmergencyPhoneNumber = 2131363386;
    public static int edtEtc = 2131363387;
    public static int edtEventWebHost = 2131363388;
    public static int edtFilter = 2131363389;
    public static int edtFolderName = 2131363390;
    public static int edtIPAddress = 2131363391;
    public static int edtId = 2131363392;
    public static int edtInAppHost = 2131363393;
    public static int edtKidName = 2131363394;
    public static int edtLoadingMsg = 2131363395;
    public static int edtLocation = 2131363396;
    public static int edtMultiline = 2131363397;
    public static int edtName = 2131363398;
    public static int edtNewPassword = 2131363399;
    public static int edtNewPassword2 = 2131363400;
    public static int edtPartnerWebHost = 2131363401;
    public static int edtPhoneNumber = 2131363402;
    public static int edtPointApiHost = 2131363403;
    public static int edtPointWebHost = 2131363404;
    /**
     * edtPwd (2131363405), edtCurPwd (2131363380) and edtCurrentPassword (2131363381) are three
     * fields. edt_password (2131363433) is a fourth.
     */
    public static int edtPwd = 2131363405;
    public static int edtReceiverName = 2131363406;
    public static int edtReceiverPhoneNumber = 2131363407;
    public static int edtReturnTime = 2131363408;
    public static int edtSbusWebHost = 2131363409;
    public static int edtSearch = 2131363410;
    public static int edtSearchCenter = 2131363411;
    public static int edtSilverBulletApiHost = 2131363412;
    public static int edtSilverBulletWebHost = 2131363413;
    public static int edtStoreInAppHost = 2131363414;
    public static int edtStoreWebHost = 2131363415;
    public static int edtSubject = 2131363416;
    public static int edtTeacherName = 2131363417;
    public static int edtText = 2131363418;
    public static int edtUniqueKey = 2131363419;
    public static int edtWayToReturn = 2131363420;
    public static int edtWebHost = 2131363421;
    public static int edtWriterMsg = 2131363422;
    /**
     * The nineteen edt_ fields fill 2131363423–2131363441 without a gap. edt_name (2131363431) and
     * edtName (2131363398) are different values.
     */
    public static int edt_child_tag = 2131363423;
    public static int edt_code_reader = 2131363424;
    public static int edt_current_rate_app_dialog_showing_count = 2131363425;
    public static int edt_detail_reason = 2131363426;
    public static int edt_email_address = 2131363427;
    public static int edt_expires_in = 2131363428;
    public static int edt_iptv_said = 2131363429;
    public static int edt_located_reader = 2131363430;
    public static int edt_name = 2131363431;
    public static int edt_number = 2131363432;
    public static int edt_password = 2131363433;
    public static int edt_password_confirm = 2131363434;
    public static int edt_phone_number = 2131363435;
    public static int edt_repeat_banner_count = 2131363436;
    public static int edt_required_device_login_count = 2131363437;
    public static int edt_server_response_code = 2131363438;
    public static int edt_server_response_delay = 2131363439;
    public static int edt_user_id = 2131363440;
    public static int edt_verification_code = 2131363441;
    /**
     * emoticon_area (2131363445) and the empty* fields take 2131363445–2131363450. emptyView
     * (2131363447) and empty_view (2131363450) differ.
     */
    public static int emoticon_area = 2131363445;
    public static int emptyOrigin = 2131363446;
    public static int emptyView = 2131363447;
    public static int empty_record_constraint_layout = 2131363448;
    public static int empty_target_constraint_layout = 2131363449;
    public static int empty_view = 2131363450;
    /**
     * end (2131363452) and endGuideline (2131363453) are adjacent. start (2131366011) and
     * startGuideline (2131366012) are the matching pair near the end of the class.
     */
    public static int end = 2131363452;
    public static int endGuideline = 2131363453;
    public static int error_message = 2131363465;
    public static int essentialGuideBottomLineView = 2131363467;
    public static int essentialGuideTextView = 2131363468;
    /**
     * The seven et camelCase fields take 2131363469–2131363475, and the et_ snake_case fields
     * continue from 2131363476 to 2131363497. etMemo (2131363472) and et_memo (2131363490) are
     * therefore eighteen apart.
     */
    public static int etConsultInfo = 2131363469;
    public static int etDosage = 2131363470;
    public static int etInjectionTime = 2131363471;
    public static int etMemo = 2131363472;
    public static int etPhotoExplain = 2131363473;
    public static int etSearch = 2131363474;
    public static int etSymptom = 2131363475;
    public static int et_admin_name = 2131363476;
    public static int et_admin_phone = 2131363477;
    public static int et_alarm_body = 2131363478;
    public static int et_alarm_cycle = 2131363479;
    public static int et_alarm_key = 2131363480;
    public static int et_alarm_link = 2131363481;
    public static int et_alarm_time = 2131363482;
    public static int et_alarm_title = 2131363483;
    public static int et_bonus_interval = 2131363484;
    public static int et_center_name = 2131363485;
    public static int et_comment = 2131363486;
    public static int et_country_number = 2131363487;
    public static int et_detail_address = 2131363488;
    public static int et_meal_content = 2131363489;
    public static int et_memo = 2131363490;
    public static int et_next_bonus_interval = 2131363491;
    public static int et_push_data = 2131363492;
    public static int et_quiz_review_contents = 2131363493;
    public static int et_recipient_key = 2131363494;
    public static int et_registration_id = 2131363495;
    public static int et_remaining_count = 2131363496;
    public static int et_threads = 2131363497;
    /**
     * etc_symptom_text_view (2131363498) and etc_symptom_view (2131363499) form a text_view/view
     * pair with consecutive values. The cough, snot and sore_throat symptom pairs follow the same
     * text_view-then-view order.
     */
    public static int etc_symptom_text_view = 2131363498;
    public static int etc_symptom_view = 2131363499;
    public static int etiquetteLayout = 2131363500;
    public static int etiquette_mode_layout = 2131363501;
    /**
     * The exo_ fields run from 2131363504 to 2131363565 with many unheld values, such as
     * 2131363505–2131363507. exo_close and exo_progress appear separately at the end of the class
     * with 2131367104 and 2131367105.
     */
    public static int exo_ad_link_button = 2131363504;
    public static int exo_basic_controls = 2131363508;
    public static int exo_bottom_bar = 2131363509;
    public static int exo_bottom_time_bar = 2131363510;
    public static int exo_center_view = 2131363513;
    public static int exo_center_view_background = 2131363514;
    /**
     * exo_close_button (2131363516) is not the same field as exo_close (2131367104). The first is
     * here in order; the second is one of the fields appended after writerTextLayout.
     */
    public static int exo_close_button = 2131363516;
    public static int exo_custom_audio_info_view = 2131363521;
    public static int exo_custom_download = 2131363522;
    public static int exo_custom_lbl_audio_info = 2131363523;
    public static int exo_duration = 2131363525;
    public static int exo_embedded_transport_controls = 2131363526;
    public static int exo_extra_controls = 2131363528;
    public static int exo_extra_controls_scroll_view = 2131363529;
    public static int exo_ffwd_with_amount = 2131363531;
    public static int exo_fullscreen = 2131363532;
    public static int exo_minimal_controls = 2131363535;
    public static int exo_next = 2131363537;
    public static int exo_overflow_hide = 2131363538;
    public static int exo_overflow_show = 2131363539;
    /**
     * exo_pause_button (2131363542), exo_play_button (2131363544) and exo_play_pause (2131363545)
     * are three separate ints. A single toggle control and the separate buttons cannot share one
     * id through these fields.
     */
    public static int exo_pause_button = 2131363542;
    public static int exo_play_button = 2131363544;
    public static int exo_play_pause = 2131363545;
    public static int exo_player_layout = 2131363547;
    public static int exo_position = 2131363548;
    public static int exo_prev = 2131363549;
    public static int exo_rew_with_amount = 2131363554;
    public static int exo_settings = 2131363555;
    public static int exo_sound_off_button = 2131363559;
    public static int exo_sound_on_button = 2131363560;
    public static int exo_subtitle = 2131363562;
    public static int exo_time = 2131363565;
    /**
     * expand_custom_exo_player_view, expand_image_view and expand_image_view_container take
     * 2131363569–2131363571. video_magnify (2131366984) and iv_magnify (2131364153) are unrelated.
     */
    public static int expand_custom_exo_player_view = 2131363569;
    public static int expand_image_view = 2131363570;
    public static int expand_image_view_container = 2131363571;
    public static int exporting_body_temperature_record_text_view = 2131363573;
    /**
     * extraServiceSettingDetailFragment (2131363574) comes before extraServiceSettingFragment
     * (2131363575) because D sorts before F. Numeric order follows that sort, not the order a
     * detail screen might follow its parent.
     */
    public static int extraServiceSettingDetailFragment = 2131363574;
    public static int extraServiceSettingFragment = 2131363575;
    public static int extra_menus_view = 2131363576;
    public static int extra_recycler_view = 2131363577;
    public static int fakeView = 2131363579;
    public static int fever_standards_text_view = 2131363580;
    public static int file_icon_image_view = 2131363581;
    public static int file_name_text_view = 2131363582;
    /**
     * The four filter*Fragment fields hold 2131363587–2131363590, sorted by name. nav_filter_host
     * (2131365515) is unrelated.
     */
    public static int filterClassVoteFragment = 2131363587;
    public static int filterSelectChildFragment = 2131363588;
    public static int filterSelectChildWithoutClassFragment = 2131363589;
    public static int filterSelectClassFragment = 2131363590;
    public static int filtersMenu = 2131363591;
    public static int filtersScrollView = 2131363592;
    /**
     * The fl fields take 2131363603–2131363608. The flt fields start at 2131363613, leaving
     * 2131363609–2131363612 unheld.
     */
    public static int flInflateView = 2131363603;
    public static int flReviewTitle = 2131363604;
    public static int flThumbnail = 2131363605;
    public static int fl_btn_delete_item = 2131363606;
    public static int fl_font_status = 2131363607;
    public static int fl_image = 2131363608;
    /**
     * The flt camelCase fields run 2131363613–2131363622 and flt_write is 2131363623. fltWrite
     * (2131363620) and flt_write are three apart and not interchangeable.
     */
    public static int fltAlarm = 2131363613;
    public static int fltClose = 2131363614;
    public static int fltParentSign = 2131363615;
    public static int fltParentSignTextView = 2131363616;
    public static int fltRequestTime = 2131363617;
    public static int fltRequestTimeTextView = 2131363618;
    public static int fltRollbookWrite = 2131363619;
    public static int fltWrite = 2131363620;
    public static int fltWriteNotice = 2131363621;
    public static int fltWriteVote = 2131363622;
    public static int flt_write = 2131363623;
    public static int folderInputFrame = 2131363624;
    public static int folderSetting = 2131363625;
    public static int folder_margin = 2131363626;
    public static int fontSettingFragment = 2131363627;
    /**
     * fragment_container is 2131363630, and the eight fragment_simple_attd_ fields run
     * 2131363632–2131363639. 2131363631 is held by no field.
     */
    public static int fragment_container = 2131363630;
    public static int fragment_simple_attd_child_detail = 2131363632;
    public static int fragment_simple_attd_class_detail = 2131363633;
    public static int fragment_simple_attd_class_list = 2131363634;
    public static int fragment_simple_attd_notification_setting = 2131363635;
    public static int fragment_simple_attd_parent = 2131363636;
    public static int fragment_simple_attd_rollbook_manage = 2131363637;
    public static int fragment_simple_attd_settings = 2131363638;
    public static int fragment_simple_attd_statistics = 2131363639;
    public static int frame_profile = 2131363640;
    public static int full_popup_back_flow = 2131363647;
    public static int full_popup_swipe = 2131363648;
    /**
     * gifLogo (2131363653), gif_img_menu (2131363654) and gif_iv_answer_result (2131363655) are
     * consecutive. logoGifImageView (2131365321) is separate.
     */
    public static int gifLogo = 2131363653;
    public static int gif_img_menu = 2131363654;
    public static int gif_iv_answer_result = 2131363655;
    /**
     * The grammarCheck fields run 2131363660–2131363663 with the nav graph last.
     * layoutCorrectGrammar and layoutInputGrammar hold 2131364346 and 2131364419.
     */
    public static int grammarCheckContainer = 2131363660;
    public static int grammarCheckFragment = 2131363661;
    public static int grammarCheckNavHost = 2131363662;
    public static int grammar_check_nav_graph = 2131363663;
    /**
     * grid1 (2131363666) and the grid* fields through gridview (2131363671) leave 2131363668
     * unheld between gridCalendar and gridSideMenu.
     */
    public static int grid1 = 2131363666;
    public static int gridCalendar = 2131363667;
    public static int gridSideMenu = 2131363669;
    public static int gridSticker = 2131363670;
    public static int gridview = 2131363671;
    /**
     * The camelCase group fields run gap-free from 2131363672 to 2131363683, and the snake_case
     * group_ fields follow at 2131363684–2131363691. 2131363687 is held by no field.
     */
    public static int groupCloseFullscreen = 2131363672;
    public static int groupCount = 2131363673;
    public static int groupDelete = 2131363674;
    public static int groupEdit = 2131363675;
    public static int groupItem = 2131363676;
    public static int groupMute = 2131363677;
    public static int groupPhoto = 2131363678;
    public static int groupRecord = 2131363679;
    public static int groupSetting = 2131363680;
    public static int groupSpeaker = 2131363681;
    public static int groupTopTitle = 2131363682;
    public static int groupTwoButton = 2131363683;
    public static int group_additional_item = 2131363684;
    public static int group_db_unlink = 2131363685;
    public static int group_desc2 = 2131363686;
    public static int group_invite_family = 2131363688;
    public static int group_memories = 2131363689;
    public static int group_recipient = 2131363690;
    public static int group_scheduled_comment1 = 2131363691;
    public static int guideArrow = 2131363694;
    public static int guideHeader = 2131363697;
    public static int guide_center = 2131363703;
    public static int guide_title = 2131363704;
    public static int guideline = 2131363705;
    public static int has_no_any_record_image_view = 2131363707;
    public static int has_no_any_record_text_view = 2131363708;
    public static int has_no_any_target_image_view = 2131363709;
    public static int has_no_any_target_text_view = 2131363710;
    public static int headerBottomBarrier = 2131363711;
    public static int header_listView = 2131363712;
    public static int header_separator = 2131363713;
    /**
     * The five high_fever_ fields take 2131363719–2131363723 in the order border_view,
     * bottom_barrier, range_for_adult, range_for_child, text_view. The mild_fever_ and
     * normal_temperature_ groups repeat this order, each on five consecutive values.
     */
    public static int high_fever_border_view = 2131363719;
    public static int high_fever_bottom_barrier = 2131363720;
    public static int high_fever_range_for_adult_text_view = 2131363721;
    public static int high_fever_range_for_child_text_view = 2131363722;
    public static int high_fever_text_view = 2131363723;
    /**
     * hour (2131363731) and hour_number_picker (2131363732) are adjacent. minute (2131365446) and
     * minute_number_picker (2131365447) follow the same adjacent pattern.
     */
    public static int hour = 2131363731;
    public static int hour_number_picker = 2131363732;
    public static int ib_qr_refresh = 2131363734;
    public static int icon = 2131363735;
    public static int icon_main = 2131363740;
    public static int imageAreaView = 2131363747;
    public static int imageEtiquettePopup = 2131363749;
    public static int imageProgressBar = 2131363750;
    public static int imageSettingFragment = 2131363752;
    public static int imageVideoSettingFragment = 2131363754;
    public static int imageView1 = 2131363756;
    public static int image_area_start_barrier = 2131363758;
    public static int image_background = 2131363759;
    public static int image_banner_barrier = 2131363760;
    public static int image_bottom_icon = 2131363761;
    public static int image_button_close = 2131363762;
    public static int image_crash_icon = 2131363764;
    public static int image_radio = 2131363765;
    public static int image_title = 2131363767;
    public static int image_view = 2131363768;
    public static int image_view_ads = 2131363769;
    public static int image_view_ads_badge = 2131363770;
    /**
     * img (2131363776) and img0 to img3 (2131363777–2131363780) are consecutive, so imgN =
     * 2131363777 + N for N from 0 to 3.
     */
    public static int img = 2131363776;
    public static int img0 = 2131363777;
    public static int img1 = 2131363778;
    public static int img2 = 2131363779;
    public static int img3 = 2131363780;
    /**
     * The img camelCase block is gap-free across the blank lines below. It runs from imgAdd at
     * 2131363781 to imgWriterThumb at 2131363900, 120 fields on 120 values.
     */
    public static int imgAdd = 2131363781;
    public static int imgAlarm = 2131363782;
    public static int imgAlreadyKids = 2131363783;
    public static int imgApp = 2131363784;
    public static int imgAppIcon = 2131363785;
    public static int imgArrowRight = 2131363786;
    public static int imgBackground = 2131363787;
    public static int imgBadge = 2131363788;
    public static int imgBanner = 2131363789;
    public static int imgBtnAttendanceArrow = 2131363790;
    public static int imgBtnReturnArrow = 2131363791;
    public static int imgButton = 2131363792;
    public static int imgCancel = 2131363793;
    public static int imgCarnation_bg = 2131363794;
    public static int imgCheck = 2131363795;
    public static int imgCheckAll = 2131363796;
    public static int imgChild = 2131363797;
    public static int imgChildProfile = 2131363798;
    public static int imgChk = 2131363799;
    public static int imgClass = 2131363800;
    public static int imgClose = 2131363801;
    public static int imgCloseFilter = 2131363802;
    public static int imgComment = 2131363803;
    public static int imgCorrectGrammar = 2131363804;
    public static int imgCrop = 2131363805;
    public static int imgDelete = 2131363806;
    public static int imgDeleteFile = 2131363807;
    public static int imgDeleteRole = 2131363808;
    public static int imgEmptyFolderList = 2131363809;
    public static int imgEmptyIcon = 2131363810;
    public static int imgEventTop = 2131363811;
    public static int imgExpanded = 2131363812;
    public static int imgFolderListOrderInfo = 2131363813;
    public static int imgFolderSelectInfo = 2131363814;
    public static int imgGoDetailCenter = 2131363815;
    public static int imgGrid = 2131363816;
    public static int imgGuideBanner = 2131363817;
    public static int imgGuideClose = 2131363818;


    /**
     * imgGuideNoArticle (2131363819) resumes the run straight after imgGuideClose (2131363818).
     * The same words give img_guide_no_article (2131363917), itemGuideNoArticle (2131364034),
     * lblGuideNoArticle (2131365007) and tv_guide_no_article (2131366619), five distinct ints.
     */
    public static int imgGuideNoArticle = 2131363819;
    public static int imgHelp = 2131363820;
    public static int imgHiddenFolder = 2131363821;
    public static int imgHouse = 2131363822;
    public static int imgIcon = 2131363823;
    public static int imgInputGrammar = 2131363824;
    public static int imgKidPhoto = 2131363825;
    public static int imgLastYear = 2131363826;
    public static int imgLayoutAllowAbsentArrow = 2131363827;
    public static int imgLayoutStatusButtonArrow = 2131363828;
    public static int imgLocation = 2131363829;
    public static int imgLogo = 2131363830;
    public static int imgMemberThumb = 2131363831;
    public static int imgMenu = 2131363832;
    public static int imgMore = 2131363833;
    public static int imgNCut = 2131363834;
    public static int imgNew = 2131363835;
    public static int imgNewChild = 2131363836;
    public static int imgNext = 2131363837;
    public static int imgNextYear = 2131363838;
    public static int imgNightOff = 2131363839;
    public static int imgNoSelect = 2131363840;
    public static int imgNoticeCommentOff = 2131363841;
    public static int imgOrig = 2131363842;
    public static int imgParentKidPhoto = 2131363843;
    public static int imgPartner = 2131363844;
    public static int imgPartnerAdd = 2131363845;
    public static int imgPhoneBanner = 2131363846;
    public static int imgPhoto = 2131363847;
    public static int imgPhotoBg = 2131363848;
    public static int imgPickMap = 2131363849;
    public static int imgPin = 2131363850;
    public static int imgPlay = 2131363851;
    public static int imgPollItem = 2131363852;
    public static int imgPopupMarker = 2131363853;
    public static int imgPrev = 2131363854;
    public static int imgPreview = 2131363855;
    public static int imgProfile = 2131363856;
    public static int imgPush = 2131363857;
    public static int imgQRView = 2131363858;
    public static int imgQuestion = 2131363859;
    public static int imgRadio = 2131363860;
    public static int imgRetry = 2131363861;
    public static int imgRight = 2131363862;
    public static int imgSearch = 2131363863;
    public static int imgSearchBackground = 2131363864;
    public static int imgSelect = 2131363865;
    /**
     * imgSelect (2131363865), imgSelect1 (2131363866) and imgSelect2 (2131363867) are consecutive.
     * The unsuffixed name takes the slot before the numbered ones.
     */
    public static int imgSelect1 = 2131363866;
    public static int imgSelect2 = 2131363867;
    public static int imgSelectKid = 2131363868;
    public static int imgSelectedChild = 2131363869;
    public static int imgSelectedNotifyTimeArrow = 2131363870;
    public static int imgSent = 2131363871;
    public static int imgSetting = 2131363872;
    public static int imgSign = 2131363873;
    public static int imgSlide = 2131363874;
    public static int imgSmallType = 2131363875;
    public static int imgSound = 2131363876;
    public static int imgStamp = 2131363877;
    public static int imgStatBabyFoodShadow = 2131363878;
    public static int imgStatFeedingShadow = 2131363879;
    public static int imgStatShitShadow = 2131363880;
    public static int imgStatSleepShadow = 2131363881;
    public static int imgState = 2131363882;
    public static int imgStatus = 2131363883;
    public static int imgSticker = 2131363884;
    public static int imgTalkBanner = 2131363885;
    public static int imgTerm = 2131363886;
    public static int imgThumb = 2131363887;
    /**
     * imgThumb0 to imgThumb2 take 2131363888–2131363890, one above imgThumb (2131363887). The
     * viewShimmerImgThumb0 and viewShimmerImgThumb1 fields hold 2131367002 and 2131367003.
     */
    public static int imgThumb0 = 2131363888;
    public static int imgThumb1 = 2131363889;
    public static int imgThumb2 = 2131363890;
    public static int imgThumbnail = 2131363891;
    public static int imgToggle = 2131363892;
    public static int imgVibrate = 2131363893;
    public static int imgView = 2131363894;
    public static int imgViewPhotoPager = 2131363895;
    public static int imgVolume = 2131363896;
    public static int imgWeather = 2131363897;
    public static int imgWifi = 2131363898;
    public static int imgWithOneText = 2131363899;
    public static int imgWriterThumb = 2131363900;
    /**
     * The img_ snake_case block runs gap-free from 2131363901 to 2131363937. It starts one above
     * imgWriterThumb, so both img blocks form one run of 157 values.
     */
    public static int img_admission_management = 2131363901;
    public static int img_answer = 2131363902;
    public static int img_arrow_right = 2131363903;
    public static int img_banner = 2131363904;
    public static int img_base = 2131363905;
    public static int img_btn_collapse = 2131363906;
    public static int img_btn_expend = 2131363907;
    public static int img_child_birthday = 2131363908;
    public static int img_close = 2131363909;
    public static int img_comment_delay = 2131363910;
    public static int img_contact = 2131363911;
    public static int img_empty = 2131363912;
    public static int img_error = 2131363913;
    public static int img_event = 2131363914;
    public static int img_expand_profile_arrow = 2131363915;
    public static int img_filter_person = 2131363916;
    public static int img_guide_no_article = 2131363917;
    public static int img_icon = 2131363918;
    public static int img_kid_photo = 2131363919;
    public static int img_mask = 2131363920;
    public static int img_menu = 2131363921;
    public static int img_more = 2131363922;
    public static int img_notify_absence_kid_connection_check_help = 2131363923;
    public static int img_ok = 2131363924;
    public static int img_photo = 2131363925;
    public static int img_photo_calendar = 2131363926;
    public static int img_profile = 2131363927;
    public static int img_question = 2131363928;
    public static int img_recommended_product1 = 2131363929;
    public static int img_recommended_product2 = 2131363930;
    public static int img_selected = 2131363931;
    public static int img_selected_kids_res = 2131363932;
    public static int img_shopping_box_view = 2131363933;
    public static int img_step3 = 2131363934;
    public static int img_sticker = 2131363935;
    public static int img_thumb = 2131363936;
    public static int img_thumb1 = 2131363937;
    /**
     * in_time_linear_layout is 2131363940. out_time_linear_layout (2131365614) is not at a fixed
     * offset from it, because each sits at its own alphabetical position.
     */
    public static int in_time_linear_layout = 2131363940;
    /**
     * includeEdit (2131363941) and include_homepage (2131363942) are followed by includedItem
     * (2131363944), so 2131363943 is unheld. The included_ snake_case fields then run gap-free
     * from 2131363948 to 2131363988.
     */
    public static int includeEdit = 2131363941;
    public static int include_homepage = 2131363942;
    public static int includedItem = 2131363944;
    public static int includedLayout = 2131363945;
    public static int includedMonthLayout = 2131363946;
    public static int includedToolbar = 2131363947;
    public static int included_activity_fragment_layout = 2131363948;
    public static int included_attendance_notification_setting = 2131363949;
    public static int included_class_end_notification_setting = 2131363950;
    public static int included_condition_terms_agree = 2131363951;
    public static int included_custom_tab_layout = 2131363952;
    public static int included_device_alarm_enable = 2131363953;
    public static int included_header = 2131363954;
    public static int included_keypad_attd_notification_setting = 2131363955;
    public static int included_layout_bluetooth_permission = 2131363956;
    public static int included_layout_error = 2131363957;
    public static int included_layout_guide = 2131363958;
    /**
     * included_layout_homepage (2131363959) differs from include_homepage (2131363942),
     * layoutHomePage (2131364409), layoutHomepage (2131364414) and layoutHomePageOptionBlur
     * (2131364410). Five near-identical names give five values.
     */
    public static int included_layout_homepage = 2131363959;
    public static int included_layout_homepage_option_blur = 2131363960;
    public static int included_layout_homepage_option_push = 2131363961;
    public static int included_layout_join_titlebar = 2131363962;
    public static int included_layout_kids_name = 2131363963;
    public static int included_layout_medication_child_info = 2131363964;
    public static int included_layout_medication_request_sign = 2131363965;
    public static int included_layout_notice_talk = 2131363966;
    public static int included_layout_photo_selector = 2131363967;
    public static int included_layout_preview_files = 2131363968;
    public static int included_layout_program_list = 2131363969;
    public static int included_layout_telephone_permission = 2131363970;
    public static int included_layout_webview_error_page = 2131363971;
    public static int included_lesson = 2131363972;
    public static int included_main_top_toolbar = 2131363973;
    public static int included_notice_preload_layout = 2131363974;
    public static int included_open_board_preload_layout = 2131363975;
    public static int included_poll_bottom_layout = 2131363976;
    public static int included_preload_layout = 2131363977;
    public static int included_select_classed_layout = 2131363978;
    public static int included_select_classes = 2131363979;
    public static int included_subject_with_content_layout = 2131363980;
    public static int included_tab_absence = 2131363981;
    public static int included_tab_all = 2131363982;
    public static int included_tab_attd = 2131363983;
    public static int included_tab_non_attd = 2131363984;
    public static int included_tab_with_recyclerview_layout = 2131363985;
    public static int included_title_bar = 2131363986;
    public static int included_toolbar = 2131363987;
    public static int included_view_memories = 2131363988;
    public static int indicator = 2131363990;
    public static int indicator_image_view = 2131363991;
    public static int indicator_number = 2131363992;
    public static int infiniteRotationView_operation = 2131363993;
    public static int infiniteRotationView_top = 2131363994;
    public static int input_body_temperature_barrier = 2131364002;
    public static int input_body_temperature_manually_constraint_layout = 2131364003;
    public static int input_body_temperature_with_bluetooth_constraint_layout = 2131364004;
    public static int input_symptom_and_measures_text_view = 2131364005;
    public static int input_temperature_text_view = 2131364006;
    public static int input_using_bluetooth_view = 2131364007;
    public static int input_without_bluetooth_view = 2131364008;
    public static int insert_floating_action_button = 2131364012;
    public static int invisible_text_view = 2131364024;
    public static int invitationLayout = 2131364025;
    public static int inviteListView = 2131364026;
    /**
     * item (2131364030), item1 (2131364031) and item2 (2131364032) are consecutive.
     * itemGuideNoArticle and itemShimmer follow after 2131364033, which no field holds.
     */
    public static int item = 2131364030;
    public static int item1 = 2131364031;
    public static int item2 = 2131364032;
    public static int itemGuideNoArticle = 2131364034;
    public static int itemShimmer = 2131364035;
    public static int item_activity_role_header = 2131364036;
    /**
     * The iv camelCase block runs gap-free from ivAccept (2131364038) to ivWowQuote (2131364076).
     * The iv_ block starts at 2131364077 and ends at iv_writer_thumb (2131364204), so both iv
     * blocks form one run of 167 values.
     */
    public static int ivAccept = 2131364038;
    public static int ivArrow = 2131364039;
    public static int ivBack = 2131364040;
    public static int ivBluetooth = 2131364041;
    public static int ivCallIcon = 2131364042;
    public static int ivCancel = 2131364043;
    public static int ivCheck = 2131364044;
    public static int ivClassNameArrow = 2131364045;
    public static int ivCloseFullscreen = 2131364046;
    public static int ivConsultArrow = 2131364047;
    public static int ivConsultClose = 2131364048;
    public static int ivDelete = 2131364049;
    public static int ivEdit = 2131364050;
    public static int ivEmergency = 2131364051;
    public static int ivEmpty = 2131364052;
    public static int ivExperienceClose = 2131364053;
    public static int ivHiddenFolder = 2131364054;
    public static int ivIcon = 2131364055;
    public static int ivImageView = 2131364056;
    public static int ivInfoConnecting = 2131364057;
    public static int ivKidPhoto = 2131364058;
    public static int ivKinoLink = 2131364059;
    public static int ivMike = 2131364060;
    public static int ivMute = 2131364061;
    public static int ivPhone = 2131364062;
    public static int ivPhoto = 2131364063;
    public static int ivPlay = 2131364064;
    public static int ivRecentRemove = 2131364065;
    public static int ivRecord = 2131364066;
    public static int ivReject = 2131364067;
    public static int ivSearch = 2131364068;
    public static int ivSetting = 2131364069;
    public static int ivSpeaker = 2131364070;
    public static int ivThumbnail = 2131364071;
    public static int ivTitle = 2131364072;
    public static int ivTopTitleDivider = 2131364073;
    public static int ivVote = 2131364074;
    public static int ivWowCircle = 2131364075;
    public static int ivWowQuote = 2131364076;
    public static int iv_agreement = 2131364077;
    public static int iv_album = 2131364078;
    public static int iv_answer = 2131364079;
    public static int iv_arrow = 2131364080;
    public static int iv_arrow_down = 2131364081;
    public static int iv_arrow_on_point = 2131364082;
    public static int iv_arrow_right = 2131364083;
    public static int iv_attendance_sign_all = 2131364084;
    public static int iv_back = 2131364085;
    public static int iv_background = 2131364086;
    public static int iv_badge = 2131364087;
    public static int iv_banner_icon = 2131364088;
    public static int iv_benefit_induce_arrow = 2131364089;
    public static int iv_benefit_quiz_intro = 2131364090;
    public static int iv_bottom_sheet = 2131364091;
    public static int iv_bottom_sheet_arrow = 2131364092;
    public static int iv_bottom_sheet_badge = 2131364093;
    public static int iv_bottom_sheet_scroll_down = 2131364094;
    public static int iv_center_kind = 2131364095;
    public static int iv_check = 2131364096;
    public static int iv_child_profile = 2131364097;
    public static int iv_child_record_title_pen = 2131364098;
    public static int iv_close = 2131364099;
    public static int iv_comment_document = 2131364100;
    public static int iv_comment_document_action = 2131364101;
    public static int iv_comment_document_icon = 2131364102;
    public static int iv_comment_emoticon = 2131364103;
    public static int iv_comment_emoticon2 = 2131364104;
    public static int iv_comment_emoticon_badge = 2131364105;
    public static int iv_comment_emoticon_badge2 = 2131364106;
    public static int iv_comment_photo = 2131364107;
    public static int iv_comment_video = 2131364108;
    public static int iv_comment_write1 = 2131364109;
    public static int iv_comment_write2 = 2131364110;
    public static int iv_completed_count_more = 2131364111;
    public static int iv_contacts = 2131364112;
    public static int iv_date = 2131364113;
    public static int iv_delete = 2131364114;
    public static int iv_delivered_more = 2131364115;
    public static int iv_description1 = 2131364116;
    public static int iv_description2 = 2131364117;
    public static int iv_description3 = 2131364118;
    public static int iv_description4 = 2131364119;
    public static int iv_description5 = 2131364120;
    public static int iv_detail = 2131364121;
    public static int iv_detail_description = 2131364122;
    public static int iv_detail_thumbnail = 2131364123;
    public static int iv_download = 2131364124;
    public static int iv_draw_panel_signed = 2131364125;
    public static int iv_edit = 2131364126;
    public static int iv_emoticon = 2131364127;
    public static int iv_emoticon_delete = 2131364128;
    public static int iv_emoticon_icon = 2131364129;
    public static int iv_emoticon_image = 2131364130;
    public static int iv_empty_image = 2131364131;
    public static int iv_empty_meal = 2131364132;
    public static int iv_empty_no_article = 2131364133;
    public static int iv_etc = 2131364134;
    public static int iv_etiquette = 2131364135;
    public static int iv_event_terms = 2131364136;
    public static int iv_family_invite_image = 2131364137;
    /**
     * iv_first (2131364138) and iv_fourth (2131364140) come before iv_second (2131364188) and
     * iv_third (2131364194) in value. Ordinal words sort alphabetically, not numerically.
     */
    public static int iv_first = 2131364138;
    public static int iv_font_download = 2131364139;
    public static int iv_fourth = 2131364140;
    public static int iv_full_image = 2131364141;
    public static int iv_gallery_select_guide = 2131364142;
    public static int iv_icon = 2131364143;
    public static int iv_image = 2131364144;
    public static int iv_important_arrow = 2131364145;
    public static int iv_in_time = 2131364146;
    public static int iv_information = 2131364147;
    public static int iv_kid_photo = 2131364148;
    public static int iv_location_arrow = 2131364149;
    public static int iv_logging_state = 2131364150;
    public static int iv_logo = 2131364151;
    public static int iv_logo_withdrawal = 2131364152;
    public static int iv_magnify = 2131364153;
    public static int iv_marketing_arrow = 2131364154;
    public static int iv_meal = 2131364155;
    public static int iv_meal_image = 2131364156;
    public static int iv_menu = 2131364157;
    public static int iv_more = 2131364158;
    public static int iv_next_month = 2131364159;
    public static int iv_not_completed_count_more = 2131364160;
    public static int iv_out_time = 2131364161;
    public static int iv_permission_icon = 2131364162;
    public static int iv_personal_arrow = 2131364163;
    public static int iv_photo = 2131364164;
    public static int iv_photo_book = 2131364165;
    public static int iv_play = 2131364166;
    public static int iv_play_video = 2131364167;
    public static int iv_point = 2131364168;
    public static int iv_popup_main = 2131364169;
    public static int iv_prev_month = 2131364170;
    public static int iv_preview_list_gradation = 2131364171;
    public static int iv_privacy_3rd_arrow = 2131364172;
    public static int iv_privacy_arrow = 2131364173;
    public static int iv_profile = 2131364174;
    public static int iv_profile_logo = 2131364175;
    public static int iv_purpose = 2131364176;
    public static int iv_qr_code = 2131364177;
    public static int iv_question = 2131364178;
    public static int iv_quiz_open_time = 2131364179;
    public static int iv_refresh = 2131364180;
    public static int iv_remove_photo = 2131364181;
    public static int iv_report = 2131364182;
    public static int iv_retry = 2131364183;
    public static int iv_right_icon = 2131364184;
    public static int iv_scheduled_arrow = 2131364185;
    public static int iv_scheduled_comment1 = 2131364186;
    public static int iv_scheduled_comment2 = 2131364187;
    public static int iv_second = 2131364188;
    public static int iv_sent = 2131364189;
    public static int iv_service_arrow = 2131364190;
    public static int iv_signed = 2131364191;
    public static int iv_status = 2131364192;
    public static int iv_stop = 2131364193;
    public static int iv_third = 2131364194;
    public static int iv_thumb = 2131364195;
    public static int iv_thumbnail = 2131364196;
    public static int iv_top_drag_handle = 2131364197;
    public static int iv_type_center_check = 2131364198;
    public static int iv_type_simple_attd_check = 2131364199;
    public static int iv_unselect = 2131364200;
    public static int iv_use_type = 2131364201;
    public static int iv_weather = 2131364202;
    public static int iv_writer = 2131364203;
    public static int iv_writer_thumb = 2131364204;
    /**
     * The four join*Fragment fields take 2131364205–2131364208. join_nav_graph and join_nav_host
     * follow at 2131364209 and 2131364210.
     */
    public static int joinConditionAgreeFragment = 2131364205;
    public static int joinIdPwdFragment = 2131364206;
    public static int joinUserInfoFragment = 2131364207;
    public static int joinVerificationFragment = 2131364208;
    public static int join_nav_graph = 2131364209;
    public static int join_nav_host = 2131364210;
    /**
     * kage_thumbnail, kakao_bizboard and kakaonative_listda hold 2131364213, 2131364214 and
     * 2131364216. 2131364215 is held by no field.
     */
    public static int kage_thumbnail = 2131364213;
    public static int kakao_bizboard = 2131364214;
    public static int kakaonative_listda = 2131364216;
    /**
     * The twelve kidConnection fields and kidNumberTextView take 2131364217–2131364228 without a
     * gap. kidConnectionManagementImageView (2131364224) differs from
     * layoutKidConnectionManagement (2131364428).
     */
    public static int kidConnectionBottomGuideline = 2131364217;
    public static int kidConnectionCoordinatorLayout = 2131364218;
    public static int kidConnectionCustomSwipeRefreshLayout = 2131364219;
    public static int kidConnectionGuideDescriptionTextView = 2131364220;
    public static int kidConnectionGuideTitleTextView = 2131364221;
    public static int kidConnectionInformationDescriptionTextView = 2131364222;
    public static int kidConnectionInformationTitleTextView = 2131364223;
    public static int kidConnectionManagementImageView = 2131364224;
    public static int kidConnectionManagementTextView = 2131364225;
    public static int kidConnectionRecyclerView = 2131364226;
    public static int kidConnectionTopGuideline = 2131364227;
    public static int kidNumberTextView = 2131364228;
    /**
     * The camelCase talsaro fields sit inside the k-names, between kidNumberTextView and
     * kinolink_nav_graph, not where t would sort. Their values continue straight on from
     * 2131364228, so a search by alphabetical position would not find them.
     */
    public static int talsaroArrowImageView = 2131364229;
    public static int talsaroChildAndParentNameTextView = 2131364230;
    public static int talsaroChildConstraintLayout = 2131364231;
    public static int talsaroChildDateBirthTextView = 2131364232;
    public static int talsaroChildEndGuideline = 2131364233;
    public static int talsaroChildImageView = 2131364234;
    public static int talsaroChildNameTextView = 2131364235;
    public static int talsaroChildSelectionImageView = 2131364236;
    public static int talsaroChildStartGuideline = 2131364237;
    public static int talsaroChildrenGuideImageView = 2131364238;
    public static int talsaroChildrenGuideTextView = 2131364239;
    public static int talsaroChildrenHeaderBackgroundView = 2131364240;
    public static int talsaroChildrenHeaderTextView = 2131364241;
    public static int talsaroChildrenRecyclerView = 2131364242;
    public static int talsaroChildrenStartGuideline = 2131364243;
    public static int talsaroHeaderStartGuideline = 2131364244;
    public static int talsaroParentNameTextView = 2131364245;
    /**
     * The camelCase talsaro fields end at 2131364245 and the underscore form begins at
     * 2131364246. Each name is still its own field: talsaroChildNameTextView (2131364235) and
     * talsaro_child_info_name_text_view (2131364250) differ.
     */
    public static int talsaro_child_info_background_view = 2131364246;
    public static int talsaro_child_info_birth_day_text_view = 2131364247;
    public static int talsaro_child_info_bottom_barrier = 2131364248;
    public static int talsaro_child_info_bottom_empty_view = 2131364249;
    public static int talsaro_child_info_name_text_view = 2131364250;
    public static int talsaro_child_info_parent_name_text_view = 2131364251;
    public static int talsaro_child_info_picture_image_view = 2131364252;
    public static int talsaro_child_info_title_text_view = 2131364253;
    public static int talsaro_child_info_top_barrier = 2131364254;
    public static int talsaro_child_info_top_empty_view = 2131364255;
    /**
     * kinolink_nav_graph (2131364256) follows the last talsaro_child_info_ field (2131364255). The
     * run from kidConnectionBottomGuideline at 2131364217 to here is unbroken.
     */
    public static int kinolink_nav_graph = 2131364256;
    public static int knBizformView = 2131364257;
    public static int kn_loader = 2131364258;
    public static int last_swipe_popup_container = 2131364263;
    public static int latestPinNotice = 2131364264;
    /**
     * layout0 to layout3 hold 2131364266–2131364269, so layoutN = 2131364266 + N. layoutAcademy
     * continues at 2131364270.
     */
    public static int layout0 = 2131364266;
    public static int layout1 = 2131364267;
    public static int layout2 = 2131364268;
    public static int layout3 = 2131364269;
    /**
     * The layout camelCase block is gap-free across the blank lines, from layoutAcademy
     * (2131364270) to layoutYear (2131364624), 355 fields on 355 values.
     */
    public static int layoutAcademy = 2131364270;
    public static int layoutActivityEmpty = 2131364271;
    public static int layoutActivityReportEmpty = 2131364272;
    public static int layoutActivityReportEmpty_no_write = 2131364273;
    public static int layoutActivitySettings = 2131364274;
    public static int layoutAdd = 2131364275;
    public static int layoutAddClass = 2131364276;
    public static int layoutAddDosage = 2131364277;
    public static int layoutAddFile = 2131364278;
    public static int layoutAddMedicine = 2131364279;
    public static int layoutAddNewChild = 2131364280;
    public static int layoutAddStatBabyFood = 2131364281;
    public static int layoutAddStatFeeding = 2131364282;
    public static int layoutAddStatShit = 2131364283;
    public static int layoutAddStatSleep = 2131364284;
    public static int layoutAddTime = 2131364285;
    public static int layoutAddView = 2131364286;
    public static int layoutAdminAlarm = 2131364287;
    public static int layoutAfterSchool = 2131364288;
    /**
     * layoutLorsaLio (2131364289) is listed between layoutAfterSchool and layoutAlarmReceive,
     * outside alphabetical order. Its value still fits the one-step run, so position in the
     * listing, not spelling, fixes its number.
     */
    public static int layoutLorsaLio = 2131364289;
    public static int layoutAlarmReceive = 2131364290;
    public static int layoutAlarmTest = 2131364291;
    public static int layoutAlbumItem = 2131364292;
    public static int layoutAllow = 2131364293;
    public static int layoutAllowAbsent = 2131364294;
    public static int layoutAppbar = 2131364295;
    public static int layoutAppliedFilters = 2131364296;
    public static int layoutApproval = 2131364297;
    public static int layoutArchiveEmptyGuide = 2131364298;
    public static int layoutAttached = 2131364299;
    public static int layoutAttdCompanySetting = 2131364300;
    public static int layoutAttendance = 2131364301;
    public static int layoutAutoAttd = 2131364302;
    /**
     * layoutBaby (2131364303) and layoutBaby1 (2131364304) are adjacent, as are layoutTeacher
     * (2131364586) and layoutTeacher1 (2131364587). The digit marks a second field, not an index
     * into a range.
     */
    public static int layoutBaby = 2131364303;
    public static int layoutBaby1 = 2131364304;
    public static int layoutBackground = 2131364305;
    public static int layoutBanner = 2131364306;
    public static int layoutBar = 2131364307;
    public static int layoutBirthDay = 2131364308;
    public static int layoutBluetooth = 2131364309;


    public static int layoutBoard = 2131364310;
    public static int layoutBody = 2131364311;
    public static int layoutBottom = 2131364312;
    public static int layoutBottomSheet = 2131364313;
    public static int layoutBottomSheetTitle = 2131364314;
    public static int layoutBtnAllowAbsent = 2131364315;
    public static int layoutBtnAttendance = 2131364316;
    public static int layoutBtnReturn = 2131364317;
    public static int layoutButtonRight = 2131364318;
    public static int layoutCalendar = 2131364319;
    public static int layoutCallParent = 2131364320;
    public static int layoutCallParentCallBg = 2131364321;
    public static int layoutCallParentCallIcon = 2131364322;
    public static int layoutCallTeacher = 2131364323;
    public static int layoutCallTeacherBg = 2131364324;
    public static int layoutCallTeacherContainer = 2131364325;
    public static int layoutCenterAuthenticationKey = 2131364326;
    public static int layoutCenterLocation = 2131364327;
    public static int layoutChildDup = 2131364328;
    public static int layoutChildFilter = 2131364329;
    public static int layoutChildInfo = 2131364330;
    public static int layoutChildPhoto = 2131364331;
    public static int layoutChooseAll = 2131364332;
    public static int layoutClass = 2131364333;
    public static int layoutClassFilter = 2131364334;
    public static int layoutClassName = 2131364335;
    public static int layoutComment = 2131364336;
    public static int layoutCommentExtra = 2131364337;
    public static int layoutConsult = 2131364338;
    public static int layoutConsultContents = 2131364339;
    public static int layoutConsultationTime = 2131364340;
    public static int layoutContent = 2131364341;
    public static int layoutContents = 2131364342;
    public static int layoutControlMonth = 2131364343;
    public static int layoutConvertingGuide = 2131364344;
    public static int layoutCoordinator = 2131364345;
    public static int layoutCorrectGrammar = 2131364346;
    public static int layoutCorrectSelect = 2131364347;
    public static int layoutCreate = 2131364348;
    public static int layoutCropType = 2131364349;
    public static int layoutCurrentPassword = 2131364350;
    public static int layoutCustomDayView = 2131364351;
    public static int layoutDailyCare = 2131364352;
    public static int layoutDate = 2131364353;
    public static int layoutDateTitle = 2131364354;
    public static int layoutDay = 2131364355;
    public static int layoutDayNightCare = 2131364356;
    public static int layoutDayOfWeek = 2131364357;
    public static int layoutDefaultSection = 2131364358;
    public static int layoutDeleteFile = 2131364359;
    public static int layoutDeleteFolder = 2131364360;
    public static int layoutDelivered = 2131364361;
    public static int layoutDemo = 2131364362;
    public static int layoutDetail = 2131364363;
    public static int layoutDetailSection = 2131364364;
    public static int layoutDismissal = 2131364365;
    public static int layoutDoubtConfirm = 2131364366;
    public static int layoutDrawer = 2131364367;
    public static int layoutDrawerItem = 2131364368;
    public static int layoutDrawing = 2131364369;
    public static int layoutEdit = 2131364370;
    public static int layoutEditFolder = 2131364371;
    public static int layoutEditText = 2131364372;
    public static int layoutEmergencyAdmin = 2131364373;
    public static int layoutEmergencyContact = 2131364374;
    public static int layoutEmergencyPhoto = 2131364375;
    public static int layoutEmergencyProfile = 2131364376;
    public static int layoutEmpty = 2131364377;
    public static int layoutEmptyFolder = 2131364378;
    public static int layoutEmptyRecentHistory = 2131364379;
    public static int layoutEndDate = 2131364380;
    public static int layoutErrorPage = 2131364381;
    public static int layoutErrorRounded = 2131364382;
    public static int layoutErrorType = 2131364383;
    public static int layoutEtc = 2131364384;
    public static int layoutEtiquetteTime = 2131364385;
    public static int layoutEvent = 2131364386;
    public static int layoutExcludeJp = 2131364387;
    public static int layoutExperience = 2131364388;
    public static int layoutExperienceIcon = 2131364389;
    public static int layoutExpiredItem = 2131364390;
    public static int layoutExtra = 2131364391;
    public static int layoutFailConvertGuide = 2131364392;
    /**
     * layoutFeMale (2131364393) and layoutMale (2131364442) are 49 apart. chkFeMale and chkMale,
     * by contrast, are adjacent at 2131363114 and 2131363115.
     */
    public static int layoutFeMale = 2131364393;
    public static int layoutFeatureSettings = 2131364394;
    public static int layoutFiles = 2131364395;
    public static int layoutFilter = 2131364396;
    public static int layoutFilterContainer = 2131364397;
    public static int layoutFloating = 2131364398;
    public static int layoutFloatingWrite = 2131364399;
    public static int layoutFolder = 2131364400;
    public static int layoutFolderName = 2131364401;
    public static int layoutFolderSetting = 2131364402;
    public static int layoutFullScreen = 2131364403;
    public static int layoutGraduation = 2131364404;
    public static int layoutGuide = 2131364405;
    public static int layoutGuideView = 2131364406;
    public static int layoutHead = 2131364407;
    public static int layoutHeader = 2131364408;
    public static int layoutHomePage = 2131364409;
    public static int layoutHomePageOptionBlur = 2131364410;
    public static int layoutHomePageOptionPush = 2131364411;
    public static int layoutHomePeriod = 2131364412;
    public static int layoutHomeVisitCare = 2131364413;
    public static int layoutHomepage = 2131364414;
    public static int layoutImages = 2131364415;
    public static int layoutInfo = 2131364416;
    public static int layoutInfoMonth = 2131364417;
    public static int layoutInitNotificationSetting = 2131364418;
    public static int layoutInputGrammar = 2131364419;
    public static int layoutInvite = 2131364420;
    public static int layoutInviteAction = 2131364421;
    public static int layoutInviteItem = 2131364422;
    public static int layoutIptvIdSetting = 2131364423;
    public static int layoutItem = 2131364424;
    public static int layoutJoin = 2131364425;
    public static int layoutJoinClass = 2131364426;
    public static int layoutKbInfo = 2131364427;
    public static int layoutKidConnectionManagement = 2131364428;
    public static int layoutKidName = 2131364429;
    public static int layoutKidsName = 2131364430;
    public static int layoutKindergarten = 2131364431;
    public static int layoutLeast2Month = 2131364432;
    public static int layoutLesson = 2131364433;
    public static int layoutLessonFiles = 2131364434;
    public static int layoutLimitCharLength = 2131364435;
    public static int layoutListFilter = 2131364436;
    public static int layoutListFolder = 2131364437;
    public static int layoutLocationTermsOfService = 2131364438;
    public static int layoutLogging = 2131364439;
    public static int layoutMain = 2131364440;
    public static int layoutMakeSure = 2131364441;
    public static int layoutMale = 2131364442;
    public static int layoutManDeviceSerial = 2131364443;
    public static int layoutManIdTag = 2131364444;
    public static int layoutMaterials = 2131364445;
    public static int layoutMedicineTitle = 2131364446;
    public static int layoutMember = 2131364447;
    public static int layoutMenuFaq = 2131364448;
    public static int layoutMenuGuide = 2131364449;
    public static int layoutMenuHistory = 2131364450;
    public static int layoutMenuHistoryCount = 2131364451;
    public static int layoutMenuSettings = 2131364452;
    public static int layoutMenus = 2131364453;
    public static int layoutMessage = 2131364454;
    public static int layoutMonthItem = 2131364455;
    public static int layoutMonthViewWeek = 2131364456;
    public static int layoutMoveClass = 2131364457;
    public static int layoutNail = 2131364458;
    public static int layoutName = 2131364459;
    public static int layoutNavigationView = 2131364460;
    public static int layoutNewPassword = 2131364461;
    public static int layoutNewPassword2 = 2131364462;
    public static int layoutNextMonth = 2131364463;
    public static int layoutNickName = 2131364464;
    public static int layoutNightOff = 2131364465;
    public static int layoutNoAttendance = 2131364466;
    public static int layoutNoSelect = 2131364467;
    public static int layoutNotFound = 2131364468;
    public static int layoutNotice = 2131364469;
    public static int layoutNoticeCommentOff = 2131364470;
    public static int layoutNoticeMaxOut3 = 2131364471;
    public static int layoutNoticeMessage = 2131364472;
    public static int layoutNoticeType = 2131364473;
    public static int layoutNursery = 2131364474;
    public static int layoutOKCancel = 2131364475;
    public static int layoutOpenBoardItem = 2131364476;
    public static int layoutOpenBoardWrite = 2131364477;
    public static int layoutOpenPinNotice = 2131364478;
    public static int layoutOption = 2131364479;
    public static int layoutOptions = 2131364480;
    public static int layoutOrigType = 2131364481;
    public static int layoutOutdoor = 2131364482;
    public static int layoutParent = 2131364483;
    public static int layoutParentClass = 2131364484;
    public static int layoutParentKid = 2131364485;
    public static int layoutPassword = 2131364486;
    public static int layoutPast = 2131364487;
    public static int layoutPhone = 2131364488;
    public static int layoutPhoto = 2131364489;
    public static int layoutPhotoPager = 2131364490;
    public static int layoutPickMap = 2131364491;
    public static int layoutPicker = 2131364492;
    public static int layoutPicker2 = 2131364493;
    public static int layoutPinNotice = 2131364494;
    public static int layoutPlus = 2131364495;
    public static int layoutPoll = 2131364496;
    public static int layoutPopup = 2131364497;
    public static int layoutPrevMonth = 2131364498;
    public static int layoutPreview = 2131364499;
    public static int layoutPrice = 2131364500;
    public static int layoutPrivacyPolicy = 2131364501;
    public static int layoutPurchaseItem = 2131364502;
    public static int layoutPush = 2131364503;
    public static int layoutPushTest = 2131364504;
    public static int layoutQuestion = 2131364505;
    public static int layoutRecehtHistory = 2131364506;
    public static int layoutRecehtHistoryContainer = 2131364507;
    public static int layoutRecordTeacher = 2131364508;
    public static int layoutRecordTime = 2131364509;
    public static int layoutReminder = 2131364510;
    public static int layoutReport = 2131364511;
    public static int layoutRequestSign = 2131364512;
    public static int layoutResolution = 2131364513;
    public static int layoutReturn = 2131364514;
    public static int layoutReturnTime = 2131364515;
    public static int layoutRightDesc = 2131364516;
    public static int layoutRipple = 2131364517;
    public static int layoutRoboTest = 2131364518;
    public static int layoutRoot = 2131364519;
    public static int layoutRootFrame = 2131364520;
    public static int layoutRootView = 2131364521;
    public static int layoutSanatorium = 2131364522;
    public static int layoutSavePwd = 2131364523;
    public static int layoutSchool = 2131364524;
    public static int layoutScroll = 2131364525;
    public static int layoutScrollUp = 2131364526;
    public static int layoutSearch = 2131364527;
    public static int layoutSearchResult = 2131364528;
    public static int layoutSelect = 2131364529;
    public static int layoutSelectButton = 2131364530;
    public static int layoutSelectClass = 2131364531;
    public static int layoutSelectClasses = 2131364532;
    public static int layoutSelectFolder = 2131364533;
    public static int layoutSelectKid = 2131364534;
    public static int layoutSelectLanguage = 2131364535;
    public static int layoutSelectPhoto = 2131364536;
    public static int layoutSelected = 2131364537;
    public static int layoutSelectedChild = 2131364538;
    public static int layoutSendNotice = 2131364539;
    public static int layoutSendingTypeRoot = 2131364540;
    public static int layoutSeparator = 2131364541;
    public static int layoutSetDate = 2131364542;
    public static int layoutSetLocation = 2131364543;
    public static int layoutSetTime = 2131364544;
    public static int layoutSetting = 2131364545;
    public static int layoutSettingPage = 2131364546;
    public static int layoutSettings = 2131364547;
    public static int layoutSettingsDummy = 2131364548;
    public static int layoutSex = 2131364549;
    public static int layoutShimmer = 2131364550;
    public static int layoutShimmerAlbumItem = 2131364551;
    public static int layoutShimmerNoticeItem = 2131364552;
    public static int layoutShimmerOpenBoardItem = 2131364553;
    public static int layoutShoppingBox = 2131364554;
    public static int layoutSideBarTitle = 2131364555;
    public static int layoutSign = 2131364556;
    public static int layoutSigned = 2131364557;
    public static int layoutSleepAdmin = 2131364558;
    public static int layoutSleepParent = 2131364559;
    public static int layoutSound = 2131364560;
    public static int layoutSpeaker = 2131364561;
    public static int layoutSplash = 2131364562;
    public static int layoutStat = 2131364563;
    public static int layoutStatBabyFoodList = 2131364564;
    public static int layoutStatBath = 2131364565;
    public static int layoutStatFeedingList = 2131364566;
    public static int layoutStatShitList = 2131364567;
    public static int layoutStatSleepList = 2131364568;
    public static int layoutStatTempAm = 2131364569;
    public static int layoutStatTempPm = 2131364570;
    public static int layoutState = 2131364571;
    public static int layoutStateOn = 2131364572;
    public static int layoutStatus = 2131364573;
    public static int layoutStatusButton = 2131364574;
    public static int layoutStep1 = 2131364575;
    public static int layoutStep2 = 2131364576;
    public static int layoutStickerMenu = 2131364577;
    public static int layoutSubject = 2131364578;
    public static int layoutSubjectAndContent = 2131364579;
    public static int layoutSubmit = 2131364580;
    public static int layoutSwim = 2131364581;
    public static int layoutSwipe = 2131364582;
    public static int layoutTab = 2131364583;
    public static int layoutTabButton = 2131364584;
    public static int layoutTabRoot = 2131364585;
    public static int layoutTeacher = 2131364586;
    public static int layoutTeacher1 = 2131364587;
    public static int layoutTermsOfService = 2131364588;
    public static int layoutThumb = 2131364589;
    public static int layoutThumb1 = 2131364590;
    public static int layoutThumb2 = 2131364591;
    public static int layoutThumbnails = 2131364592;
    public static int layoutTimeAttendance = 2131364593;
    public static int layoutTimeList = 2131364594;
    public static int layoutTimeReturn = 2131364595;
    public static int layoutTip = 2131364596;
    public static int layoutTipPageView = 2131364597;
    public static int layoutTitle = 2131364598;
    public static int layoutTitleHeader = 2131364599;
    public static int layoutTitleSubHeader = 2131364600;
    public static int layoutToolbar = 2131364601;
    public static int layoutTopBar = 2131364602;
    public static int layoutTopContents = 2131364603;
    public static int layoutTopLine = 2131364604;
    public static int layoutTotalContainer = 2131364605;
    public static int layoutTrial = 2131364606;
    public static int layoutTutoring = 2131364607;
    public static int layoutType = 2131364608;
    public static int layoutUnIdentifiedSign = 2131364609;
    public static int layoutUniqueKeyInput = 2131364610;
    public static int layoutUploadFailedList = 2131364611;
    public static int layoutUserList = 2131364612;
    public static int layoutUserName = 2131364613;
    public static int layoutVibrate = 2131364614;
    public static int layoutVoteContainer = 2131364615;
    public static int layoutWarning = 2131364616;
    public static int layoutWebview = 2131364617;
    public static int layoutWifi = 2131364618;
    public static int layoutWorkTime = 2131364619;
    public static int layoutWowContents = 2131364620;
    public static int layoutWowContentsContainer = 2131364621;
    public static int layoutWowQuote = 2131364622;
    public static int layoutWriteBoard = 2131364623;
    public static int layoutYear = 2131364624;
    /**
     * The layout_ snake_case fields start at 2131364625, one above layoutYear. Within them
     * 2131364634, 2131364808 and 2131364810 are held by no field.
     */
    public static int layout_add_tag = 2131364625;
    public static int layout_address = 2131364626;
    public static int layout_address2 = 2131364627;
    public static int layout_address3 = 2131364628;
    public static int layout_admission_management = 2131364629;
    public static int layout_after = 2131364630;
    public static int layout_answer_result = 2131364631;
    public static int layout_appbar = 2131364632;
    /**
     * layout_approved_info is 2131364633 and layout_attd_info is 2131364635, so this is the first
     * step of two in the layout_ block.
     */
    public static int layout_approved_info = 2131364633;
    public static int layout_attd_info = 2131364635;
    public static int layout_attendance_adjust_form = 2131364636;
    public static int layout_attendance_adjust_form_signature = 2131364637;
    public static int layout_attendance_notification_setting = 2131364638;
    public static int layout_background = 2131364639;
    public static int layout_banner = 2131364640;
    public static int layout_before = 2131364641;
    public static int layout_bg = 2131364642;
    public static int layout_board = 2131364643;
    public static int layout_body = 2131364644;
    public static int layout_bottom = 2131364645;
    public static int layout_bottom_button = 2131364646;
    public static int layout_bottom_sheet = 2131364647;
    public static int layout_bottom_sheet_header = 2131364648;
    public static int layout_bottom_sheet_header_bg = 2131364649;
    public static int layout_bottom_sheet_header_sub = 2131364650;
    public static int layout_bottom_sheet_header_tip = 2131364651;
    public static int layout_bottom_sheet_top = 2131364652;
    public static int layout_button = 2131364653;
    public static int layout_button_done = 2131364654;
    public static int layout_button_horizontal = 2131364655;
    public static int layout_button_reg_all = 2131364656;
    public static int layout_button_reg_one_by_one = 2131364657;
    public static int layout_button_vertical = 2131364658;
    public static int layout_buttons = 2131364659;
    public static int layout_calendar = 2131364660;
    public static int layout_camera = 2131364661;
    public static int layout_caution = 2131364662;
    public static int layout_center_attendance = 2131364663;
    public static int layout_center_container = 2131364664;
    public static int layout_certified_children_none = 2131364665;
    public static int layout_child_info = 2131364666;
    public static int layout_class_filter = 2131364667;
    public static int layout_class_type = 2131364668;
    public static int layout_comment_attached = 2131364669;
    public static int layout_comment_contents = 2131364670;
    public static int layout_comment_document = 2131364671;
    public static int layout_comment_etc = 2131364672;
    public static int layout_comment_etc_top = 2131364673;
    public static int layout_comment_scheduled = 2131364674;
    public static int layout_comment_sub_etc = 2131364675;
    public static int layout_comment_write = 2131364676;
    public static int layout_container = 2131364677;
    public static int layout_content = 2131364678;
    public static int layout_content_text = 2131364679;
    public static int layout_contents = 2131364680;
    public static int layout_country_code = 2131364681;
    public static int layout_cta_button = 2131364682;
    public static int layout_custom_input = 2131364683;
    public static int layout_custom_progress = 2131364684;
    public static int layout_dashboard = 2131364685;
    public static int layout_date = 2131364686;
    public static int layout_date_filter = 2131364687;
    public static int layout_date_month = 2131364688;
    public static int layout_date_of_birth = 2131364689;
    public static int layout_day = 2131364690;
    public static int layout_days = 2131364691;
    public static int layout_db_attendance = 2131364692;
    public static int layout_db_fake = 2131364693;
    public static int layout_db_in_out = 2131364694;
    public static int layout_db_unlink = 2131364695;
    public static int layout_default_font = 2131364696;
    public static int layout_default_time_detail_for_qr_attendance = 2131364697;
    public static int layout_delete = 2131364698;
    public static int layout_delivered_count = 2131364699;
    public static int layout_desc = 2131364700;
    public static int layout_dest = 2131364701;
    public static int layout_detail_image = 2131364702;
    public static int layout_detail_video = 2131364703;
    public static int layout_dir_change = 2131364704;
    public static int layout_dummy = 2131364705;
    public static int layout_e_attendance_device_info = 2131364706;
    public static int layout_email_address = 2131364707;
    public static int layout_email_domain = 2131364708;
    public static int layout_emergency = 2131364709;
    public static int layout_emergency_phone_number = 2131364710;
    public static int layout_emoticon_bottom_sheet = 2131364711;
    public static int layout_emoticon_detail = 2131364712;
    public static int layout_emoticon_pack = 2131364713;
    public static int layout_emoticon_preview = 2131364714;
    public static int layout_empty = 2131364715;
    public static int layout_empty_view = 2131364716;
    public static int layout_error = 2131364717;
    public static int layout_etiquette = 2131364718;
    public static int layout_etiquette_popup = 2131364719;
    public static int layout_etiquette_time = 2131364720;
    public static int layout_event_popup = 2131364721;
    public static int layout_event_terms = 2131364722;
    public static int layout_expanded = 2131364723;
    public static int layout_first_row = 2131364724;
    public static int layout_frame = 2131364725;
    public static int layout_full = 2131364726;
    public static int layout_gallery = 2131364727;
    public static int layout_gif = 2131364728;
    public static int layout_grammar_error_type = 2131364729;
    public static int layout_group = 2131364730;
    public static int layout_group_location = 2131364731;
    public static int layout_guardian = 2131364732;
    public static int layout_guide = 2131364733;
    /**
     * layout_header (2131364734) and layout_header_expanded (2131364735) differ from layoutHeader
     * (2131364408) and layout_bottom_sheet_header (2131364648).
     */
    public static int layout_header = 2131364734;
    public static int layout_header_expanded = 2131364735;
    public static int layout_horizontal_border = 2131364736;
    public static int layout_how_to_use = 2131364737;
    public static int layout_icon = 2131364738;
    public static int layout_image_container = 2131364739;
    public static int layout_img_with_one_text = 2131364740;
    public static int layout_in_time = 2131364741;
    public static int layout_info_container = 2131364742;
    public static int layout_info_contents = 2131364743;
    public static int layout_inner_dash_board = 2131364744;
    public static int layout_intro = 2131364745;
    public static int layout_iptv_none = 2131364746;
    public static int layout_item = 2131364747;
    public static int layout_legend = 2131364748;
    public static int layout_linked_child_info = 2131364749;
    public static int layout_meal_write_container = 2131364750;
    public static int layout_medication_date = 2131364751;
    public static int layout_member_register_condition_agree = 2131364752;
    public static int layout_memo = 2131364753;
    public static int layout_menu = 2131364754;
    public static int layout_menu_box = 2131364755;
    public static int layout_menus = 2131364756;
    public static int layout_message = 2131364757;
    public static int layout_modify = 2131364758;
    public static int layout_name = 2131364759;
    public static int layout_new_tag = 2131364760;
    public static int layout_next = 2131364761;
    public static int layout_notice = 2131364762;
    public static int layout_notice_talk_guide = 2131364763;
    public static int layout_notify_absence_class = 2131364764;
    public static int layout_notify_absence_to_parent = 2131364765;
    public static int layout_notify_settings = 2131364766;
    public static int layout_nursery_support_system_info = 2131364767;
    public static int layout_optional_font = 2131364768;
    public static int layout_origin = 2131364769;

    public static int layout_origin_bowel = 2131364770;
    public static int layout_origin_meal = 2131364771;
    public static int layout_original_board = 2131364772;
    public static int layout_out_time = 2131364773;
    public static int layout_overlay = 2131364774;
    public static int layout_parent_name = 2131364775;
    public static int layout_password = 2131364776;
    public static int layout_password_confirm = 2131364777;
    public static int layout_pet_bowel = 2131364778;
    public static int layout_pet_meal = 2131364779;
    public static int layout_phone_number = 2131364780;
    public static int layout_photo_calendar = 2131364781;
    public static int layout_point = 2131364782;
    public static int layout_poll_detail_info = 2131364783;
    public static int layout_popup = 2131364784;
    public static int layout_popups = 2131364785;
    public static int layout_prev = 2131364786;
    public static int layout_preview_files = 2131364787;
    public static int layout_profile = 2131364788;
    public static int layout_program_list = 2131364789;
    public static int layout_progress = 2131364790;
    public static int layout_progress_carousel_loading = 2131364791;
    public static int layout_question = 2131364792;
    public static int layout_quiz_alarm_setting = 2131364793;
    public static int layout_quiz_open_time = 2131364794;
    public static int layout_quiz_review = 2131364795;
    public static int layout_reader_none = 2131364796;
    public static int layout_receiver = 2131364797;
    public static int layout_receiver_number = 2131364798;
    public static int layout_recommended_product = 2131364799;
    public static int layout_reg_tag_children_status = 2131364800;
    public static int layout_request = 2131364801;
    public static int layout_return_date = 2131364802;
    public static int layout_return_method = 2131364803;
    public static int layout_return_time = 2131364804;
    public static int layout_right = 2131364805;
    /**
     * layout_root (2131364806) and layout_root_view (2131364807) are followed by layout_save
     * (2131364809), then layout_schedule_edit (2131364811). Each of these two steps skips one
     * value.
     */
    public static int layout_root = 2131364806;
    public static int layout_root_view = 2131364807;
    public static int layout_save = 2131364809;
    public static int layout_schedule_edit = 2131364811;
    public static int layout_scheduled_time = 2131364812;
    public static int layout_screen = 2131364813;
    public static int layout_scrollview_container = 2131364814;
    public static int layout_second_row = 2131364815;
    public static int layout_section = 2131364816;
    public static int layout_selected_kids = 2131364817;
    public static int layout_send_app_log = 2131364818;
    public static int layout_set_date = 2131364819;
    public static int layout_set_time = 2131364820;
    public static int layout_settings = 2131364821;
    public static int layout_shimmer = 2131364822;
    public static int layout_shopping_box = 2131364823;
    public static int layout_sign_view = 2131364824;
    public static int layout_simple_attd_setting = 2131364825;
    public static int layout_simple_attendance = 2131364826;
    public static int layout_skip = 2131364827;
    public static int layout_sleep_pet = 2131364828;
    public static int layout_status = 2131364829;
    public static int layout_subject = 2131364830;
    public static int layout_sv_content = 2131364831;
    public static int layout_switch_click_area = 2131364832;
    public static int layout_tab = 2131364833;
    public static int layout_tag_child_info = 2131364834;
    public static int layout_text = 2131364835;
    public static int layout_third_row = 2131364836;
    public static int layout_times = 2131364837;
    public static int layout_tip = 2131364838;
    public static int layout_title = 2131364839;
    public static int layout_title_container = 2131364840;
    public static int layout_title_tag = 2131364841;
    public static int layout_toolbar = 2131364842;
    public static int layout_top_view = 2131364843;
    public static int layout_translate = 2131364844;
    public static int layout_translate_root = 2131364845;
    public static int layout_translated = 2131364846;
    public static int layout_trial = 2131364847;
    public static int layout_uniqueKey_bottom = 2131364848;
    public static int layout_uniqueKey_top = 2131364849;
    public static int layout_upload_failed_list = 2131364850;
    public static int layout_user_name = 2131364851;
    public static int layout_victory_bg = 2131364852;
    public static int layout_victory_tracker = 2131364853;
    public static int layout_writer = 2131364854;
    /**
     * layoutcontents (2131364855) and layoutrootView (2131364856) are lowercase variants. The same
     * words give layoutContents (2131364342), layout_contents (2131364680), layoutRootView
     * (2131364521) and layout_root_view (2131364807), so the letter case chooses the int.
     */
    public static int layoutcontents = 2131364855;
    public static int layoutrootView = 2131364856;
    /**
     * The lbl camelCase block runs gap-free from lbl1 (2131364857) to lblYearMonth (2131365188),
     * 332 fields on 332 values despite the blank line after each. lbl1, lbl2 and lbl3 take the
     * first three values.
     */
    public static int lbl1 = 2131364857;

    public static int lbl2 = 2131364858;

    public static int lbl3 = 2131364859;

    public static int lblAbsentCount = 2131364860;

    public static int lblAccept = 2131364861;

    public static int lblAccountName = 2131364862;

    public static int lblAction = 2131364863;

    public static int lblActivitySettings = 2131364864;

    public static int lblAddChild = 2131364865;

    public static int lblAddClass = 2131364866;

    public static int lblAddRole = 2131364867;

    public static int lblAddress = 2131364868;

    public static int lblAddress1 = 2131364869;

    public static int lblAddress2 = 2131364870;

    public static int lblAddress3 = 2131364871;

    public static int lblAdminAlarm = 2131364872;

    public static int lblAdminDefaultSetting = 2131364873;

    public static int lblAdminDownloadDesc1 = 2131364874;

    public static int lblAdminName = 2131364875;

    public static int lblAdsServer = 2131364876;

    public static int lblAge = 2131364877;

    public static int lblAlert = 2131364878;

    public static int lblAllSign = 2131364879;

    public static int lblAppName = 2131364880;

    public static int lblApply = 2131364881;

    public static int lblApprovalName = 2131364882;

    public static int lblAskKaKao = 2131364883;

    public static int lblAttCount = 2131364884;

    public static int lblAttchedFile = 2131364885;

    public static int lblAttendanceStatus = 2131364886;

    public static int lblAuthor = 2131364887;

    public static int lblAutoAnswer = 2131364888;

    public static int lblAutoAnswerDesc = 2131364889;

    public static int lblAutoAttd = 2131364890;

    public static int lblBabyCount = 2131364891;

    public static int lblBabyCount1 = 2131364892;

    public static int lblBabyTitle = 2131364893;

    public static int lblBabyTitle1 = 2131364894;

    public static int lblBabyWaitCount = 2131364895;

    public static int lblBabyWaitCount1 = 2131364896;

    public static int lblBack = 2131364897;

    public static int lblBirthday = 2131364898;

    public static int lblBoardAuthor = 2131364899;

    public static int lblBoardType = 2131364900;

    public static int lblBody = 2131364901;

    public static int lblBody1 = 2131364902;

    public static int lblBody2 = 2131364903;

    public static int lblBtnAllowAbsent = 2131364904;

    public static int lblBtnOk = 2131364905;

    public static int lblButton = 2131364906;

    /**
     * lblButton1 (2131364907) and lblButton2 (2131364908) follow lblButton (2131364906), so here
     * the suffix equals the offset from the unsuffixed field.
     */
    public static int lblButton1 = 2131364907;

    public static int lblButton2 = 2131364908;

    public static int lblCallRecentPoll = 2131364909;

    public static int lblCancel = 2131364910;

    public static int lblCannotRecognizeQR = 2131364911;

    public static int lblCategory = 2131364912;

    public static int lblCenterAndClassName = 2131364913;

    public static int lblCenterHomePage = 2131364914;

    public static int lblCenterJoinDesc = 2131364915;

    public static int lblCenterMngTitle = 2131364916;

    /**
     * lblCenterName (2131364917) and lblCentername (2131364918) differ only in the case of one
     * letter. Each is its own field, and the wrong case compiles to the neighbouring value.
     */
    public static int lblCenterName = 2131364917;

    public static int lblCentername = 2131364918;

    public static int lblCharCount = 2131364919;

    public static int lblCheck = 2131364920;

    public static int lblChildAge = 2131364921;

    public static int lblChildBirth = 2131364922;

    public static int lblChildCount = 2131364923;

    public static int lblChildDupDesc1 = 2131364924;

    public static int lblChildDupDesc2 = 2131364925;

    public static int lblChildDupDesc3 = 2131364926;

    public static int lblChildFilter = 2131364927;

    public static int lblChildMove = 2131364928;

    public static int lblChildName = 2131364929;

    public static int lblChooseAll = 2131364930;

    public static int lblClass = 2131364931;

    public static int lblClassCount = 2131364932;

    public static int lblClassFilter = 2131364933;

    public static int lblClassName = 2131364934;

    public static int lblClearAll = 2131364935;

    public static int lblClose = 2131364936;

    public static int lblCollection = 2131364937;

    public static int lblComment = 2131364938;

    public static int lblCommentCount = 2131364939;

    public static int lblCommentGuide = 2131364940;

    public static int lblConfirm = 2131364941;

    public static int lblContent = 2131364942;

    public static int lblCorrect = 2131364943;

    public static int lblCount = 2131364944;

    public static int lblCountAlbumItem = 2131364945;

    public static int lblCountFile = 2131364946;

    public static int lblCountPhoto = 2131364947;

    public static int lblCountReportItem = 2131364948;

    public static int lblCountVideo = 2131364949;

    public static int lblCountry = 2131364950;

    public static int lblCountryCode = 2131364951;

    public static int lblCreateNewAccount = 2131364952;

    public static int lblCreateRollbook = 2131364953;

    public static int lblCrop = 2131364954;

    public static int lblCurrentPage = 2131364955;

    public static int lblDate = 2131364956;

    public static int lblDateMonth = 2131364957;

    public static int lblDay = 2131364958;

    public static int lblDebug = 2131364959;

    public static int lblDegree = 2131364960;

    public static int lblDelete = 2131364961;

    public static int lblDeleteChild = 2131364962;

    public static int lblDeliveredCount = 2131364963;

    public static int lblDesc = 2131364964;

    public static int lblDesc1 = 2131364965;

    public static int lblDesc2 = 2131364966;

    public static int lblDesc3 = 2131364967;

    public static int lblDetail = 2131364968;

    public static int lblDetailSection = 2131364969;

    public static int lblDismissal = 2131364970;

    public static int lblDot = 2131364971;

    public static int lblDoubtText = 2131364972;

    public static int lblDownloadAllImage = 2131364973;

    public static int lblDownloadCurrentImage = 2131364974;

    public static int lblDownloadOriginal = 2131364975;

    public static int lblDraftContent = 2131364976;

    public static int lblEctCount = 2131364977;

    public static int lblEmail = 2131364978;

    public static int lblEmptyMessage = 2131364979;

    public static int lblEmptyMessage2 = 2131364980;

    public static int lblEndDate = 2131364981;

    public static int lblEndTime = 2131364982;

    public static int lblErrorCode = 2131364983;

    public static int lblErrorDesc = 2131364984;

    public static int lblErrorTitle = 2131364985;

    public static int lblErrorType = 2131364986;

    public static int lblEtc = 2131364987;

    public static int lblEvent = 2131364988;

    public static int lblExamNickname = 2131364989;

    public static int lblExperimentalChildName = 2131364990;

    public static int lblExpireTime = 2131364991;

    public static int lblExtMessage = 2131364992;

    public static int lblExtMessageBottom = 2131364993;

    public static int lblFileDownOnly = 2131364994;

    public static int lblFltButton = 2131364995;

    public static int lblForgot = 2131364996;

    public static int lblForgotId = 2131364997;

    public static int lblForgotPassword = 2131364998;

    public static int lblForward = 2131364999;

    public static int lblGrammarContent = 2131365000;

    public static int lblGuide = 2131365001;

    public static int lblGuide1 = 2131365002;

    public static int lblGuide2 = 2131365003;

    public static int lblGuide3 = 2131365004;

    public static int lblGuideDesc = 2131365005;

    public static int lblGuideDetail = 2131365006;

    public static int lblGuideNoArticle = 2131365007;

    public static int lblHeaderTitle = 2131365008;

    public static int lblHint = 2131365009;

    public static int lblHomepageAddr = 2131365010;

    public static int lblHostName = 2131365011;

    public static int lblInTime = 2131365012;

    public static int lblInTimeDetail = 2131365013;

    public static int lblInfoCountTotal = 2131365014;

    public static int lblInfoMonth = 2131365015;

    public static int lblInput = 2131365016;

    public static int lblInputText = 2131365017;

    public static int lblInputTime = 2131365018;

    public static int lblInviteAction = 2131365019;

    public static int lblInviteCenterName = 2131365020;

    public static int lblInviteClassName = 2131365021;

    public static int lblInviteMsg = 2131365022;

    public static int lblInviteMsg2 = 2131365023;

    public static int lblInviteParent = 2131365024;

    public static int lblInviteTarget = 2131365025;

    public static int lblInviteTeacher = 2131365026;

    public static int lblInviteeClass = 2131365027;

    public static int lblInviteeName = 2131365028;

    public static int lblInviteePhone = 2131365029;

    public static int lblIsApproved = 2131365030;

    public static int lblItem = 2131365031;

    public static int lblItemCount = 2131365032;

    public static int lblKeyword = 2131365033;

    public static int lblKidClass = 2131365034;

    public static int lblKidName = 2131365035;

    public static int lblLangCode = 2131365036;

    public static int lblLayoutGuide = 2131365037;

    public static int lblLeaveChild = 2131365038;

    public static int lblLeaveChildDesc = 2131365039;

    public static int lblLocAddr = 2131365040;

    public static int lblMeasage = 2131365041;

    public static int lblMemberName = 2131365042;

    public static int lblMemoryViewGuideButton = 2131365043;

    public static int lblMemoryViewGuideMessage = 2131365044;

    public static int lblMenu = 2131365045;

    public static int lblMenuHistoryCount = 2131365046;

    public static int lblMenuName = 2131365047;

    public static int lblMessage = 2131365048;

    public static int lblMinOrDay = 2131365049;

    public static int lblMinimumResolution = 2131365050;

    public static int lblMl = 2131365051;

    public static int lblModify = 2131365052;

    public static int lblMonth = 2131365053;

    public static int lblMoreCount = 2131365054;

    public static int lblMultiChoose = 2131365055;

    public static int lblNCut = 2131365056;

    public static int lblName = 2131365057;

    public static int lblNameTitle = 2131365058;

    public static int lblNext = 2131365059;

    public static int lblNextMonth = 2131365060;

    public static int lblNickName = 2131365061;

    public static int lblNoKids = 2131365062;

    public static int lblNoResult = 2131365063;

    public static int lblNotFound = 2131365064;

    public static int lblNoticeMaxOut1 = 2131365065;

    public static int lblNoticeMaxOut2 = 2131365066;

    public static int lblNoticeMaxOut3 = 2131365067;

    public static int lblNoticeMessage = 2131365068;

    public static int lblNoticeType = 2131365069;

    public static int lblNurseryPushDesc = 2131365070;

    public static int lblOk = 2131365071;

    public static int lblOption = 2131365072;

    public static int lblOutTime = 2131365073;

    public static int lblOutTimeDetail = 2131365074;

    public static int lblPaid = 2131365075;

    public static int lblParentKidName = 2131365076;

    public static int lblParentName = 2131365077;

    public static int lblPasswordDesc = 2131365078;

    public static int lblPaymentDate = 2131365079;

    public static int lblPaymentPrice = 2131365080;

    public static int lblPhoneNumber = 2131365081;

    public static int lblPhotoStoreGuide = 2131365082;

    public static int lblPickPicture = 2131365083;

    public static int lblPickVideo = 2131365084;

    public static int lblPinType = 2131365085;

    public static int lblPopupAddress = 2131365086;

    public static int lblPosition = 2131365087;

    public static int lblPresentCount = 2131365088;

    public static int lblPrevMonth = 2131365089;

    public static int lblPreview = 2131365090;

    public static int lblQRDesc = 2131365091;

    public static int lblQuestion = 2131365092;

    public static int lblRegionName = 2131365093;

    public static int lblRegister = 2131365094;

    public static int lblReject = 2131365095;

    public static int lblRemoteConfigMainBannerImp = 2131365096;

    public static int lblRequestAll = 2131365097;

    public static int lblRequestDateAndName = 2131365098;

    public static int lblRequestName = 2131365099;

    public static int lblRequestSign = 2131365100;

    public static int lblResend = 2131365101;

    public static int lblResolutionType = 2131365102;

    public static int lblResultGrammarCheck = 2131365103;

    public static int lblRetry = 2131365104;

    public static int lblReturnRequest = 2131365105;

    public static int lblRoleCenterName = 2131365106;

    public static int lblSave = 2131365107;

    public static int lblScheduledSend = 2131365108;

    public static int lblSearch = 2131365109;

    public static int lblSearchCount = 2131365110;

    public static int lblSearchEmpty = 2131365111;

    public static int lblSearchMessage = 2131365112;

    public static int lblSectionExpire = 2131365113;

    public static int lblSeeMore = 2131365114;

    public static int lblSelectAll = 2131365115;

    public static int lblSelectClass = 2131365116;

    public static int lblSelectClassChild = 2131365117;

    public static int lblSelectClasses = 2131365118;

    public static int lblSelectKid = 2131365119;

    public static int lblSelectedChildCount = 2131365120;

    public static int lblSelectedClasses = 2131365121;

    public static int lblSelectedCount = 2131365122;

    public static int lblSelectedMonthCount = 2131365123;

    public static int lblSendDetail = 2131365124;

    public static int lblSendLink = 2131365125;

    public static int lblSendNotification = 2131365126;

    public static int lblSendNow = 2131365127;

    public static int lblServer = 2131365128;

    public static int lblSetDate = 2131365129;

    public static int lblSetTime = 2131365130;

    public static int lblShowAll = 2131365131;

    public static int lblSign = 2131365132;

    public static int lblSignHint = 2131365133;

    public static int lblSoundOrDefault = 2131365134;

    public static int lblStart = 2131365135;

    public static int lblStatFeeling = 2131365136;

    public static int lblStatus = 2131365137;

    public static int lblStatusMessage = 2131365138;

    public static int lblSubTitle = 2131365139;

    public static int lblSubject = 2131365140;

    public static int lblSurveyType = 2131365141;

    public static int lblTabButtonText = 2131365142;

    public static int lblTakePicture = 2131365143;

    public static int lblTeacherCount = 2131365144;

    public static int lblTeacherCount1 = 2131365145;

    public static int lblTeacherTitle = 2131365146;

    public static int lblTeacherWaitCount = 2131365147;

    public static int lblTeacherWaitCount1 = 2131365148;

    public static int lblTel = 2131365149;

    public static int lblTerm = 2131365150;

    public static int lblText = 2131365151;

    public static int lblTimeAttendance = 2131365152;

    public static int lblTimeReturn = 2131365153;

    public static int lblTip1 = 2131365154;

    public static int lblTip2 = 2131365155;

    public static int lblTip3 = 2131365156;

    public static int lblTip4 = 2131365157;

    public static int lblTip5 = 2131365158;

    public static int lblTitle = 2131365159;

    public static int lblToday = 2131365160;

    public static int lblTotalCount = 2131365161;

    public static int lblTotalSize = 2131365162;

    public static int lblType = 2131365163;

    public static int lblTypeDetail = 2131365164;

    public static int lblUnCompletedCount = 2131365165;

    public static int lblUpdate = 2131365166;

    public static int lblUpdateDesc = 2131365167;

    public static int lblUploadFailedList = 2131365168;

    public static int lblUrgentTip = 2131365169;

    public static int lblUsagePriod = 2131365170;

    public static int lblUse = 2131365171;

    public static int lblUserName = 2131365172;

    public static int lblUserNickName = 2131365173;

    public static int lblValidityDate = 2131365174;

    public static int lblVersion = 2131365175;

    public static int lblVibrateOrComment = 2131365176;

    public static int lblViewMemory = 2131365177;

    public static int lblWayToReturn = 2131365178;

    public static int lblWayToShowResult = 2131365179;

    public static int lblWifiOnOff = 2131365180;

    public static int lblWorkTime = 2131365181;

    public static int lblWorkTimeMax = 2131365182;

    public static int lblWorkTimeMessage = 2131365183;

    public static int lblWorkTimeMessageTitle = 2131365184;

    public static int lblWriterName = 2131365185;

    public static int lblWroteTime = 2131365186;

    public static int lblYear = 2131365187;

    public static int lblYearMonth = 2131365188;

    /**
     * The lbl_ snake_case fields continue without a gap from lbl_academy_desc at 2131365189 to
     * lbl_yes at 2131365261. The change of indentation further down does not break the sequence.
     */
    public static int lbl_academy_desc = 2131365189;

    public static int lbl_address = 2131365190;

    public static int lbl_admission_management = 2131365191;

    public static int lbl_admission_management_new = 2131365192;

    public static int lbl_after_school_desc = 2131365193;

    public static int lbl_auth_key = 2131365194;

    public static int lbl_badge = 2131365195;

    public static int lbl_bottom_title = 2131365196;

    public static int lbl_cancel = 2131365197;

    public static int lbl_certified_children_none = 2131365198;

    public static int lbl_class_member_count = 2131365199;

    public static int lbl_class_name = 2131365200;

    public static int lbl_close = 2131365201;

    public static int lbl_confirm = 2131365202;

    public static int lbl_connection = 2131365203;

    public static int lbl_contact_us = 2131365204;

    public static int lbl_content = 2131365205;

    public static int lbl_count = 2131365206;

    public static int lbl_dailycare_desc = 2131365207;

    /**
     * lbl_date0 to lbl_date3 take 2131365208–2131365211, and lbl_title0 to lbl_title3 take
     * 2131365250–2131365253. In both cases the digit equals the offset from the 0 field.
     */
    public static int lbl_date0 = 2131365208;

    public static int lbl_date1 = 2131365209;

    public static int lbl_date2 = 2131365210;

    public static int lbl_date3 = 2131365211;

    public static int lbl_date_day_of_month = 2131365212;

    public static int lbl_date_day_of_week = 2131365213;

    public static int lbl_day_night_care_desc = 2131365214;

    public static int lbl_dir_name = 2131365215;

    public static int lbl_duration = 2131365216;

    public static int lbl_empty = 2131365217;

    public static int lbl_etiquette_time = 2131365218;

    public static int lbl_hint = 2131365219;

    public static int lbl_home_visit_care_desc = 2131365220;

    public static int lbl_index = 2131365221;

    public static int lbl_iptv_said = 2131365222;

    public static int lbl_kid_name = 2131365223;

    public static int lbl_kindergarten_desc = 2131365224;

    public static int lbl_located_reader = 2131365225;

    public static int lbl_menu = 2131365226;

    public static int lbl_message = 2131365227;

    public static int lbl_name = 2131365228;

    public static int lbl_no = 2131365229;

    public static int lbl_overlay = 2131365230;

    public static int lbl_partner = 2131365231;

    public static int lbl_partner_name = 2131365232;

    public static int lbl_qr_capture_hint = 2131365233;

    public static int lbl_reader_count = 2131365234;

    public static int lbl_reselect_time = 2131365235;

    public static int lbl_result = 2131365236;

    public static int lbl_sanatorium_desc = 2131365237;

    public static int lbl_scheduled_desc = 2131365238;

    public static int lbl_school_desc = 2131365239;

    public static int lbl_select_date_time = 2131365240;

    public static int lbl_set_date = 2131365241;

    public static int lbl_set_reminder = 2131365242;

    public static int lbl_set_time = 2131365243;

    public static int lbl_status = 2131365244;


	public static int lbl_sub_title = 2131365245;
	public static int lbl_tag_count = 2131365246;
	public static int lbl_test_item_index = 2131365247;
	public static int lbl_tips = 2131365248;
	/**
	 * lbl_title (2131365249) sits directly before lbl_title0 (2131365250). Adding the suffix to
	 * lbl_title would be off by one: lbl_title3 is 2131365249 + 4, not + 3.
	 */
	public static int lbl_title = 2131365249;
	public static int lbl_title0 = 2131365250;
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
	 * line holds 2131365271, ten above lbl_yes (2131365261). The nine values between are held by
	 * no field.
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
	 * list (2131365283) and list1 (2131365284) are followed by listResult (2131365286), so
	 * 2131365285 is unheld. listView (2131365287), list_view (2131365296) and listview
	 * (2131365297) are three separate fields.
	 */
	public static int list = 2131365283;
	public static int list1 = 2131365284;
	public static int listResult = 2131365286;
	public static int listView = 2131365287;
	/**
	 * The five list_da_ fields take 2131365288–2131365292. list_da_integrated_repeat and
	 * list_da_integrated_repeat_bizboard are separate ints, one apart.
	 */
	public static int list_da_integrated = 2131365288;
	public static int list_da_integrated_repeat = 2131365289;
	public static int list_da_integrated_repeat_bizboard = 2131365290;
	public static int list_da_my = 2131365291;
	public static int list_da_my_repeat = 2131365292;
	public static int list_divider = 2131365293;
	public static int list_drawer = 2131365294;
	public static int list_view = 2131365296;
	public static int listview = 2131365297;
	/**
	 * The ll camelCase fields take 2131365298–2131365306 and the ll_ fields take
	 * 2131365307–2131365311. llBack and llClear stay consecutive across the blank line.
	 */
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

	/**
	 * The login fields take 2131365317–2131365320. loginFragment (2131365318) is separate from
	 * action_global_loginFragment (2131361905).
	 */
	public static int loginContainer = 2131365317;
	public static int loginFragment = 2131365318;
	public static int loginNavHost = 2131365319;
	public static int login_nav_graph = 2131365320;
	public static int logoGifImageView = 2131365321;
	public static int logoImageView = 2131365322;

	public static int lottie_shopping_box_inducing_scrolling_view = 2131365325;

	/**
	 * The twelve main_ fields take 2131365329–2131365340 without a gap. main_top_toolbar
	 * (2131365339) differs from included_main_top_toolbar (2131363973).
	 */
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

	/**
	 * The meal_write_ fields are sorted by name, so afternoon_snack (2131365368) comes before
	 * dinner, lunch, morning and morning_snack (2131365369–2131365372).
	 */
	public static int meal_write_afternoon_snack = 2131365368;
	public static int meal_write_dinner = 2131365369;
	public static int meal_write_lunch = 2131365370;
	public static int meal_write_morning = 2131365371;
	public static int meal_write_morning_snack = 2131365372;
	public static int measures_text_view = 2131365373;

	public static int media_view_ads = 2131365377;
	public static int medication_report_comment_background_view = 2131365384;
	/**
	 * The menu camelCase fields run 2131365385–2131365393, with 2131365387 and 2131365388 unheld.
	 * menuClose (2131365389) and menu_close (2131365395) are separate, as are menuSearch
	 * (2131365393) and menu_search (2131365422).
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
	/**
	 * menu_setting (2131365424) and menu_settings (2131365425) differ only by a trailing s and are
	 * one value apart.
	 */
	public static int menu_setting = 2131365424;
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
	/**
	 * The four miscSubList fields take 2131365448–2131365451. miscSubListFragment (2131365449) is
	 * separate from every action_miscSubListFragment_to_ field.
	 */
	public static int miscSubListContainer = 2131365448;
	public static int miscSubListFragment = 2131365449;
	public static int miscSubListNavHost = 2131365450;
	public static int misc_sub_nav_graph = 2131365451;
	public static int modify = 2131365459;

	public static int month_indicator_frame_layout = 2131365462;
	public static int more_dim = 2131365468;
	public static int motion_background_imageview = 2131365469;
	/**
	 * motion_imageview_1 to motion_imageview_5 take 2131365471–2131365475.
	 * motion_background_imageview is 2131365469 and 2131365470 is unheld, so motion_imageview_N =
	 * 2131365470 + N.
	 */
	public static int motion_imageview_1 = 2131365471;
	public static int motion_imageview_2 = 2131365472;
	public static int motion_imageview_3 = 2131365473;
	public static int motion_imageview_4 = 2131365474;
	public static int motion_imageview_5 = 2131365475;
	public static int motion_text_imageview = 2131365476;
	public static int multiPhotoPager = 2131365501;

	/**
	 * myInfoChangeFragment, myInfoFragment and myInfoResetPasswordFragment take
	 * 2131365503–2131365505. myinfo_nav_graph and myinfo_nav_host follow at 2131365510 and
	 * 2131365511.
	 */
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

	/**
	 * The seven navi_menu_ fields take 2131365519–2131365525 in alphabetical order, from benefit
	 * to store.
	 */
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

	/**
	 * The normal_temperature_ group takes 2131365555–2131365559 in the same five-field order as
	 * high_fever_ and mild_fever_. So normal_temperature_text_view is always the fifth entry, at
	 * start + 4.
	 */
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
	 * np1 to np4 take 2131365578–2131365581, so npN = 2131365577 + N. The np_ fields continue from
	 * 2131365582 to 2131365584.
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
	 * pageIndicatorPg1 to pageIndicatorPg4 take 2131365626–2131365629, and pagePhotoIndicatorGrp
	 * (2131365630) follows. page_indicator_text_view (2131365631) is a separate field.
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

	/**
	 * The photomall_promotion_ fields take 2131365651–2131365657 without a gap, although a blank
	 * line splits them.
	 */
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

	/**
	 * pinNoticeEndTimeSettingSwitch/View (2131365665–2131365666) and pinNoticeSettingSwitch/View
	 * (2131365668–2131365669) are two independent pairs. pinNoticeList (2131365667) lies between
	 * them.
	 */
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
	 * radio1 to radio4 take 2131365749–2131365752, so radioN = 2131365748 + N. radioButton
	 * (2131365753) follows, and the radio_ fields run on to 2131365769.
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
	 * rbtn_reason1 to rbtn_reason4 take 2131365776–2131365779 across the blank line, so
	 * rbtn_reasonN = 2131365775 + N.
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
	 * recyclerView (2131365790), recycler_view (2131365794) and recyclerview (2131365796) are
	 * three different ints, as are recyclerViewFolder (2131365792) and recyclerViewFolders
	 * (2131365793).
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
	/**
	 * refreshLayout (2131365804) and refresh_layout (2131365805) differ by one. Together with
	 * SwipeRefresh, swipeRefresh and swipe_refresh there are five distinct refresh-named fields.
	 */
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
	 * rootFrameLayout, rootLayout, rootView and rootlayout take 2131365835–2131365838. rootLayout
	 * (2131365836) and rootlayout (2131365838) differ only in letter case.
	 */
	public static int rootFrameLayout = 2131365835;
	public static int rootLayout = 2131365836;
	public static int rootView = 2131365837;

	public static int rootlayout = 2131365838;
	/**
	 * The round_ fields take 2131365840–2131365847. round_count_indicator_text_view (2131365843)
	 * and round_count_text_view (2131365845) are separate.
	 */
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
	 * scollview (2131365891), scroll1 (2131365894), scrollMain, scrollView, scrollViewWow,
	 * scroll_view and scrollview (up to 2131365902) are all separate fields. scrollView
	 * (2131365898) and scrollview (2131365902) are four apart.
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

	/**
	 * snot_symptom_text_view (2131365977) and snot_symptom_view (2131365978), and the sore_throat
	 * pair (2131365980–2131365981), keep the text_view-then-view order of the other symptom pairs.
	 */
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

	/**
	 * The five standards_ fields take 2131366006–2131366010. fever_standards_text_view
	 * (2131363580) is separate.
	 */
	public static int standards_bottom_barrier = 2131366006;
	public static int standards_difference_text_view = 2131366007;
	public static int standards_for_adult_text_view = 2131366008;
	public static int standards_for_child_text_view = 2131366009;
	public static int standards_text_view = 2131366010;

	/**
	 * start (2131366011), startGuideline (2131366012) and start_guide_line (2131366016) are three
	 * ints. start_guide_line differs from content_start_guideline (2131363188) and
	 * temperature_start_guide_line (2131366160).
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
	 * The seven sw_ fields take 2131366041–2131366047 without a gap. swipeRefresh (2131366048)
	 * directly follows.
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
	/**
	 * The switch camelCase fields run from switchComment (2131366052) to switchUseAlarm
	 * (2131366062) across the blank lines. switchEndDate (2131366053) and switch_end_date
	 * (2131366065) are separate.
	 */
	public static int switchComment = 2131366052;
	public static int switchEndDate = 2131366053;
	public static int switchHomepage = 2131366054;
	public static int switchMultiChoose = 2131366055;
	public static int switchMyWriting = 2131366056;
	public static int switchOnlyNotice = 2131366057;
	public static int switchOnlyVote = 2131366058;


 	public static int switchOptionBlur = 2131366059;
 	public static int switchOptionPush = 2131366060;
 	public static int switchSign = 2131366061;
 	public static int switchUseAlarm = 2131366062;
 	public static int switch_account_image_view = 2131366063;
 	public static int switch_detail_said = 2131366064;
 	public static int switch_end_date = 2131366065;
 	public static int switch_menu = 2131366066;
 	public static int switch_notice_talk = 2131366067;
 	public static int symptom_and_measures_text_view = 2131366068;
 	public static int symptom_background_constraint_layout = 2131366069;
 	public static int symptom_constraint_layout = 2131366070;
 	public static int symptom_flexbox_layout = 2131366071;
 	public static int symptom_image_view = 2131366072;
 	public static int symptom_measures_edit_text = 2131366073;
 	public static int symptom_measures_text_count = 2131366074;
 	public static int symptom_text_view = 2131366075;
 	/**
 	 * tabLayout is 2131366077 and tabStatusActivityRate0 is 2131366079, so 2131366078 is unheld.
 	 * The 48 tabStatus fields then run without a gap to 2131366126.
 	 */
 	public static int tabLayout = 2131366077;
 	public static int tabStatusActivityRate0 = 2131366079;
 	public static int tabStatusActivityRate1 = 2131366080;
 	public static int tabStatusActivityRate2 = 2131366081;
 	public static int tabStatusBath0 = 2131366082;
 	public static int tabStatusBath1 = 2131366083;
 	public static int tabStatusBath2 = 2131366084;
 	/**
 	 * Within each tabStatus run the digit is the offset from its 0 entry. tabStatusBowel0 is
 	 * 2131366085, so tabStatusBowel4 is 2131366085 + 4 = 2131366089. The same holds for
 	 * SleepAdmin0–4 at 2131366114–2131366118.
 	 */
 	public static int tabStatusBowel0 = 2131366085;
 	public static int tabStatusBowel1 = 2131366086;
 	public static int tabStatusBowel2 = 2131366087;
 	public static int tabStatusBowel3 = 2131366088;
 	public static int tabStatusBowel4 = 2131366089;
 	public static int tabStatusFeeling0 = 2131366090;
 	public static int tabStatusFeeling1 = 2131366091;
 	public static int tabStatusFeeling2 = 2131366092;
 	public static int tabStatusHealth0 = 2131366093;
 	public static int tabStatusHealth1 = 2131366094;
 	public static int tabStatusHealth2 = 2131366095;
 	public static int tabStatusMeal0 = 2131366096;
 	public static int tabStatusMeal1 = 2131366097;
 	public static int tabStatusMeal2 = 2131366098;
 	public static int tabStatusMeal3 = 2131366099;
 	/**
 	 * tabStatusNailCut, NailOK, OnlyShower, OutNo and OutOK (2131366100–2131366104) carry words
 	 * instead of digits, so no offset rule applies. Their order is purely alphabetical.
 	 */
 	public static int tabStatusNailCut = 2131366100;
 	public static int tabStatusNailOK = 2131366101;
 	public static int tabStatusOnlyShower = 2131366102;
 	public static int tabStatusOutNo = 2131366103;
 	public static int tabStatusOutOK = 2131366104;
 	public static int tabStatusPetBowel0 = 2131366105;
 	public static int tabStatusPetBowel1 = 2131366106;
 	public static int tabStatusPetBowel2 = 2131366107;
 	public static int tabStatusPetMeal0 = 2131366108;
 	public static int tabStatusPetMeal1 = 2131366109;
 	public static int tabStatusPetMeal2 = 2131366110;
 	public static int tabStatusPetSleep0 = 2131366111;
 	public static int tabStatusPetSleep1 = 2131366112;
 	public static int tabStatusPetSleep2 = 2131366113;
 	public static int tabStatusSleepAdmin0 = 2131366114;
 	public static int tabStatusSleepAdmin1 = 2131366115;
 	public static int tabStatusSleepAdmin2 = 2131366116;
 	public static int tabStatusSleepAdmin3 = 2131366117;
 	public static int tabStatusSleepAdmin4 = 2131366118;
 	public static int tabStatusSleepParent0 = 2131366119;
 	public static int tabStatusSleepParent1 = 2131366120;
 	public static int tabStatusSleepParent2 = 2131366121;
 	public static int tabStatusSwimNo = 2131366122;
 	public static int tabStatusSwimOK = 2131366123;
 	public static int tabStatusTemp0 = 2131366124;
 	public static int tabStatusTemp1 = 2131366125;
 	public static int tabStatusTemp2 = 2131366126;
 	public static int tab_container = 2131366127;
 	public static int tab_draft = 2131366128;
 	public static int tab_menu_image_view = 2131366129;
 	public static int tab_menu_text_view = 2131366130;
 	public static int tab_scheduled = 2131366131;
 	public static int tab_send_now = 2131366132;
 	public static int tagTextAreaLayout = 2131366133;
 	public static int tag_number_description_text_view = 2131366140;
 	public static int tag_number_title_text_view = 2131366141;
 	public static int takePicture = 2131366151;
 	public static int target_info_horizontal_border_view = 2131366152;
 	public static int target_user_image_view = 2131366153;
 	public static int target_user_name_text_view = 2131366154;
 	public static int tblJpName = 2131366155;
 	public static int tblName = 2131366156;
 	public static int tblPrev = 2131366157;
 	public static int teacherCheersFragment = 2131366158;
 	public static int temperature_prefix_text_view = 2131366159;
 	public static int temperature_start_guide_line = 2131366160;
 	public static int temperature_text_view = 2131366161;
 	public static int textTipMessage = 2131366175;
 	/**
 	 * textView (2131366178) is followed by textView2 to textView5 (2131366179–2131366182). The
 	 * unsuffixed field fills the slot before textView2, so textViewN = 2131366176 + N for N from 2
 	 * to 5.
 	 */
 	public static int textView = 2131366178;
 	public static int textView2 = 2131366179;
 	public static int textView3 = 2131366180;
 	public static int textView4 = 2131366181;
 	public static int textView5 = 2131366182;
 	public static int textView_delay_message = 2131366183;
 	public static int text_area_layout = 2131366185;
 	public static int text_tip = 2131366189;
 	public static int text_view_duration_left = 2131366191;
 	public static int text_view_name = 2131366192;
 	public static int text_view_title = 2131366195;
 	public static int timePicker = 2131366204;
 	public static int time_colon_text_view = 2131366205;
 	public static int time_text_view = 2131366206;
 	public static int timer_text_view = 2131366207;
 	/**
 	 * title (2131366208), text_view_title (2131366195), title_text_view (2131366218) and
 	 * toolbar_title_text_view (2131366243) are four distinct ints.
 	 */
 	public static int title = 2131366208;
 	public static int title_area_background_view = 2131366212;
 	public static int title_area_bottom_view = 2131366213;
 	public static int title_area_warning_image_view = 2131366214;
 	public static int title_contents_border = 2131366215;
 	public static int title_layout = 2131366216;
 	public static int title_text_view = 2131366218;
 	public static int titlebar = 2131366219;
 	public static int to_reason_for_delete_account_fragment_action = 2131366220;
 	public static int today_text_view = 2131366222;
 	public static int toggleDownloadPhotoMovie = 2131366224;
 	public static int toggleLoadEducationProgram = 2131366225;
 	public static int toggleLoadWeatherMark = 2131366226;
 	public static int toggleOrigImage = 2131366227;
 	public static int togglePushAlbum = 2131366228;
 	public static int togglePushNotice = 2131366229;
 	public static int togglePushReport = 2131366230;
 	public static int toggleSimpleReport = 2131366231;
 	public static int toggle_btn = 2131366232;
 	public static int toggle_notice_talk = 2131366233;
 	public static int toggle_repeat_banner_count = 2131366234;
 	public static int toggle_text = 2131366235;
 	/**
 	 * toolbar (2131366236) and toolbar_binding (2131366239) are three apart. included_toolbar
 	 * (2131363987), layoutToolbar (2131364601) and layout_toolbar (2131364842) are further
 	 * separate values.
 	 */
 	public static int toolbar = 2131366236;
 	public static int toolbar_binding = 2131366239;
 	public static int toolbar_title_additional_text_view = 2131366241;
 	public static int toolbar_title_icon_divider_guideline = 2131366242;
 	public static int toolbar_title_text_view = 2131366243;
 	public static int toolbar_under_line = 2131366244;
 	public static int tooltip_tutorial = 2131366249;
 	/**
 	 * topGuideline (2131366251) and top_guideline (2131366259) are eight apart, matching the
 	 * bottomGuideline/bottom_guideline split earlier.
 	 */
 	public static int topGuideline = 2131366251;
 	public static int top_barrier = 2131366256;
 	public static int top_border_view = 2131366257;
 	public static int top_divider_view = 2131366258;
 	public static int top_guideline = 2131366259;
 	public static int top_shadow_view = 2131366261;
 	public static int top_tail_image_view = 2131366262;
 	public static int translateSelectLangFragment = 2131366276;
 	public static int translateSettingFragment = 2131366277;
 	/**
 	 * The tv camelCase block runs gap-free from tvAdd (2131366279) to tvWriter (2131366442), 164
 	 * fields on 164 values.
 	 */
 	public static int tvAdd = 2131366279;
 	public static int tvAllDelete = 2131366280;
 	public static int tvAllShowReview = 2131366281;
 	public static int tvBirthDay = 2131366282;
 	public static int tvBluetoothContents = 2131366283;
 	public static int tvBluetoothTitle = 2131366284;
 	public static int tvCCML = 2131366285;
 	public static int tvCallConnect = 2131366286;
 	public static int tvCallParentContents = 2131366287;
 	public static int tvCallParentTitle = 2131366288;
 	public static int tvCallTeacherContents = 2131366289;
 	public static int tvCallTeacherTitle = 2131366290;
 	public static int tvCallTime = 2131366291;
 	public static int tvCenterName = 2131366292;
 	public static int tvChangeOrderInfo = 2131366293;
 	public static int tvChildName = 2131366294;
 	public static int tvClassName = 2131366295;
 	public static int tvCloseFullscreen = 2131366296;
 	public static int tvComplete = 2131366297;
 	public static int tvConsultDate = 2131366298;
 	public static int tvConsultDescription = 2131366299;
 	public static int tvConsultHeaderContents = 2131366300;
 	public static int tvConsultTime = 2131366301;
 	public static int tvConsultTitle = 2131366302;
 	public static int tvContact = 2131366303;
 	public static int tvContents = 2131366304;
 	public static int tvContents1 = 2131366305;
 	public static int tvContents2 = 2131366306;
 	public static int tvDate = 2131366307;
 	public static int tvDayAfter = 2131366308;
 	public static int tvDayAfterDate = 2131366309;
 	public static int tvDeletePost = 2131366310;
 	public static int tvDosage = 2131366311;
 	public static int tvDosageContentTitle = 2131366312;
 	public static int tvEditPost = 2131366313;
 	public static int tvEmergencyCall = 2131366314;
 	public static int tvEmergencyLater = 2131366315;
 	public static int tvEmergencyLater2 = 2131366316;
 	public static int tvEmergencyReportWrite = 2131366317;
 	public static int tvEmpty = 2131366318;
 	public static int tvEmptyFolderListDesc = 2131366319;
 	public static int tvEmptyFolderListTitle = 2131366320;
 	public static int tvEndTime = 2131366321;
 	public static int tvExperienceContents = 2131366322;
 	public static int tvFolderListOrderDesc = 2131366323;
 	public static int tvFolderName = 2131366324;
 	public static int tvFolderNameTitle = 2131366325;
 	public static int tvFolderOptionTitle = 2131366326;
 	public static int tvFolderSelectDesc = 2131366327;
 	public static int tvFolderSelectInfo = 2131366328;
 	public static int tvFolderStatus = 2131366329;
 	/**
 	 * The weekday fields are sorted by name, not by week. tvMonday is 2131366355 and tvTuesday is
 	 * 2131366436, so adding one to tvMonday gives tvMute, not the next day.
 	 */
 	public static int tvFriday = 2131366330;
 	public static int tvGridTitle = 2131366331;
 	public static int tvHelpTitle = 2131366332;
 	public static int tvHint = 2131366333;
 	public static int tvHowKeeping = 2131366334;
 	public static int tvInjectionCount = 2131366335;
 	public static int tvInjectionCountTitle = 2131366336;
 	public static int tvInjectionDate = 2131366337;
 	public static int tvInjectionTime = 2131366338;
 	public static int tvInviteDetailContent = 2131366339;
 	public static int tvInviteMsg = 2131366340;
 	public static int tvJpClassName = 2131366341;
 	public static int tvJpRole = 2131366342;
 	public static int tvKeeping = 2131366343;
 	public static int tvKinoLink = 2131366344;
 	public static int tvKnbTitle = 2131366345;
 	public static int tvMedicationRequestDesc = 2131366346;
 	public static int tvMedicineDelete = 2131366347;
 	public static int tvMedicineType = 2131366348;
 	public static int tvMedicineTypeContents = 2131366349;
 	public static int tvMemo = 2131366350;
 	public static int tvMemorialAlbumCount = 2131366351;
 	public static int tvMemorialReportCount = 2131366352;
 	public static int tvMikeContents = 2131366353;
 	public static int tvMikeTitle = 2131366354;
 	public static int tvMonday = 2131366355;
 	public static int tvMute = 2131366356;
 	public static int tvName = 2131366357;
 	public static int tvNameEnd = 2131366358;
 	public static int tvNameTitle = 2131366359;
 	public static int tvNextOne = 2131366360;
 	public static int tvNextTwo = 2131366361;
 	public static int tvNick = 2131366362;
 	public static int tvNoArticle = 2131366363;
 	public static int tvNotificationContents = 2131366364;
 	public static int tvOnlyNotice = 2131366365;
 	public static int tvOnlyPoll = 2131366366;
 	public static int tvOpenPinNotice = 2131366367;
 	public static int tvOpenPinNoticeCount = 2131366368;
 	public static int tvParentName = 2131366369;
 	public static int tvPhoneContents = 2131366370;
 	public static int tvPhoneTitle = 2131366371;
 	public static int tvPhotoAdd = 2131366372;
 	public static int tvPhotoExplain = 2131366373;
 	public static int tvPhotoExplainTitle = 2131366374;
 	public static int tvPhotoTip = 2131366375;
 	public static int tvPhotoTitle = 2131366376;
 	public static int tvPinNoticeEndDate = 2131366377;
 	public static int tvPinNoticeEndTime = 2131366378;
 	public static int tvPinNoticeEndTimeSettingSubView = 2131366379;
 	public static int tvPinNoticeEndTimeSettingTitleView = 2131366380;
 	public static int tvPinNoticeSettingSubView = 2131366381;
 	public static int tvPinNoticeSettingTitleView = 2131366382;
 	public static int tvPostSettingTitle = 2131366383;
 	public static int tvPrevTitle = 2131366384;
 	public static int tvPrevTwo = 2131366385;
 	public static int tvProfileName = 2131366386;
 	public static int tvPromotionTitle = 2131366387;
 	public static int tvReceiverType = 2131366388;
 	public static int tvRecentCall = 2131366389;
 	public static int tvRecentContents = 2131366390;
 	public static int tvRecentDate = 2131366391;
 	public static int tvRecentEmpty = 2131366392;
 	public static int tvRecord = 2131366393;
 	public static int tvRecordTime = 2131366394;
 	public static int tvRefrigerated = 2131366395;
 	public static int tvRepresentParent = 2131366396;
 	public static int tvResultEmpty = 2131366397;
 	public static int tvReviewTitle = 2131366398;
 	public static int tvRole = 2131366399;
 	public static int tvSaturday = 2131366400;
 	public static int tvSave = 2131366401;
 	public static int tvScheduledDate = 2131366402;
 	public static int tvSearchSave = 2131366403;
 	public static int tvSelect = 2131366404;
 	public static int tvSelectFolder = 2131366405;
 	public static int tvSelectedNotifyTime = 2131366406;
 	public static int tvSendAlarm = 2131366407;
 	public static int tvSettingPinNotice = 2131366408;
 	public static int tvSpeaker = 2131366409;
 	public static int tvStart = 2131366410;
 	public static int tvStartTime = 2131366411;
 	public static int tvStudent = 2131366412;
 	public static int tvStudentCount = 2131366413;
 	public static int tvSubTitle = 2131366414;
 	public static int tvSubTitleConsultInfo = 2131366415;
 	public static int tvSubTitleEmergencyContact = 2131366416;
 	public static int tvSunday = 2131366417;
 	public static int tvSymptom = 2131366418;
 	public static int tvSymptomTitle = 2131366419;
 	public static int tvTeacher = 2131366420;
 	public static int tvTeacherCount = 2131366421;
 	public static int tvTextCount = 2131366422;
 	public static int tvThursday = 2131366423;
 	public static int tvTitle = 2131366424;
 	public static int tvTitleConsultInfo = 2131366425;
 	public static int tvTitleDaySetting = 2131366426;
 	public static int tvTitleEmergencyContact = 2131366427;
 	public static int tvTitleEndTime = 2131366428;
 	public static int tvTitleStartTime = 2131366429;
 	public static int tvTitleTimeSetting = 2131366430;
 	public static int tvToday = 2131366431;
 	public static int tvTodayDate = 2131366432;
 	public static int tvTomorrow = 2131366433;
 	public static int tvTomorrowDate = 2131366434;
 	public static int tvTopTitle = 2131366435;
 	public static int tvTuesday = 2131366436;
 	public static int tvWednesday = 2131366437;
 	public static int tvWowContents = 2131366438;
 	public static int tvWowTitle = 2131366439;
 	public static int tvWriteNotice = 2131366440;
 	public static int tvWriteVote = 2131366441;
 	public static int tvWriter = 2131366442;
 	/**
 	 * The tv_ snake_case block starts one above tvWriter, at 2131366443. Between tv_empty_text
 	 * (2131366587) and tv_end_time (2131366589) the value 2131366588 is held by no field. After
 	 * that the block is gap-free down to tv_yes (2131366871).
 	 */
 	public static int tv_absence = 2131366443;
 	public static int tv_absence_cnt = 2131366444;
 	public static int tv_absence_title = 2131366445;
 	public static int tv_ad_badge = 2131366446;
 	public static int tv_add = 2131366447;
 	public static int tv_add_document = 2131366448;
 	public static int tv_add_image_button = 2131366449;
 	public static int tv_add_program = 2131366450;
 	public static int tv_address2 = 2131366451;
 	public static int tv_address3 = 2131366452;
 	public static int tv_adjust_info_for_parent = 2131366453;
 	public static int tv_age_description = 2131366454;
 	public static int tv_agreement = 2131366455;
 	public static int tv_alarm = 2131366456;
 	public static int tv_alarm_on = 2131366457;
 	public static int tv_all_click = 2131366458;
 	public static int tv_all_view = 2131366459;
 	public static int tv_answer = 2131366460;
 	public static int tv_answer_result_description = 2131366461;
 	public static int tv_app_setting = 2131366462;
 	public static int tv_application_status_tag = 2131366463;
 	public static int tv_application_status_title = 2131366464;
 	public static int tv_apply_content = 2131366465;
 	public static int tv_apply_title = 2131366466;
 	public static int tv_approve_date = 2131366467;
 	public static int tv_approve_name = 2131366468;
 	public static int tv_approve_title = 2131366469;
 	public static int tv_attachment = 2131366470;
 	public static int tv_attd_cnt = 2131366471;
 	public static int tv_attd_qr_code = 2131366472;
 	public static int tv_attendance = 2131366473;
 	public static int tv_attendance_adjust_form_cancel = 2131366474;
 	public static int tv_attendance_adjust_form_title = 2131366475;
 	public static int tv_attendance_adjustment_type = 2131366476;
 	public static int tv_attendance_sign_all = 2131366477;
 	public static int tv_attendance_time = 2131366478;
 	public static int tv_attention = 2131366479;
 	public static int tv_baby_name = 2131366480;
 	public static int tv_benefit_induce_message = 2131366481;
 	public static int tv_birthday = 2131366482;
 	public static int tv_board_type = 2131366483;
 	public static int tv_body = 2131366484;
 	public static int tv_bottom_desc = 2131366485;
 	public static int tv_bowel_title = 2131366486;
 	public static int tv_branch = 2131366487;
 	public static int tv_cancel = 2131366488;
 	public static int tv_cancel_horizontal = 2131366489;
 	public static int tv_cancel_vertical = 2131366490;
 	public static int tv_caution_desc1 = 2131366491;
 	public static int tv_caution_desc2 = 2131366492;
 	public static int tv_caution_desc3 = 2131366493;
 	public static int tv_caution_desc4 = 2131366494;
 	public static int tv_center_description = 2131366495;
 	public static int tv_center_info_title = 2131366496;
 	public static int tv_center_name = 2131366497;
 	public static int tv_checklist_before_delete_account = 2131366498;
 	public static int tv_child_cnt = 2131366499;
 	public static int tv_child_count = 2131366500;
 	public static int tv_child_name = 2131366501;
 	public static int tv_child_record_title = 2131366502;
 	public static int tv_child_tag_setting = 2131366503;
 	public static int tv_class = 2131366504;
 	public static int tv_class_member_cnt = 2131366505;
 	public static int tv_class_name = 2131366506;
 	public static int tv_close = 2131366507;
 	public static int tv_cnt = 2131366508;
 	public static int tv_comment = 2131366509;
 	public static int tv_comment_contents = 2131366510;
 	public static int tv_comment_count = 2131366511;
 	public static int tv_comment_date = 2131366512;
 	public static int tv_comment_delay = 2131366513;
 	public static int tv_comment_document_contents = 2131366514;
 	public static int tv_comment_writer = 2131366515;
 	public static int tv_completed_count = 2131366516;
 	public static int tv_condition_agree_description1 = 2131366517;
 	public static int tv_condition_agree_description2 = 2131366518;
 	public static int tv_condition_agree_description3 = 2131366519;
 	public static int tv_condition_agree_description4 = 2131366520;
 	public static int tv_condition_agree_description5 = 2131366521;
 	public static int tv_condition_agree_title = 2131366522;
 	public static int tv_confirm = 2131366523;
 	public static int tv_confirm_date_and_name = 2131366524;
 	public static int tv_confirm_horizontal = 2131366525;
 	public static int tv_confirm_vertical = 2131366526;
 	public static int tv_contact_us = 2131366527;
 	public static int tv_content = 2131366528;
 	public static int tv_contents = 2131366529;
 	public static int tv_count = 2131366530;
 	public static int tv_country_name = 2131366531;
 	public static int tv_crash_message = 2131366532;
 	public static int tv_crash_title = 2131366533;
 	public static int tv_crop_type = 2131366534;
 	public static int tv_date = 2131366535;
 	public static int tv_date_title = 2131366536;
 	public static int tv_day_of_week = 2131366537;
 	public static int tv_db_all = 2131366538;
 	public static int tv_db_all_label = 2131366539;
 	public static int tv_db_attendance = 2131366540;
 	public static int tv_db_attendance_label = 2131366541;
 	public static int tv_db_fake = 2131366542;
 	public static int tv_db_fake_label = 2131366543;
 	public static int tv_db_in_out = 2131366544;
 	public static int tv_db_in_out_label = 2131366545;
 	public static int tv_db_title = 2131366546;
 	public static int tv_db_unlink = 2131366547;
 	public static int tv_db_unlink_label = 2131366548;
 	public static int tv_dedicated_app = 2131366549;
 	public static int tv_delivered_count = 2131366550;
 	public static int tv_desc = 2131366551;
 	public static int tv_desc2 = 2131366552;
 	public static int tv_description = 2131366553;
 	public static int tv_description1 = 2131366554;
 	public static int tv_description2 = 2131366555;
 	public static int tv_description3 = 2131366556;
 	public static int tv_description4 = 2131366557;
 	public static int tv_description5 = 2131366558;
 	public static int tv_description_afternoon_snak = 2131366559;
 	public static int tv_description_breakfast = 2131366560;
 	public static int tv_description_dinner = 2131366561;
 	public static int tv_description_lunch = 2131366562;
 	public static int tv_description_morning_snak = 2131366563;
 	public static int tv_detail_expired = 2131366564;
 	public static int tv_detail_title = 2131366565;
 	public static int tv_discount_rate = 2131366566;
 	public static int tv_document_program = 2131366567;
 	public static int tv_document_title = 2131366568;
 	public static int tv_dosage = 2131366569;
 	public static int tv_dosage_title = 2131366570;
 	public static int tv_download = 2131366571;
 	public static int tv_download_original_file = 2131366572;
 	public static int tv_download_original_file_contents = 2131366573;
 	public static int tv_duration = 2131366574;
 	public static int tv_edit = 2131366575;
 	public static int tv_email_domain = 2131366576;
 	public static int tv_emergency_call = 2131366577;
 	public static int tv_emergency_phone_number = 2131366578;
 	public static int tv_emergency_title = 2131366579;
 	public static int tv_emoticon_title = 2131366580;
 	public static int tv_empty_all_view = 2131366581;
 	public static int tv_empty_date_month = 2131366582;
 	public static int tv_empty_go_memories = 2131366583;
 	public static int tv_empty_message = 2131366584;
 	public static int tv_empty_no_article = 2131366585;
 	public static int tv_empty_no_article_title = 2131366586;
 	public static int tv_empty_text = 2131366587;
 	public static int tv_end_time = 2131366589;


    public static int tv_error = 2131366590;
    public static int tv_essential = 2131366591;
    public static int tv_estimated_time = 2131366592;
    public static int tv_event_terms = 2131366593;
    public static int tv_event_terms_detail = 2131366594;
    public static int tv_expire_time = 2131366595;
    public static int tv_expired_qr_code = 2131366596;
    public static int tv_external_store = 2131366597;
    public static int tv_family_invite_subtitle = 2131366598;
    public static int tv_family_invite_title = 2131366599;
    public static int tv_file_title = 2131366600;
    public static int tv_filename = 2131366601;
    public static int tv_find_password = 2131366602;
    public static int tv_first = 2131366603;
    public static int tv_first_item = 2131366604;
    public static int tv_font_basic = 2131366605;
    public static int tv_font_basic_sub = 2131366606;
    public static int tv_font_name = 2131366607;
    public static int tv_font_preview = 2131366608;
    public static int tv_food_title = 2131366609;
    public static int tv_fourth = 2131366610;
    public static int tv_gallery_select_guide = 2131366611;
    public static int tv_go_detail = 2131366612;
    /**
     * tv_go_talsaro (2131366613) is listed before tv_go_memories (2131366614), against
     * alphabetical order. The values still rise with the listing.
     */
    public static int tv_go_talsaro = 2131366613;
    public static int tv_go_memories = 2131366614;
    public static int tv_google_ad_id = 2131366615;
    public static int tv_gradient = 2131366616;
    public static int tv_guidance_content = 2131366617;
    public static int tv_guide = 2131366618;
    public static int tv_guide_no_article = 2131366619;
    public static int tv_guide_title = 2131366620;
    public static int tv_handover_txt = 2131366621;
    public static int tv_header = 2131366622;
    public static int tv_header2 = 2131366623;
    public static int tv_header_date = 2131366624;
    public static int tv_header_title = 2131366625;
    public static int tv_health_title = 2131366626;
    public static int tv_id = 2131366627;
    public static int tv_id_description = 2131366628;
    public static int tv_image = 2131366629;
    public static int tv_image_count = 2131366630;
    public static int tv_important = 2131366631;
    public static int tv_important_description = 2131366632;
    public static int tv_in_time = 2131366633;
    public static int tv_in_time_title = 2131366634;
    public static int tv_index = 2131366635;
    public static int tv_injection = 2131366636;
    public static int tv_injection_time = 2131366637;
    public static int tv_injection_time_title = 2131366638;
    public static int tv_injection_title = 2131366639;
    public static int tv_invite_family = 2131366640;
    public static int tv_keypad_attd_noti_setting = 2131366641;
    public static int tv_keypad_attd_rollbook_setting = 2131366642;
    public static int tv_keypad_attd_setting = 2131366643;
    public static int tv_kid_name = 2131366644;
    public static int tv_link = 2131366645;
    public static int tv_linked_child_setting = 2131366646;
    public static int tv_loading = 2131366647;
    public static int tv_loading_title = 2131366648;
    public static int tv_location_description = 2131366649;
    public static int tv_location_title = 2131366650;
    public static int tv_log_level = 2131366651;
    public static int tv_main_title = 2131366652;
    public static int tv_marketing_description = 2131366653;
    public static int tv_marketing_detail_description = 2131366654;
    public static int tv_material_title = 2131366655;
    public static int tv_meal = 2131366656;
    public static int tv_medication_date = 2131366657;
    public static int tv_medication_report_comment_title = 2131366658;
    public static int tv_medication_report_description = 2131366659;
    public static int tv_medication_report_sub_description = 2131366660;
    public static int tv_medication_report_title = 2131366661;
    public static int tv_medicine_type = 2131366662;
    public static int tv_medicine_type_title = 2131366663;
    public static int tv_memo = 2131366664;
    public static int tv_memo_content = 2131366665;
    public static int tv_memo_title = 2131366666;
    public static int tv_memorial_album_title = 2131366667;
    public static int tv_memorial_report_title = 2131366668;
    public static int tv_memories_contents = 2131366669;
    public static int tv_memories_guide = 2131366670;
    public static int tv_message = 2131366671;
    public static int tv_modified_date = 2131366672;
    public static int tv_modify = 2131366673;
    public static int tv_mon_fri = 2131366674;
    public static int tv_mon_sat = 2131366675;
    public static int tv_month = 2131366676;
    public static int tv_multi_download = 2131366677;
    public static int tv_multiple_selection_msg = 2131366678;
    public static int tv_new = 2131366679;
    public static int tv_next = 2131366680;
    public static int tv_no = 2131366681;
    public static int tv_non_assigned = 2131366682;
    public static int tv_not_completed_count = 2131366683;
    public static int tv_not_information = 2131366684;
    public static int tv_notice_talk_contents = 2131366685;
    public static int tv_notice_talk_scheduled = 2131366686;
    public static int tv_notice_talk_title = 2131366687;
    public static int tv_notify_absence_caution = 2131366688;
    public static int tv_notify_absence_class = 2131366689;
    public static int tv_notify_absence_classChildCount = 2131366690;
    public static int tv_notify_absence_info = 2131366691;
    public static int tv_notify_absence_operating_days_contents = 2131366692;
    public static int tv_notify_absence_operating_days_detail_info = 2131366693;
    public static int tv_notify_absence_operating_days_info = 2131366694;
    public static int tv_notify_absence_operating_days_title = 2131366695;
    public static int tv_notify_absence_selected_operating_days = 2131366696;
    public static int tv_notify_absence_time_setting_contents = 2131366697;
    public static int tv_notify_absence_time_setting_title = 2131366698;
    public static int tv_num = 2131366699;
    public static int tv_number = 2131366700;
    public static int tv_open_board_info = 2131366701;
    public static int tv_origin_type = 2131366702;
    public static int tv_original_lang = 2131366703;
    public static int tv_other_absence = 2131366704;
    public static int tv_out_time = 2131366705;
    public static int tv_out_time_title = 2131366706;
    public static int tv_overlay = 2131366707;
    public static int tv_page = 2131366708;
    public static int tv_participant = 2131366709;
    public static int tv_password_title = 2131366710;
    public static int tv_permission_description = 2131366711;
    public static int tv_permission_title = 2131366712;
    public static int tv_personal_description = 2131366713;
    public static int tv_phone_number = 2131366714;
    public static int tv_photo_calendar = 2131366715;
    public static int tv_photo_date = 2131366716;
    public static int tv_pick_picture = 2131366717;
    public static int tv_point = 2131366718;
    public static int tv_present = 2131366719;
    public static int tv_prev_comment = 2131366720;
    public static int tv_price = 2131366721;
    public static int tv_privacy_3rd_description = 2131366722;
    public static int tv_privacy_description = 2131366723;
    public static int tv_profile_name = 2131366724;
    public static int tv_purpose_description = 2131366725;
    public static int tv_purpose_title = 2131366726;
    public static int tv_push_test = 2131366727;
    public static int tv_qr_title = 2131366728;
    public static int tv_quality = 2131366729;
    public static int tv_question = 2131366730;
    public static int tv_question_alarm = 2131366731;
    public static int tv_quiz_alarm_desc = 2131366732;
    public static int tv_quiz_alarm_title = 2131366733;
    public static int tv_quiz_open_timer = 2131366734;
    public static int tv_quiz_review_contents = 2131366735;
    public static int tv_quiz_review_title = 2131366736;
    public static int tv_random_box_sub_title = 2131366737;
    public static int tv_random_box_title = 2131366738;
    public static int tv_read_status = 2131366739;
    public static int tv_reason_for_delete_account = 2131366740;
    public static int tv_receiver_phone_number = 2131366741;
    public static int tv_recipient_key = 2131366742;
    public static int tv_reco_desc = 2131366743;
    public static int tv_recommended_product = 2131366744;
    public static int tv_refresh = 2131366745;
    public static int tv_register = 2131366746;
    public static int tv_register_to_talsaro = 2131366747;
    public static int tv_remain_time = 2131366748;
    public static int tv_remaining_count = 2131366749;
    public static int tv_report_comment = 2131366750;
    public static int tv_request_content = 2131366751;
    public static int tv_request_content_title = 2131366752;
    public static int tv_request_date = 2131366753;
    public static int tv_request_date_and_name = 2131366754;
    public static int tv_request_name = 2131366755;
    public static int tv_resendCode = 2131366756;
    public static int tv_reset = 2131366757;
    public static int tv_reset_password_description = 2131366758;
    public static int tv_responsibility_warning = 2131366759;
    public static int tv_result_md5 = 2131366760;
    public static int tv_result_message = 2131366761;
    public static int tv_return_date = 2131366762;
    public static int tv_return_request = 2131366763;
    public static int tv_return_request2 = 2131366764;
    public static int tv_return_time = 2131366765;
    public static int tv_role_state = 2131366766;
    public static int tv_rollbook_set_default_time_detail = 2131366767;
    public static int tv_rollbook_set_default_time_info1 = 2131366768;
    public static int tv_rollbook_set_default_time_info2 = 2131366769;
    public static int tv_rollbook_set_default_time_info3 = 2131366770;
    public static int tv_said = 2131366771;
    public static int tv_scheduled_time = 2131366772;
    public static int tv_second = 2131366773;
    public static int tv_second_item = 2131366774;
    public static int tv_see_original = 2131366775;
    public static int tv_select_all = 2131366776;
    public static int tv_select_class = 2131366777;
    public static int tv_selected_cnt = 2131366778;
    public static int tv_selected_count = 2131366779;
    public static int tv_selected_image_index = 2131366780;
    public static int tv_send_fail = 2131366781;
    public static int tv_service_description = 2131366782;
    public static int tv_set_time_all = 2131366783;
    public static int tv_set_wallpaper = 2131366784;
    public static int tv_settings_description = 2131366785;
    public static int tv_settings_title = 2131366786;
    public static int tv_share = 2131366787;
    public static int tv_sign_description = 2131366788;
    public static int tv_sign_input_recommend = 2131366789;
    public static int tv_sign_name = 2131366790;
    public static int tv_sign_title = 2131366791;
    public static int tv_signature_and_date = 2131366792;
    public static int tv_signature_confirm_label = 2131366793;
    public static int tv_single_download = 2131366794;
    public static int tv_slack_func_list = 2131366795;
    public static int tv_slack_send_result = 2131366796;
    public static int tv_sleep_title = 2131366797;
    public static int tv_sorting = 2131366798;
    public static int tv_sorting_created_date = 2131366799;
    public static int tv_sorting_modified_date = 2131366800;
    public static int tv_start_time = 2131366801;
    public static int tv_stat_item = 2131366802;
    public static int tv_stat_value = 2131366803;
    public static int tv_status = 2131366804;
    public static int tv_status_absence = 2131366805;
    public static int tv_status_attendance = 2131366806;
    public static int tv_status_illness = 2131366807;
    public static int tv_status_title = 2131366808;
    public static int tv_step1 = 2131366809;
    public static int tv_step1_desc = 2131366810;
    public static int tv_step2 = 2131366811;
    public static int tv_step2_desc = 2131366812;
    public static int tv_step3 = 2131366813;
    public static int tv_step3_1_desc = 2131366814;
    public static int tv_step3_desc = 2131366815;
    public static int tv_step4 = 2131366816;
    public static int tv_step4_desc = 2131366817;
    public static int tv_sub_title = 2131366818;
    public static int tv_sub_title1 = 2131366819;
    public static int tv_sub_title2 = 2131366820;
    public static int tv_subject = 2131366821;
    public static int tv_subtitle = 2131366822;
    public static int tv_suggest_message = 2131366823;
    public static int tv_tag = 2131366824;
    public static int tv_tag_board_type = 2131366825;
    public static int tv_tag_comment = 2131366826;
    public static int tv_tag_medication = 2131366827;
    public static int tv_tardy_count = 2131366828;
    public static int tv_tardy_title = 2131366829;
    public static int tv_test_victory = 2131366830;
    public static int tv_text_cnt = 2131366831;
    public static int tv_third = 2131366832;
    public static int tv_title = 2131366833;
    public static int tv_title_afternoon_snak = 2131366834;
    public static int tv_title_breakfast = 2131366835;
    public static int tv_title_child_name = 2131366836;
    public static int tv_title_class_name = 2131366837;
    public static int tv_title_date = 2131366838;
    public static int tv_title_dinner = 2131366839;
    public static int tv_title_divider = 2131366840;
    public static int tv_title_lunch = 2131366841;
    public static int tv_title_morning_snak = 2131366842;
    public static int tv_translate = 2131366843;
    public static int tv_translate_text = 2131366844;
    public static int tv_translation_view = 2131366845;
    public static int tv_trial_exit = 2131366846;
    public static int tv_trial_join = 2131366847;
    public static int tv_type_center_attd = 2131366848;
    public static int tv_type_center_attd_desc = 2131366849;
    public static int tv_type_simple_attd = 2131366850;
    public static int tv_type_simple_attd_desc = 2131366851;
    public static int tv_use_desc1 = 2131366852;
    public static int tv_use_desc2 = 2131366853;
    public static int tv_use_type_title = 2131366854;
    public static int tv_user_id = 2131366855;
    public static int tv_user_id_title = 2131366856;
    public static int tv_user_name = 2131366857;
    public static int tv_verification_channel = 2131366858;
    public static int tv_victory_badge = 2131366859;
    public static int tv_victory_guide = 2131366860;
    public static int tv_video = 2131366861;
    public static int tv_video_count = 2131366862;
    public static int tv_voting = 2131366863;
    public static int tv_waitTime = 2131366864;
    public static int tv_waiting_description = 2131366865;
    public static int tv_way_to_keep = 2131366866;
    public static int tv_way_to_keep_title = 2131366867;
    public static int tv_way_to_return = 2131366868;
    public static int tv_write_medication_report = 2131366869;
    public static int tv_writer_name = 2131366870;
    public static int tv_yes = 2131366871;
    /**
     * The txt camelCase fields take 2131366872–2131366886 and the txt_ fields take
     * 2131366887–2131366902 without a gap. txt_failure_reason1 to 5 are 2131366893 + N.
     */
    public static int txtCampainDesc = 2131366872;
    public static int txtComment = 2131366873;
    public static int txtComment_sub = 2131366874;
    public static int txtContents = 2131366875;
    public static int txtDeleteFile = 2131366876;
    public static int txtEtiquettePopupTitle = 2131366877;
    public static int txtEtiquetteTime = 2131366878;
    public static int txtHomepage = 2131366879;
    public static int txtMore = 2131366880;
    public static int txtOptionBlur = 2131366881;
    public static int txtOptionBlurDesc = 2131366882;
    public static int txtOptionPush = 2131366883;
    public static int txtOptionPushDesc = 2131366884;
    public static int txtPollNum = 2131366885;
    public static int txtUniqueKey = 2131366886;
    public static int txt_btn_delete = 2131366887;
    public static int txt_btn_send_log = 2131366888;
    public static int txt_certified = 2131366889;
    public static int txt_count_completed = 2131366890;
    public static int txt_count_remain = 2131366891;
    public static int txt_debug_month = 2131366892;
    public static int txt_device_code = 2131366893;
    public static int txt_failure_reason1 = 2131366894;
    public static int txt_failure_reason2 = 2131366895;
    public static int txt_failure_reason3 = 2131366896;
    public static int txt_failure_reason4 = 2131366897;
    public static int txt_failure_reason5 = 2131366898;
    public static int txt_location_collapsed = 2131366899;
    public static int txt_location_full = 2131366900;
    public static int txt_position = 2131366901;
    public static int txt_tag_code = 2131366902;
    /**
     * ucrop is 2131366903. unReadList (2131366906) differs from showUnReadList (2131365946),
     * closeUnReadList (2131363142) and menu_unread_list (2131365428).
     */
    public static int ucrop = 2131366903;
    public static int unReadList = 2131366906;
    public static int uniqueKeyInputLabel = 2131366910;
    public static int upload_failed_card_view = 2131366913;
    /**
     * The six urgentNotice fields take 2131366914–2131366919. The action fields that move between
     * these screens hold 2131361943–2131361945.
     */
    public static int urgentNoticeContainer = 2131366914;
    public static int urgentNoticeListFragment = 2131366915;
    public static int urgentNoticeNavHost = 2131366916;
    public static int urgentNoticeReadFragment = 2131366917;
    public static int urgentNoticeWriteFragment = 2131366918;
    public static int urgent_notice_nav_graph = 2131366919;
    public static int user_guide_text_view = 2131366921;
    public static int user_guide_view_pager = 2131366922;
    public static int user_name_text_view = 2131366923;
    public static int user_picture_image_view = 2131366924;
    /**
     * The v camelCase fields run gap-free from vAccept (2131366925) to vTopMargin (2131366951),
     * and the v_ fields from v_add (2131366952) to v_thumbnail_round (2131366971). vMargin1 to
     * vMargin5 are vMargin (2131366938) + N.
     */
    public static int vAccept = 2131366925;
    public static int vAdd = 2131366926;
    public static int vBluetooth = 2131366927;
    public static int vCall = 2131366928;
    public static int vCloseFullscreen = 2131366929;
    public static int vConsultationInfoRefresh = 2131366930;
    public static int vDelete = 2131366931;
    public static int vDisconnect = 2131366932;
    public static int vDivider = 2131366933;
    public static int vDividerTitleBody = 2131366934;
    public static int vEdit = 2131366935;
    public static int vEditLayout = 2131366936;
    public static int vFrame = 2131366937;
    public static int vMargin = 2131366938;
    public static int vMargin1 = 2131366939;
    public static int vMargin2 = 2131366940;
    public static int vMargin3 = 2131366941;
    public static int vMargin4 = 2131366942;
    public static int vMargin5 = 2131366943;
    public static int vMike = 2131366944;
    public static int vMute = 2131366945;
    public static int vPhone = 2131366946;
    public static int vRecord = 2131366947;
    public static int vReject = 2131366948;
    public static int vSetting = 2131366949;
    public static int vSpeaker = 2131366950;
    public static int vTopMargin = 2131366951;
    public static int v_add = 2131366952;
    public static int v_attached_divider_top = 2131366953;
    public static int v_bottom_line = 2131366954;
    public static int v_bottom_margin = 2131366955;
    public static int v_child_record_circle_background = 2131366956;
    public static int v_comment_divider_top = 2131366957;
    public static int v_div = 2131366958;
    public static int v_divider = 2131366959;
    public static int v_divider_attached = 2131366960;
    public static int v_divider_bottom = 2131366961;
    public static int v_divider_top_emoticon = 2131366962;
    public static int v_emoticon_divider_top = 2131366963;
    public static int v_margin_date_contents = 2131366964;
    public static int v_right_margin = 2131366965;
    public static int v_scheduled_divider_top = 2131366966;
    public static int v_sep = 2131366967;
    public static int v_sep_1 = 2131366968;
    public static int v_sep_2 = 2131366969;
    public static int v_sep_3 = 2131366970;
    public static int v_thumbnail_round = 2131366971;
    /**
     * verificationCodeFragment holds 2131366973, and 2131366972 is unheld. The three action fields
     * naming it hold 2131361928, 2131361946 and 2131361947.
     */
    public static int verificationCodeFragment = 2131366973;
    public static int verticalDivider = 2131366975;
    public static int videoPlayer = 2131366979;
    public static int video_layout = 2131366983;
    public static int video_magnify = 2131366984;
    public static int video_view_ads_badge = 2131366985;
    /**
     * view (2131366986) and view1 to view3 (2131366987–2131366989) follow the same pattern as div
     * and img: the unsuffixed name comes first and viewN = 2131366986 + N.
     */
    public static int view = 2131366986;
    public static int view1 = 2131366987;
    public static int view2 = 2131366988;
    public static int view3 = 2131366989;
    public static int viewAlarmUnderLine = 2131366990;
    public static int viewBlur = 2131366991;
    public static int viewDivider = 2131366992;
    public static int viewEventUnderLine = 2131366993;
    public static int viewKidNameBorder = 2131366994;
    public static int viewMargin = 2131366995;
    public static int viewMonthView = 2131366996;
    public static int viewPager = 2131366997;
    public static int viewPartition = 2131366998;
    /**
     * The seventeen viewShimmer fields take 2131366999–2131367015 without a gap.
     * viewShimmerImgThumb, viewShimmerImgThumb0 and viewShimmerImgThumb1 are three separate
     * values.
     */
    public static int viewShimmerCommentCount = 2131366999;
    public static int viewShimmerImgSent = 2131367000;
    public static int viewShimmerImgThumb = 2131367001;
    public static int viewShimmerImgThumb0 = 2131367002;
    public static int viewShimmerImgThumb1 = 2131367003;
    public static int viewShimmerKidNameWithCount = 2131367004;
    public static int viewShimmerLblAttachedFile = 2131367005;
    public static int viewShimmerLblComment = 2131367006;
    public static int viewShimmerLblCommentCount = 2131367007;
    public static int viewShimmerLblContent = 2131367008;
    public static int viewShimmerLblDate = 2131367009;
    public static int viewShimmerLblDraftContent = 2131367010;
    public static int viewShimmerLblNoticeType = 2131367011;
    public static int viewShimmerLblOpenBoardType = 2131367012;
    public static int viewShimmerLblPhotoCount = 2131367013;
    public static int viewShimmerLblSurveyType = 2131367014;
    public static int viewShimmerLblTitle = 2131367015;
    /**
     * The view_ snake_case fields run from 2131367016 to 2131367055. 2131367044 and 2131367046 are
     * unheld, just before view_option_divider and view_profile.
     */
    public static int view_alpha_wrapper = 2131367016;
    public static int view_animator_container = 2131367017;
    public static int view_answer_result_message = 2131367018;
    public static int view_background = 2131367019;
    public static int view_badge_Dedicated_app = 2131367020;
    public static int view_bluetooth_status_constraint_layout = 2131367021;
    public static int view_blur = 2131367022;
    public static int view_bottom_line = 2131367023;
    public static int view_bottom_sheet_empty = 2131367024;
    public static int view_circle = 2131367025;
    public static int view_click_mon_fri = 2131367026;
    public static int view_click_mon_sat = 2131367027;
    public static int view_date_picker_background_constraint_layout = 2131367028;
    public static int view_date_picker_content_constraint_layout = 2131367029;
    public static int view_dim = 2131367030;
    public static int view_div = 2131367031;
    public static int view_divider = 2131367032;
    public static int view_edit_layout_shadow = 2131367033;
    public static int view_empty = 2131367034;
    public static int view_gradient = 2131367035;
    public static int view_group_header_text_view = 2131367036;
    public static int view_guideline1 = 2131367037;
    public static int view_guideline2 = 2131367038;
    public static int view_indicator = 2131367039;
    public static int view_line = 2131367040;
    public static int view_main_info = 2131367041;
    public static int view_new_badge = 2131367042;
    public static int view_notify_absence_class_filter_bg = 2131367043;
    public static int view_option_divider = 2131367045;
    public static int view_profile = 2131367047;
    public static int view_profile_divider = 2131367048;
    public static int view_progress = 2131367049;
    public static int view_scroll_dummy = 2131367050;
    public static int view_shadow = 2131367051;
    public static int view_stroke = 2131367052;
    public static int view_support_scroll_dummy = 2131367053;
    public static int view_switch_wrapper = 2131367054;
    public static int view_title_divider = 2131367055;
    /**
     * viewpager (2131367061) differs from viewPager (2131366997), detail_view_pager (2131363318)
     * and user_guide_view_pager (2131366922).
     */
    public static int viewpager = 2131367061;
    public static int vpOnboarding = 2131367064;
    public static int vp_menus = 2131367065;
    public static int way_to_show_result_text_view = 2131367066;
    /**
     * webView (2131367067), web_view (2131367069), web_view_contents, web_view_rich_media and
     * webview (2131367072) are five separate ints. webView and webview differ only in letter case.
     */
    public static int webView = 2131367067;
    public static int web_view = 2131367069;
    public static int web_view_contents = 2131367070;
    public static int web_view_rich_media = 2131367071;
    public static int webview = 2131367072;
    public static int wheel1 = 2131367085;
    public static int widget_attached_media_list = 2131367088;
    public static int write = 2131367101;
    public static int writerTextLayout = 2131367102;
    /**
     * These last four fields break the alphabetical listing but hold the four highest values,
     * 2131367103–2131367106, one above writerTextLayout (2131367102). Any field added after them
     * that continues this pattern would need a value above 2131367106.
     */
    public static int adrop_popup_ad_item_container = 2131367103;
    public static int exo_close = 2131367104;
    public static int exo_progress = 2131367105;
    /**
     * progressBar (2131367106) is the largest value in the class. It is distinct from progress_bar
     * (2131365741), progressbar (2131365746) and progressBarImage (2131365739).
     */
    public static int progressBar = 2131367106;
}

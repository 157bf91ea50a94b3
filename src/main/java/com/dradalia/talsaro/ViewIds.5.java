package com.dradalia.talsaro;

//    ids for layout or label
public abstract class ViewIds {
    /**
     * Every field is a plain static int, not final, so uses read it at run time rather than having
     * the value inlined into the calling code. Any code can also reassign it, and every later
     * lookup by that field would then see the new value.
     */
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
    public static int layout_root = 2131364806;
    public static int layout_root_view = 2131364807;
    /**
     * The values jump from 2131364807 to 2131364809 here. No field in this table holds 2131364808,
     * so an id added in that slot would not collide with any field shown.
     */
    public static int layout_save = 2131364809;
    /**
     * The values jump again, from 2131364809 to 2131364811. 2131364810 is unused by every field in
     * this table.
     */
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
     * This field and layoutrootView drop the underscore that the layout_ fields above use. They
     * are separate ids from layout_root and layout_root_view, with different values.
     */
    public static int layoutcontents = 2131364855;
    public static int layoutrootView = 2131364856;
    /**
     * The label ids start here and follow on from the last layout value without a gap: 2131364856
     * + 1 = 2131364857.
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

    public static int lblCenterName = 2131364917;

    /**
     * This is a separate id from lblCenterName, even though the names differ only in letter case.
     * Java names are case-sensitive, so each resolves to its own value, 2131364917 and 2131364918.
     */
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

    /**
     * The field name is used as it stands. Renaming it changes every reference to it, but not the
     * id value.
     */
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

    /**
     * The field name is used as it stands. Renaming it changes every reference to it, but not the
     * id value.
     */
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
     * The snake_case lbl_ fields are distinct from the camelCase ones with similar names. For
     * example, lbl_cancel is 2131365197 while lblCancel is 2131364910, so the two styles are not
     * interchangeable.
     */
    public static int lbl_academy_desc = 2131365189;

    public static int lbl_address = 2131365190;

    public static int lbl_admission_management = 2131365191;

    public static int lbl_admission_management_new = 2131365192;

    public static int lbl_after_school_desc = 2131365193;

    public static int lbl_auth_key = 2131365194;

    public static int lbl_badge = 2131365195;

    public static int lbl_bottom_title = 2131365196;

    /**
     * Same value rule as the other snake_case fields: this id does not equal lblCancel's value.
     */
    public static int lbl_cancel = 2131365197;

    public static int lbl_certified_children_none = 2131365198;

    public static int lbl_class_member_count = 2131365199;

    public static int lbl_class_name = 2131365200;

    /**
     * This id (2131365201) is not the same as lblClose (2131364936).
     */
    public static int lbl_close = 2131365201;

    /**
     * This id (2131365202) is not the same as lblConfirm (2131364941).
     */
    public static int lbl_confirm = 2131365202;

    public static int lbl_connection = 2131365203;

    public static int lbl_contact_us = 2131365204;

    public static int lbl_content = 2131365205;

    public static int lbl_count = 2131365206;

    public static int lbl_dailycare_desc = 2131365207;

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

    /**
     * This is the last and highest value in the table, 2131365244. From layout_origin_bowel at
     * 2131364770, that spans 475 values for 473 fields, matching the two unused slots noted above.
     */
    public static int lbl_status = 2131365244;
}

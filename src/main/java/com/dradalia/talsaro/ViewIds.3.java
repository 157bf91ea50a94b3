package com.dradalia.talsaro;

/**
 * Holds int identifiers as static fields. Being abstract, the class itself can't be instantiated.
 * The fields are not final, so none of them is a compile-time constant. They can't serve as switch
 * case labels, and every read takes the current value. Any code can reassign a field, and that
 * change is seen by every later reader.
 */
public abstract class ViewIds {
    /**
     * Values rise by one per declaration within each unbroken run. For example, imgGuideNoArticle
     * is 2131363819 and imgHelp is 2131363820. Code should still look values up by name rather
     * than compute one from a neighbour, because the sequence has gaps further down.
     */
    public static int imgGuideNoArticle = 2131363819;
    public static int imgHelp = 2131363820;
    public static int imgHiddenFolder = 2131363821;
    public static int imgHouse = 2131363822;
    public static int imgIcon = 2131363823;
    public static int imgInputGrammar = 2131363824;
    /**
     * Field names are case and separator sensitive. imgKidPhoto (2131363825), img_kid_photo
     * (2131363919), ivKidPhoto (2131364058) and iv_kid_photo (2131364148) are four separate fields
     * with four different values. Picking the wrong one compiles silently but yields a different
     * id.
     */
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
    /**
     * Names sort by character code, so every camelCase "img" name comes before any "img_" name.
     * 'W' (87) sorts below '_' (95), which places imgWriterThumb (2131363900) directly ahead of
     * img_admission_management (2131363901). Inserting a field where that order puts it keeps the
     * values ascending.
     */
    public static int imgWithOneText = 2131363899;
    public static int imgWriterThumb = 2131363900;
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
     * The run breaks here. img_thumb1 is 2131363937 but in_time_linear_layout is 2131363940, so
     * 2131363938 and 2131363939 belong to no field in this class.
     */
    public static int in_time_linear_layout = 2131363940;
    public static int includeEdit = 2131363941;
    public static int include_homepage = 2131363942;
    /**
     * 2131363943 is skipped between include_homepage (2131363942) and includedItem (2131363944).
     */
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
    /**
     * 2131363989 is skipped between included_view_memories (2131363988) and indicator
     * (2131363990).
     */
    public static int indicator = 2131363990;
    public static int indicator_image_view = 2131363991;
    public static int indicator_number = 2131363992;
    public static int infiniteRotationView_operation = 2131363993;
    public static int infiniteRotationView_top = 2131363994;
    /**
     * A larger gap sits here. infiniteRotationView_top is 2131363994 and
     * input_body_temperature_barrier is 2131364002, leaving seven values unused.
     */
    public static int input_body_temperature_barrier = 2131364002;
    public static int input_body_temperature_manually_constraint_layout = 2131364003;
    public static int input_body_temperature_with_bluetooth_constraint_layout = 2131364004;
    public static int input_symptom_and_measures_text_view = 2131364005;
    public static int input_temperature_text_view = 2131364006;
    public static int input_using_bluetooth_view = 2131364007;
    public static int input_without_bluetooth_view = 2131364008;
    /**
     * Values 2131364009 through 2131364011 are skipped before this field.
     */
    public static int insert_floating_action_button = 2131364012;
    /**
     * Between insert_floating_action_button (2131364012) and invisible_text_view (2131364024),
     * eleven values are skipped.
     */
    public static int invisible_text_view = 2131364024;
    public static int invitationLayout = 2131364025;
    public static int inviteListView = 2131364026;
    /**
     * 2131364027 through 2131364029 are skipped before item.
     */
    public static int item = 2131364030;
    public static int item1 = 2131364031;
    public static int item2 = 2131364032;
    /**
     * 2131364033 is skipped between item2 and itemGuideNoArticle.
     */
    public static int itemGuideNoArticle = 2131364034;
    public static int itemShimmer = 2131364035;
    public static int item_activity_role_header = 2131364036;
    /**
     * 2131364037 is skipped before ivAccept.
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
    /**
     * iv_agreement (2131364077) follows ivWowQuote (2131364076) directly, even though the names
     * switch from camelCase to underscore form. Value order follows the name ordering, not the
     * naming style.
     */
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
     * After iv_writer_thumb (2131364204), join names continue with no gap.
     */
    public static int joinConditionAgreeFragment = 2131364205;
    public static int joinIdPwdFragment = 2131364206;
    public static int joinUserInfoFragment = 2131364207;
    public static int joinVerificationFragment = 2131364208;
    public static int join_nav_graph = 2131364209;
    public static int join_nav_host = 2131364210;
    /**
     * 2131364211 and 2131364212 are skipped before kage_thumbnail.
     */
    public static int kage_thumbnail = 2131364213;
    public static int kakao_bizboard = 2131364214;
    /**
     * 2131364215 is skipped between kakao_bizboard and kakaonative_listda.
     */
    public static int kakaonative_listda = 2131364216;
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
    public static int kinolink_nav_graph = 2131364256;
    public static int knBizformView = 2131364257;
    public static int kn_loader = 2131364258;
    /**
     * Values 2131364259 through 2131364262 are skipped before last_swipe_popup_container.
     */
    public static int last_swipe_popup_container = 2131364263;
    public static int latestPinNotice = 2131364264;
    /**
     * 2131364265 is skipped between latestPinNotice and layout0.
     */
    public static int layout0 = 2131364266;
    public static int layout1 = 2131364267;
    public static int layout2 = 2131364268;
    public static int layout3 = 2131364269;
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
    public static int layoutBaby = 2131364303;
    /**
     * layoutBaby (2131364303) and layoutBaby1 (2131364304) are distinct fields one apart. Dropping
     * the digit picks the other field.
     */
    public static int layoutBaby1 = 2131364304;
    public static int layoutBackground = 2131364305;
    public static int layoutBanner = 2131364306;
    public static int layoutBar = 2131364307;
    public static int layoutBirthDay = 2131364308;
    public static int layoutBluetooth = 2131364309;
}

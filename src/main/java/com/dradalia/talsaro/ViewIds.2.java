package com.dradalia.talsaro;

/**
 * Static view ID constants.
 */
public abstract class ViewIds {


    /**
     * Every field here is public static but not final, so any code can reassign it, and every
     * reader sees the current value. Because they are not compile-time constants, they cannot be
     * used as case labels in a switch statement; compare them with if/else instead. The values are
     * ordered ascending and are all distinct, which keeps each name pointing to exactly one ID.
     */
    public static int children_body_temperature_recycler_view = 2131363111;
    public static int chkDateToday = 2131363112;
    public static int chkDateTomorrow = 2131363113;
    public static int chkFeMale = 2131363114;
    public static int chkMale = 2131363115;
    public static int chkSavePwd = 2131363116;
    /**
     * Values are not contiguous: this one skips from 2131363116 to 2131363119. Code must not
     * compute one ID from another by adding an offset, such as chkSavePwd + 1.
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
     * Entries named as navigation graphs share this table with view IDs. A lookup by value alone
     * does not tell which kind of entry it is.
     */
    public static int class_rollbook_nav_graph = 2131363129;
    public static int clickableTalsaroChildView = 2131363133;
    public static int clickableSettingNotifyTimeView = 2131363134;
    public static int clickable_view = 2131363135;
    public static int closeUnReadList = 2131363142;
    public static int close_button_barrier = 2131363144;
    public static int close_text_view = 2131363146;
    public static int comment_title_bottom_barrier = 2131363154;
    public static int confirm_button = 2131363160;
    public static int confirm_text_view = 2131363161;
    public static int connectTalsaroChildTextView = 2131363162;
    public static int connectable_thermometer_text_view = 2131363163;
    public static int connectionReleaseConstraintLayout = 2131363164;
    public static int connectionReleaseEndGuideline = 2131363165;
    public static int connectionReleaseImageView = 2131363166;
    public static int connectionReleaseStartGuideline = 2131363167;
    public static int connectionReleaseTextView = 2131363168;
    public static int connection_failed_constraint_layout = 2131363169;
    public static int container = 2131363173;
    public static int containerLorsaLio = 2131363174;
    public static int containerView = 2131363175;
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
    public static int create_month_sub_description_text_view = 2131363204;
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
    public static int current_role_center_name_textview = 2131363231;
    public static int current_role_class_name_textview = 2131363232;
    public static int current_role_name_textview = 2131363233;
    public static int current_role_profile_image_view = 2131363234;
    public static int current_role_type_name_textview = 2131363235;
    public static int current_selected_body_temperature_background_view = 2131363236;
    public static int customEdittext = 2131363238;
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
     * datePicker (2131363264) and date_picker (2131363268) are separate IDs despite the similar
     * names. Swapping them targets a different entry.
     */
    public static int datePicker = 2131363264;
    public static int dateSettingFragment = 2131363265;
    public static int date_and_check_start_barrier = 2131363267;
    public static int date_picker = 2131363268;
    public static int date_picker_view = 2131363270;
    public static int date_text_view = 2131363271;
    public static int date_view = 2131363272;
    public static int dbg_dlg_cancel = 2131363274;
    /**
     * The numbered dbg_dlg_edt fields run consecutively only from edt16 to edt29 (2131363275 to
     * 2131363288). edt32 then follows at 2131363289, so a suffix cannot be turned into a value by
     * arithmetic.
     */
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
    public static int dbg_dlg_edt32 = 2131363289;
    public static int dbg_dlg_edt33 = 2131363290;
    public static int dbg_dlg_ok = 2131363291;
    public static int dbg_expires_token_time = 2131363292;
    public static int dbg_ignore_rate_app_dialog_is_shown = 2131363293;
    public static int dbg_rate_app_dialog_condition_toast = 2131363294;
    public static int dbg_server_response_activation = 2131363295;
    public static int debug_text_view = 2131363296;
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
     * div through div4 are consecutive here (2131363335 to 2131363339), but nothing in this class
     * enforces that. Index loops over them should use the named fields.
     */
    public static int div = 2131363335;
    public static int div1 = 2131363336;
    public static int div2 = 2131363337;
    public static int div3 = 2131363338;
    public static int div4 = 2131363339;
    public static int div_set_time_all = 2131363340;
    public static int divider = 2131363341;
    public static int divider_bottom = 2131363343;
    public static int divider_view = 2131363344;
    public static int divider_view2 = 2131363345;
    public static int divider_view3 = 2131363346;
    public static int drawPanelSigned = 2131363355;
    public static int drawer = 2131363356;
    public static int dummyView = 2131363358;
    public static int editText = 2131363365;
    public static int edit_item = 2131363366;
    public static int edit_time_text_view = 2131363369;
    public static int editing_attendance_restriction_description1_text_view = 2131363370;
    public static int editing_attendance_restriction_description2_text_view = 2131363371;
    public static int editing_attendance_restriction_description3_text_view = 2131363372;
    public static int editing_attendance_restriction_title_text_view = 2131363373;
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
    /**
     * edtName and edt_name (219) hold different values. Code that finds a view by one name will
     * not match the other.
     */
    public static int edtName = 2131363398;
    public static int edtNewPassword = 2131363399;
    public static int edtNewPassword2 = 2131363400;
    public static int edtPartnerWebHost = 2131363401;
    public static int edtPhoneNumber = 2131363402;
    public static int edtPointApiHost = 2131363403;
    public static int edtPointWebHost = 2131363404;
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
    public static int emoticon_area = 2131363445;
    public static int emptyOrigin = 2131363446;
    /**
     * emptyView (2131363447) and empty_view (2131363450) are distinct. The same holds for
     * divider_view and its numbered variants below.
     */
    public static int emptyView = 2131363447;
    public static int empty_record_constraint_layout = 2131363448;
    public static int empty_target_constraint_layout = 2131363449;
    public static int empty_view = 2131363450;
    /**
     * end sits between unrelated names. Its value only needs to stay unique and must match
     * wherever this ID is referenced.
     */
    public static int end = 2131363452;
    public static int endGuideline = 2131363453;
    public static int error_message = 2131363465;
    public static int essentialGuideBottomLineView = 2131363467;
    public static int essentialGuideTextView = 2131363468;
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
    public static int etc_symptom_text_view = 2131363498;
    public static int etc_symptom_view = 2131363499;
    public static int etiquetteLayout = 2131363500;
    public static int etiquette_mode_layout = 2131363501;
    /**
     * The exo_ prefixed IDs are likewise not contiguous (for example 2131363504 then 2131363508),
     * so they cannot be iterated by range.
     */
    public static int exo_ad_link_button = 2131363504;
    public static int exo_basic_controls = 2131363508;
    public static int exo_bottom_bar = 2131363509;
    public static int exo_bottom_time_bar = 2131363510;
    public static int exo_center_view = 2131363513;
    public static int exo_center_view_background = 2131363514;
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
    public static int expand_custom_exo_player_view = 2131363569;
    public static int expand_image_view = 2131363570;
    public static int expand_image_view_container = 2131363571;
    public static int exporting_body_temperature_record_text_view = 2131363573;
    public static int extraServiceSettingDetailFragment = 2131363574;
    public static int extraServiceSettingFragment = 2131363575;
    public static int extra_menus_view = 2131363576;
    public static int extra_recycler_view = 2131363577;
    public static int fakeView = 2131363579;
    public static int fever_standards_text_view = 2131363580;
    public static int file_icon_image_view = 2131363581;
    public static int file_name_text_view = 2131363582;
    public static int filterClassVoteFragment = 2131363587;
    public static int filterSelectChildFragment = 2131363588;
    public static int filterSelectChildWithoutClassFragment = 2131363589;
    public static int filterSelectClassFragment = 2131363590;
    public static int filtersMenu = 2131363591;
    public static int filtersScrollView = 2131363592;
    public static int flInflateView = 2131363603;
    public static int flReviewTitle = 2131363604;
    public static int flThumbnail = 2131363605;
    public static int fl_btn_delete_item = 2131363606;
    public static int fl_font_status = 2131363607;
    public static int fl_image = 2131363608;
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
    public static int gifLogo = 2131363653;
    public static int gif_img_menu = 2131363654;
    public static int gif_iv_answer_result = 2131363655;
    public static int grammarCheckContainer = 2131363660;
    public static int grammarCheckFragment = 2131363661;
    public static int grammarCheckNavHost = 2131363662;
    public static int grammar_check_nav_graph = 2131363663;
    public static int grid1 = 2131363666;
    public static int gridCalendar = 2131363667;
    public static int gridSideMenu = 2131363669;
    public static int gridSticker = 2131363670;
    public static int gridview = 2131363671;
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
    public static int high_fever_border_view = 2131363719;
    public static int high_fever_bottom_barrier = 2131363720;
    public static int high_fever_range_for_adult_text_view = 2131363721;
    public static int high_fever_range_for_child_text_view = 2131363722;
    public static int high_fever_text_view = 2131363723;
    /**
     * hour (2131363731) and hour_number_picker (2131363732) are adjacent by value only. Neither
     * can be derived from the other.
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
     * img and img0 to img3 are consecutive (2131363776 to 2131363780). Code that maps a position
     * to an ID should still list the fields explicitly, so that reordering or reassignment does
     * not break the mapping.
     */
    public static int img = 2131363776;
    public static int img0 = 2131363777;
    public static int img1 = 2131363778;
    public static int img2 = 2131363779;
    public static int img3 = 2131363780;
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
    /**
     * All values here stay below Integer.MAX_VALUE (2147483647), so they fit in an int without
     * overflow. Any added entry must keep its value unique within this class.
     */
    public static int imgGuideClose = 2131363818;
};

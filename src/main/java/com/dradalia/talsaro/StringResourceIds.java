package com.dradalia.talsaro;

/**
 * String resource identifiers, held as public static int fields.
 */
public abstract class StringResourceIds {

    /**
     * Every field here is public static but not final, so none is a compile-time constant. Callers
     * read the current value at run time rather than having it copied into their own class files.
     * Any code can also reassign a field, and every later reader sees the new number. In this
     * table the values are unique and rise in the same order as the names, which run
     * alphabetically, so a new entry belongs at its alphabetical place with a value between its
     * neighbours.
     */
    public static int Withdrawal = 2132017152;
    public static int _no = 2132017153;
    public static int _yes = 2132017154;
    /**
     * The numbering is not continuous. The value jumps from 2132017154 to 2132017184, a gap of 30,
     * so a value cannot be worked out from a field's position. Take each number as written.
     */
    public static int absence = 2132017184;
    /**
     * Names that share a prefix, such as this absence_notification_setting_ group, sit in
     * consecutive slots one apart, for example 2132017185 then 2132017186. Inserting a name inside
     * such a run means renumbering the fields that follow it, or reusing a free value from a gap.
     */
    public static int absence_notification_setting_child_info_birth = 2132017185;
    public static int absence_notification_setting_child_info_parent = 2132017186;
    public static int absence_notification_setting_info = 2132017187;
    public static int absence_notification_setting_switch_off_description = 2132017188;
    public static int absence_notification_setting_switch_on_description = 2132017189;
    public static int absence_notification_setting_switch_title = 2132017190;
    public static int absence_notification_setting_time_requirement = 2132017191;
    public static int absence_notification_setting_time_title = 2132017192;
    public static int absence_notification_setting_title = 2132017193;
    /**
     * The name prefix changes here from absence_ to absent_, but the numbering carries straight on
     * from 2132017193 to 2132017194. A prefix change alone does not open a gap.
     */
    public static int absent_notification_children_count = 2132017194;
    public static int absent_notification_class_absent_time_confirm_dlg_title = 2132017195;
    public static int absent_notification_class_absent_time_set_all = 2132017196;
    public static int absent_notification_class_absent_time_set_all_confirm_dlg_content = 2132017197;
    public static int absent_notification_class_absent_time_set_child_confirm_dlg_content = 2132017198;
    public static int absent_notification_class_absent_time_set_success_msg = 2132017199;
    public static int absent_notification_class_filter_all = 2132017200;
    public static int absent_notification_info_description = 2132017201;
    public static int absent_notification_info_title = 2132017202;
    public static int absent_notification_kid_connection_check_guide_content = 2132017203;
    public static int absent_notification_kid_connection_check_guide_title = 2132017204;
    public static int absent_notification_operating_days_info = 2132017205;
    public static int absent_notification_operating_days_mon_fri = 2132017206;
    public static int absent_notification_operating_days_mon_sat = 2132017207;
    public static int absent_notification_operating_days_setting_title = 2132017208;
    public static int absent_notification_operating_days_success_msg = 2132017209;
    public static int absent_notification_selected_all_class = 2132017210;
    public static int academy = 2132017211;
    public static int academy_descriptions = 2132017212;
    /**
     * Another gap sits here: 2132017212 is followed by 2132017220, which leaves seven values in
     * between unused.
     */
    public static int accept = 2132017220;
    public static int accept_all = 2132017221;
    public static int accept_call = 2132017222;
    public static int access_permission_bluetooth_description = 2132017223;
    public static int access_permission_bluetooth_title = 2132017224;
    public static int access_permission_camera_description = 2132017225;
    public static int access_permission_camera_title = 2132017226;
    public static int access_permission_contact_description = 2132017227;
    public static int access_permission_contact_title = 2132017228;
    public static int access_permission_description = 2132017229;
    public static int access_permission_location_description = 2132017230;
    public static int access_permission_location_title = 2132017231;
    public static int access_permission_storage_description = 2132017232;
    public static int access_permission_storage_title = 2132017233;
    public static int access_permission_telephone_mic_description = 2132017234;
    public static int access_permission_telephone_mic_title = 2132017235;
    public static int access_permission_title = 2132017236;
    public static int account_has_already_been_deleted = 2132017237;
    public static int account_has_been_created = 2132017238;
    public static int account_has_been_deleted = 2132017239;
    public static int activities = 2132017240;
    public static int activities_kindergarten = 2132017241;
    public static int activities_kindergarten_block_message = 2132017242;
    public static int activities_kindergarten_setting = 2132017243;
    public static int activities_setting = 2132017244;
    public static int activity_active = 2132017245;
    public static int activity_empty_activity = 2132017246;
    public static int activity_empty_activity_report = 2132017247;
    public static int activity_info = 2132017248;
    public static int activity_manage_delete_err_not_empty = 2132017249;
    public static int activity_manage_delete_message = 2132017250;
    public static int activity_manage_delete_title = 2132017251;
    public static int activity_manage_edit_message = 2132017252;
    public static int activity_manage_edit_success = 2132017253;
    public static int activity_manage_edit_title = 2132017254;
    public static int activity_manage_guide_add_activity = 2132017255;
    public static int activity_manage_guide_instructor = 2132017256;
    public static int activity_manage_guide_swipe = 2132017257;
    public static int activity_manage_label_select_cover = 2132017258;
    public static int activity_manage_new_err_enter_name = 2132017259;
    public static int activity_manage_new_err_select_cover = 2132017260;
    public static int activity_manage_new_hint = 2132017261;
    public static int activity_manage_new_message = 2132017262;
    public static int activity_manage_new_success = 2132017263;
    public static int activity_manage_new_title = 2132017264;
    public static int activity_normal = 2132017265;
    public static int activity_passive = 2132017266;
    public static int activity_removed_register_msg = 2132017267;
    public static int activity_report_delete_cornfirm_msg = 2132017268;
    public static int activity_settings = 2132017269;
    public static int activity_suggest_pop_invite_message = 2132017270;
    public static int ad_banner_sponsored = 2132017271;
    public static int ad_benefit_cta_button_default = 2132017272;
    public static int ad_benefit_cta_button_induce_different_missions = 2132017273;
    public static int ad_benefit_cta_button_unavailable = 2132017274;
    public static int ad_benefit_image_type_navi_title_participation_before = 2132017275;
    public static int ad_benefit_loading_text = 2132017276;
    public static int ad_benefit_navi_title_participation_completed = 2132017277;
    public static int ad_benefit_navi_title_participation_deadline = 2132017278;
    public static int ad_benefit_result_message = 2132017279;
    public static int ad_benefit_video_type_navi_title_participation_before = 2132017280;
    public static int ad_fullpage_navi_title = 2132017281;
    public static int ad_fullpage_navi_user_name_suffix = 2132017282;
    public static int ad_text_view_time_left_default_text = 2132017283;
    /**
     * Names differing only by a numeric suffix, such as add and add2, are separate entries with
     * their own values (2132017284 and 2132017285). They are not aliases of one another.
     */
    public static int add = 2132017284;
    public static int add2 = 2132017285;
    public static int add_activity = 2132017286;
    public static int add_another_class_for_child = 2132017287;
    public static int add_btn_copy = 2132017288;
    public static int add_btn_homepage = 2132017289;
    public static int add_btn_import = 2132017290;
    public static int add_btn_import_rollbook = 2132017291;
    public static int add_btn_material = 2132017292;
    public static int add_btn_photo = 2132017293;
    public static int add_btn_spell = 2132017294;
    public static int add_btn_video = 2132017295;
    public static int add_child = 2132017296;
    public static int add_child2 = 2132017297;
    public static int add_child_member = 2132017298;
    public static int add_child_member_title = 2132017299;
    public static int add_class = 2132017300;
    public static int add_class_title = 2132017301;
    public static int add_classes = 2132017302;
    public static int add_device = 2132017303;
    public static int add_folder = 2132017304;
    public static int add_instructor = 2132017305;
    public static int add_instructor_member_title = 2132017306;
    public static int add_item = 2132017307;
    public static int add_item_2 = 2132017308;
    public static int add_kakaotalk_buddy = 2132017309;
    public static int add_medicine = 2132017310;
    public static int add_multiple_class = 2132017311;
    public static int add_new_children = 2132017312;
    public static int add_recommendation_item = 2132017313;
    public static int add_teacher = 2132017314;
    public static int add_teacher_member = 2132017315;
    public static int add_teacher_member_title = 2132017316;
    public static int add_time = 2132017317;
    public static int add_whitelist_for_background_data_optimizations = 2132017318;
    public static int add_whitelist_for_background_data_optimizations_manual = 2132017319;
    public static int add_whitelist_for_battery_optimizations = 2132017320;
    public static int add_whitelist_for_battery_optimizations_manual = 2132017321;
    public static int added_child_to_classes = 2132017322;
    public static int added_child_to_classes2 = 2132017323;
    public static int additional_info = 2132017324;
    public static int additional_info_hint = 2132017325;
    /**
     * Here the value skips from 2132017325 to 2132017343, which leaves seventeen values unused.
     * Nothing in this table refers to the skipped numbers.
     */
    public static int adfit_kakao_bizboard = 2132017343;
    public static int adfit_kakao_bizboard_attendance = 2132017344;
    public static int adfit_kakao_bizboard_doccnv = 2132017345;
    public static int adfit_kakao_bizboard_listtop = 2132017346;
    public static int adfit_kakao_bizboard_listtop_v2 = 2132017347;
    public static int adfit_kakao_bizboard_main = 2132017348;
    public static int adfit_kakao_bizboard_meal = 2132017349;
    public static int adfit_kakao_bizboard_medication = 2132017350;
    public static int adfit_kakao_bizboard_schedule = 2132017351;
    public static int adfit_kakao_bizboard_side = 2132017352;
    /**
     * A further gap of three: 2132017352 is followed by 2132017356.
     */
    public static int adfit_main_banner_320_50 = 2132017356;
    public static int adfit_native_listda_integrated = 2132017357;
    /**
     * Field names keep their mixed case exactly, so this entry must be referenced with its capital
     * letters. Java names are case-sensitive, and a lower-case spelling would be a different
     * identifier.
     */
    public static int adfit_native_listda_integrated_Android_Bizboard = 2132017358;
    public static int adfit_native_listda_integrated_repeat = 2132017359;
    public static int adfit_native_listda_integrated_repeat_v2 = 2132017360;
    public static int adfit_native_listda_my = 2132017361;
    public static int adfit_native_listda_my_repeat = 2132017362;
    /**
     * The value skips from 2132017362 to 2132017369.
     */
    public static int admin_feature_content_download_right_desc_1_only_jp = 2132017369;
    public static int admin_feature_content_download_right_title_only_jp = 2132017370;
    public static int admin_leaving = 2132017371;
    public static int admin_manage_baby = 2132017372;
    public static int admin_manage_baby_title = 2132017373;
    public static int admin_manage_baby_title_academy = 2132017374;
    public static int admin_manage_class = 2132017375;
    public static int admin_manage_class_title = 2132017376;
    public static int admin_manage_instructor_title = 2132017377;
    public static int admin_manage_member = 2132017378;
    public static int admin_manage_nursery = 2132017379;
    public static int admin_manage_nursery_academy = 2132017380;
    public static int admin_manage_teacher = 2132017381;
    public static int admin_manage_teacher_title = 2132017382;
    public static int admin_nursery_director_only_msg = 2132017383;
    public static int admin_nursery_label = 2132017384;
    public static int admin_nursery_label_academy = 2132017385;
    public static int admin_nursery_push_desc = 2132017386;
    public static int admin_setting_alarm = 2132017387;
    public static int admin_setting_auto_attd = 2132017388;
    public static int admin_setting_homepage = 2132017389;
    public static int admin_teacher_resign = 2132017390;
    public static int admin_title = 2132017391;
    public static int admin_title_academy = 2132017392;
    public static int adminclass_list_bottomsheet_hint = 2132017393;
    public static int adminclass_list_class_add_toast = 2132017394;
    public static int adminclass_list_class_edit_toast = 2132017395;
    public static int adminclass_list_edit_class = 2132017396;
    public static int admission_management = 2132017397;
    public static int admission_management_new = 2132017398;
    public static int admob_app_id = 2132017399;
    public static int admob_mute_menu_title = 2132017400;
    /**
     * The value skips from 2132017400 to 2132017405.
     */
    public static int adult = 2132017405;
    public static int after_admob_mute_menu = 2132017406;
    public static int after_morning_snack = 2132017407;
    public static int after_school = 2132017408;
    public static int after_school_descriptions = 2132017409;
    public static int after_tomorrow = 2132017410;
    public static int afterschool_activity_settings_teacher = 2132017411;
    public static int afterschool_activity_submenu_delete = 2132017412;
    public static int afterschool_activity_submenu_edit = 2132017413;
    public static int afterschool_activity_submenu_invite = 2132017414;
    public static int aging_out = 2132017415;
    public static int agree = 2132017416;
    public static int alarm_center_delete_message = 2132017417;
    public static int alarm_mode = 2132017418;
    public static int lorsalio_guide_popup = 2132017419;
    public static int lorsalio_guide_popup_2 = 2132017420;
    public static int lorsalio_title = 2132017421;
    public static int album = 2132017422;
    public static int album_comment_scheduled_empty_desc = 2132017423;
    public static int album_details = 2132017424;
    public static int album_draft_empty_desc = 2132017425;
    public static int album_draft_selected_child_error_title = 2132017426;
    public static int album_edit = 2132017427;
    public static int album_new = 2132017428;
    public static int album_read_notice_parent_comment = 2132017429;
    public static int album_read_notice_title_parent_comment = 2132017430;
    public static int album_recipient_format_single = 2132017431;
    public static int album_recipient_other_count_format = 2132017432;
    public static int album_scheduled_empty_desc = 2132017433;
    public static int aleady_date_cant_push_poll = 2132017434;
    public static int alert_error_message_author_forbidden = 2132017435;
    public static int alert_title_mobilecon_shop_close = 2132017436;
    public static int alimi_message = 2132017437;
    public static int all = 2132017438;
    public static int all_agree = 2132017439;
    public static int all_center_support_system_children_connected = 2132017440;
    public static int all_class = 2132017441;
    public static int all_completed_members = 2132017442;
    public static int all_enrollment = 2132017443;
    public static int all_enrollment_academy = 2132017444;
    public static int all_kids = 2132017445;
    public static int all_kids_already_registered_ = 2132017446;
    public static int all_round_count = 2132017447;
    public static int all_show = 2132017448;
    public static int allow = 2132017449;
    public static int allow_comment = 2132017450;
    public static int allow_comment_sub = 2132017451;
    public static int allow_download_photo_movie = 2132017452;
    public static int allow_download_photo_movie_desc = 2132017453;
    public static int allow_download_photo_movie_desc_academy = 2132017454;
    public static int allow_load_activities_kindergarten_programs = 2132017455;
    public static int allow_load_activities_kindergarten_programs_desc = 2132017456;
    public static int allow_load_activities_programs = 2132017457;
    public static int allow_load_activities_programs_desc = 2132017458;
    public static int allow_load_notice_talk = 2132017459;
    public static int allow_load_notice_talk_desc = 2132017460;
    public static int allow_load_notice_talk_popup_desc = 2132017461;
    public static int allow_load_notice_talk_popup_title = 2132017462;
    public static int allow_load_weather_mark = 2132017463;
    public static int allow_load_weather_mark_desc = 2132017464;
    public static int allow_multi_choose = 2132017465;
    public static int allow_on = 2132017466;
    public static int already_edited_poll = 2132017467;
    public static int already_end_poll = 2132017468;
    public static int already_unpinned = 2132017469;
    public static int already_write_and_deleted_article = 2132017470;
    public static int alumni2_teacher_dlg_desc_1 = 2132017471;
    public static int alumni2_teacher_dlg_desc_2 = 2132017472;
    public static int alumni_days = 2132017473;
    public static int alumni_recommend_talsaro = 2132017474;
    public static int alumni_recommend_talsaro_msg = 2132017475;
    public static int am = 2132017476;
    public static int am_long = 2132017477;
    public static int android_not_support_download = 2132017478;
    /**
     * The value skips from 2132017478 to 2132017481. Further gaps follow at 2132017491 and
     * 2132017493, so even closely related entries may not be one apart.
     */
    public static int app_issue_check_title = 2132017481;
    public static int app_logging = 2132017482;
    public static int app_logging_desc = 2132017483;
    public static int app_name = 2132017484;
    public static int app_scheme = 2132017485;
    public static int app_setting_section_etc = 2132017486;
    public static int app_setting_section_use_service = 2132017487;
    public static int app_setting_section_user_setting = 2132017488;
    public static int app_version_info = 2132017491;
    public static int application = 2132017493;
    public static int apply = 2132017494;
    public static int approval_done = 2132017495;
    public static int approval_in_teacher_progress = 2132017496;
    public static int approval_title = 2132017497;
    public static int approve_status_false = 2132017498;
    public static int approve_status_true = 2132017499;
    public static int approve_status_wait = 2132017500;
    public static int approve_status_wait_short = 2132017501;
    public static int archive = 2132017502;
    public static int are_you_changing_director = 2132017503;
    public static int array_resolution_item_normal = 2132017504;
    public static int array_resolution_item_original = 2132017505;
    public static int article_draft_selected_child_error_title = 2132017506;
    public static int article_written_by_parent = 2132017507;
    public static int ask_by_kakaotalk = 2132017508;
    public static int ask_cancel_scheduled = 2132017509;
    public static int ask_cancel_scheduled_and_send = 2132017510;
    public static int ask_cancel_scheduled_count = 2132017511;
    public static int ask_cancel_scheduled_count_desc = 2132017512;
    public static int ask_cancel_scheduled_desc = 2132017513;
    public static int ask_delete_medication_scheduled = 2132017514;
    public static int ask_delete_scheduled = 2132017515;
    public static int ask_modify_scheduled_article_descriptions = 2132017516;
    public static int ask_modify_scheduled_article_title = 2132017517;
    public static int attach_here = 2132017518;
    public static int attach_location = 2132017519;
    public static int attach_photo = 2132017520;
    public static int attach_photo_item_photo_album = 2132017521;
    public static int attach_photo_item_photo_album_select = 2132017522;
    public static int attach_photo_item_take_photo = 2132017523;
    public static int attach_video_count_limit = 2132017524;
    public static int attached_max_count_contents = 2132017525;
    public static int attached_max_count_photo = 2132017526;
    public static int attached_max_count_video = 2132017527;
    public static int attached_max_file_size_contents = 2132017528;
    public static int attached_not_support_file_format_contents = 2132017529;
    public static int attachment_is_being_converted_to_image = 2132017530;
    public static int attachment_max_count = 2132017531;
    public static int attachment_max_count_photo = 2132017532;
    public static int attachment_max_count_video = 2132017533;
    public static int attachment_or_post_changed_plz_check_again = 2132017534;
    public static int attd_child_link_management = 2132017535;
    public static int attd_company_setting = 2132017536;
    public static int attd_daycare_authentication_key = 2132017537;
    public static int attd_err_dialog_message_blank_code = 2132017538;
    public static int attd_err_dialog_message_blank_code_tag = 2132017539;
    public static int attd_err_dialog_message_duplicated_code = 2132017540;
    public static int attd_err_dialog_message_duplicated_code_tag = 2132017541;
    public static int attd_err_dialog_message_invalid_input = 2132017542;
    public static int attd_err_dialog_message_no_partner = 2132017543;
    public static int attd_err_dialog_title_add_error = 2132017544;
    public static int attd_err_dialog_title_reg_error = 2132017545;
    public static int attd_locate_reader = 2132017546;
    public static int attd_locate_reader_hint = 2132017547;
    public static int attd_man_confirm_cancel_registration = 2132017548;
    public static int attd_man_confirm_title_registration = 2132017549;
    public static int attd_man_reader_item_lbl_certified = 2132017550;
    public static int attd_man_reader_item_lbl_delete = 2132017551;
    public static int attd_man_reader_item_lbl_device_code = 2132017552;
    public static int attd_man_reader_item_lbl_location = 2132017553;
    public static int attd_man_reader_item_lbl_uncertified = 2132017554;
    public static int attd_man_reader_none = 2132017555;
    public static int attd_man_reader_none_hint = 2132017556;
    public static int attd_man_reader_popup_uncertified_message = 2132017557;
    public static int attd_man_reader_popup_uncertified_title1 = 2132017558;
    public static int attd_man_reader_popup_uncertified_title2 = 2132017559;
    public static int attd_man_reader_title = 2132017560;
    public static int attd_man_success_registration = 2132017561;
    public static int attd_man_tag_add_all = 2132017562;
    public static int attd_man_tag_bottom_sheet_btn1_hint = 2132017563;
    public static int attd_man_tag_bottom_sheet_btn1_msg = 2132017564;
    public static int attd_man_tag_bottom_sheet_btn2_hint = 2132017565;
    public static int attd_man_tag_bottom_sheet_btn2_msg = 2132017566;
    public static int attd_man_tag_bottom_sheet_new = 2132017567;
    public static int attd_man_tag_bottom_sheet_tag = 2132017568;
    public static int attd_man_tag_child_dialog_delete_tag_message = 2132017569;
    public static int attd_man_tag_child_dialog_delete_tag_title = 2132017570;
    public static int attd_man_tag_child_lbl_add_tag = 2132017571;
    public static int attd_man_tag_child_lbl_delete = 2132017572;
    public static int attd_man_tag_child_lbl_tag_number = 2132017573;
    public static int attd_man_tag_child_title = 2132017574;
    public static int attd_man_tag_class_choose_dialog = 2132017575;
    public static int attd_man_tag_class_filter_all = 2132017576;
    public static int attd_man_tag_class_filter_all_class = 2132017577;
    public static int attd_man_tag_class_member_count = 2132017578;
    public static int attd_man_tag_empty_certified_children = 2132017579;
    public static int attd_man_tag_empty_certified_children_on_korea_nursery_center = 2132017580;
    public static int attd_man_tag_empty_reg_children = 2132017581;
    public static int attd_man_tag_empty_unreg_children = 2132017582;
    public static int attd_man_tag_help_message = 2132017583;
    public static int attd_man_tag_help_message_on_korea_nursery_center = 2132017584;
    public static int attd_man_tag_help_title = 2132017585;
    public static int attd_man_tag_help_title_on_korea_nursery_center = 2132017586;
    public static int attd_man_tag_msg_empty_has_none_tag_children = 2132017587;
    public static int attd_man_tag_msg_empty_has_tag_children = 2132017588;
    public static int attd_man_tag_popup_result_add_tag_all_btn = 2132017589;
    public static int attd_man_tag_popup_result_add_tag_all_message = 2132017590;
    public static int attd_man_tag_popup_result_add_tag_all_title1 = 2132017591;
    public static int attd_man_tag_popup_result_add_tag_all_title2 = 2132017592;
    public static int attd_man_tag_registered_child = 2132017593;
    public static int attd_man_tag_title = 2132017594;
    public static int attd_man_tag_unregistered_child = 2132017595;
    public static int attd_management_device_serial = 2132017596;
    public static int attd_management_id_tag = 2132017597;
    public static int attd_qr_tag_already_message = 2132017598;
    public static int attd_qr_tag_already_title = 2132017599;
    public static int attd_qr_tag_confirm_cancel_registration = 2132017600;
    /**
     * This is the last and highest value in the table, 2132017601. Because the values increase
     * with the names, an entry added after it alphabetically would need a value above this one
     * that no other field already uses.
     */
    public static int attd_qr_tag_confirm_skip_message = 2132017601;
}

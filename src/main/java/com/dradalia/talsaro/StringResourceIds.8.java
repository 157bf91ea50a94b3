package com.dradalia.talsaro;

/** String resource ids. */
public abstract class StringResourceIds {
	/**
	 * Values rise one by one in the alphabetical order of the names, but the run is not gapless.
	 * Never derive one id from another by adding an offset, even between fields that look like a
	 * series.
	 */
	public static int purchase_ncut_guide2_detail = 2132020731;
	public static int purchase_ncut_guide3 = 2132020732;
	public static int purchase_ncut_guide3_detail = 2132020733;
	/**
	 * The accent1 and accent2 ids sit right after their base detail id. Their order in this file
	 * follows the names, not any order of use, so a lookup must name each field.
	 */
	public static int purchase_ncut_guide3_detail_accent1 = 2132020734;
	public static int purchase_ncut_guide3_detail_accent2 = 2132020735;
	public static int purchase_send = 2132020736;
	public static int purchase_send_complet = 2132020737;
	public static int purchase_send_complet_detail = 2132020738;
	public static int purchase_send_complet_notice = 2132020739;
	public static int purchase_send_confirm_exit = 2132020740;
	public static int purchase_send_detail = 2132020741;
	public static int purchase_send_send_link = 2132020742;
	public static int push_alarm_onoff = 2132020743;
	public static int push_alarm_test = 2132020744;
	public static int push_arrived_safely = 2132020745;
	public static int push_test_failed = 2132020746;
	public static int push_test_success = 2132020747;
	/**
	 * The four caution_desc ids are consecutive, 2132020748 through 2132020751. A loop from desc1
	 * that adds 0 to 3 would still hit only these four, but that holds only while no name sorts
	 * between them.
	 */
	public static int qr_attendance_caution_desc1 = 2132020748;
	public static int qr_attendance_caution_desc2 = 2132020749;
	public static int qr_attendance_caution_desc3 = 2132020750;
	public static int qr_attendance_caution_desc4 = 2132020751;
	public static int qr_attendance_use_desc1 = 2132020752;
	public static int qr_attendance_use_desc2 = 2132020753;
	public static int qr_capture_hint = 2132020754;
	public static int qr_capture_hint_done = 2132020755;
	public static int qr_capture_man_reader_device_code = 2132020756;
	public static int qr_capture_man_reader_location = 2132020757;
	public static int qr_capture_man_reader_location_hint = 2132020758;
	public static int qr_capture_man_reader_tips = 2132020759;
	public static int qr_capture_man_tag_tips = 2132020760;
	public static int qr_code = 2132020761;
	public static int qr_code_attd_information = 2132020762;
	public static int qr_code_for_parents_expired = 2132020763;
	public static int quit = 2132020764;
	/**
	 * The id jumps here from 2132020764 on quit to 2132020767, skipping two values. Code that
	 * checks whether an id falls between two fields must allow for such holes.
	 */
	public static int re_authorization_if_you_resign_msg_for_teacher = 2132020767;
	public static int read = 2132020768;
	public static int real_message_for_parents = 2132020769;
	/**
	 * The reason ids run 2132020770 to 2132020773 in order of their number suffix, and the title
	 * follows at 2132020774. The suffix and the id agree only because the names sort that way.
	 */
	public static int reason1_for_delete_account = 2132020770;
	public static int reason2_for_delete_account = 2132020771;
	public static int reason3_for_delete_account = 2132020772;
	public static int reason4_for_delete_account = 2132020773;
	public static int reason_for_delete_account_title = 2132020774;
	public static int receiving_body_temperature_with_bluetooth = 2132020775;
	public static int recent_history_keep_contents = 2132020776;
	public static int recommand_notice = 2132020777;
	public static int recommend = 2132020778;
	public static int recommend_talsaro = 2132020779;
	public static int recommend_update_popup_description = 2132020780;
	public static int recommend_update_popup_primary_action_title = 2132020781;
	public static int recommend_update_popup_secondary_action_title = 2132020782;
	public static int recommend_update_popup_title = 2132020783;
	public static int record_time = 2132020784;
	public static int refresh = 2132020785;
	public static int refresh_invite_item = 2132020786;
	public static int reg_reader_max_limit = 2132020787;
	public static int regist_by_my_self = 2132020788;
	public static int register = 2132020789;
	public static int register_academy = 2132020790;
	public static int register_admin_kind = 2132020791;
	public static int register_after_school = 2132020792;
	public static int register_class_for_inviting_parents = 2132020793;
	public static int register_class_for_inviting_teachers = 2132020794;
	public static int register_day_night_care = 2132020795;
	public static int register_home_visit_care = 2132020796;
	public static int register_kindergarten = 2132020797;
	/**
	 * The five agree_description ids rise from 2132020798 to 2132020802 in step with their suffix
	 * 1 to 5. A sixth entry added with a different spelling could sort elsewhere and break any
	 * index arithmetic.
	 */
	public static int register_member_information_condition_agree_description_1 = 2132020798;
	public static int register_member_information_condition_agree_description_2 = 2132020799;
	public static int register_member_information_condition_agree_description_3 = 2132020800;
	public static int register_member_information_condition_agree_description_4 = 2132020801;
	public static int register_member_information_condition_agree_description_5 = 2132020802;
	public static int register_member_information_condition_agree_title = 2132020803;
	public static int register_nursery = 2132020804;
	public static int register_nursery_2 = 2132020805;
	public static int register_nursery_dedicated_app_release = 2132020806;
	public static int register_nursery_induce_classnote_id_description = 2132020807;
	public static int register_nursery_induce_classnote_no = 2132020808;
	public static int register_nursery_induce_classnote_yes = 2132020809;
	public static int register_nursery_title = 2132020810;
	public static int register_pet_kindergarten = 2132020811;
	public static int register_sanatorium = 2132020812;
	public static int register_school = 2132020813;
	public static int register_tutoring = 2132020814;
	public static int register_unique_key_success = 2132020815;
	public static int register_your_child = 2132020816;
	public static int registered_unique_key = 2132020817;
	public static int registered_unique_key_content = 2132020818;
	public static int registered_unique_key_title = 2132020819;
	public static int reject = 2132020820;
	public static int reject_invitation = 2132020821;
	public static int reject_person = 2132020822;
	public static int relation_with_kid = 2132020823;
	public static int reminder_popup_desc = 2132020824;
	public static int reminder_popup_inaccessible = 2132020825;
	public static int reminding_poll_msg = 2132020826;
	public static int remove_if_reject_invitation = 2132020827;
	public static int remove_medication = 2132020828;
	public static int report_headline = 2132020829;
	public static int report_kakaotalk_alert_message = 2132020830;
	public static int report_kakaotalk_alret_title = 2132020831;
	public static int report_kakaotalk_option_subtitle_off = 2132020832;
	public static int report_kakaotalk_option_subtitle_on = 2132020833;
	public static int report_kakaotalk_option_title = 2132020834;
	public static int report_list_sent_report = 2132020835;
	public static int report_loadreport_err_no_sent_report = 2132020836;
	public static int report_loadreport_err_no_sent_report_contents = 2132020837;
	public static int report_loadreport_err_written_msg = 2132020838;
	public static int report_loadreport_hint = 2132020839;
	public static int report_loadreport_load_msg = 2132020840;
	public static int report_loadreport_title = 2132020841;
	public static int report_notice_talk_sms_guide = 2132020842;
	public static int report_reminder = 2132020843;
	public static int report_scheduled_comment_detail_sent_report = 2132020844;
	public static int request_bluetooth_permission_for_access = 2132020845;
	public static int request_picture_permission_for_access = 2132020846;
	/**
	 * The b2b and b2c pairs interleave, because each b2b name sorts just before its b2c twin.
	 * Picking one of a pair by adding 1 to the b2b id works only for this naming.
	 */
	public static int request_review_popup_description_b2b = 2132020847;
	public static int request_review_popup_description_b2c = 2132020848;
	public static int request_review_popup_primary_action_b2b = 2132020849;
	public static int request_review_popup_primary_action_b2c = 2132020850;
	public static int request_review_popup_secondary_action_b2b = 2132020851;
	public static int request_review_popup_secondary_action_b2c = 2132020852;
	public static int request_review_popup_title_b2b = 2132020853;
	public static int request_review_popup_title_b2c = 2132020854;
	public static int require_login = 2132020855;
	public static int require_permisison_download = 2132020856;
	public static int require_permisison_upload_image = 2132020857;
	public static int require_permission_camera = 2132020858;
	public static int require_permission_camera_denied = 2132020859;
	public static int require_permission_child_birthday_image_download = 2132020860;
	public static int require_permission_contacts = 2132020861;
	public static int require_permission_location = 2132020862;
	public static int require_permission_location_for_ble_temperature = 2132020863;
	public static int require_permission_location_for_data_call = 2132020864;
	public static int require_permission_phonenumber = 2132020865;
	public static int require_permission_post_notification = 2132020866;
	public static int require_permission_sms = 2132020867;
	public static int require_permission_store = 2132020868;
	public static int require_permission_title = 2132020869;
	public static int reselect_time = 2132020870;
	public static int resend_code = 2132020871;
	public static int resend_video = 2132020872;
	public static int reservation = 2132020873;
	public static int reset_password = 2132020874;
	public static int resign_teacher = 2132020875;
	public static int resolution_crop = 2132020876;
	public static int resolution_orig = 2132020877;
	public static int result_of_grammar_check_count = 2132020878;
	public static int retry = 2132020879;
	/**
	 * retry_3 is a separate entry right after retry. The suffix is part of the name, not a count
	 * or repeat of the retry text.
	 */
	public static int retry_3 = 2132020880;
	public static int retry_a_few_moment_later = 2132020881;
	public static int retry_after_install_google_play = 2132020882;
	public static int return_confirmed = 2132020883;
	public static int return_date = 2132020884;
	public static int return_request_msg = 2132020885;
	public static int return_request_msg2 = 2132020886;
	public static int return_request_msg_ext = 2132020887;
	public static int return_time = 2132020888;
	public static int returnhome = 2132020889;
	public static int returnhome_delete = 2132020890;
	public static int returnhome_details = 2132020891;
	public static int returnhome_new = 2132020892;
	public static int review_all_view = 2132020893;
	public static int rollbook = 2132020894;
	public static int rollbook_alarm_in_out_time_desc = 2132020895;
	public static int rollbook_alarm_non_sign_desc = 2132020896;
	public static int rollbook_all_class = 2132020897;
	public static int rollbook_attendance_all_change = 2132020898;
	public static int rollbook_attendance_check_linked_child_description = 2132020899;
	public static int rollbook_attendance_check_linked_child_title = 2132020900;
	public static int rollbook_attendance_confirm_out_time_before_in_time = 2132020901;
	public static int rollbook_attendance_confirm_sign_none = 2132020902;
	public static int rollbook_attendance_confirm_sign_ok = 2132020903;
	public static int rollbook_attendance_detail = 2132020904;
	public static int rollbook_attendance_dialog_allchange_content = 2132020905;
	public static int rollbook_attendance_dialog_allchange_content_with_electronic_attendance = 2132020906;
	public static int rollbook_attendance_dialog_allchange_title = 2132020907;
	public static int rollbook_attendance_dialog_delete_warning_message = 2132020908;
	public static int rollbook_attendance_dialog_remove_sign_content = 2132020909;
	public static int rollbook_attendance_dialog_set_default_time_content = 2132020910;
	public static int rollbook_attendance_dialog_set_default_time_title = 2132020911;
	public static int rollbook_attendance_editing_not_allowed = 2132020912;
	public static int rollbook_attendance_etc = 2132020913;
	public static int rollbook_attendance_etc_hint = 2132020914;
	public static int rollbook_attendance_in_out_time = 2132020915;
	public static int rollbook_attendance_input_in_out_time = 2132020916;
	public static int rollbook_attendance_link_information = 2132020917;
	public static int rollbook_attendance_linked_child = 2132020918;
	public static int rollbook_attendance_modify_fail_child_one = 2132020919;
	public static int rollbook_attendance_modify_fail_child_one_more = 2132020920;
	public static int rollbook_attendance_modify_fail_desc = 2132020921;
	public static int rollbook_attendance_modify_fail_title = 2132020922;
	public static int rollbook_attendance_need_center_check = 2132020923;
	public static int rollbook_attendance_notice_all_change = 2132020924;
	public static int rollbook_attendance_notice_signed = 2132020925;
	public static int rollbook_attendance_notice_signed_for_parent = 2132020926;
	public static int rollbook_attendance_parent_name = 2132020927;
	public static int rollbook_attendance_sign = 2132020928;
	public static int rollbook_attendance_sign_hint = 2132020929;
	public static int rollbook_attendance_sign_hint_parent = 2132020930;
	public static int rollbook_attendance_status = 2132020931;
	public static int rollbook_attendance_status_guide_for_nursery_center = 2132020932;
	public static int rollbook_attendance_status_guide_for_other_centers = 2132020933;
	public static int rollbook_attendance_status_label = 2132020934;
	public static int rollbook_attendance_statuspopup_none_check = 2132020935;
	public static int rollbook_attendance_tag_number = 2132020936;
	public static int rollbook_attendance_title_all = 2132020937;
	public static int rollbook_attendance_toast_sign_need_time = 2132020938;
	public static int rollbook_attendance_type_intime = 2132020939;
	public static int rollbook_attendance_type_outtime = 2132020940;
	public static int rollbook_attendance_unlinked = 2132020941;
	public static int rollbook_choose_class = 2132020942;
	public static int rollbook_create = 2132020943;
	public static int rollbook_create_n_month = 2132020944;
	public static int rollbook_create_this_month = 2132020945;
	public static int rollbook_create_this_month_sub_description = 2132020946;
	public static int rollbook_dashboard_all = 2132020947;
	public static int rollbook_dashboard_all_count = 2132020948;
	public static int rollbook_dashboard_attendance = 2132020949;
	public static int rollbook_dashboard_fake_attend_absent = 2132020950;
	public static int rollbook_dashboard_in_out = 2132020951;
	public static int rollbook_dashboard_title = 2132020952;
	public static int rollbook_dashboard_unlinked = 2132020953;
	public static int rollbook_data_saved = 2132020954;
	public static int rollbook_default_value_absence = 2132020955;
	public static int rollbook_default_value_present = 2132020956;
	public static int rollbook_details = 2132020957;
	public static int rollbook_dialog_reason_for_change_title = 2132020958;
	public static int rollbook_dialog_reason_for_change_title_type = 2132020959;
	public static int rollbook_draw_sign_detail = 2132020960;
	public static int rollbook_draw_sign_title = 2132020961;
	public static int rollbook_edit = 2132020962;
	/**
	 * Each time_source entry has a _short partner one id higher, for suffixes 2 through 6. No
	 * entry for suffix 1 appears in this table, so code that indexes by suffix must not expect
	 * one.
	 */
	public static int rollbook_enum_time_source_2 = 2132020963;
	public static int rollbook_enum_time_source_2_short = 2132020964;
	public static int rollbook_enum_time_source_3 = 2132020965;
	public static int rollbook_enum_time_source_3_short = 2132020966;
	public static int rollbook_enum_time_source_4 = 2132020967;
	public static int rollbook_enum_time_source_4_short = 2132020968;
	public static int rollbook_enum_time_source_5 = 2132020969;
	public static int rollbook_enum_time_source_5_short = 2132020970;
	public static int rollbook_enum_time_source_6 = 2132020971;
	public static int rollbook_enum_time_source_6_short = 2132020972;
	public static int rollbook_fake_attend_absent_message = 2132020973;
	public static int rollbook_fake_attend_absent_reason = 2132020974;
	public static int rollbook_fake_attend_absent_title = 2132020975;
	public static int rollbook_fake_attend_bottom_sheet_message = 2132020976;
	public static int rollbook_fake_attend_select = 2132020977;
	public static int rollbook_go_out_default_time = 2132020978;
	public static int rollbook_in_out_time_empty = 2132020979;
	public static int rollbook_in_time = 2132020980;
	public static int rollbook_is_not_created = 2132020981;
	public static int rollbook_is_not_created_academy = 2132020982;
	public static int rollbook_member_list_title = 2132020983;
	public static int rollbook_modify_member = 2132020984;
	public static int rollbook_new = 2132020985;
	public static int rollbook_no_attendance_created = 2132020986;
	public static int rollbook_not_available_future_time = 2132020987;
	public static int rollbook_of_today = 2132020988;
	public static int rollbook_of_today_desc = 2132020989;
	public static int rollbook_option_select_desc = 2132020990;
	public static int rollbook_option_select_title = 2132020991;
	public static int rollbook_out_time = 2132020992;
	public static int rollbook_parent_sign_empty = 2132020993;
	public static int rollbook_reason_unselect = 2132020994;
	public static int rollbook_registered_in_attendance = 2132020995;
	public static int rollbook_request_all_sign = 2132020996;
	public static int rollbook_request_all_sign_desc = 2132020997;
	public static int rollbook_request_all_time_desc = 2132020998;
	public static int rollbook_request_in_out_title = 2132020999;
	public static int rollbook_request_input_sign = 2132021000;
	public static int rollbook_request_input_time = 2132021001;
	public static int rollbook_request_parent_sign_title = 2132021002;
	public static int rollbook_select_child_popup_title = 2132021003;
	public static int rollbook_select_status = 2132021004;
	public static int rollbook_set_default_time_attendance = 2132021005;
	public static int rollbook_set_default_time_blank = 2132021006;
	public static int rollbook_set_default_time_detail = 2132021007;
	public static int rollbook_set_default_time_detail_for_qr_attendance1 = 2132021008;
	public static int rollbook_set_default_time_detail_for_qr_attendance2 = 2132021009;
	public static int rollbook_set_default_time_detail_for_qr_attendance3 = 2132021010;
	public static int rollbook_set_default_time_input = 2132021011;
	public static int rollbook_set_default_time_return = 2132021012;
	public static int rollbook_set_default_time_save_toast_message = 2132021013;
	public static int rollbook_set_default_title = 2132021014;
	public static int rollbook_stats_title = 2132021015;
	/**
	 * The status ids are sorted by name, not by any attendance order. Mapping a status code to
	 * text needs an explicit table, not an offset from rollbook_status_absence.
	 */
	public static int rollbook_status_absence = 2132021016;
	public static int rollbook_status_accident = 2132021017;
	public static int rollbook_status_adminssion = 2132021018;
	public static int rollbook_status_attendance = 2132021019;
	public static int rollbook_status_dismissal = 2132021020;
	public static int rollbook_status_fake_attend = 2132021021;
	public static int rollbook_status_illness = 2132021022;
	public static int rollbook_status_non_attendance = 2132021023;
	public static int rollbook_status_none = 2132021024;
	public static int rollbook_status_reasonable_absence = 2132021025;
	public static int rollbook_status_sickness = 2132021026;
	public static int rollbook_status_tardy = 2132021027;
	public static int rollbook_there_is_no_request_alarm = 2132021028;
	public static int rollbook_there_is_no_request_sign = 2132021029;
	public static int rollbook_type_center = 2132021030;
	public static int rollbook_type_class = 2132021031;
	public static int rollbook_unidendified_all_sign_desc = 2132021032;
	public static int rollbook_unidendified_all_sign_hint = 2132021033;
	public static int rollbook_unidentified_all_sign = 2132021034;
	public static int rollbook_unidentified_all_sign_title = 2132021035;
	public static int round_count_format = 2132021036;
	public static int round_count_title = 2132021037;
	public static int round_unit = 2132021038;
	/**
	 * The id jumps from 2132021038 on round_unit to 2132021046 here, so the fields do not cover
	 * every value in that span.
	 */
	public static int same_activity_already_register_msg = 2132021046;
	public static int same_age_group = 2132021047;
	public static int same_class_already_register_msg = 2132021048;
	public static int sanatorium = 2132021049;
	public static int sanatorium_descriptions = 2132021050;
	public static int satisfaction = 2132021051;
	/**
	 * The five satisfaction_arr_item ids follow alphabetical order: neutral,
	 * somewhat_dissatisfied, somewhat_satisfied, very_dissatisfied, very_satisfied. This is not a
	 * scale from low to high, so code that ranks answers must order them itself.
	 */
	public static int satisfaction_arr_item_neutral = 2132021052;
	public static int satisfaction_arr_item_somewhat_dissatisfied = 2132021053;
	public static int satisfaction_arr_item_somewhat_satisfied = 2132021054;
	public static int satisfaction_arr_item_very_dissatisfied = 2132021055;
	public static int satisfaction_arr_item_very_satisfied = 2132021056;
	public static int satisfaction_poll = 2132021057;
	public static int saturday = 2132021058;
	public static int save = 2132021059;
	public static int save_1_photo = 2132021060;
	public static int save_all_n_attachment = 2132021061;
	public static int save_all_photo = 2132021062;
	public static int save_password = 2132021063;
	public static int save_photo = 2132021064;
	public static int save_photo_button = 2132021065;
	public static int save_photo_new = 2132021066;
	public static int save_schedule_disabled_calendar = 2132021067;
	public static int save_schedule_not_installed_calendar = 2132021068;
	public static int save_simple_login = 2132021069;
	public static int save_this_attachment = 2132021070;
	public static int save_to_outgoing = 2132021071;
	public static int save_wallpaper = 2132021072;
	public static int saved = 2132021073;
	public static int saving_not_allow_maximum_number = 2132021074;
	public static int schedule_delete = 2132021075;
	public static int schedule_edit = 2132021076;
	public static int schedule_has_been_moved_to_draft = 2132021077;
	public static int schedule_new = 2132021078;
	public static int schedule_registered = 2132021079;
	public static int schedule_was_canceled = 2132021080;
	public static int scheduled_album = 2132021081;
	public static int scheduled_cancel = 2132021082;
	public static int scheduled_canceled = 2132021083;
	public static int scheduled_comment = 2132021084;
	public static int scheduled_empty = 2132021085;
	public static int scheduled_empty_desc = 2132021086;
	public static int scheduled_list = 2132021087;
	public static int scheduled_list_select_count = 2132021088;
	public static int scheduled_medication = 2132021089;
	public static int scheduled_notice = 2132021090;
	public static int scheduled_open_board = 2132021091;
	public static int scheduled_poll = 2132021092;
	public static int scheduled_remove_desc = 2132021093;
	public static int scheduled_report = 2132021094;
	public static int scheduled_saved = 2132021095;
	public static int scheduled_send = 2132021096;
	public static int scheduled_time = 2132021097;
	public static int school = 2132021098;
	public static int school_bus = 2132021099;
	public static int school_bus_description = 2132021100;
	public static int school_descriptions = 2132021101;
	public static int search_already_center_join_desc = 2132021102;
	public static int search_already_center_join_title = 2132021103;
	public static int search_by_keyword = 2132021104;
	public static int search_error_empty_keyword = 2132021105;
	/**
	 * One value, 2132021106, is skipped between search_error_empty_keyword and this field.
	 */
	public static int search_notice_keyword_twolength_input = 2132021107;
	public static int search_notice_keyword_with_text = 2132021108;
	public static int search_notice_no_search_result = 2132021109;
	public static int search_notice_recent_empty = 2132021110;
	public static int search_notice_recent_off_contents = 2132021111;
	public static int search_notice_save_off_contents = 2132021112;
	public static int search_notice_save_on_contents = 2132021113;
	public static int search_notice_search_contents_empty = 2132021114;
	public static int search_notice_search_hint = 2132021115;
	public static int search_nursery_location = 2132021116;
	public static int search_nursery_location_desc = 2132021117;
	/**
	 * The id jumps from 2132021117 to 2132021121 here, skipping three values.
	 */
	public static int sec = 2132021121;
	public static int see_original_album_board = 2132021122;
	public static int see_original_notice_board = 2132021123;
	public static int see_original_report_board = 2132021124;
	public static int select = 2132021125;
	public static int select_activity = 2132021126;

}

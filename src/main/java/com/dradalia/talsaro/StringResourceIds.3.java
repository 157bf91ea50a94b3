package com.dradalia.talsaro;

// String resource IDs.
public abstract class StringResourceIds {
    /**
     * The fields are sorted by name, not by value. Adjacent values usually differ by one, but a
     * neighbour's value cannot be derived from this one.
     */
    public static int child_record = 2132018408;
    public static int children_count_format = 2132018409;
    public static int children_count_format2 = 2132018410;
    public static int children_name = 2132018411;
    public static int choice_recipient = 2132018412;
    public static int choice_region = 2132018413;
    public static int choice_state_province = 2132018414;
    public static int choose_type_of_post = 2132018415;
    public static int city_name_seoul_for_simple_report = 2132018416;
    public static int class_changed = 2132018417;
    public static int class_info = 2132018418;
    public static int class_name_duplicated = 2132018419;
    public static int class_pin_notice_count = 2132018420;
    public static int class_removed_register_msg = 2132018421;
    public static int clear_all_keyword_history = 2132018422;
    public static int clear_all_keyword_history_confirm = 2132018423;
    public static int clear_cancel = 2132018424;
    /**
     * The step from 2132018424 above to 2132018426 here shows that IDs are not contiguous in this
     * list. Never compute an ID as an offset from another field; always reference the field by
     * name.
     */
    public static int click_link_install_app = 2132018426;
    public static int close = 2132018427;
    /**
     * This value jumps by four from the line above (2132018427 to 2132018431). Arithmetic across
     * fields would land on IDs not listed in this class.
     */
    public static int closed_hours_ago = 2132018431;
    public static int cnerp_image_down_fail = 2132018432;
    public static int cnerp_image_down_success = 2132018433;
    public static int cnt_person_registered = 2132018434;
    public static int cnt_registered = 2132018435;
    public static int collection_and_use_of_sensitivity_info = 2132018436;
    public static int collection_view = 2132018437;
    /**
     * This field and the next are out of numeric order: 2132018439 comes before 2132018438. This
     * is because the list follows name order, and "maps" sorts before "firebase" only after the
     * shared "com_google_" prefix. Keep the pairing of each name with its own value when
     * reordering.
     */
    public static int com_google_android_maps_v2_api_key = 2132018439;
    /**
     * This ID points to a string entry, not to the value held in that entry. Reading the string
     * goes through the normal resource lookup with this int.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2132018438;
    public static int coming_soon = 2132018440;
    public static int coming_soon_3 = 2132018441;
    public static int coming_soon_message = 2132018442;
    public static int comment_copy = 2132018443;
    public static int comment_copy_and_delete = 2132018444;
    public static int comment_delete = 2132018445;
    public static int comment_delete_confirm_msg = 2132018446;
    public static int comment_deleted = 2132018447;
    public static int comment_enter = 2132018448;
    public static int comment_error = 2132018449;
    public static int comment_modify = 2132018450;
    public static int comment_modify_uploading_kage = 2132018451;
    public static int comment_modify_writing_leave = 2132018452;
    public static int comment_not_allowed_ignore_admin = 2132018453;
    public static int comment_onoff = 2132018454;
    public static int comment_option_tip_message = 2132018455;
    public static int comment_option_tip_title = 2132018456;
    public static int comment_post_sent_check = 2132018457;
    public static int comment_reserved = 2132018458;
    public static int comment_summary = 2132018459;
    public static int comment_tag = 2132018460;
    public static int comment_translate = 2132018461;
    public static int comment_upload = 2132018462;
    public static int comment_upper_guide = 2132018463;
    public static int comment_video_processing = 2132018464;
    public static int comment_wait = 2132018465;
    public static int comment_write = 2132018466;
    public static int comment_writing_attached_canceled_contents = 2132018467;
    public static int comment_writing_leave = 2132018468;
    /**
     * The jump from 2132018468 to 2132018485 marks a break in numbering between the "comment_" and
     * "common_" groups. Names in one group do not guarantee consecutive IDs.
     */
    public static int common_new = 2132018485;
    public static int community_agree = 2132018489;
    public static int community_already_delete_comment_alert_title = 2132018490;
    public static int community_already_delete_post_alert_title = 2132018491;
    public static int community_already_reported_comment = 2132018492;
    public static int community_already_reported_post = 2132018493;
    public static int community_bottomsheet_consent_device_id = 2132018494;
    public static int community_bottomsheet_family_account_privacy = 2132018495;
    public static int community_bottomsheet_usage_private = 2132018496;
    public static int community_category_id_error_title = 2132018497;
    public static int community_cert_badge_alert_description1 = 2132018498;
    public static int community_cert_badge_alert_description2 = 2132018499;
    public static int community_cert_badge_alert_description3 = 2132018500;
    public static int community_cert_badge_alert_title = 2132018501;
    public static int community_close = 2132018502;
    public static int community_comment_guide_text = 2132018503;
    public static int community_comment_load_error = 2132018504;
    public static int community_comment_post_writer_text = 2132018505;
    public static int community_comment_write_maximum_len_error_guide = 2132018506;
    public static int community_confirm_report_subtitle = 2132018507;
    public static int community_confirm_report_title = 2132018508;
    public static int community_consent_device_id = 2132018509;
    public static int community_delete_all = 2132018510;
    public static int community_delete_comment_alert_title = 2132018511;
    public static int community_delete_post_alert_title = 2132018512;
    public static int community_empty_comment = 2132018513;
    public static int community_empty_media = 2132018514;
    public static int community_empty_recent_search = 2132018515;
    public static int community_error_no_category_write_permission = 2132018516;
    public static int community_error_no_write_permission = 2132018517;
    public static int community_error_page_load = 2132018518;
    public static int community_error_retry_later = 2132018519;
    public static int community_hidden_comment_due_to_report = 2132018520;
    public static int community_hidden_post_due_to_report = 2132018521;
    public static int community_hidden_post_notification = 2132018522;
    public static int community_hint_search_keyword = 2132018523;
    public static int community_join = 2132018524;
    public static int community_last_comment_load_complete = 2132018525;
    public static int community_max_picture_count = 2132018526;
    public static int community_message_all_posts_loaded = 2132018527;
    public static int community_modify_comment = 2132018528;
    public static int community_modify_post = 2132018529;
    public static int community_my_post_view = 2132018530;
    public static int community_next = 2132018531;
    public static int community_no_results_for_keyword = 2132018532;
    public static int community_notice = 2132018533;
    public static int community_page_load_error = 2132018534;
    public static int community_post_seen = 2132018535;
    public static int community_profile_error_temporary = 2132018536;
    public static int community_recent_search = 2132018537;
    public static int community_report = 2132018538;
    public static int community_report_complete_description = 2132018539;
    public static int community_report_complete_title = 2132018540;
    public static int community_report_reason_etc = 2132018541;
    public static int community_report_reason_etc_hint = 2132018542;
    public static int community_restricted_due_date = 2132018543;
    /**
     * The "_format" suffix in the name suggests a string meant for formatting with arguments. The
     * number and order of those arguments live in the string itself, not here.
     */
    public static int community_restricted_expire_on_format = 2132018544;
    public static int community_restricted_reason_description = 2132018545;
    public static int community_restricted_reason_title = 2132018546;
    public static int community_restricted_service_description = 2132018547;
    public static int community_restricted_service_hyperlink = 2132018548;
    public static int community_restricted_service_title = 2132018549;
    public static int community_select_report_reason_title = 2132018550;
    public static int community_sort_latest = 2132018551;
    public static int community_sort_popular = 2132018552;
    public static int community_tutorial_step1_text1 = 2132018553;
    public static int community_tutorial_step1_text1_b2b = 2132018554;
    public static int community_tutorial_step1_text2_1 = 2132018555;
    public static int community_tutorial_step1_text2_1_b2b = 2132018556;
    public static int community_tutorial_step1_text2_2 = 2132018557;
    public static int community_tutorial_step2_text1 = 2132018558;
    public static int community_tutorial_step2_text2 = 2132018559;
    public static int community_tutorial_step2_text3 = 2132018560;
    public static int community_tutorial_step2_title1 = 2132018561;
    public static int community_tutorial_step2_title2 = 2132018562;
    public static int community_tutorial_step2_title3 = 2132018563;
    public static int community_views_count_text = 2132018564;
    public static int community_write_content_error_max_length = 2132018565;
    public static int community_write_content_hint = 2132018566;
    public static int community_write_exit_description = 2132018567;
    public static int community_write_exit_title = 2132018568;
    public static int community_write_notice = 2132018569;
    public static int community_write_post = 2132018570;
    public static int community_write_register_fail = 2132018571;
    public static int community_write_registering = 2132018572;
    public static int community_write_title_error_max_length = 2132018573;
    public static int community_write_title_error_min_length = 2132018574;
    public static int community_write_title_hint = 2132018575;
    public static int complete_poll = 2132018576;
    /**
     * Names are used exactly as the resource names, including mixed case. Renaming a field without
     * renaming the resource breaks the match between the two.
     */
    public static int completed_Init = 2132018577;
    public static int condition_of_shit = 2132018578;
    public static int condition_of_shit_pet = 2132018579;
    public static int confirm = 2132018580;
    public static int confirm2 = 2132018581;
    public static int confirm_before_connect_content = 2132018582;
    public static int confirm_before_connect_title = 2132018583;
    public static int confirm_before_disconnect_content = 2132018584;
    public static int confirm_before_disconnect_title = 2132018585;
    public static int confirm_before_enter_content = 2132018586;
    public static int confirm_child_info_message = 2132018587;
    public static int confirm_delete_account_description = 2132018588;
    public static int confirm_delete_account_guide = 2132018589;
    public static int confirm_delete_account_title = 2132018590;
    public static int confirm_move_memory_album = 2132018591;
    public static int confirm_move_memory_report = 2132018592;
    public static int confirm_move_now = 2132018593;
    public static int confirm_ok = 2132018594;
    public static int confirm_popup_event_agree_content = 2132018595;
    public static int confirm_popup_event_agree_title = 2132018596;
    public static int confirm_popup_event_benefit_information_for_talsaro = 2132018597;
    public static int confirm_popup_event_disagree_extra_content = 2132018598;
    public static int confirm_reader_delete = 2132018599;
    public static int confirm_reader_delete_detail = 2132018600;
    public static int confirm_reader_user_verify = 2132018601;
    public static int confirm_return_please = 2132018602;
    public static int confirm_tag_user_verify = 2132018603;
    public static int confirm_title = 2132018604;
    public static int confirm_yes = 2132018605;
    public static int connect_bluetooth = 2132018606;
    public static int connect_talsaro_child = 2132018607;
    public static int connectable_thermometer = 2132018608;
    public static int connecting_bluetooth = 2132018609;
    public static int connecting_call_channel_name = 2132018610;
    public static int connecting_connecting = 2132018611;
    public static int connecting_disconnect = 2132018612;
    public static int connecting_error_message = 2132018613;
    public static int connecting_missed_call_summary_text = 2132018614;
    public static int connecting_mute = 2132018615;
    public static int connecting_notification_accept_contents = 2132018616;
    public static int connecting_notification_call_coming_contents = 2132018617;
    public static int connecting_notification_calling_contents = 2132018618;
    public static int connecting_notification_outgoing_call_contents = 2132018619;
    public static int connecting_on_call_now = 2132018620;
    public static int connecting_recentcall = 2132018621;
    public static int connecting_record = 2132018622;
    public static int connecting_record_save_toast = 2132018623;
    public static int connecting_record_tooltip1 = 2132018624;
    public static int connecting_record_tooltip2 = 2132018625;
    public static int connecting_speaker = 2132018626;
    public static int connecting_speaker_select_bluetooth = 2132018627;
    public static int connecting_speaker_select_phone = 2132018628;
    public static int connecting_speaker_select_speaker = 2132018629;
    public static int connecting_waiting = 2132018630;
    public static int connecting_wow_info_contents = 2132018631;
    public static int connection_children = 2132018632;
    public static int connection_release = 2132018633;
    public static int consortium_details = 2132018634;
    public static int consultation_consult_default_contents = 2132018635;
    public static int consultation_consult_info = 2132018636;
    public static int consultation_consult_info_contents = 2132018637;
    public static int consultation_emergency_contact = 2132018638;
    public static int consultation_emergency_contact_contents = 2132018639;
    public static int consultation_end_time = 2132018640;
    public static int consultation_header_contents = 2132018641;
    public static int consultation_save = 2132018642;
    public static int consultation_save_contents = 2132018643;
    public static int consultation_set_day = 2132018644;
    public static int consultation_set_time = 2132018645;
    public static int consultation_start_time = 2132018646;
    public static int consultation_teacher_select_title = 2132018647;
    public static int consultation_time_incorrect = 2132018648;
    public static int consultation_toast_not_input = 2132018649;
    public static int consultation_top_title = 2132018650;
    public static int contact_us = 2132018651;
    public static int contacts = 2132018652;
    public static int content_completed_members = 2132018653;
    public static int converting = 2132018654;
    public static int converting_failed = 2132018655;
    public static int converting_input_method = 2132018656;
    public static int converting_wait = 2132018657;
    public static int copied_to_clipboard = 2132018658;
    public static int copy_body_content = 2132018659;
    public static int copy_comment = 2132018660;
    public static int copy_file_failed = 2132018661;
    public static int cough_symptom = 2132018663;
    public static int could_you_exit_school_bus = 2132018664;
    /**
     * These five fields are separate resources with separate IDs (2132018665 to 2132018669). Code
     * that picks one by index must map to the field names, not add to the first ID.
     */
    public static int count_of_persons = 2132018665;
    public static int count_of_persons2 = 2132018666;
    public static int count_of_persons3 = 2132018667;
    public static int count_of_persons4 = 2132018668;
    public static int count_of_persons5 = 2132018669;
    public static int country_list_most_country = 2132018670;
    public static int crash_button_send_log = 2132018671;
    public static int crash_button_text = 2132018672;
    public static int crash_send_app_log_popup_content = 2132018673;
    public static int crash_send_app_log_popup_title = 2132018674;
    public static int crash_text_message = 2132018675;
    public static int crash_text_title = 2132018676;
    public static int create_notice = 2132018677;
    public static int create_poll = 2132018678;
    public static int created_date = 2132018679;
    public static int current_invite_count = 2132018680;
    public static int current_password = 2132018681;
    public static int current_version = 2132018682;
    public static int custom_input = 2132018683;
    public static int cut_status_item_cut = 2132018684;
    public static int cut_status_item_ok = 2132018685;
    public static int d_day_x = 2132018686;
    public static int data_call = 2132018687;
    public static int data_call_consult_contents = 2132018688;
    public static int data_call_consult_title = 2132018689;
    public static int data_call_consultation_not_setting_parent = 2132018690;
    public static int data_call_consultation_not_setting_popup_contents = 2132018691;
    public static int data_call_consultation_not_setting_teacher = 2132018692;
    public static int data_call_error_common = 2132018693;
    public static int data_call_error_dismissal_child = 2132018694;
    public static int data_call_error_dismissal_user = 2132018695;
    public static int data_call_individual_call_parent_contents = 2132018696;
    public static int data_call_individual_call_teacher_contents = 2132018697;
    public static int data_call_individual_call_title = 2132018698;
    public static int data_call_info_contents = 2132018699;
    public static int data_call_network_error_message = 2132018700;
    public static int data_call_pickup_pip_mode = 2132018701;
    public static int data_call_recent_history_empty_parent = 2132018702;
    public static int data_call_recent_history_empty_teacher = 2132018703;
    public static int data_call_recent_history_title = 2132018704;
    public static int data_call_record_history_contents = 2132018705;
    public static int data_call_record_history_title = 2132018706;
    public static int datacall_user_guide_parent_contents1 = 2132018707;
    public static int datacall_user_guide_parent_contents2 = 2132018708;
    public static int datacall_user_guide_parent_title1 = 2132018709;
    public static int datacall_user_guide_parent_title1_color = 2132018710;
    public static int datacall_user_guide_parent_title2 = 2132018711;
    public static int datacall_user_guide_parent_title2_color = 2132018712;
    public static int datacall_user_guide_start = 2132018713;
    public static int datacall_user_guide_teacher_contents1 = 2132018714;
    public static int datacall_user_guide_teacher_contents2 = 2132018715;
    public static int datacall_user_guide_teacher_contents3 = 2132018716;
    public static int datacall_user_guide_teacher_contents4 = 2132018717;
    public static int datacall_user_guide_teacher_permission_bluetooth_contents = 2132018718;
    public static int datacall_user_guide_teacher_permission_bluetooth_title = 2132018719;
    public static int datacall_user_guide_teacher_permission_contents = 2132018720;
    public static int datacall_user_guide_teacher_permission_mike_contents = 2132018721;
    public static int datacall_user_guide_teacher_permission_mike_title = 2132018722;
    public static int datacall_user_guide_teacher_permission_phone_contents = 2132018723;
    public static int datacall_user_guide_teacher_permission_phone_title = 2132018724;
    public static int datacall_user_guide_teacher_permission_title = 2132018725;
    public static int datacall_user_guide_teacher_title1 = 2132018726;
    public static int datacall_user_guide_teacher_title1_color = 2132018727;
    public static int datacall_user_guide_teacher_title2 = 2132018728;
    public static int datacall_user_guide_teacher_title2_color = 2132018729;
    public static int datacall_user_guide_teacher_title3 = 2132018730;
    public static int datacall_user_guide_teacher_title3_color = 2132018731;
    public static int datacall_user_guide_teacher_title4 = 2132018732;
    public static int datacall_user_guide_teacher_title4_color = 2132018733;
    /**
     * The "date_" and "dateformat_" fields name strings whose contents are format patterns. The
     * pattern letters appear only in the resource text; these ints carry no format information.
     */
    public static int date = 2132018734;
    public static int date_Md2 = 2132018735;
    public static int date_draft_saved = 2132018736;
    public static int date_long_M_d = 2132018737;
    public static int date_long_Md = 2132018738;
    public static int date_long_MdE = 2132018739;
    public static int date_long_MdEhm = 2132018740;
    public static int date_long_Mdhm = 2132018741;
    public static int date_long_yM = 2132018742;
    public static int date_long_yMd = 2132018743;
    public static int date_long_yMdE = 2132018744;
    public static int date_long_yMdE2 = 2132018745;
    public static int date_long_yMdEhm = 2132018746;
    public static int date_long_yMdhm = 2132018747;
    public static int date_report_list_E = 2132018748;
    public static int date_report_list_dd = 2132018749;
    public static int date_scheduled_saved = 2132018750;
    public static int date_short_Md = 2132018751;
    public static int date_short_yMM = 2132018752;
    public static int date_short_yMM2 = 2132018753;
    public static int date_short_yMd = 2132018754;
    public static int date_short_yMdE = 2132018755;
    public static int date_survey_end_time = 2132018756;
    public static int date_yM = 2132018757;
    public static int dateformat_Hmm = 2132018758;
    public static int dateformat_MM_dd = 2132018759;
    public static int dateformat_MMdd = 2132018760;
    public static int dateformat_MMddEahmm = 2132018761;
    public static int dateformat_MMddahmm = 2132018762;
    public static int dateformat_MdE = 2132018763;
    public static int dateformat_Md_E = 2132018764;
    public static int dateformat_ahmm = 2132018765;
    public static int dateformat_ahmm2 = 2132018766;
    public static int dateformat_ahmm3 = 2132018767;
    public static int dateformat_calendar_list = 2132018768;
    /**
     * The ISO 8601 in the name refers to the pattern stored in the resource. This int is only the
     * lookup key for that pattern.
     */
    public static int dateformat_iso_8601_yyyyMM = 2132018769;
    public static int dateformat_iso_8601_yyyyMMdd = 2132018770;
    public static int dateformat_yyyyMMdd = 2132018771;
    public static int dateformat_yyyyMMddE = 2132018772;
    public static int dateformat_yyyyMMddEahmm = 2132018773;
    public static int dateformat_yyyyMMddahmm = 2132018774;
    public static int dateformat_yyyyMd = 2132018775;
    public static int dateformat_yyyyMd2 = 2132018776;
    public static int dateformat_yyyyMd3 = 2132018777;
    public static int dateformat_yyyyMd4 = 2132018778;
    public static int dateformat_yyyyMdE = 2132018779;
    public static int dateformat_yyyyMdEEE = 2132018780;
    public static int day_left = 2132018781;
    public static int day_left_short = 2132018782;
    public static int day_night_care = 2132018783;
    public static int day_night_care_descriptions = 2132018784;
    public static int day_unit = 2132018785;
    public static int daycare_center = 2132018786;
    public static int daycare_center_descriptions = 2132018787;
    /**
     * This value jumps from 2132018787 to 2132018790, another break in the sequence. That is
     * consistent with IDs being assigned over the full set of strings rather than over this list.
     */
    public static int default_school_time_description = 2132018790;
    public static int default_school_time_primary_action_title = 2132018791;
    public static int default_school_time_secondary_action_title = 2132018792;
    public static int default_school_time_setting = 2132018793;
    /**
     * This is an ID for a string that holds a client identifier, not the identifier itself.
     */
    public static int default_web_client_id = 2132018794;
    /**
     * This value jumps from 2132018794 to 2132018796. Fields are still listed in name order across
     * the gap.
     */
    public static int delete = 2132018796;
    public static int delete_account = 2132018797;
    public static int delete_account_guide_description1 = 2132018798;
    public static int delete_account_guide_description2 = 2132018799;
    public static int delete_account_guide_description3 = 2132018800;
    public static int delete_account_guide_description4 = 2132018801;
    public static int delete_account_guide_description5 = 2132018802;
    public static int delete_account_guide_main_title = 2132018803;
    public static int delete_account_guide_sub_title1 = 2132018804;
    public static int delete_account_guide_sub_title2 = 2132018805;
    public static int delete_all = 2132018806;
    public static int delete_all_body_temperature_record_format = 2132018807;
    public static int delete_attendance_confirm_msg_new = 2132018808;
    public static int delete_attendance_confirm_msg_new_eletronic_attd = 2132018809;
    public static int delete_child = 2132018810;
    public static int delete_child_popup_desc = 2132018811;
    public static int delete_class_confirm_msg_desc = 2132018812;
    public static int delete_class_confirm_msg_title = 2132018813;
    /**
     * The spelling "cornfirm" is part of the resource name. It must stay as is for the name to
     * match the resource.
     */
    public static int delete_cornfirm_msg = 2132018814;
    public static int delete_cornfirm_msg_for_medication = 2132018815;
    public static int delete_detail_record = 2132018816;
    public static int delete_detail_record_warning = 2132018817;
    public static int delete_file_after_upload = 2132018818;
    public static int delete_file_after_upload_content = 2132018819;
    public static int delete_folder = 2132018820;
    public static int delete_photo = 2132018821;
    public static int delete_post = 2132018822;
    public static int delete_registered_unique_key_btn = 2132018823;
    public static int delete_rollbook_member_confirm_msg = 2132018824;
    public static int delete_scheduled_comment = 2132018825;
    public static int delete_short = 2132018826;
    public static int delete_survey = 2132018827;
    public static int delete_unique_key_dlg_content = 2132018828;
    public static int delete_unique_key_dlg_title = 2132018829;
    public static int delete_value_confirm_msg = 2132018830;
    public static int delete_video_title = 2132018831;
    public static int delete_warning_activity_report = 2132018832;
    public static int delete_warning_album = 2132018833;
    public static int delete_warning_report = 2132018834;
    public static int deleted_notice_item = 2132018835;
    public static int deleted_origin_item = 2132018836;
    public static int deleted_unique_key_success = 2132018837;
}

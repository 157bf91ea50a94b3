package com.dradalia.talsaro;

// Holds public static int constants that map string resource names to their resource ids.
public abstract class StringResourceIds {

    /**
     * The values rise by one in the alphabetical order of the names, so delivered_child_list is
     * 2132018838 and the next name is 2132018839. A new name placed between two existing ones has
     * no free value unless the sequence leaves a gap there.
     */
    public static int delivered_child_list = 2132018838;
    public static int delivered_list_bottom_title = 2132018839;
    public static int delivered_list_why_is_number_children_diff_desc = 2132018840;
    public static int delivered_list_why_is_number_children_diff_desc_span = 2132018841;
    public static int delivered_list_why_is_number_children_diff_title = 2132018842;
    /**
     * These fields are public static but not final. Any class can reassign them at runtime, and
     * every reader sees the new value. Because they are not compile-time constants, they cannot be
     * used as case labels in a switch; compare them with if/else instead.
     */
    public static int demo = 2132018843;
    public static int denied_permission_location_for_ble_temperature_cancel = 2132018844;
    public static int denied_permission_location_for_ble_temperature_confirm = 2132018845;
    public static int denied_permission_location_for_ble_temperature_message = 2132018846;
    public static int denied_permission_location_for_data_call = 2132018847;
    public static int descending_order = 2132018848;
    /**
     * The sequence skips a value here: descending_order is 2132018848 and this is 2132018850. Code
     * that walks these ids by adding one will land on a value with no name in this class.
     */
    public static int detail_reason_hint = 2132018850;
    public static int detail_view = 2132018851;
    public static int dialog_dont_keep_activity_on = 2132018852;
    public static int dialog_message_removed_damaged_attachment = 2132018853;
    public static int dialog_message_removed_damaged_attachment_document = 2132018854;
    public static int dialog_option_saved = 2132018855;
    public static int dialog_paid_service_notice_for_japan_message = 2132018856;
    public static int dialog_paid_service_notice_for_japan_title = 2132018857;
    public static int dialog_teacher_font_guide_content_b2b = 2132018858;
    public static int dialog_teacher_font_guide_content_b2c = 2132018859;
    public static int dialog_teacher_font_guide_title = 2132018860;
    public static int dialog_video_processing = 2132018861;
    public static int did_not_receive_notification = 2132018862;
    public static int dinner = 2132018863;
    public static int discharged_child = 2132018864;
    public static int disconnect_bluetooth = 2132018865;
    public static int disconnect_bluetooth_description = 2132018866;
    public static int disconnection_children = 2132018867;
    public static int discount_rate = 2132018868;
    public static int display_lunch_and_snacks = 2132018869;
    public static int display_lunch_only = 2132018870;
    public static int dlg_already_delete_folder = 2132018871;
    public static int dlg_campaign_password_change_doing = 2132018872;
    public static int dlg_campaign_password_change_later = 2132018873;
    public static int dlg_campaign_password_change_message = 2132018874;
    public static int dlg_campaign_password_change_title = 2132018875;
    public static int dlg_delete_folder_content = 2132018876;
    public static int dlg_delete_folder_title = 2132018877;
    public static int dlg_failed_full_folder_content = 2132018878;
    public static int dlg_failed_full_folder_title = 2132018879;
    public static int dlg_folder_private_option_content = 2132018880;
    public static int dlg_folder_private_option_title = 2132018881;
    public static int dlg_join_password_input_guide_message = 2132018882;
    public static int dlg_join_password_input_guide_title = 2132018883;
    public static int dlg_need_update_notification_message = 2132018884;
    public static int dlg_need_update_notification_title = 2132018885;
    public static int dlg_reorder_folder_content = 2132018886;
    public static int dlg_reorder_folder_title = 2132018887;
    public static int dlg_user_password_input_guide_message = 2132018888;
    public static int dlg_user_password_input_guide_title = 2132018889;
    public static int do_you_want_to_delete_comment = 2132018890;
    public static int do_you_want_to_turn_off_album_menu = 2132018891;
    public static int do_you_want_to_turn_off_medication_menu = 2132018892;
    public static int do_you_want_to_turn_off_open_board_menu = 2132018893;
    public static int do_you_want_to_turn_off_report_menu = 2132018894;
    /**
     * The numbered variants report_menu2 and report_menu3 are separate ids, one apart from each
     * other and from the base name. Choosing among them needs an explicit mapping, not arithmetic
     * on the suffix.
     */
    public static int do_you_want_to_turn_off_report_menu2 = 2132018895;
    public static int do_you_want_to_turn_off_report_menu3 = 2132018896;
    public static int document = 2132018897;
    public static int dont_agree = 2132018898;
    public static int dont_allow_off = 2132018899;
    public static int dont_permission_only_admin_and_author = 2132018900;
    public static int dont_share_to_family = 2132018901;
    public static int dont_show_again = 2132018902;
    public static int dosage = 2132018903;
    public static int download = 2132018904;
    public static int download_attached_file = 2132018905;
    public static int download_done = 2132018906;
    public static int download_failed = 2132018907;
    public static int download_failed_as_undelivered = 2132018908;
    public static int download_original = 2132018909;
    public static int download_original_attachment = 2132018910;
    public static int download_start = 2132018911;
    public static int downloads = 2132018912;
    public static int draft_selected_child_error_title = 2132018913;
    public static int draft_send_now_medication = 2132018914;
    public static int drafts_already_saved_notice = 2132018915;
    public static int drafts_create_new_draft = 2132018916;
    public static int drafts_overwrite = 2132018917;
    public static int drafts_remove = 2132018918;
    public static int drafts_remove_desc = 2132018919;
    /**
     * The four error message ids run from 2132018920 to 2132018923 in suffix order. A lookup that
     * adds the suffix minus one to the first id only holds while nothing is inserted between them.
     */
    public static int drafts_send_error_msg_1 = 2132018920;
    public static int drafts_send_error_msg_2 = 2132018921;
    public static int drafts_send_error_msg_3 = 2132018922;
    public static int drafts_send_error_msg_4 = 2132018923;
    public static int drafts_send_reports = 2132018924;
    public static int drafts_send_reports_desc = 2132018925;
    public static int drafts_stored_10_days = 2132018926;
    /**
     * Another gap sits before this entry: drafts_stored_10_days is 2132018926 and this is
     * 2132018928.
     */
    public static int duplicate_center = 2132018928;
    public static int duplicated_unique_key = 2132018929;
    public static int edit = 2132018930;
    public static int edit_filter = 2132018931;
    public static int edit_folder = 2132018932;
    public static int edit_folder_permission_denied_content = 2132018933;
    public static int edit_folder_permission_denied_title = 2132018934;
    public static int edit_image = 2132018935;
    public static int edit_location = 2132018936;
    public static int edit_photo = 2132018937;
    public static int edit_profile = 2132018938;
    public static int edit_record_time = 2132018939;
    public static int edit_rotate = 2132018940;
    public static int edit_sticker = 2132018941;
    public static int edit_unique_key_hint = 2132018942;
    public static int edit_unique_key_label = 2132018943;
    public static int editing_attendance_restriction_description1 = 2132018944;
    public static int editing_attendance_restriction_description2 = 2132018945;
    public static int editing_attendance_restriction_description3 = 2132018946;
    public static int editing_attendance_restriction_title = 2132018947;
    public static int email = 2132018948;
    public static int email_address = 2132018949;
    public static int email_item_aol = 2132018950;
    public static int email_item_aol_jp = 2132018951;
    public static int email_item_daum = 2132018952;
    public static int email_item_excite_jp = 2132018953;
    public static int email_item_gmail = 2132018954;
    public static int email_item_hanmail = 2132018955;
    public static int email_item_hotmail = 2132018956;
    public static int email_item_hotmail_jp = 2132018957;
    public static int email_item_infoseek_jp = 2132018958;
    public static int email_item_naver = 2132018959;
    public static int email_item_outlook = 2132018960;
    public static int email_item_outlook_jp = 2132018961;
    public static int email_item_softbank_jp = 2132018962;
    public static int email_item_yahoo = 2132018963;
    public static int email_item_yahoo_jp = 2132018964;
    public static int emergency_contact = 2132018965;
    public static int emoticon_attached_file_description = 2132018966;
    public static int emoticon_attached_file_title = 2132018967;
    public static int emoticon_attached_file_using = 2132018968;
    public static int emoticon_coming_soon_description = 2132018969;
    public static int emoticon_coming_soon_title = 2132018970;
    public static int emoticon_expired = 2132018971;
    public static int emoticon_onboarding_description = 2132018972;
    public static int emoticon_onboarding_title = 2132018973;
    public static int emoticon_purchase_forever = 2132018974;
    public static int empty_center_support_system_children_popup_content = 2132018975;
    public static int empty_center_support_system_children_popup_title = 2132018976;
    public static int empty_completed_member = 2132018977;
    public static int empty_completed_member2 = 2132018978;
    public static int empty_connected_children_popup_content = 2132018979;
    public static int empty_connected_children_popup_title = 2132018980;
    public static int empty_folder_list_sub = 2132018981;
    public static int empty_folder_list_title = 2132018982;
    public static int empty_logs = 2132018983;
    public static int empty_notification_message = 2132018984;
    public static int empty_photo = 2132018985;
    public static int empty_photo_files = 2132018986;
    public static int empty_round_count = 2132018987;
    /**
     * Another skip: empty_round_count is 2132018987 and this is 2132018989.
     */
    public static int enable_alimi = 2132018989;
    public static int enable_download_manager = 2132018990;
    public static int end_time = 2132018991;
    public static int enter_academy_name = 2132018992;
    public static int enter_additional_info_if_necessary = 2132018993;
    public static int enter_attendance_adjust_form_absent_reason = 2132018994;
    public static int enter_attendance_adjust_form_schedule = 2132018995;
    public static int enter_attendance_adjust_form_signature = 2132018996;
    public static int enter_center_name_and_tel = 2132018997;
    public static int enter_class_belonged = 2132018998;
    public static int enter_content = 2132018999;
    public static int enter_content_poll = 2132019000;
    public static int enter_current_password = 2132019001;
    public static int enter_date = 2132019002;
    public static int enter_date_plz = 2132019003;
    public static int enter_dosage_plz = 2132019004;
    public static int enter_email_address = 2132019005;
    public static int enter_email_for_recommendation = 2132019006;
    public static int enter_exact_address_plz = 2132019007;
    public static int enter_id = 2132019008;
    public static int enter_id_or_password = 2132019009;
    public static int enter_invite_aboread_phone_email_and_class_belonged = 2132019010;
    public static int enter_kindergarten_name = 2132019011;
    public static int enter_manually = 2132019012;
    public static int enter_medicine_plz = 2132019013;
    public static int enter_medicine_time = 2132019014;
    public static int enter_mobile_number = 2132019015;
    public static int enter_mobile_number_contactable = 2132019016;
    public static int enter_mobile_number_for_recommendation = 2132019017;
    public static int enter_name = 2132019018;
    public static int enter_new_password = 2132019019;
    public static int enter_nursery2_name = 2132019020;
    public static int enter_nursery_director_name = 2132019021;
    public static int enter_nursery_name = 2132019022;
    public static int enter_nursery_tel = 2132019023;
    public static int enter_nursery_tel_number = 2132019024;
    public static int enter_one_dose = 2132019025;
    public static int enter_option = 2132019026;
    public static int enter_password = 2132019027;
    public static int enter_phone_num_and_class_belonged = 2132019028;
    public static int enter_photoexplain_plz = 2132019029;
    public static int enter_protector = 2132019030;
    public static int enter_protector_phone_num = 2132019031;
    public static int enter_return_time_plz = 2132019032;
    public static int enter_search_keyword = 2132019033;
    public static int enter_subject = 2132019034;
    public static int enter_subject_poll = 2132019035;
    public static int enter_symptom_plz = 2132019036;
    public static int enter_tel_number = 2132019037;
    public static int enter_unique_key_content = 2132019038;
    public static int enter_unique_key_guide_btn = 2132019039;
    public static int enter_unique_key_title = 2132019040;
    public static int enter_verification_code = 2132019041;
    public static int enter_verification_code_not_matching = 2132019042;
    public static int enter_your_nursery = 2132019043;
    public static int enter_your_phone_number = 2132019044;
    public static int err_select_photo_or_video = 2132019045;
    /**
     * A gap of one lies before this id (2132019045 to 2132019047), and another before
     * error_instantiating_decoder (2132019058 to 2132019060).
     */
    public static int error_auto_login = 2132019047;
    public static int error_code = 2132019048;
    /**
     * The _jp, contact_center and contact_talsaro variants are distinct ids. Picking the right
     * one depends on the caller's own condition, since nothing in this class relates them.
     */
    public static int error_code_482_contact_center = 2132019049;
    public static int error_code_482_contact_center_jp = 2132019050;
    public static int error_code_482_contact_talsaro = 2132019051;
    public static int error_code_482_contact_talsaro_jp = 2132019052;
    public static int error_code_482_toast = 2132019053;
    public static int error_failed_accept_invitation = 2132019054;
    public static int error_failed_poll_draft_to_scheduled = 2132019055;
    public static int error_generic = 2132019056;
    public static int error_grammar_check = 2132019057;
    public static int error_has_occured_plz_retry = 2132019058;
    public static int error_instantiating_decoder = 2132019060;
    public static int error_internal_server = 2132019061;
    public static int error_join_mismatched_code = 2132019062;
    public static int error_message_cant_request_api = 2132019063;
    public static int error_network_forbidden_error = 2132019064;
    public static int error_network_forbidden_error_scheme = 2132019065;
    public static int error_network_not_available = 2132019066;
    public static int error_no_decoder = 2132019067;
    public static int error_no_secure_decoder = 2132019068;
    public static int error_occurred = 2132019069;
    public static int error_occurred_for_delete = 2132019070;
    public static int error_querying_decoders = 2132019071;
    public static int error_request_fail = 2132019072;
    public static int error_type_etc_preview_movie = 2132019073;
    public static int error_type_renderer_preview_movie = 2132019074;
    public static int error_type_source_preview_movie = 2132019075;
    public static int essential = 2132019076;
    public static int essential_guide = 2132019077;
    public static int etc_app_setting_teacher_font_title = 2132019078;
    public static int etc_symptom = 2132019079;
    public static int etiquette_line_banner = 2132019080;
    public static int etiquette_popup_campaign_desc = 2132019081;
    public static int etiquette_popup_content = 2132019082;
    public static int etiquette_popup_time = 2132019083;
    public static int etiquette_popup_title = 2132019084;
    public static int event_board_title = 2132019085;
    public static int event_detail_title = 2132019086;
    public static int event_gift_children_birthday_msg = 2132019087;
    public static int event_gift_children_birthday_msg_tag = 2132019088;
    public static int event_noti_and_adv_info_reception = 2132019089;
    public static int event_remind_children_birthday_d_day = 2132019090;
    public static int event_remind_children_birthday_go = 2132019091;
    public static int event_remind_children_birthday_go_store = 2132019092;
    public static int event_remind_children_birthday_guide = 2132019093;
    public static int event_remind_children_birthday_guide_bold = 2132019094;
    public static int event_remind_children_birthday_msg = 2132019095;
    public static int event_remind_children_birthday_msg_new = 2132019096;
    public static int event_remind_children_birthday_store_desc = 2132019097;
    public static int every_xday_item_friday = 2132019098;
    public static int every_xday_item_monday = 2132019099;
    public static int every_xday_item_saturday = 2132019100;
    public static int every_xday_item_sunday = 2132019101;
    public static int every_xday_item_thursday = 2132019102;
    public static int every_xday_item_tuesday = 2132019103;
    public static int every_xday_item_wednesday = 2132019104;
    public static int example = 2132019105;
    public static int exceeded_the_maximum_number_of_media_item = 2132019106;
    public static int exceeded_the_maximum_number_of_videos = 2132019107;
    public static int execute = 2132019108;
    public static int execute_not_installed = 2132019109;
    public static int exist_date_move_edit_mode = 2132019110;
    public static int exist_date_reload_data = 2132019111;
    public static int exist_only_picture_on_item = 2132019112;
    public static int exit = 2132019113;
    public static int exit_trial = 2132019114;
    public static int exit_without_saving_body_temperature_description_format = 2132019115;
    /**
     * The jump here is large: exit_without_saving_body_temperature_description_format is
     * 2132019115 and this is 2132019170. Range checks over these ids must not assume they are
     * contiguous.
     */
    public static int expand = 2132019170;
    public static int experience_of_nursery = 2132019171;
    public static int experience_of_parent = 2132019172;
    public static int experience_of_teacher = 2132019173;
    public static int experiencing_of_nursery = 2132019174;
    public static int experiencing_of_parent = 2132019175;
    public static int experiencing_of_teacher = 2132019176;
    public static int expire_vote = 2132019177;
    public static int expired_session_cant_simple_login_retry_login = 2132019178;
    public static int expired_session_retry_login = 2132019179;
    public static int expired_survey_msg = 2132019180;
    public static int exporting_body_temperature_record = 2132019181;
    /**
     * Gaps also occur here (2132019181 to 2132019185), before family_invitation (2132019214 to
     * 2132019218), before feature_settings, file_conversion_failed and gender.
     */
    public static int fail_login_by_ip_block = 2132019185;
    public static int fail_login_by_ip_block_for_user_password = 2132019186;
    public static int fail_to_load_page = 2132019187;
    public static int fail_translate_api = 2132019188;
    public static int fail_translate_char_too_large = 2132019189;
    public static int fail_verify_desc = 2132019190;
    public static int fail_verify_desc_auth = 2132019191;
    public static int fail_verify_over_10_delete_account_1 = 2132019192;
    public static int fail_verify_over_10_delete_account_2 = 2132019193;
    public static int fail_verify_over_10_delete_child_1 = 2132019194;
    public static int fail_verify_over_10_delete_child_2 = 2132019195;
    public static int fail_verify_over_10_end_1 = 2132019196;
    public static int fail_verify_over_10_end_1_auth = 2132019197;
    public static int fail_verify_over_10_end_2 = 2132019198;
    public static int fail_verify_over_10_login_1 = 2132019199;
    public static int fail_verify_over_10_login_2 = 2132019200;
    public static int fail_verify_over_10_reset_pw_1 = 2132019201;
    public static int fail_verify_over_10_reset_pw_2 = 2132019202;
    public static int fail_verify_wrong_id_password = 2132019203;
    public static int fail_verify_wrong_password = 2132019204;
    public static int failed_delete_child = 2132019205;
    public static int failed_to_applied_wallpaper = 2132019206;
    public static int failed_to_check_version = 2132019207;
    public static int failed_to_connect_bluetooth = 2132019208;
    public static int failed_to_load_address = 2132019209;
    public static int failed_to_load_map = 2132019210;
    public static int failed_to_save_signature = 2132019211;
    public static int failed_to_share = 2132019212;
    public static int failed_upload_image = 2132019213;
    public static int failure_after_connect_content = 2132019214;
    public static int family_invitation = 2132019218;
    public static int faq = 2132019219;
    public static int feature_settings = 2132019221;
    public static int feature_settings_guide = 2132019222;
    public static int feeding_qty = 2132019223;
    public static int feeding_time = 2132019224;
    public static int feeling_bad = 2132019225;
    public static int feeling_good = 2132019226;
    public static int feeling_normal = 2132019227;
    public static int fever_standards = 2132019228;
    public static int file_conversion_failed = 2132019230;
    public static int file_import_failed = 2132019231;
    public static int file_not_exist_contents = 2132019232;
    public static int file_size = 2132019233;
    public static int fill_album_title = 2132019234;
    public static int fill_content = 2132019235;
    public static int fill_notice_title = 2132019236;
    public static int fill_subject = 2132019237;
    public static int filter_type_of_notice = 2132019238;
    public static int filter_type_of_survey = 2132019239;
    public static int filter_view_all = 2132019240;
    public static int find = 2132019241;
    public static int find_forget_id = 2132019242;
    public static int find_forget_password = 2132019243;
    public static int find_kindergarten = 2132019244;
    public static int find_locaion_hint = 2132019245;
    public static int find_password = 2132019246;
    public static int find_result = 2132019247;
    public static int finish = 2132019248;
    public static int finish_survey = 2132019249;
    public static int finished_survey = 2132019250;
    /**
     * This and the google_* and gcm_* entries below only hold the id of a string resource, not the
     * string itself. The text has to be read through the platform's resource lookup using this id.
     */
    public static int firebase_database_url = 2132019251;
    public static int fold = 2132019252;
    public static int folder_all_view = 2132019253;
    public static int folder_list_order_desc = 2132019254;
    public static int folder_name_desc = 2132019255;
    public static int folder_name_hint = 2132019256;
    public static int folder_open = 2132019257;
    public static int folder_option = 2132019258;
    public static int folder_private = 2132019259;
    public static int folder_select = 2132019260;
    public static int folder_select_desc = 2132019261;
    public static int folder_setting = 2132019262;
    public static int folder_status_desc = 2132019263;
    public static int follow_device_language = 2132019264;
    public static int font_basic = 2132019265;
    public static int font_basic_sub = 2132019266;
    public static int font_setting_guide = 2132019267;
    public static int font_setting_preview_content = 2132019268;
    public static int font_setting_profile_date = 2132019269;
    public static int font_setting_profile_name = 2132019270;
    public static int force_update_dlg_msg = 2132019271;
    public static int force_update_popup_description = 2132019272;
    public static int force_update_popup_primary_action_title = 2132019273;
    public static int force_update_popup_title = 2132019274;
    public static int forgot_id_question = 2132019275;
    public static int friday = 2132019276;
    public static int from_home_to_nursery = 2132019277;
    public static int from_home_to_nursery_academy = 2132019278;
    public static int from_nursery_to_home = 2132019279;
    public static int from_nursery_to_home_academy = 2132019280;
    public static int function_not_allowed = 2132019281;
    public static int function_translate = 2132019282;
    public static int ga_trackingId = 2132019283;
    public static int gcm_defaultSenderId = 2132019284;
    public static int gender = 2132019286;
    public static int get_parent_sign = 2132019287;
    public static int get_report_reminder = 2132019288;
    public static int go_login = 2132019289;
    public static int go_memories_if_you_confirm_past_album = 2132019290;
    public static int go_memories_if_you_confirm_past_report = 2132019291;
    public static int go_memories_view = 2132019292;
    public static int go_to_comment_setting = 2132019293;
    public static int go_to_default_setting = 2132019294;
    /**
     * Renaming any field here breaks every caller that refers to it by name. Changing a value
     * makes the field point at a different string resource than the name suggests.
     */
    public static int google_api_key = 2132019295;
    public static int google_app_id = 2132019296;
    public static int google_crash_reporting_api_key = 2132019297;
    public static int google_storage_bucket = 2132019298;
    public static int graduation_precautions_confirm = 2132019299;
    public static int graduation_precautions_desc = 2132019300;
    public static int graduation_precautions_desc_1 = 2132019301;
    public static int grammar_check = 2132019302;
    public static int grammar_correct_sentence = 2132019303;
    public static int grammar_direct_use = 2132019304;
    public static int grammar_error_type_spacing = 2132019305;
    public static int grammar_error_type_spelling = 2132019306;
    public static int grammar_error_type_spelling_doubt = 2132019307;
    public static int grammar_error_type_spelling_spacing = 2132019308;
    public static int grammar_ignore = 2132019309;
    public static int grammar_input_sentence = 2132019310;
    public static int grammar_recommend_popup_desc = 2132019311;
    public static int grammar_update_function = 2132019312;
    public static int granted_permission_camera = 2132019313;
    public static int guide = 2132019314;
}

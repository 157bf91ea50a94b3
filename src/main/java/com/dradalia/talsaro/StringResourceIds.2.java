package com.dradalia.talsaro;

// String resource ID constants.
public abstract class StringResourceIds{
    /**
     * Every field here is a public static int without final, so none is a compile-time constant.
     * They cannot be used as switch case labels, and code that reads them gets the value current
     * at run time. Assigning to any field changes every later lookup through that name.
     */
    public static int attd_qr_tag_confirm_skip_title = 2132017602;

    public static int attd_qr_tag_confirm_tag_max_limit = 2132017603;

    public static int attd_qr_tag_confirm_title_registration = 2132017604;

    public static int attd_qr_tag_manual = 2132017605;

    public static int attd_qr_tag_manual_hint = 2132017606;

    public static int attd_qr_tag_scan_error_message = 2132017607;

    public static int attd_qr_tag_scan_error_title = 2132017608;

    public static int attd_qr_tag_skip = 2132017609;

    public static int attd_section_daycare_support_system_information = 2132017610;

    public static int attd_section_e_attendance_device_information = 2132017611;

    public static int attd_section_notification_setting = 2132017612;

    public static int attd_select_partner_desc = 2132017613;

    public static int attd_select_partner_title = 2132017614;

    public static int attd_setting_no_certified_child = 2132017615;

    public static int attd_setting_no_certified_child_title = 2132017616;

    public static int attd_setting_partner_title = 2132017617;

    /**
     * Numbered siblings such as btn1 and btn2 are separate IDs with consecutive values. Callers
     * choose between them by name, and no index or array maps a number onto them.
     */
    public static int attd_setting_reg_tag_popup_btn1 = 2132017618;
    public static int attd_setting_reg_tag_popup_btn2 = 2132017619;

    /**
     * The msg1 to msg3 values run consecutively, but nothing here makes msg2 derivable from msg1
     * plus one. The gap before 2132017807 shows the sequence is not contiguous, so adding an
     * offset to an ID is not a valid way to reach a sibling.
     */
    public static int attd_setting_reg_tag_popup_msg1 = 2132017620;
    public static int attd_setting_reg_tag_popup_msg2 = 2132017621;
    public static int attd_setting_reg_tag_popup_msg3 = 2132017622;


    public static int attd_show_confirm_1_partner = 2132017623;

    public static int attd_show_confirm_2_remove_partner = 2132017624;
    public static int attd_show_confirm_toast_message = 2132017625;

    public static int attd_widget_reg_tagchildren_status_lbl_complete = 2132017626;
    public static int attd_widget_reg_tagchildren_status_lbl_count = 2132017627;
    public static int attd_widget_reg_tagchildren_status_lbl_remain = 2132017628;

    public static int attendance_adjust_absent_status_home_edu = 2132017629;

    public static int attendance_adjust_absent_status_illness = 2132017630;

    public static int attendance_adjust_absent_status_other_absence = 2132017631;

    public static int attendance_adjust_already_error_message = 2132017632;

    public static int attendance_adjust_duplicate_error_message = 2132017633;

    public static int attendance_adjust_form_already_status_apply_alert_content = 2132017634;

    public static int attendance_adjust_form_application_status_title = 2132017635;

    public static int attendance_adjust_form_apply_alert_content = 2132017636;

    public static int attendance_adjust_form_apply_alert_title = 2132017637;

    public static int attendance_adjust_form_approval = 2132017638;

    public static int attendance_adjust_form_approve_button = 2132017639;

    public static int attendance_adjust_form_approved = 2132017640;

    public static int attendance_adjust_form_before_approval = 2132017641;

    public static int attendance_adjust_form_cancel = 2132017642;

    public static int attendance_adjust_form_cancel_alert_content = 2132017643;

    public static int attendance_adjust_form_cancel_alert_title = 2132017644;

    public static int attendance_adjust_form_confirm_alert_content = 2132017645;

    public static int attendance_adjust_form_confirm_alert_title = 2132017646;

    public static int attendance_adjust_form_date = 2132017647;

    public static int attendance_adjust_form_delete = 2132017648;

    public static int attendance_adjust_form_delete_alert_content = 2132017649;

    public static int attendance_adjust_form_delete_alert_title = 2132017650;

    public static int attendance_adjust_form_description = 2132017651;

    public static int attendance_adjust_form_estimated_attendance_time_title = 2132017652;

    public static int attendance_adjust_form_info_for_parent = 2132017653;

    public static int attendance_adjust_form_info_impact_for_parent = 2132017654;

    public static int attendance_adjust_form_nav_title = 2132017655;

    public static int attendance_adjust_form_request_absence = 2132017656;

    public static int attendance_adjust_form_request_detail = 2132017657;

    public static int attendance_adjust_form_request_input = 2132017658;

    public static int attendance_adjust_form_request_memo = 2132017659;

    public static int attendance_adjust_form_request_reason = 2132017660;

    public static int attendance_adjust_form_request_schedule = 2132017661;

    public static int attendance_adjust_form_request_signature = 2132017662;

    public static int attendance_adjust_form_request_tardy = 2132017663;

    public static int attendance_adjust_form_request_title = 2132017664;

    public static int attendance_adjust_form_send = 2132017665;

    public static int attendance_adjust_form_send_alert_content = 2132017666;

    public static int attendance_adjust_form_send_alert_title = 2132017667;

    public static int attendance_adjust_form_send_cancel_alert_content = 2132017668;

    public static int attendance_adjust_form_send_cancel_alert_title = 2132017669;

    public static int attendance_adjust_form_signature_confirm_button = 2132017670;

    public static int attendance_adjust_form_signature_confirm_label = 2132017671;

    public static int attendance_adjust_form_signature_require_button = 2132017672;

    public static int attendance_adjust_recently_form_alert_content = 2132017673;

    public static int attendance_adjust_recently_form_alert_ok_button = 2132017674;

    public static int attendance_adjust_recently_form_alert_title = 2132017675;

    public static int attendance_alarm_content = 2132017676;

    public static int attendance_alarm_title = 2132017677;

    public static int attendance_days_in_this_month = 2132017678;

    public static int attendance_notification_denial_warning = 2132017679;

    public static int attendance_notification_setting = 2132017680;

    public static int attendance_notification_setting_switch_off_description = 2132017681;

    public static int attendance_notification_setting_switch_on_description = 2132017682;

    public static int attendance_notification_setting_switch_title = 2132017683;

    public static int attendance_notification_setting_title = 2132017684;

    public static int attendance_qr_setting = 2132017685;

    public static int attendance_statistics_empty_guide_text = 2132017686;

    public static int attendance_statistics_title_absence = 2132017687;

    public static int attendance_statistics_title_attendance = 2132017688;

    public static int attendance_statistics_title_tardy = 2132017689;

    public static int attendance_time_alarm = 2132017690;

    public static int attendance_time_alarm_desc = 2132017691;

    public static int attendance_time_setting = 2132017692;

    public static int attendance_time_setting_desc = 2132017693;

    public static int authentication = 2132017694;

    public static int authorized_instructor = 2132017695;

    public static int authorized_teacher = 2132017696;

    public static int auto_attd_guide_popup_description1 = 2132017697;
    public static int auto_attd_guide_popup_description2 = 2132017698;
    public static int auto_attd_guide_popup_description3 = 2132017699;
    public static int auto_attd_guide_popup_header1 = 2132017700;
    public static int auto_attd_guide_popup_header2 = 2132017701;
    public static int auto_attd_guide_popup_header3 = 2132017702;
    public static int auto_attd_status_linked = 2132017703;
    public static int auto_attd_status_unlinked = 2132017704;

    public static int auto_attend_fake_attend_input_warning = 2132017705;

    public static int auto_login_off = 2132017706;

    public static int babyfood_example = 2132017707;

    public static int babyfood_time = 2132017708;

    public static int bad_access = 2132017709;

    public static int banner_report_list_suggest_report_write_1 = 2132017710;
    public static int banner_report_list_suggest_report_write_2 = 2132017711;
    public static int banner_report_list_suggest_report_write_3 = 2132017712;

    public static int basic_default_skin_link = 2132017713;

    public static int bath = 2132017714;

    public static int bath_onoff = 2132017715;

    public static int benefit_alarm_bottom_sheet_agreement = 2132017716;

    public static int benefit_alarm_bottom_sheet_confirm_button = 2132017717;

    public static int benefit_alarm_bottom_sheet_next_button = 2132017718;

    public static int benefit_alarm_bottom_sheet_title = 2132017719;

    public static int benefit_alarm_bottom_sheet_waiting_description = 2132017720;

    public static int benefit_alarm_off_alert_confim_button = 2132017721;

    public static int benefit_alarm_off_alert_description = 2132017722;

    public static int benefit_alarm_setting_alert_description = 2132017723;

    public static int benefit_alarm_setting_alert_title = 2132017724;

    public static int benefit_induce_a_group_target_text = 2132017725;

    public static int benefit_induce_a_group_text = 2132017726;

    public static int benefit_induce_participant_count = 2132017727;

    public static int benefit_landing_delay_alert_text = 2132017728;

    public static int benefit_landing_delay_sec = 2132017729;

    public static int benefit_question_alarm_quiz_dont_miss = 2132017730;

    public static int benefit_question_alarm_streak_reminder = 2132017731;

    public static int benefit_question_available_missions = 2132017732;

    public static int benefit_question_broken_consecutive_correct = 2132017733;

    public static int benefit_question_complete_toast_message = 2132017734;

    public static int benefit_question_consecutive_correct = 2132017735;

    public static int benefit_question_cta_button_participation_complete = 2132017736;

    public static int benefit_question_cta_button_select = 2132017737;

    public static int benefit_question_current_victory_text = 2132017738;

    public static int benefit_question_enable_notification = 2132017739;

    public static int benefit_question_first_correct = 2132017740;

    public static int benefit_question_first_incorrect = 2132017741;

    public static int benefit_question_induce_sub_title = 2132017742;

    public static int benefit_question_new_quiz_timer = 2132017743;

    public static int benefit_question_next_quiz_open = 2132017744;

    public static int benefit_question_notice_title = 2132017745;

    public static int benefit_question_notification_disabled_desc = 2132017746;

    public static int benefit_question_notification_title = 2132017747;

    public static int benefit_question_notification_title_desc = 2132017748;

    public static int benefit_question_random_box_point = 2132017749;

    public static int benefit_question_random_box_reward_text = 2132017750;

    public static int benefit_question_receive_alarm = 2132017751;

    public static int benefit_question_review_title = 2132017752;

    public static int benefit_question_subscribing_to_alarm = 2132017753;

    public static int benefit_question_victory_contents_bottom = 2132017754;

    public static int benefit_question_victory_correct_contents = 2132017755;

    public static int benefit_question_victory_exception_contents = 2132017756;

    public static int benefit_question_victory_fail_badge = 2132017757;

    public static int benefit_question_victory_intro_text = 2132017758;

    public static int benefit_question_victory_num_text = 2132017759;

    public static int benefit_question_victory_success_badge = 2132017760;

    public static int benefit_question_victory_wrong_contents = 2132017761;

    public static int benefit_quiz_alarm_off_toast_message = 2132017762;

    public static int benefit_quiz_alarm_on_toast_message = 2132017763;

    public static int beta = 2132017764;

    public static int beta_eng = 2132017765;

    public static int bike = 2132017766;

    public static int billing_error_code = 2132017767;

    public static int billing_result_ok = 2132017768;

    public static int billing_service_unavailable = 2132017769;

    public static int billing_unavailable = 2132017770;

    public static int billing_unavailable_order_file_export_null = 2132017771;

    public static int billing_unavailable_product_id = 2132017772;

    public static int billing_unavailable_title = 2132017773;

    public static int billing_user_canceled = 2132017774;

    public static int birthdate = 2132017775;

    public static int birthday = 2132017776;

    public static int birthday_popup_gift_birthday = 2132017777;

    public static int birthday_today_popup_footer_description = 2132017778;

    public static int birthday_today_popup_name_text = 2132017779;

    public static int blank_unique_key = 2132017780;

    public static int block_message_class_addition = 2132017781;

    public static int block_message_teacher_approval = 2132017782;

    public static int bluetooth_thermometer_service = 2132017783;

    public static int bluetooth_thermometer_service_channel = 2132017784;

    public static int bluetooth_thermometer_service_description_on_notification = 2132017785;

    public static int body_temperature = 2132017786;

    public static int body_temperature_detail_record = 2132017787;

    public static int body_temperature_record = 2132017788;

    public static int body_temperature_record_class_filter_all_class = 2132017789;

    public static int body_temperature_record_desc = 2132017790;

    public static int body_temperature_record_empty_child = 2132017791;

    public static int body_temperature_record_modify_save_popup_description = 2132017792;

    public static int body_temperature_record_modify_save_popup_description2 = 2132017793;

    public static int body_temperature_record_user_guide_step1_description = 2132017794;

    public static int body_temperature_record_user_guide_step1_sub_description = 2132017795;

    public static int body_temperature_record_user_guide_step2_description = 2132017796;

    public static int body_temperature_record_user_guide_step3_description = 2132017797;

    public static int body_temperature_with_symptom_input_title = 2132017798;

    public static int boolean_status_item_false = 2132017799;

    public static int boolean_status_item_true = 2132017800;

    /**
     * The values jump from 2132017800 to 2132017807 here. Field order follows the names, and the
     * values are not dense, so no loop or range check over these IDs may assume consecutive
     * numbers.
     */
    public static int bowel_diarrhea = 2132017807;

    public static int bowel_hard = 2132017808;

    public static int bowel_no = 2132017809;

    public static int bowel_normal = 2132017810;

    public static int bowel_one = 2132017811;

    public static int bowel_two = 2132017812;

    public static int bowel_watery = 2132017813;

    /**
     * The values jump again, from 2132017813 to 2132017876. Any code that bounds IDs by the first
     * and last field would admit values that have no name in this class.
     */
    public static int btn_add_activity = 2132017876;

    public static int btn_add_role = 2132017877;

    public static int btn_app_guide = 2132017878;

    public static int btn_folder_confirm = 2132017879;

    public static int btn_join_password_input_guide = 2132017880;

    public static int btn_more_report = 2132017881;

    public static int btn_past_album = 2132017882;

    public static int btn_past_report = 2132017883;

    public static int btn_setting_app = 2132017884;

    public static int btn_setting_myinfo = 2132017885;

    public static int btn_user_password_input_guide = 2132017886;

    public static int btn_write_new_activity_report = 2132017887;

    public static int bus = 2132017888;

    public static int button_link_auto_child = 2132017889;

    public static int button_modify_child_link_tag = 2132017890;

    public static int button_register_child_tag = 2132017891;

    /**
     * The values skip from 2132017891 to 2132017935. The class is not a complete range of IDs,
     * only the named entries listed.
     */
    public static int calendar = 2132017935;

    public static int calendar_a_class = 2132017936;

    public static int calendar_all_class = 2132017937;

    /**
     * The next gap runs from 2132017937 to 2132017945.
     */
    public static int calllist_call_try_contents = 2132017945;

    public static int calllist_call_try_title_end = 2132017946;

    public static int calllist_child_all_class = 2132017947;

    public static int calllist_child_empty_contents = 2132017948;

    public static int calllist_child_header_contents = 2132017949;

    public static int calllist_emergency_call = 2132017950;

    public static int calllist_emergency_call_later = 2132017951;

    public static int calllist_emergency_contents1 = 2132017952;

    public static int calllist_new_app_not_install_contents = 2132017953;

    public static int calllist_new_app_not_install_teacher_contents = 2132017954;

    public static int calllist_parent_select_hint = 2132017955;

    public static int calllist_parent_select_title = 2132017956;

    public static int calllist_represent_parent_name = 2132017957;

    public static int calllist_teacher_admin_title = 2132017958;

    public static int calllist_teacher_header_contents = 2132017959;

    public static int calllist_teacher_select_title = 2132017960;

    public static int calllist_title = 2132017961;

    public static int can_not_both_turn_off_toggle_toast = 2132017962;

    public static int can_not_qr_code_other_account_error_message = 2132017963;

    /**
     * The numbers in can_pay_at_least_2_month and can_pay_at_max_12_month are part of the names
     * and are not enforced here. These fields carry only resource IDs, so any 2 or 12 month limit
     * has to be applied by whatever code shows these strings.
     */
    public static int can_pay_at_least_2_month = 2132017964;

    public static int can_pay_at_max_12_month = 2132017965;

    public static int can_poll_other_child_move_child_select = 2132017966;

    public static int cancel = 2132017967;

    public static int cancel_and_send_scheduled_count = 2132017968;

    public static int cancel_and_send_scheduled_count_and_kakaotalk_alert = 2132017969;

    public static int cancel_aprroved_wait_confirm_msg = 2132017970;

    public static int cancel_delete_account = 2132017971;

    public static int cancel_editing_confirm_msg = 2132017972;

    public static int cancel_editing_confirm_msg_2 = 2132017973;

    public static int cancel_editing_confirm_msg_edit = 2132017974;

    public static int cancel_editing_confirm_rollbook_msg = 2132017975;

    public static int cancel_invitation = 2132017976;

    public static int cancel_inviting_confirm_msg = 2132017977;

    public static int cancel_review = 2132017978;

    public static int canceled = 2132017979;

    public static int cannot_recognize_qrcode = 2132017980;

    public static int cannot_run_on_rooted_devices = 2132017981;

    /**
     * The 14 and 3 in these names are likewise just text in the identifier. Nothing in this class
     * checks a date range.
     */
    public static int cant_be_scheduled_after_14_days = 2132017982;

    public static int cant_be_scheduled_after_3_days = 2132017983;

    public static int cant_be_set_before_current = 2132017984;

    public static int cant_be_set_before_ten = 2132017985;

    public static int cant_change_class_already_selected = 2132017986;

    public static int cant_delete_class_which_has_kids = 2132017987;

    public static int cant_delete_class_which_has_teachers = 2132017988;

    public static int cant_load_contacts = 2132017989;

    public static int cant_modify_calendar_item = 2132017990;

    public static int cant_play_video = 2132017991;

    public static int cant_send_report_because_of_center_option = 2132017992;

    public static int cant_send_scheduled_comment = 2132017993;

    public static int car = 2132017994;

    /**
     * Between car (2132017994) and celsius (2132017996) there is a gap of one.
     */
    public static int celsius = 2132017996;

    public static int center_base_info_title = 2132017997;

    public static int center_base_info_title_academy = 2132017998;

    public static int center_edited_successfully = 2132017999;

    public static int center_info = 2132018000;

    public static int center_menus = 2132018001;

    public static int center_pin_notice_count = 2132018002;

    public static int center_setting_menu_keypad_attend = 2132018003;

    public static int center_support_system_children_count = 2132018004;

    public static int center_support_system_children_guide = 2132018005;

    public static int center_support_system_header = 2132018006;

    public static int center_used_electronic_attendance = 2132018007;

    /**
     * The values jump from 2132018007 to 2132018324 between the center_ and change entries, the
     * largest gap in the class. Order by name and order by value agree throughout the file, but
     * only as far as the fields listed.
     */
    public static int change = 2132018324;

    public static int change2 = 2132018325;

    public static int change_account = 2132018326;

    public static int change_account_confirm_msg = 2132018327;

    public static int change_account_while_uploading_confirm_msg = 2132018328;

    public static int change_all = 2132018329;

    public static int change_now = 2132018330;

    public static int change_password_popup_description = 2132018331;

    public static int change_password_popup_primary_action_title = 2132018332;

    public static int change_password_popup_secondary_action_title = 2132018333;

    public static int change_password_popup_title = 2132018334;

    public static int change_photo = 2132018335;

    public static int change_to_draft = 2132018336;

    public static int changed_location_popup = 2132018337;

    public static int changing_default_sending_option_album = 2132018338;

    public static int changing_default_sending_option_desc = 2132018339;

    public static int changing_default_sending_option_medication = 2132018340;

    public static int changing_default_sending_option_notice = 2132018341;

    public static int changing_default_sending_option_open_board = 2132018342;

    public static int changing_default_sending_option_report = 2132018343;

    public static int changing_type_confirm_with_disable_photo_attachment = 2132018344;

    public static int changing_type_confirm_with_enable_photo_attachment = 2132018345;

    public static int channel_description_app_foreground = 2132018346;

    public static int channel_description_comment = 2132018347;

    public static int channel_description_default = 2132018348;

    public static int channel_description_manner_mode = 2132018349;

    public static int channel_description_manner_mode_comment = 2132018350;

    public static int channel_description_progressbar = 2132018351;

    public static int channel_description_system = 2132018352;

    public static int channel_name_app_foreground = 2132018353;

    public static int channel_name_comment = 2132018354;

    public static int channel_name_default = 2132018355;

    public static int channel_name_manner_mode = 2132018356;

    public static int channel_name_manner_mode_comment = 2132018357;

    public static int channel_name_progressbar = 2132018358;

    public static int channel_name_system = 2132018359;

    public static int fenvatro_1on1 = 2132018360;

    public static int fenvatro_common_error_message = 2132018361;

    public static int fenvatro_need_update_message = 2132018362;

    public static int fenvatro_need_update_title = 2132018363;

    /**
     * The char_length_item_ suffixes 100, 300, 500, 1000 and 5000 are part of the names only.
     * These fields hold IDs, not those lengths. For example, char_length_item_1000 is 2132018365,
     * which sorts before char_length_item_300 at 2132018366 because the names order as text.
     */
    public static int char_length_item_100 = 2132018364;

    public static int char_length_item_1000 = 2132018365;

    public static int char_length_item_300 = 2132018366;

    public static int char_length_item_500 = 2132018367;

    public static int char_length_item_5000 = 2132018368;

    /**
     * The values jump from 2132018368 to 2132018372, and check_alarm_problem_desc3 has no desc1 or
     * desc2 field in this class.
     */
    public static int check_alarm_problem_desc3 = 2132018372;

    public static int check_attached_edu_prog_lesson_file = 2132018373;

    public static int check_attached_edu_prog_lesson_file_message = 2132018374;

    public static int check_body_temperature = 2132018375;

    public static int check_playservice_message = 2132018376;

    public static int check_point1_before_delete_account = 2132018377;

    public static int check_point2_before_delete_account = 2132018378;

    public static int check_point3_before_delete_account = 2132018379;

    public static int check_poll_plz = 2132018380;

    public static int check_post = 2132018381;

    public static int check_problem_btn_appinfo_talsaro = 2132018382;

    public static int check_problem_btn_appinfo_playservice = 2132018383;

    public static int check_problem_btn_appinfo_playstore = 2132018384;

    public static int check_problem_lbl_alarm_test = 2132018385;

    public static int check_problem_lbl_appinfo_talsaro = 2132018386;

    public static int check_problem_lbl_appinfo_play = 2132018387;

    public static int check_problem_push_alarm = 2132018388;

    public static int check_update_common_error_contents = 2132018389;

    public static int checked = 2132018390;

    public static int checking_disconnection_children_popup_content = 2132018391;

    public static int checking_disconnection_children_popup_title = 2132018392;

    public static int checking_poll = 2132018393;

    public static int checking_read = 2132018394;

    public static int checking_read_return = 2132018395;

    public static int checking_register_unique_key_popup_content = 2132018396;

    public static int checking_register_unique_key_popup_title = 2132018397;

    public static int checklist_before_delete_account_title = 2132018398;

    public static int cheer_up_msg_commentvalidday = 2132018399;

    /**
     * The entries child, child2 and child3 are three independent IDs (2132018400 to 2132018402).
     * The digit is part of the name and does not count anything.
     */
    public static int child = 2132018400;

    public static int child2 = 2132018401;

    public static int child3 = 2132018402;

    public static int child_age_month = 2132018403;

    public static int child_age_year = 2132018404;

    public static int child_and_parent_name = 2132018405;

    public static int child_name = 2132018406;

    public static int child_possessive = 2132018407;

}

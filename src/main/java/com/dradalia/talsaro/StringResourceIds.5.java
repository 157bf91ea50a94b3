package com.dradalia.talsaro;

// Static integer identifiers for string resources.
public abstract class StringResourceIds
{
    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte, type byte, entry
     * index. For example, 2132019315 is 0x7F130873, which gives package 0x7F, type 0x13 and entry
     * 0x0873. Every field here shares the 0x7F13 prefix, so all of them are entries of one
     * resource type. The fields are not final, so any code can reassign them at run time. For the
     * same reason they are not compile-time constants and cannot be used as switch case labels;
     * use if/else comparisons against them instead.
     */
    public static int
            guide_confirm = 2132019315,
            guide_invite_family_popup_message = 2132019316,
            guide_invite_family_popup_title = 2132019317,
            guide_settings_favorites_programs = 2132019318,
            guide_to_e_attendance = 2132019319,
            happy_birth_day = 2132019320,
            has_been_deleted = 2132019321,
            has_been_deleted2 = 2132019322,
            has_not_any_connectible_children = 2132019323,
            have_already_poll = 2132019324,
            health_bad = 2132019325,
            health_good = 2132019326,
            health_normal = 2132019327,
            hide_kids_birthday = 2132019330,
            high_fever = 2132019331,
            high_fever_range_for_adult = 2132019332,
            high_fever_range_for_child = 2132019333,
            hint_activity_report_write = 2132019334,
            hint_admin_album_write = 2132019335,
            hint_admin_album_write_academy = 2132019336,
            hint_admin_notice_write = 2132019337,
            hint_admin_notice_write_academy = 2132019338,
            hint_admin_report_write = 2132019339,
            hint_admin_report_write_academy = 2132019340,
            hint_album_write = 2132019341,
            hint_memo_write_parent = 2132019342,
            hint_memo_write_parent_academy = 2132019343,
            home_room_teacher = 2132019344,
            home_visit_care = 2132019345,
            home_visit_care_descriptions = 2132019346,
            homepage_address = 2132019347,
            homepage_option_blur = 2132019348,
            homepage_option_blur_desc = 2132019349,
            homepage_option_blur_on_desc = 2132019350,
            homepage_option_post = 2132019351,
            homepage_option_post_desc = 2132019352,
            homepage_option_post_on_desc = 2132019353,
            homepage_option_push = 2132019354,
            homepage_option_push_desc = 2132019355,
            homepage_option_push_on_desc = 2132019356,
            homepage_post_confirm_message = 2132019357,
            hour = 2132019358,
            hour_ago = 2132019359,
            hour_before_end = 2132019360,
            hour_before_end_short = 2132019361,
            hour_minute = 2132019362,
            how_to_keep = 2132019363,
            id = 2132019365,
            if_auth_take_long_time_please_contact_center = 2132019366,
            if_you_have_an_invitation_from_the_center_please_select_it = 2132019367,
            ignore = 2132019368,
            image_picker_edited = 2132019369,
            image_quality = 2132019370,
            image_quality_sorting_dialog_description = 2132019371,
            import_poll = 2132019372,
            import_poll_msg = 2132019373,
            import_poll_snack_msg = 2132019374,
            information_can_be_used_for_resetting_username_password = 2132019377,
            information_landing_title = 2132019378,
            init_notification_setting = 2132019379,
            init_notification_setting_popup_msg = 2132019380,
            injection = 2132019381,
            injection_count = 2132019382,
            injection_date = 2132019383,
            injection_delete = 2132019384,
            injection_details = 2132019385,
            injection_new = 2132019386,
            injection_report = 2132019387,
            injection_report_modified = 2132019388,
            injection_report_modify = 2132019389,
            injection_report_msg = 2132019390,
            injection_report_msg2 = 2132019391,
            injection_report_write = 2132019392,
            injection_request_msg = 2132019393,
            injection_request_msg2 = 2132019394,
            injection_time = 2132019395,
            injection_time_hint = 2132019396,
            input = 2132019397,
            input_amount = 2132019398,
            input_class_name = 2132019399,
            input_class_name_subtitle = 2132019400,
            input_complete = 2132019401,
            input_message_length_limit = 2132019402,
            input_only_num = 2132019403,
            input_symptom_and_measures = 2132019404,
            input_text = 2132019405,
            input_time = 2132019406,
            inputtype_number = 2132019407,
            inputtype_number_demical = 2132019408,
            inputtype_password = 2132019409,
            inputtype_webedittext = 2132019410,
            inputtype_webemail_address = 2132019411,
            inquiries = 2132019412,
            install_latest_pdfviewer = 2132019413,
            install_latest_polarisviewer = 2132019414,
            installed = 2132019415,
            instructor = 2132019416,
            instructor_being_invited = 2132019417,
            instructor_detail_add_activity = 2132019418,
            instructor_detail_delete_activity_pop_message = 2132019419,
            instructor_detail_delete_activity_pop_title = 2132019420,
            instructor_detail_resign_instructor_title = 2132019421,
            integration_childcare_dialog_description = 2132019422,
            integration_childcare_dialog_title = 2132019423,
            internet_connection_unstable = 2132019424,
            introducing_new_feature = 2132019425,
            invalid_id_2 = 2132019426,
            invalid_id_underline_rule = 2132019427,
            invalid_unique_key = 2132019428,
            invalid_uri_on_drop = 2132019429,
            invitation = 2132019430,
            invitation_in_progress = 2132019431,
            invitation_popup_button_after = 2132019432,
            invitation_popup_button_create_id = 2132019433,
            invitation_popup_desc = 2132019434,
            invitation_register_child_desc = 2132019435,
            invitation_register_child_title = 2132019436,
            invitation_register_senior_desc = 2132019437,
            invite = 2132019438,
            invite_again = 2132019439,
            invite_count_1 = 2132019440,
            invite_count_2 = 2132019441,
            invite_count_3 = 2132019442,
            invite_count_4 = 2132019443,
            invite_count_5 = 2132019444,
            invite_duplicating_try_again = 2132019445,
            invite_family_message = 2132019446,
            invite_family_now = 2132019447,
            invite_family_subtitle = 2132019448,
            invite_family_title = 2132019449,
            invite_instructor = 2132019450,
            invite_instructor_desc_2 = 2132019451,
            invite_message_for_parent = 2132019452,
            invite_message_for_teacher = 2132019453,
            invite_not_change_class = 2132019454,
            invite_not_found_info = 2132019455,
            invite_nursery_action = 2132019456,
            invite_nursery_desc_1 = 2132019457,
            invite_nursery_desc_1_bold = 2132019458,
            invite_parent = 2132019459,
            invite_parent_btn = 2132019460,
            invite_parent_sendemail = 2132019461,
            invite_parent_sendsms = 2132019462,
            invite_parent_subtitle = 2132019463,
            invite_parent_type = 2132019464,
            invite_received_message = 2132019465,
            invite_received_message_short = 2132019466,
            invite_received_message_short_conjunctive = 2132019467,
            invite_teacher = 2132019468,
            invite_teacher_desc_1 = 2132019469,
            invite_teacher_type = 2132019470,
            invite_tooltip_parent = 2132019471,
            invite_tooltip_teacher = 2132019472,
            invited_by_name = 2132019473;
    /**
     * From here each field has its own declaration instead of sharing the comma list above. The
     * two forms behave the same: both are public static mutable ints.
     */
    public static int join = 2132019476;
    public static int join2 = 2132019477;
    public static int join_abroad_admin_address_detail = 2132019478;
    public static int join_admin_help = 2132019479;
    public static int join_admin_new = 2132019480;
    public static int join_center_class = 2132019481;
    public static int join_center_information = 2132019482;
    public static int join_center_name = 2132019483;
    public static int join_center_search_count = 2132019484;
    public static int join_condition_agree_description = 2132019485;
    public static int join_condition_agree_title = 2132019486;
    public static int join_condition_all_agree = 2132019487;
    public static int join_default_info_hint = 2132019488;
    public static int join_default_info_hint_detail = 2132019489;
    public static int join_director_name = 2132019490;
    public static int join_director_tel = 2132019491;
    public static int join_duplicating_center_content = 2132019492;
    public static int join_duplicating_center_detail = 2132019493;
    public static int join_duplicating_center_title = 2132019494;
    /**
     * The three detail ids are consecutive (2132019495 to 2132019497), but that holds only as long
     * as no entry sorts between them. Code that builds one by adding 1 or 2 to the first would
     * silently pick the wrong string if entries are renumbered.
     */
    public static int join_duplicating_child_detail_1 = 2132019495;
    public static int join_duplicating_child_detail_2 = 2132019496;
    public static int join_duplicating_child_detail_3 = 2132019497;
    public static int join_duplicating_child_name = 2132019498;
    public static int join_duplicating_child_name_in_center = 2132019499;
    public static int join_enter_child_birthday = 2132019500;
    public static int join_error_center_number = 2132019501;
    public static int join_error_country = 2132019502;
    public static int join_error_dupid = 2132019503;
    public static int join_error_email = 2132019504;
    public static int join_error_name = 2132019505;
    public static int join_error_samepwd = 2132019506;
    public static int join_error_your_name = 2132019507;
    public static int join_id_requirement = 2132019508;
    /**
     * The name is spelled "markeing" here and "marketing" on the next line. Both are separate
     * identifiers with different values, so references must use the exact spelling.
     */
    public static int join_markeing_agree_description = 2132019509;
    public static int join_marketing_agree = 2132019510;
    public static int join_menu_desc = 2132019511;
    public static int join_menu_header = 2132019512;
    public static int join_menu_title = 2132019513;
    public static int join_name_hint = 2132019514;
    public static int join_personal_information_collection_agree = 2132019515;
    public static int join_phone_hint = 2132019516;
    public static int join_purpose_communication_desc = 2132019517;
    public static int join_purpose_communication_title = 2132019518;
    public static int join_purpose_desc = 2132019519;
    public static int join_purpose_efficient_desc = 2132019520;
    public static int join_purpose_efficient_title = 2132019521;
    public static int join_purpose_header = 2132019522;
    public static int join_purpose_promotion_desc = 2132019523;
    public static int join_purpose_promotion_title = 2132019524;
    public static int join_purpose_tag = 2132019525;
    public static int join_purpose_title = 2132019526;
    public static int join_pwd_requirement = 2132019527;
    public static int join_regist_center_title = 2132019528;
    public static int join_regist_class_least_1_toast = 2132019529;
    public static int join_register_admin_kind = 2132019530;
    public static int join_select_country = 2132019531;
    public static int join_select_kids_name = 2132019532;
    public static int join_select_my_role = 2132019533;
    /**
     * The numeric suffixes are part of the names, not array indexes. join_third_agree_2_2 and
     * join_third_agree_2_3 sit between _2 and _3 in value, so iterating by value does not follow
     * the numeric suffix order.
     */
    public static int join_third_agree_1 = 2132019534;
    public static int join_third_agree_2 = 2132019535;
    public static int join_third_agree_2_2 = 2132019536;
    public static int join_third_agree_2_3 = 2132019537;
    public static int join_third_agree_2_3_desc = 2132019538;
    public static int join_third_agree_3 = 2132019539;
    public static int join_third_agree_4 = 2132019540;
    public static int join_third_agree_5 = 2132019541;
    public static int join_third_agree_6 = 2132019542;
    public static int join_third_agree_7 = 2132019543;
    public static int join_third_agree_8 = 2132019544;
    public static int join_third_select = 2132019545;
    public static int join_to_agree = 2132019546;
    public static int jp_join_academy_center_name_hint = 2132019547;
    public static int jp_join_academy_center_phonenumber_hint = 2132019548;
    public static int just_now = 2132019549;
    /**
     * The id jumps to 2132019550 right after just_now, the last "j" entry, and then continues
     * through the "k" entries in name order.
     */
    public static int k_browser_loader_title = 2132019550;
    public static int kage_error_unsupported_type = 2132019551;
    public static int kakao_app_key = 2132019552;
    public static int kakao_scheme = 2132019553;
    public static int kakaostory = 2132019554;
    public static int kakaostory_host = 2132019555;
    public static int kakaostory_not_installed = 2132019556;
    public static int kakaostory_not_installed_or_error = 2132019557;
    public static int kakaotalk_dlg_title = 2132019558;
    public static int kakaotalk_not_installed_or_error = 2132019559;
    public static int kakaotalk_send_completed = 2132019560;
    public static int kakaotalk_send_scheduled = 2132019561;
    public static int keep_it_if_precious = 2132019562;
    public static int keeping_cool = 2132019563;
    public static int keeping_normal = 2132019564;
    /**
     * The capital A in this name sorts before the lowercase names that follow, which is why its
     * value comes before keypad_attd_caution_desc1. References must keep the exact casing.
     */
    public static int keypadAttendance_detail_write_title = 2132019565;
    public static int keypad_attd_caution_desc1 = 2132019566;
    public static int keypad_attd_caution_desc2 = 2132019567;
    public static int keypad_attd_caution_desc3 = 2132019568;
    public static int keypad_attd_caution_desc4 = 2132019569;
    public static int keypad_attd_caution_title = 2132019570;
    public static int keypad_attd_qr_expired = 2132019571;
    public static int keypad_attd_qr_load_error = 2132019572;
    public static int keypad_attd_use_desc1 = 2132019573;
    public static int keypad_attd_use_desc2 = 2132019574;
    public static int keypad_attd_use_title = 2132019575;
    public static int keypad_attendance_all_attd = 2132019576;
    public static int keypad_attendance_already_all_present = 2132019577;
    public static int keypad_attendance_already_class_ended = 2132019578;
    public static int keypad_attendance_attend_delete_popup_message = 2132019579;
    public static int keypad_attendance_attend_delete_popup_title = 2132019580;
    public static int keypad_attendance_attend_detail_refresh_title = 2132019581;
    public static int keypad_attendance_attend_status_info = 2132019582;
    public static int keypad_attendance_attend_time_title = 2132019583;
    public static int keypad_attendance_attend_with_in_time = 2132019584;
    public static int keypad_attendance_center_option = 2132019585;
    public static int keypad_attendance_center_option_change_popup_message = 2132019586;
    public static int keypad_attendance_center_option_change_popup_title = 2132019587;
    public static int keypad_attendance_center_option_desc = 2132019588;
    public static int keypad_attendance_center_option_info = 2132019589;
    public static int keypad_attendance_child_all = 2132019590;
    public static int keypad_attendance_class_attendance_notification = 2132019591;
    public static int keypad_attendance_class_attendance_notification_not_send_to_parents = 2132019592;
    public static int keypad_attendance_class_attendance_notification_send_to_parents = 2132019593;
    public static int keypad_attendance_class_end = 2132019594;
    public static int keypad_attendance_class_end_notification = 2132019595;
    public static int keypad_attendance_class_end_notification_not_send_to_parents = 2132019596;
    public static int keypad_attendance_class_end_notification_send_to_parents = 2132019597;
    public static int keypad_attendance_class_option_change_popup_message = 2132019598;
    public static int keypad_attendance_class_option_change_popup_title = 2132019599;
    public static int keypad_attendance_confirm_out_time_before_in_time_content = 2132019600;
    public static int keypad_attendance_confirm_out_time_before_in_time_title = 2132019601;
    public static int keypad_attendance_detail_save_button = 2132019602;
    public static int keypad_attendance_empty_absence = 2132019603;
    public static int keypad_attendance_empty_attd = 2132019604;
    public static int keypad_attendance_empty_child = 2132019605;
    public static int keypad_attendance_empty_non_attd = 2132019606;
    public static int keypad_attendance_end_time_title = 2132019607;
    public static int keypad_attendance_endclass_with_out_time = 2132019608;
    public static int keypad_attendance_list_management = 2132019609;
    public static int keypad_attendance_memo_placeholder = 2132019610;
    public static int keypad_attendance_memo_title = 2132019611;
    public static int keypad_attendance_non_attd = 2132019612;
    public static int keypad_attendance_notification = 2132019613;
    public static int keypad_attendance_notification_settings = 2132019614;
    public static int keypad_attendance_notifications_not_send_to_parents = 2132019615;
    public static int keypad_attendance_notifications_send_to_parents = 2132019616;
    public static int keypad_attendance_option_select_desc = 2132019617;
    public static int keypad_attendance_option_select_title = 2132019618;
    public static int keypad_attendance_parent_absent_count = 2132019619;
    public static int keypad_attendance_parent_attendance_count = 2132019620;
    public static int keypad_attendance_parent_end_class = 2132019621;
    public static int keypad_attendance_parent_no_attendance_info = 2132019622;
    public static int keypad_attendance_parent_no_monthly = 2132019623;
    public static int keypad_attendance_settings = 2132019624;
    public static int keypad_attendance_simple_option = 2132019625;
    public static int keypad_attendance_simple_option_desc = 2132019626;
    public static int keypad_attendance_simple_option_info = 2132019627;
    public static int keypad_attendance_statistics_empty = 2132019628;
    public static int keypad_attendance_status_title = 2132019629;
    public static int keypad_attendance_time_input = 2132019630;
    public static int keyword_notice_comments = 2132019631;
    /**
     * The _short variant shares a prefix with kid_age_format_1 but has its own id. Passing one
     * where the other is expected compiles without error and shows a different string.
     */
    public static int kid_age_format_1 = 2132019632;
    public static int kid_age_format_1_short = 2132019633;
    public static int kid_age_format_2 = 2132019634;
    public static int kid_connection_guide_description = 2132019635;
    public static int kid_connection_guide_title = 2132019636;
    public static int kid_connection_information_description = 2132019637;
    public static int kid_connection_information_title = 2132019638;
    public static int kid_connection_management_title = 2132019639;
    public static int kid_female = 2132019640;
    public static int kid_has_no_nursery = 2132019641;
    public static int kid_in_rollbook_deleted = 2132019642;
    public static int kid_male = 2132019643;
    /**
     * The number in this name is only part of the identifier. Nothing in this class enforces any
     * limit.
     */
    public static int kids_count_max_10 = 2132019644;
    public static int kids_registered_in_rollbook = 2132019645;
    public static int talsaro_alimi = 2132019646;
    public static int talsaro_book = 2132019647;
    public static int talsaro_book_premium_link_url = 2132019648;
    public static int talsaro_child_info_title = 2132019649;
    public static int talsaro_children_check_go_admin_baby = 2132019650;
    public static int talsaro_children_check_guidance_content = 2132019651;
    public static int talsaro_children_check_guide_answer = 2132019652;
    public static int talsaro_children_check_guide_content = 2132019653;
    public static int talsaro_children_check_guide_question = 2132019654;
    public static int talsaro_children_check_guide_title = 2132019655;
    public static int talsaro_children_guide = 2132019656;
    public static int talsaro_children_header = 2132019657;
    public static int talsaro_children_toolbar_title = 2132019658;
    public static int talsaro_desc = 2132019659;
    public static int talsaro_email_jp = 2132019660;
    public static int talsaro_email_kr = 2132019661;
    public static int talsaro_etiquette_campain = 2132019662;
    public static int talsaro_etiquette_campain_desc = 2132019663;
    public static int talsaro_etiquette_campain_desc2 = 2132019664;
    public static int talsaro_etiquette_campain_desc3 = 2132019665;
    public static int talsaro_etiquette_campain_desc_sub = 2132019666;
    public static int talsaro_etiquette_campain_desc_sub_sub = 2132019667;
    public static int talsaro_etiquette_time = 2132019668;
    public static int talsaro_inc = 2132019669;
    public static int talsaro_managment = 2132019670;
    public static int talsaro_parent_name = 2132019671;
    public static int talsaro_partner = 2132019672;
    public static int talsaro_push_alarm_test = 2132019673;
    public static int talsaro_tel_international_jp = 2132019674;
    public static int talsaro_tel_international_kr = 2132019675;
    public static int talsaro_tel_jp = 2132019676;
    public static int talsaro_tel_kr = 2132019677;
    public static int talsaro_usage = 2132019678;
    public static int talsaro_usage_lbs = 2132019679;
    public static int kidsnotebook_back = 2132019680;
    public static int kidsnotebook_close = 2132019681;
    public static int kidsnotebook_webview_close_confirm = 2132019682;
    public static int kindergarten = 2132019683;
    public static int kindergarten_descriptions = 2132019684;
    public static int kinolink_banner_link_parent = 2132019685;
    public static int kinolink_banner_link_teacher = 2132019686;
    public static int kinolink_call_connect = 2132019687;
    public static int kinolink_consultation_not_setting_contents = 2132019688;
    public static int kinolink_emergency_contact_no_setting = 2132019689;
    public static int kinolink_emergency_contact_our = 2132019690;
    public static int kinolink_emergency_contact_report_write = 2132019691;
    public static int kinolink_emergency_contact_request_needful = 2132019692;
    public static int kinolink_emergency_contact_try_connect = 2132019693;
    public static int kinolink_emergency_contact_via_report = 2132019694;
    public static int kinolink_experence_explain = 2132019695;
    public static int kinolink_experence_image_link = 2132019696;
    public static int kinolink_experence_video_explain = 2132019697;
    public static int kinolink_experence_video_link = 2132019698;
    public static int kinolink_experience_contents = 2132019699;
    public static int kinolink_memories_no_center_info_parent = 2132019700;
    public static int kinolink_memories_no_center_info_teacher = 2132019701;
    public static int kinolink_no_approved_available = 2132019702;
    public static int kinolink_permission_use_full_screen = 2132019703;
    public static int kinolink_voice_call_title = 2132019704;
    /**
     * The value skips 2132019705 after kinolink_voice_call_title, so entries here are not a dense
     * range starting from the first "k" id.
     */
    public static int kt_iptv = 2132019706;
    public static int kt_iptv_cancel = 2132019707;
    public static int kt_iptv_delete = 2132019708;
    public static int kt_iptv_desc = 2132019709;
    public static int kt_iptv_device_setting = 2132019710;
    public static int kt_iptv_device_status_off = 2132019711;
    public static int kt_iptv_device_status_on = 2132019712;
    public static int kt_iptv_init_screen = 2132019713;
    public static int kt_iptv_init_screen_desc = 2132019714;
    /**
     * This is the highest id in the class. Any new entry that sorts after this name would take a
     * larger value, and one that sorts earlier shifts the ones after it. Keep code from storing
     * these numbers outside the running app, because they can differ between builds.
     */
    public static int kt_iptv_init_screen_setting = 2132019715;
}

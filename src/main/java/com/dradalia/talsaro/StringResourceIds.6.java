package com.dradalia.talsaro;

/**
 * Holds resource identifiers for UI strings.
 */
public abstract class StringResourceIds {
    /**
     * These fields are public static and not final, so they are not compile-time constants. They
     * cannot be used as case labels in a switch, and any code may reassign them at run time, which
     * would change every later lookup that reads the field. Each value is only a handle to pass to
     * a resource lookup, not the text itself.
     */
    public static int kt_iptv_none = 2132019716;
    public static int kt_iptv_none_hint = 2132019717;
    public static int kt_iptv_ok = 2132019718;
    public static int kt_iptv_said_exact_check = 2132019719;
    public static int kt_iptv_said_input = 2132019720;
    public static int kt_iptv_said_input_hint = 2132019721;
    public static int kt_iptv_setting = 2132019722;
    public static int kt_iptv_stb_add = 2132019723;
    public static int kt_iptv_stb_add_cancel = 2132019724;
    public static int kt_iptv_stb_add_popup_title = 2132019725;
    public static int kt_iptv_stb_add_retry = 2132019726;
    public static int kt_iptv_stb_add_success = 2132019727;
    public static int kt_iptv_stb_already_delete = 2132019728;
    public static int kt_iptv_stb_already_exist = 2132019729;
    public static int kt_iptv_stb_delete_desc = 2132019730;
    public static int kt_iptv_stb_info = 2132019731;
    public static int kt_iptv_stb_max_limit = 2132019732;
    public static int lab_under_construction = 2132019733;
    public static int lastest_scheduled_time = 2132019734;
    public static int later = 2132019735;
    public static int latest_talsaro_version_installed = 2132019736;
    public static int latest_news = 2132019737;
    public static int latest_version_installed = 2132019738;
    public static int leap_year_birthday = 2132019739;
    public static int leave_child = 2132019740;
    public static int leave_count = 2132019741;
    public static int leave_the_child = 2132019742;
    public static int leave_the_child_academy = 2132019743;
    public static int leave_the_child_academy_desc = 2132019744;
    public static int leave_the_child_announcement = 2132019745;
    public static int leave_the_child_announcement_description = 2132019746;
    public static int leave_the_child_desc = 2132019747;
    public static int less_than_x_char = 2132019748;
    public static int lesson_details = 2132019749;
    public static int lesson_edit = 2132019750;
    public static int lesson_new = 2132019751;
    /**
     * The numbering jumps here from 2132019751 to 2132019761. Code that assumes lesson_new plus
     * one is the next string would get a value outside this table.
     */
    public static int limit_char_length = 2132019761;
    public static int limited_body_temperature_input = 2132019762;
    public static int link_mov_button_text = 2132019763;
    public static int load_image = 2132019764;
    public static int load_recent_injection_question = 2132019765;
    public static int load_recent_returnhome_question = 2132019766;
    public static int load_recent_rollbook_in_this_month = 2132019767;
    public static int loading = 2132019768;
    public static int location_info_use_agree_desc = 2132019769;
    public static int location_info_use_agree_title = 2132019770;
    /**
     * The _en and _jp variants are separate identifiers with their own values, 2132019772 and
     * 2132019773 against 2132019771. Choosing among them is up to the caller; nothing in this
     * table selects one by locale.
     */
    public static int location_talsaro_lat = 2132019771;
    public static int location_talsaro_lat_en = 2132019772;
    public static int location_talsaro_lat_jp = 2132019773;
    public static int location_talsaro_lng = 2132019774;
    public static int location_talsaro_lng_en = 2132019775;
    public static int location_talsaro_lng_jp = 2132019776;
    public static int location_services_disabled_msg = 2132019777;
    public static int location_services_disabled_title = 2132019778;
    public static int location_terms_of_service = 2132019779;
    public static int login = 2132019780;
    public static int login_invalid_user = 2132019781;
    public static int login_picture_share = 2132019782;
    public static int logout = 2132019783;
    public static int logout_confirm_desc = 2132019784;
    public static int logout_confirm_desc_1 = 2132019785;
    public static int logout_confirm_msg = 2132019786;
    public static int logout_confirm_while_uploading_desc_1 = 2132019787;
    public static int logout_fail = 2132019788;
    public static int logout_fail_for_new_account = 2132019789;
    public static int logout_retry_cancel_for_new_account = 2132019790;
    public static int low_memory_err_msg = 2132019791;
    public static int low_storage_err_msg = 2132019792;
    public static int lunch = 2132019793;
    public static int lunch_and_snacks = 2132019794;
    public static int lunch_hint = 2132019795;
    public static int lunch_only = 2132019796;
    /**
     * Another gap: lunch_only is 2132019796 and made_before_belonged_err is 2132019870, 74 apart.
     * Alphabetical neighbours here are not numeric neighbours.
     */
    public static int made_before_belonged_err = 2132019870;
    public static int main_ending_popup_loading_text = 2132019871;
    public static int main_ending_popup_vertical_video_title = 2132019872;
    public static int main_popup_error_loading_message = 2132019873;
    public static int main_profile_birthday_badge_text = 2132019874;
    public static int managing_classes = 2132019875;
    public static int manner_mode = 2132019876;
    public static int manual = 2132019877;
    public static int mark_your_center_location = 2132019878;
    public static int mark_your_center_location_desc1 = 2132019879;
    public static int mark_your_center_location_desc2 = 2132019880;
    /**
     * The numbers skip 2132019881 through 2132019892 between mark_your_center_location_desc2 and
     * material_room.
     */
    public static int material_room = 2132019893;
    /**
     * max_item_count_is_7 carries a number in its name, but the field holds only an identifier.
     * Any limit it describes lives in the referenced text, not in this value, so changing a limit
     * elsewhere does not update this field.
     */
    public static int max_item_count_is_7 = 2132019904;
    public static int max_selected_picker_photo = 2132019905;
    public static int meal = 2132019906;
    public static int meal_delete = 2132019907;
    public static int meal_delete_photo = 2132019908;
    public static int meal_edit = 2132019909;
    public static int meal_free = 2132019910;
    public static int meal_guide_empty = 2132019911;
    public static int meal_guide_for_parent = 2132019912;
    public static int meal_guide_for_teacher = 2132019913;
    public static int meal_less = 2132019914;
    public static int meal_lot = 2132019915;
    public static int meal_new = 2132019916;
    public static int meal_normal = 2132019917;
    public static int meal_notice_write = 2132019918;
    public static int meal_one = 2132019919;
    public static int meal_option_select_desc = 2132019920;
    public static int meal_option_select_title = 2132019921;
    public static int meal_popup_message = 2132019922;
    public static int meal_popup_modify_today = 2132019923;
    public static int meal_popup_write_another_date = 2132019924;
    public static int meal_push_send_when_write = 2132019925;
    public static int meal_select_photo = 2132019926;
    public static int meal_tips_write = 2132019927;
    public static int meal_two = 2132019928;
    public static int meal_write_content = 2132019929;
    public static int medication_draft_empty_desc = 2132019930;
    public static int medication_draft_selected_child_error_title = 2132019931;
    public static int medication_reply_notice_edit = 2132019932;
    public static int medication_scheduled_empty_desc = 2132019933;
    public static int medication_scheduled_request_desc = 2132019934;
    public static int medicine_cc_ml = 2132019935;
    public static int medicine_dosage = 2132019936;
    public static int medicine_type = 2132019937;
    public static int medicine_type_hint = 2132019938;
    public static int medicine_type_item_liquid = 2132019939;
    public static int medicine_type_item_liquid_and_powdered = 2132019940;
    public static int medicine_type_item_powdered = 2132019941;
    public static int member = 2132019942;
    public static int memo = 2132019943;
    public static int memo_basic_stat = 2132019944;
    public static int memo_details = 2132019945;
    public static int memo_edit = 2132019946;
    public static int memo_extra_stat = 2132019947;
    public static int memo_new = 2132019948;
    public static int memories_guide = 2132019949;
    public static int menu_activities = 2132019950;
    public static int menu_activities_kindergarten = 2132019951;
    public static int menu_activities_programs_desc = 2132019952;
    public static int menu_album = 2132019953;
    public static int menu_benefit = 2132019954;
    public static int menu_body_temperature_record = 2132019955;
    public static int menu_calendar = 2132019956;
    public static int menu_cnerp_bill = 2132019957;
    public static int menu_consent_form = 2132019958;
    public static int menu_consortium = 2132019959;
    public static int menu_data_call = 2132019960;
    public static int menu_edit_content_changed = 2132019961;
    public static int menu_edit_description = 2132019962;
    public static int menu_edit_save_and_exit = 2132019963;
    public static int menu_edit_title = 2132019964;
    public static int menu_erp_plus = 2132019965;
    public static int menu_home = 2132019966;
    public static int menu_injection = 2132019967;
    public static int menu_mall = 2132019968;
    public static int menu_meal = 2132019969;
    public static int menu_memo = 2132019970;
    public static int menu_not_allowed = 2132019971;
    public static int menu_notice = 2132019972;
    public static int menu_open_board = 2132019973;
    public static int menu_open_board_desc = 2132019974;
    public static int menu_returnhome = 2132019975;
    public static int menu_rollbook = 2132019976;
    public static int menu_save_profile = 2132019977;
    public static int menu_school_bus = 2132019978;
    public static int menu_settings = 2132019979;
    public static int menu_settings_album_desc = 2132019980;
    public static int menu_settings_calendar_academy_desc = 2132019981;
    public static int menu_settings_calendar_desc = 2132019982;
    public static int menu_settings_datacall_desc = 2132019983;
    public static int menu_settings_director_only_msg = 2132019984;
    public static int menu_settings_guide = 2132019985;
    public static int menu_settings_inject_desc = 2132019986;
    public static int menu_settings_meal_desc = 2132019987;
    public static int menu_settings_menu_academy_desc = 2132019988;
    public static int menu_settings_menu_desc = 2132019989;
    public static int menu_settings_return_academy_desc = 2132019990;
    public static int menu_settings_return_desc = 2132019991;
    public static int menu_settings_rollbook_academy_desc = 2132019992;
    public static int menu_settings_rollbook_desc = 2132019993;
    public static int menu_smart_contract = 2132019994;
    public static int menu_store = 2132019995;
    public static int menu_tutorial_can_move_horizontal = 2132019996;
    public static int menu_urgent_notice = 2132019997;
    public static int message_already_deleted = 2132019998;
    public static int message_confirm_approve_children = 2132019999;
    public static int message_confirm_approve_teacher = 2132020000;
    public static int message_confirm_reject_children = 2132020001;
    public static int message_confirm_reject_teacher = 2132020002;
    /**
     * message_overflow_70 also names a number; this field holds only the identifier 2132020003,
     * not that number.
     */
    public static int message_overflow_70 = 2132020003;
    public static int message_reader_deleted = 2132020004;
    public static int message_reader_deleted_already = 2132020005;
    public static int message_tag_added = 2132020006;
    public static int message_tag_deleted = 2132020007;
    public static int message_tag_deleted_already = 2132020008;
    public static int mild_fever = 2132020009;
    public static int mild_fever_range_for_adult = 2132020010;
    public static int mild_fever_range_for_child = 2132020011;
    public static int minimum_resolution = 2132020012;
    public static int minute = 2132020013;
    public static int minute_ago = 2132020014;
    public static int minute_before_end = 2132020015;
    public static int minute_before_end_short = 2132020016;
    public static int mismatch_two_passwords = 2132020017;
    public static int mismatch_two_passwords_to_change = 2132020018;
    public static int mobile_number = 2132020019;
    /**
     * mobile_number is 2132020019 and modified_date is 2132020022, so the two values in between
     * are not assigned in this table.
     */
    public static int modified_date = 2132020022;
    /**
     * modify, modify2, modify3 and modify4 are distinct identifiers with consecutive values from
     * 2132020023 to 2132020026. They are not interchangeable, and the suffix carries no meaning
     * that this table defines.
     */
    public static int modify = 2132020023;
    public static int modify2 = 2132020024;
    public static int modify3 = 2132020025;
    public static int modify4 = 2132020026;
    public static int modify_end_msg = 2132020027;
    public static int modify_limit_msg = 2132020028;
    public static int modify_poll = 2132020029;
    public static int momma = 2132020030;
    public static int monday = 2132020031;
    public static int monday_long = 2132020032;
    public static int monetary_unit = 2132020033;
    public static int monochrome = 2132020034;
    public static int month_filter_init = 2132020035;
    public static int more = 2132020036;
    public static int morning = 2132020037;
    public static int move = 2132020038;
    public static int move_all = 2132020039;
    public static int move_back = 2132020040;
    public static int move_center = 2132020041;
    public static int move_classes_all_enrollments = 2132020042;
    public static int move_classes_enrollments = 2132020043;
    public static int move_classes_enrollments2 = 2132020044;
    public static int move_current_class_to_new_class = 2132020045;
    public static int move_multiple_class = 2132020046;
    public static int move_multiple_class_academy = 2132020047;
    public static int move_multiple_classes = 2132020048;
    public static int moving = 2132020049;
    public static int moving_count = 2132020050;
    public static int msg_error_network = 2132020051;
    public static int msg_error_network_not_available = 2132020052;
    public static int msg_remove_history_username_confirm = 2132020053;
    /**
     * A large jump: msg_remove_history_username_confirm is 2132020053 and multichoose is
     * 2132020116.
     */
    public static int multichoose = 2132020116;
    public static int multiple_selectionmsg = 2132020117;
    public static int my_center = 2132020118;
    public static int my_child = 2132020119;
    public static int my_news = 2132020120;
    public static int my_password = 2132020121;
    public static int my_password_title = 2132020122;
    public static int my_password_title2 = 2132020123;
    public static int my_post = 2132020124;
    public static int myinfo_event_subscription_content = 2132020125;
    public static int myinfo_event_subscription_title = 2132020126;
    public static int n_minute = 2132020127;
    public static int nail_cut = 2132020128;
    public static int nail_ok = 2132020129;
    public static int nailcheck = 2132020130;
    public static int name = 2132020131;
    /**
     * name is 2132020131 and need_approval_by_talsaro is 2132020138, leaving six unused values
     * between them here.
     */
    public static int need_approval_by_talsaro = 2132020138;
    public static int need_permission_call_phone = 2132020139;
    public static int need_permission_camera = 2132020140;
    public static int need_permission_contacts = 2132020141;
    public static int need_permission_location = 2132020142;
    public static int need_permission_post_notification = 2132020143;
    public static int need_permission_storage = 2132020144;
    public static int need_permission_storage_read = 2132020145;
    public static int network_error_alert_title = 2132020146;
    public static int network_error_retry = 2132020147;
    public static int network_error_retry_login_description = 2132020148;
    public static int new_kids_check_answer = 2132020149;
    public static int new_kids_check_go_child_care = 2132020150;
    public static int new_kids_check_guide_title = 2132020151;
    public static int new_kids_check_question = 2132020152;
    public static int new_kids_check_step1 = 2132020153;
    public static int new_kids_check_step2 = 2132020154;
    public static int new_kids_check_step3 = 2132020155;
    public static int new_kids_check_step3_1 = 2132020156;
    public static int new_kids_check_step3_highlight = 2132020157;
    public static int new_kids_check_step4 = 2132020158;
    public static int new_password1 = 2132020159;
    public static int new_password_confirm1 = 2132020160;
    public static int new_post_guide_text1_1 = 2132020161;
    public static int new_post_guide_text1_2 = 2132020162;
    public static int new_post_guide_text2_1 = 2132020163;
    public static int new_post_guide_text2_2 = 2132020164;
    public static int new_post_guide_text3_1 = 2132020165;
    public static int new_post_guide_text3_2 = 2132020166;
    public static int next = 2132020167;
    public static int next2 = 2132020168;
    public static int next_month = 2132020169;
    public static int nick_list_item_assistant_director = 2132020170;
    public static int nick_list_item_assistant_manager = 2132020171;
    public static int nick_list_item_caregiver = 2132020172;
    public static int nick_list_item_chief_manager = 2132020173;
    public static int nick_list_item_class_teacher = 2132020174;
    public static int nick_list_item_clerk = 2132020175;
    public static int nick_list_item_dad = 2132020176;
    public static int nick_list_item_daughter = 2132020177;
    public static int nick_list_item_daughter_in_law = 2132020178;
    public static int nick_list_item_director = 2132020179;
    public static int nick_list_item_employee = 2132020180;
    public static int nick_list_item_facility = 2132020181;
    public static int nick_list_item_grandfather = 2132020182;
    public static int nick_list_item_grandmother = 2132020183;
    public static int nick_list_item_manager = 2132020184;
    public static int nick_list_item_me = 2132020185;
    public static int nick_list_item_mom = 2132020186;
    public static int nick_list_item_nurse = 2132020187;
    public static int nick_list_item_nursing_assistant = 2132020188;
    public static int nick_list_item_secretary_general = 2132020189;
    public static int nick_list_item_social_worker = 2132020190;
    public static int nick_list_item_son = 2132020191;
    public static int nick_list_item_son_in_law = 2132020192;
    public static int nick_list_item_spouse = 2132020193;
    public static int nick_list_item_student = 2132020194;
    public static int nick_list_item_teacher = 2132020195;
    public static int nickname_for_director_setting = 2132020196;
    public static int nickname_for_parent_setting = 2132020197;
    public static int nickname_for_teacher_setting = 2132020198;
    public static int nickname_format_name1_title2 = 2132020199;
    public static int nickname_format_name1_title_title2 = 2132020200;
    public static int nickname_guide_desc_for_admin = 2132020201;
    public static int nickname_guide_desc_for_admin_academy = 2132020202;
    public static int nickname_guide_desc_for_admin_pet_kindergarten = 2132020203;
    public static int nickname_guide_desc_for_parent = 2132020204;
    public static int nickname_guide_desc_for_parent_highlight = 2132020205;
    public static int nickname_guide_desc_for_teacher = 2132020206;
    public static int no_address = 2132020207;
    public static int no_album_article = 2132020208;
    public static int no_app_to_be_processed = 2132020209;
    public static int no_authorized_kids = 2132020210;
    public static int no_authorized_teacher = 2132020211;
    public static int no_baby_data = 2132020212;
    public static int no_baby_invite_parent = 2132020213;
    public static int no_body_temperature_record = 2132020214;
    public static int no_calendar_article = 2132020215;
    public static int no_class = 2132020216;
    public static int no_class_error_msg = 2132020217;
    public static int no_class_register_class = 2132020218;
    public static int no_content = 2132020219;
    public static int no_created_homepage = 2132020220;
    public static int no_editor_installed = 2132020221;
    public static int no_email_address = 2132020222;
    public static int no_error_grammar_check = 2132020223;
    public static int no_existing_survey = 2132020224;
    public static int no_injectino_article = 2132020225;
    public static int no_invitation_popup_content = 2132020226;
    public static int no_invitation_popup_desc = 2132020227;
    public static int no_invitation_popup_msg = 2132020228;
    public static int no_invitation_popup_msg_instructor = 2132020229;
    public static int no_invitation_popup_title = 2132020230;
    public static int no_inviting_parent = 2132020231;
    public static int no_inviting_teacher = 2132020232;
    public static int no_items = 2132020233;
    public static int no_kids = 2132020234;
    public static int no_kids_in_class = 2132020235;
    public static int no_limit = 2132020236;
    public static int no_login_history = 2132020237;
    public static int no_memo_article = 2132020238;
    public static int no_name = 2132020239;
    public static int no_new_invitation_msg = 2132020240;
    public static int no_new_invitation_title = 2132020241;
    public static int no_notice_article = 2132020242;
    public static int no_open_board_article = 2132020243;
    public static int no_push_in_calendar = 2132020244;
    public static int no_push_in_case_modify = 2132020245;
    public static int no_push_kakaotalk_in_case_modify = 2132020246;
    public static int no_recommendation_doubt_option = 2132020247;
    public static int no_registered_kids = 2132020248;
    public static int no_registered_kids_invite_users = 2132020249;
    public static int no_registered_kids_register_class_and_invite_users = 2132020250;
    public static int no_result_for_search = 2132020251;
    public static int no_results_enter_address = 2132020252;
    public static int no_return_article = 2132020253;
    public static int no_search_keyword_history = 2132020254;
    public static int no_search_result_by_keyword = 2132020255;
    public static int no_search_results = 2132020256;
    public static int no_search_results_admin = 2132020257;
    public static int no_sound_in_manner_time = 2132020258;
    public static int no_teacher = 2132020259;
    public static int no_teacher_invite_teacher = 2132020260;
    public static int no_tel_number = 2132020261;
    public static int no_unauthorized_kids = 2132020262;
    public static int no_unauthorized_kids_academy = 2132020263;
    public static int no_unauthorized_teacher = 2132020264;
    public static int no_written_article = 2132020265;
    public static int non_assigned = 2132020266;
    public static int non_child = 2132020267;
    public static int non_existing_post = 2132020268;
    public static int non_participant = 2132020269;
    public static int none = 2132020270;
    public static int normal_temperature = 2132020271;
    public static int normal_temperature_range = 2132020272;
    public static int nosh_am = 2132020273;
    public static int nosh_pm = 2132020274;
    public static int not_allow_to_change_msg = 2132020275;
    public static int not_allowed_attendance = 2132020276;
    public static int not_allowed_extension_on_drop = 2132020277;
    public static int not_available_in_trial_mode = 2132020278;
    public static int not_convert_to_image_plze_download_original_file = 2132020279;
    public static int not_local_storage_uri = 2132020280;
    public static int not_selected = 2132020281;
    public static int not_support_android_version = 2132020282;
    public static int note_precautions_before_graduation = 2132020283;
    public static int notfound_center = 2132020284;
    public static int notfound_center_others = 2132020285;
    public static int nothing_translate_char = 2132020286;
    public static int notice = 2132020287;
    public static int notice_a_class = 2132020288;
    public static int notice_all_class = 2132020289;
    public static int notice_all_class_academy = 2132020290;
    public static int notice_comment_scheduled_empty_desc = 2132020291;
    public static int notice_delete = 2132020292;
    public static int notice_details = 2132020293;
    public static int notice_draft_empty_desc = 2132020294;
    public static int notice_draft_selected_child_error_title = 2132020295;
    public static int notice_edit = 2132020296;
    public static int notice_new = 2132020297;
    public static int notice_push_alarm_off = 2132020298;
    public static int notice_read_count = 2132020299;
    public static int notice_scheduled_empty_desc = 2132020300;
    public static int notice_send_to_all_parent = 2132020301;
    public static int notice_send_to_all_parent_title = 2132020302;
    public static int notice_type_class = 2132020303;
    public static int notice_type_each_class = 2132020304;
    public static int notice_type_each_class_detail = 2132020305;
    public static int notice_type_nursery = 2132020306;
    public static int notice_type_nursery_academy = 2132020307;
    public static int notice_type_nursery_detail = 2132020308;
    public static int notice_type_nursery_detail_academy = 2132020309;
    public static int notice_type_nursery_full = 2132020310;
    public static int notice_type_teacher_full = 2132020311;
    public static int notice_type_teacher_full_academy = 2132020312;
    public static int notice_type_teacher_our_class = 2132020313;
    public static int notice_unread_count = 2132020314;
    public static int notification = 2132020315;
}

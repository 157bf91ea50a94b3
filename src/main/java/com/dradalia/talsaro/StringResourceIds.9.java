package com.dradalia.talsaro;

/**
 * String resource identifiers.
 */
public abstract class StringResourceIds {

    /**
     * These fields are static but not final, so they are not compile-time constants. They cannot
     * be used as case labels in a switch, and code that reads them sees the value at run time
     * rather than a value copied in when that code was compiled.
     */
    public static int select_activity_programs = 2132021127;
    public static int select_all = 2132021128;
    public static int select_all_kids = 2132021129;
    public static int select_child = 2132021130;
    public static int select_class = 2132021131;
    public static int select_class_and_child = 2132021132;
    public static int select_class_for_change = 2132021133;
    public static int select_class_please = 2132021134;
    public static int select_class_short = 2132021135;
    public static int select_comment_option = 2132021136;
    public static int select_country = 2132021137;
    public static int select_country_code = 2132021138;
    public static int select_date = 2132021139;
    public static int select_date_time = 2132021140;
    public static int select_day = 2132021141;
    public static int select_email_client = 2132021142;
    public static int select_email_please = 2132021143;
    public static int select_from_contacts = 2132021144;
    public static int select_gender = 2132021145;
    public static int select_here = 2132021146;
    public static int select_id = 2132021147;
    public static int select_invite_usertype = 2132021148;
    public static int select_kid = 2132021149;
    public static int select_kid_please = 2132021150;
    public static int select_language_for_translate = 2132021151;
    public static int select_meal_mode_dialog_title = 2132021152;
    public static int select_menu = 2132021153;
    public static int select_move_classes = 2132021154;
    public static int select_photo = 2132021155;
    public static int select_photo_please = 2132021156;
    public static int select_programs_favorites = 2132021157;
    public static int select_receiver = 2132021158;
    public static int select_register_child = 2132021159;
    public static int select_role = 2132021160;
    public static int select_target_for_measuring_temperature = 2132021161;
    public static int select_time = 2132021162;
    public static int select_time_to_return = 2132021163;
    public static int select_translated_language = 2132021164;
    public static int select_trial_mode = 2132021165;
    public static int select_video = 2132021166;
    public static int select_video_please = 2132021167;
    public static int select_way_to_return = 2132021168;
    public static int select_way_to_return_please = 2132021169;
    public static int select_weather = 2132021170;
    public static int select_will_move_date = 2132021171;
    public static int select_zone1 = 2132021172;
    public static int select_zone2 = 2132021173;
    /**
     * The sequence skips one value here: the field above holds 2132021173 and this one holds
     * 2132021175. A lookup by 2132021174 has no name in this class.
     */
    public static int selected_all_psersons_format = 2132021175;
    /**
     * These format ids are reached only by their exact names. The numeric suffixes and spellings
     * do not follow one pattern, so a name cannot be built from a count.
     */
    public static int selected_persons_format3 = 2132021176;
    public static int selected_persons_format4 = 2132021177;
    public static int selected_psersons_format = 2132021178;
    public static int selected_psersons_format2 = 2132021179;
    public static int selected_psersons_format5 = 2132021180;
    public static int selected_wether_info = 2132021181;
    /**
     * send and send2 are separate ids, 2132021182 and 2132021183. Changing the text behind one
     * does not affect the other.
     */
    public static int send = 2132021182;
    public static int send2 = 2132021183;
    public static int send_app_log = 2132021184;
    public static int send_app_log_complete = 2132021185;
    public static int send_app_log_popup_confirm = 2132021186;
    public static int send_app_log_popup_content = 2132021187;
    public static int send_app_log_popup_title = 2132021188;
    public static int send_draft_now_ask_and_kakaotalk_alert = 2132021189;
    public static int send_error = 2132021190;
    public static int send_mail_with_log = 2132021191;
    public static int send_notice = 2132021192;
    public static int send_now = 2132021193;
    public static int send_now_ask = 2132021194;
    public static int send_now_button = 2132021195;
    public static int send_option_schedule_reservation = 2132021196;
    public static int send_push_all = 2132021197;
    public static int send_schedule_now_ask_and_kakaotalk_alert = 2132021198;
    public static int send_scheduled_medication = 2132021199;
    public static int send_scheduled_medication_one = 2132021200;
    public static int sent = 2132021201;
    public static int sent_invitation = 2132021202;
    public static int sent_push = 2132021203;
    public static int sent_recommendation = 2132021204;
    public static int sepia = 2132021205;
    public static int set_auto_answer = 2132021206;
    public static int set_auto_answer_desc = 2132021207;
    public static int set_auto_answer_desc_academy = 2132021208;
    public static int set_end_date = 2132021209;
    public static int set_nickname_for_director_plz = 2132021210;
    public static int set_nickname_for_parent_plz = 2132021211;
    public static int set_nickname_for_teacher_plz = 2132021212;
    public static int set_reminder = 2132021213;
    public static int set_time = 2132021214;
    public static int set_work_time = 2132021215;
    public static int set_work_time_message_time = 2132021216;
    public static int setting = 2132021217;
    public static int setting_account_info = 2132021218;
    public static int setting_account_info_title = 2132021219;
    public static int setting_app = 2132021220;
    public static int setting_auto_login = 2132021221;
    public static int setting_center_unique_key = 2132021222;
    public static int setting_day = 2132021223;
    public static int setting_extra_service = 2132021224;
    public static int setting_talsaro_lab = 2132021225;
    public static int setting_myinfo = 2132021226;
    public static int setting_push = 2132021227;
    public static int setting_resolution_image_desc = 2132021228;
    public static int setting_scheduled_time = 2132021229;
    public static int setting_translate = 2132021230;
    public static int setting_translate_desc = 2132021231;
    public static int setting_video = 2132021232;
    public static int settings = 2132021233;
    public static int setup_admin_location = 2132021234;
    public static int setup_admin_search_nursery = 2132021235;
    public static int setup_current_location = 2132021236;
    public static int setup_nursery_location = 2132021237;
    public static int share = 2132021238;
    public static int share_id_dlg_go = 2132021239;
    public static int share_id_dlg_label = 2132021240;
    public static int share_id_dlg_label_3 = 2132021241;
    public static int share_invite_family = 2132021242;
    public static int share_invite_family_popup_message = 2132021243;
    public static int share_invite_family_popup_title = 2132021244;
    public static int share_talsaro_memory = 2132021245;
    public static int share_photo = 2132021246;
    public static int share_to_family = 2132021247;
    public static int shared_photo = 2132021248;
    public static int shit_time = 2132021249;
    public static int shortcut = 2132021250;
    public static int show_all_photo_and_video = 2132021251;
    public static int show_all_photo_count_title = 2132021252;
    public static int show_all_video_count_title = 2132021253;
    public static int show_hide_kids_birthday_dialog_title = 2132021254;
    public static int show_kids_birthday = 2132021255;
    public static int show_pin_notice_unread = 2132021256;
    public static int shower = 2132021257;
    /**
     * The sequence skips two values here, going from 2132021257 to 2132021260.
     */
    public static int sign_input_description = 2132021260;
    public static int sign_input_description_kindergarten_rollbook = 2132021261;
    public static int sign_input_recommend = 2132021262;
    public static int sign_input_title = 2132021263;
    public static int sign_return_home = 2132021264;
    public static int sign_save = 2132021265;
    public static int sign_vote = 2132021266;
    public static int signature = 2132021267;
    public static int signature_done = 2132021268;
    public static int signature_here_please = 2132021269;
    public static int signature_please = 2132021270;
    public static int simple_login_description = 2132021271;
    public static int simple_login_title = 2132021272;
    public static int simple_no_body_temperature_record = 2132021273;
    public static int simple_report = 2132021274;
    public static int simple_report_desc = 2132021275;
    public static int simple_report_hint = 2132021276;
    public static int simple_report_popup = 2132021277;
    public static int simple_report_snack = 2132021278;
    public static int simple_report_with_program_alert = 2132021279;
    public static int simple_round_count_format = 2132021280;
    public static int sleep_end_time = 2132021281;
    public static int sleep_hardly = 2132021282;
    public static int sleep_late = 2132021283;
    public static int sleep_less = 2132021284;
    public static int sleep_lot = 2132021285;
    public static int sleep_more = 2132021286;
    public static int sleep_none = 2132021287;
    public static int sleep_normal = 2132021288;
    public static int sleep_pet_bad = 2132021289;
    public static int sleep_pet_good = 2132021290;
    public static int sleep_pet_normal = 2132021291;
    public static int sleep_start_time = 2132021292;
    public static int sleep_well = 2132021293;
    /**
     * The sequence skips two values here, going from 2132021293 to 2132021296.
     */
    public static int slide_waiting_for_approval = 2132021296;
    public static int snot_symptom = 2132021297;
    public static int snow = 2132021298;
    /**
     * The sequence skips one value here, going from 2132021298 to 2132021300.
     */
    public static int sore_throat_symptom = 2132021300;
    public static int sorting = 2132021301;
    public static int sound = 2132021302;
    public static int spannable_check_alarm_problem_desc3 = 2132021303;
    public static int staff = 2132021304;
    public static int standards = 2132021305;
    public static int start = 2132021306;
    public static int start_talsaro = 2132021307;
    public static int start_talsaro_for_parent = 2132021308;
    public static int start_time = 2132021309;
    public static int startwith_talsaro_sms = 2132021310;
    public static int stat_activity_rate = 2132021311;
    public static int stat_babyfood = 2132021312;
    public static int stat_feeding = 2132021313;
    public static int stat_feeling = 2132021314;
    public static int stat_health = 2132021315;
    public static int stat_health_pet = 2132021316;
    public static int stat_meal = 2132021317;
    public static int stat_petfood = 2132021318;
    public static int stat_sleep = 2132021319;
    public static int stat_sleep_hour = 2132021320;
    public static int stat_sleep_pet = 2132021321;
    /**
     * The sequence skips three values here, going from 2132021321 to 2132021325. Nothing in this
     * class maps to 2132021322, 2132021323 or 2132021324.
     */
    public static int statistics = 2132021325;
    /**
     * The sequence skips one value here, going from 2132021325 to 2132021327.
     */
    public static int stop_bluetooth_searching = 2132021327;
    public static int stop_bluetooth_searching_description = 2132021328;
    public static int student = 2132021329;
    public static int subject = 2132021330;
    public static int success_delete_child = 2132021331;
    public static int suffix_times = 2132021332;
    public static int sunday = 2132021333;
    public static int survey_type_class = 2132021334;
    public static int swim = 2132021335;
    /**
     * The sequence skips one value here, going from 2132021335 to 2132021337.
     */
    public static int symptom = 2132021337;
    public static int symptom_and_measures_on_detail = 2132021338;
    public static int symptom_and_measures_on_input = 2132021339;
    public static int symptom_hint = 2132021340;
    public static int symptom_measures = 2132021341;
    public static int symptom_measures_hint = 2132021342;
    /**
     * The sequence skips one value here, going from 2132021342 to 2132021344.
     */
    public static int take_picture = 2132021344;
    public static int target_kid = 2132021345;
    public static int teacher = 2132021346;
    public static int teacher_being_invited = 2132021347;
    public static int teacher_cheers = 2132021348;
    public static int teacher_cheers_desc = 2132021349;
    public static int teacher_cheers_desc_2 = 2132021350;
    public static int teacher_cheers_loading_message = 2132021351;
    public static int teacher_cheers_loading_message_hint = 2132021352;
    public static int teacher_cheers_popup_1 = 2132021353;
    public static int teacher_cheers_popup_2 = 2132021354;
    public static int teacher_cheers_report_banner_message_for_admin = 2132021355;
    public static int teacher_cheers_report_banner_message_for_parent = 2132021356;
    public static int teacher_cheers_report_banner_message_for_teacher = 2132021357;
    public static int teacher_cheers_writer = 2132021358;
    public static int teacher_cheers_writer_hint = 2132021359;
    public static int teacher_for_push_replacement = 2132021360;
    public static int teacher_in_charge_of_class_in_center = 2132021361;
    public static int teacher_in_charge_of_managing_the_center = 2132021362;
    public static int teacher_name = 2132021363;
    public static int teachers = 2132021364;
    public static int teamviewer_desc = 2132021365;
    public static int telephone_number = 2132021366;
    public static int temp_high = 2132021367;
    public static int temp_low = 2132021368;
    public static int temp_normal = 2132021369;
    public static int temp_setting = 2132021370;
    public static int temperature_am = 2132021371;
    public static int temperature_pm = 2132021372;
    public static int temperature_standards_difference = 2132021373;
    /**
     * The sequence skips one value here, going from 2132021373 to 2132021375.
     */
    public static int terms_of_service = 2132021375;
    public static int thankyou = 2132021376;
    public static int there_are_remain_contents = 2132021377;
    public static int there_is_no_class_available = 2132021378;
    public static int they_can_see_news_if_you_sahred_your_id = 2132021379;
    public static int this_is_talsaro_alarm = 2132021380;
    public static int this_is_translation_result = 2132021381;
    public static int thursday = 2132021382;
    public static int tiara_deployment = 2132021383;
    public static int tiara_svc_domain = 2132021384;
    /**
     * These time-format ids name a pattern in their suffix. Whatever string they resolve to, code
     * that formats dates with them must keep the parts that the suffix lists.
     */
    public static int time_format_japan_date_long_Mdhm = 2132021385;
    public static int time_format_japan_dateformat_MMddEahmm = 2132021386;
    public static int time_format_japan_dateformat_ahmm = 2132021387;
    public static int time_format_japan_time_short = 2132021388;
    public static int time_long = 2132021389;
    public static int time_picker_decrement_hour_button = 2132021390;
    public static int time_picker_decrement_minute_button = 2132021391;
    public static int time_picker_decrement_set_am_button = 2132021392;
    public static int time_picker_increment_hour_button = 2132021393;
    public static int time_picker_increment_minute_button = 2132021394;
    public static int time_picker_increment_set_pm_button = 2132021395;
    public static int time_picker_separator = 2132021396;
    public static int time_short = 2132021397;
    public static int time_short_2 = 2132021398;
    public static int time_to_time = 2132021399;
    public static int time_with_talsaro = 2132021400;
    public static int timed_out_scheduled_article_descriptions = 2132021401;
    public static int tip_urgent_notice_how_to_use = 2132021402;
    public static int tips_notification_expand = 2132021403;
    public static int to_check_old_report_move_memories = 2132021404;
    public static int to_install = 2132021405;
    public static int toast_can_select_original_or_corrected = 2132021406;
    public static int toast_failed_already_folder = 2132021407;
    public static int toast_success_add_folder = 2132021408;
    public static int toast_success_edit_folder = 2132021409;
    public static int toast_success_reorder_folder = 2132021410;
    public static int toast_success_select_folder = 2132021411;
    /**
     * today and today2 are distinct ids, 2132021412 and 2132021413. Callers pick one by name.
     */
    public static int today = 2132021412;
    public static int today2 = 2132021413;
    public static int toggle_album_push_name = 2132021414;
    public static int toggle_album_push_text_off = 2132021415;
    public static int toggle_album_push_text_on = 2132021416;
    public static int toggle_notice_push_name = 2132021417;
    public static int toggle_notice_push_text_off = 2132021418;
    public static int toggle_notice_push_text_off_academy = 2132021419;
    public static int toggle_notice_push_text_on = 2132021420;
    public static int toggle_report_push_name = 2132021421;
    public static int toggle_report_push_text_off = 2132021422;
    public static int toggle_report_push_text_on = 2132021423;
    public static int tomorrow = 2132021424;
    /**
     * The sequence skips two values here, going from 2132021424 to 2132021427.
     */
    public static int total_of_voting_member = 2132021427;
    public static int transfer = 2132021428;
    public static int try_change_default_sending_option = 2132021429;
    public static int try_registering_class = 2132021430;
    public static int try_report_schedule = 2132021431;
    public static int try_writing_album = 2132021432;
    public static int try_writing_injection = 2132021433;
    public static int try_writing_return = 2132021434;
    public static int tuesday = 2132021435;
    public static int turn_on_bluetooth = 2132021436;
    public static int turn_on_bluetooth_description = 2132021437;
    public static int turning_off = 2132021438;
    public static int tutoring = 2132021439;
    public static int tutoring_descriptions = 2132021440;
    public static int type_item = 2132021441;
    /**
     * The largest gap in this class is here. It goes from 2132021441 to 2132021450, so eight
     * values between them have no field.
     */
    public static int un_completed_people = 2132021450;
    public static int unable_to_purchase = 2132021451;
    public static int unauthorized_kids = 2132021452;
    public static int unauthorized_kids_academy = 2132021453;
    public static int unauthorized_teacher = 2132021454;
    public static int unconfirmed = 2132021455;
    public static int unread = 2132021456;
    public static int unread_member_list = 2132021457;
    public static int unread_member_list_100 = 2132021458;
    public static int unregistered = 2132021459;
    public static int up_to_100_documents_can_be_previewed_plz_download_ori_document_check = 2132021460;
    public static int update = 2132021461;
    public static int update_complete = 2132021462;
    public static int update_now = 2132021463;
    public static int update_plz_for_good_use = 2132021464;
    public static int upload = 2132021465;
    public static int upload_complete = 2132021466;
    public static int upload_fail = 2132021467;
    public static int upload_fail_list = 2132021468;
    public static int upload_fail_list_delete_all = 2132021469;
    public static int upload_fail_list_delete_all_msg = 2132021470;
    /**
     * This id sits in the upload_fail_list group, while upload_fail_maxduraion follows it. Names
     * are kept exactly as written because callers refer to them by these identifiers.
     */
    public static int upload_fail_list_n = 2132021471;
    public static int upload_fail_maxduraion = 2132021472;
    public static int upload_fail_maxsize = 2132021473;
    public static int upload_fail_video = 2132021474;
    public static int upload_fail_video_desc = 2132021475;
    /**
     * The five reason ids run consecutively from 2132021476 to 2132021480. This range is the only
     * evidence here that they are adjacent, so a loop over them relies on it staying unbroken.
     */
    public static int upload_failure_reason1 = 2132021476;
    public static int upload_failure_reason2 = 2132021477;
    public static int upload_failure_reason3 = 2132021478;
    public static int upload_failure_reason4 = 2132021479;
    public static int upload_failure_reason5 = 2132021480;
    public static int upload_for_draft = 2132021481;
    public static int upload_image_fail_maxsize = 2132021482;
    public static int upload_image_title = 2132021483;
    public static int uploading = 2132021484;
    public static int uploading_video = 2132021485;
    public static int uploading_video_desc = 2132021486;
    public static int urgent_list_you_cant_write_over_100 = 2132021487;
    public static int urgent_notice = 2132021488;
    public static int urgent_notice_delete = 2132021489;
    public static int urgent_notice_delete_message = 2132021490;
    public static int urgent_notice_detail = 2132021491;
    public static int urgent_notice_empty_message = 2132021492;
    public static int urgent_notice_menu_detail = 2132021493;
    public static int urgent_notice_tip_popup_message = 2132021494;
    public static int urgent_notice_tip_popup_title = 2132021495;
    public static int urgent_notice_write = 2132021496;
    public static int urgent_notice_write_hint_message = 2132021497;
    public static int urgent_notification_to_notice = 2132021498;
    public static int use = 2132021499;
    public static int use_alarm = 2132021500;
    public static int user_account_desc = 2132021501;
    public static int user_guide = 2132021502;
    public static int user_nickname_hint = 2132021503;
    public static int user_password_desc = 2132021504;
    public static int user_password_desc_1 = 2132021505;
    public static int using = 2132021506;
    public static int using_other_photo_app = 2132021507;
    public static int uv_faq = 2132021508;
    public static int vat_is_a_separate_price = 2132021509;
    public static int verification_code = 2132021510;
    public static int verification_code_has_been_sent = 2132021511;
    public static int verification_code_input_has_benn_invalidated = 2132021512;
    public static int verification_code_is_expired = 2132021513;
    public static int vibration = 2132021514;
    public static int view = 2132021515;
    public static int view_all_baby = 2132021516;
    public static int view_all_class = 2132021517;
    public static int view_details = 2132021518;
    public static int view_location = 2132021519;
    public static int view_memories = 2132021520;
    public static int view_only_poll = 2132021521;
    public static int view_translate = 2132021522;
    public static int vivid = 2132021523;
    public static int vote = 2132021524;
    public static int vote_again = 2132021525;
    public static int vote_again_if_you_cancel_your_submission = 2132021526;
    public static int voting = 2132021527;
    public static int voting_done = 2132021528;
    public static int waiting_for_approval = 2132021529;
    public static int waiting_to_accept_by_nursery = 2132021530;
    public static int walk = 2132021531;
    public static int wallpaper_applied = 2132021532;
    public static int warning = 2132021533;
    /**
     * The sequence skips one value here, going from 2132021533 to 2132021535.
     */
    public static int way_to_return = 2132021535;
    public static int way_to_show_result = 2132021536;
    public static int weather_description = 2132021537;
    /**
     * The weather status ids run without gaps from 2132021538 to 2132021551, fourteen entries in
     * all. Code that indexes them by position depends on both that order and that count.
     */
    public static int weather_status_item_clear = 2132021538;
    public static int weather_status_item_cloudy = 2132021539;
    public static int weather_status_item_fog = 2132021540;
    public static int weather_status_item_hail = 2132021541;
    public static int weather_status_item_mostly_cloudy = 2132021542;
    public static int weather_status_item_not_used = 2132021543;
    public static int weather_status_item_partly_cloud = 2132021544;
    public static int weather_status_item_rain = 2132021545;
    public static int weather_status_item_shower = 2132021546;
    public static int weather_status_item_snow = 2132021547;
    public static int weather_status_item_snow_shower = 2132021548;
    public static int weather_status_item_sunny = 2132021549;
    public static int weather_status_item_thunderstroke = 2132021550;
    public static int weather_status_item_yellow_sand = 2132021551;
    public static int wednesday = 2132021552;
    public static int wifi_alert_setting = 2132021553;
    public static int wifi_alert_sub_title = 2132021554;
    public static int wifi_alert_title = 2132021555;
    public static int wifi_alert_upload_photo = 2132021556;
    public static int wifi_setting_on_desc = 2132021557;
    public static int wifi_setting_onoff = 2132021558;
    public static int wifi_setting_sub = 2132021559;
    public static int work_time_director_only = 2132021560;
    public static int work_time_error_max_3_hour = 2132021561;
    public static int work_time_max_3_hour = 2132021562;
    public static int work_time_max_5_times = 2132021563;
    public static int work_time_message_for_parents = 2132021564;
    public static int work_time_message_time = 2132021565;
    public static int work_time_message_time_academy = 2132021566;
    public static int worktime_changed = 2132021567;
    public static int write = 2132021568;
    public static int write2 = 2132021569;
    public static int write_comment = 2132021570;
    public static int write_complete = 2132021571;
    public static int write_injection_report_plz = 2132021572;
    public static int write_photo_view_all_guide = 2132021573;
    public static int write_poll = 2132021574;
    public static int wrong_center_number_tel = 2132021575;
    public static int wrong_child_name = 2132021576;
    public static int wrong_email_address = 2132021577;
    public static int wrong_type_phone_number = 2132021578;
    public static int x_kids_of_all_selected = 2132021579;
    public static int x_kids_selected = 2132021580;
    public static int xmas_to_teacher = 2132021581;
    public static int xmas_to_teacher_message = 2132021582;
    public static int yesterday = 2132021583;
    public static int you_can_change_the_order_of_photos = 2132021584;
    public static int you_can_get_reminder = 2132021585;
    public static int you_can_request_verification_code = 2132021586;
    public static int you_can_search_your_contract_enter_manaully = 2132021587;
    public static int you_can_zoom_in_to_see = 2132021588;
    public static int you_have_to_check_inside_schoolbus_and_take_qrcode = 2132021589;
    /**
     * This is the last and highest id in the class, 2132021590. The whole span shown runs from
     * 2132021127 to this value.
     */
    public static int you_will_need_to_re_auth_are_you_sure_want_to_go_back = 2132021590;
}

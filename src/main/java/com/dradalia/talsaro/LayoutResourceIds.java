/*
 * Maps 799 layout names to int identifiers, one public static field per name, so other code can
 * choose a layout by writing a field name instead of a raw number. The class is abstract and
 * declares nothing but these fields, so callers reach every value through the class name and never
 * need an instance. Values climb in declaration order from 2131558436 to 2131559605, mostly by one
 * per field, with jumps between runs. There are no methods and no required call order; the first
 * read of any field initializes the class, which runs every initializer once, top to bottom.
 */
package com.dradalia.talsaro;

/**
 * Being abstract, the class cannot be created with new, which suits its all-static content:
 * callers write LayoutResourceIds.toolbar rather than going through an object. No constructor is
 * declared, so the compiler supplies a default one. A subclass would share these static fields
 * rather than get its own copies, because a static field belongs to the class that declares it.
 */
public abstract class LayoutResourceIds
{
    /**
     * Smallest value in the class. This field and the fifteen after it run 2131558436 through
     * 2131558451 without a break, one higher per line. No field is final, so none is a
     * compile-time constant. An expression such as case
     * LayoutResourceIds.activity_absence_notification_setting in a switch will not compile, and
     * readers load the stored value at run time instead of having the number copied into their own
     * code.
     */
    public static int activity_absence_notification_setting = 2131558436;
    /**
     * Exactly one above the field before it (2131558437 against 2131558436). That step of one is a
     * pattern in these numbers, not a rule the class enforces, and it breaks at several places
     * below. Code should name the field it needs rather than reach it by adding an offset to a
     * neighbour.
     */
    public static int activity_activity_list = 2131558437;
    /**
     * Every value is a large positive int near the top of the int range, so arithmetic on them
     * wraps. Adding this value, 2131558438, to itself gives 4263116876, which is above 2147483647
     * and comes out negative in int arithmetic. Treat the numbers as opaque keys compared with ==,
     * not as quantities.
     */
    public static int activity_activity_manage = 2131558438;
    public static int activity_activity_report_list = 2131558439;
    public static int activity_activity_report_write = 2131558440;
    public static int activity_ad_scheme = 2131558441;
    public static int activity_admin = 2131558442;
    public static int activity_admin_baby = 2131558443;
    public static int activity_admin_class_list = 2131558444;
    public static int activity_admin_feature = 2131558445;
    public static int activity_admin_instructor = 2131558446;
    public static int activity_admin_management_detail = 2131558447;
    public static int activity_admin_menu = 2131558448;
    public static int activity_admin_nursery_push = 2131558449;
    public static int activity_admin_teacher = 2131558450;
    /**
     * Last value of the first run, 2131558451. The next field jumps to 2131558457, so no field in
     * this class holds 2131558452 to 2131558456. A loop that counts upward from this field would
     * land on those unnamed numbers.
     */
    public static int activity_admin_work_time = 2131558451;
    /**
     * Starts an unbroken run that lasts to activity_webview_bridge. It takes 2131558457 to
     * 2131558615, which is 159 fields for 159 consecutive values.
     */
    public static int activity_album_list = 2131558457;
    public static int activity_album_write = 2131558458;
    /**
     * Names are used exactly as declared here, odd abbreviations included. The field name is the
     * only key a caller has, because the class offers no lookup from a name string or from a
     * number back to a field.
     */
    public static int activity_attd_man_reader = 2131558459;
    /**
     * Only one value away from the field above, 2131558460 against 2131558459, and the two names
     * share the activity_attd_man_reader stem. A slip between them still compiles, since both are
     * valid ints, but it picks a different layout.
     */
    public static int activity_attd_man_reader_popup_uncertified = 2131558460;
    public static int activity_attd_man_tag = 2131558461;
    public static int activity_attd_man_tag_child = 2131558462;
    public static int activity_attd_man_tag_pager_list = 2131558463;
    public static int activity_attd_man_tag_pager_list_item = 2131558464;
    public static int activity_attd_man_tag_popup_add_tag_all_result = 2131558465;
    public static int activity_attd_setting = 2131558466;
    public static int activity_attd_setting_partner = 2131558467;
    public static int activity_attd_setting_partner_list_item = 2131558468;
    public static int activity_attd_setting_reg_tag_popup = 2131558469;
    public static int activity_attendance_adjust_form = 2131558470;
    public static int activity_attendance_alarm_setting = 2131558471;
    public static int activity_attendance_notification_setting = 2131558472;
    public static int activity_attendance_time_setting = 2131558473;
    public static int activity_base_dagger_qr_scan = 2131558474;
    public static int activity_body_temperature_detail_record = 2131558475;
    public static int activity_body_temperature_input = 2131558476;
    public static int activity_body_temperature_record = 2131558477;
    public static int activity_body_temperature_record_user_guide = 2131558478;
    public static int activity_calendar_list = 2131558479;
    public static int activity_calendar_write = 2131558480;
    public static int activity_call_connecting = 2131558481;
    public static int activity_call_list_child = 2131558482;
    public static int activity_call_list_teacher = 2131558483;
    public static int activity_calling_poll_list = 2131558484;
    public static int activity_center_unique_key = 2131558485;
    public static int activity_child_graduation = 2131558486;
    public static int activity_comment_modify = 2131558487;
    public static int activity_consultation_setting = 2131558488;
    public static int activity_crop_image_for_knbook = 2131558489;
    public static int activity_data_call_user_guide = 2131558490;
    public static int activity_debug = 2131558491;
    public static int activity_default = 2131558492;
    public static int activity_delete_account = 2131558493;
    public static int activity_delivered_list = 2131558494;
    /**
     * Values strictly increase from the top of the class to the bottom, so no two fields share a
     * value. Any int matches at most one field here, and an equality test against a field can
     * never be true for two different names.
     */
    public static int activity_dialog = 2131558495;
    public static int activity_document_to_images = 2131558496;
    public static int activity_draftbox_error = 2131558497;
    public static int activity_editable_preview = 2131558498;
    public static int activity_edu_prog_favorite_list = 2131558499;
    public static int activity_edu_prog_favorite_set = 2131558500;
    public static int activity_edu_prog_lesson_list = 2131558501;
    public static int activity_edu_prog_lesson_search = 2131558502;
    public static int activity_entry = 2131558503;
    public static int activity_error = 2131558504;
    public static int activity_experience_video = 2131558505;
    public static int activity_extra_service_empty_item = 2131558506;
    public static int activity_extra_service_header = 2131558507;
    public static int activity_extra_service_hold_item = 2131558508;
    public static int activity_extra_service_item = 2131558509;
    public static int activity_folder_select = 2131558510;
    public static int activity_folder_setting = 2131558511;
    public static int activity_fragment_layout = 2131558512;
    public static int activity_fragment_list = 2131558513;
    public static int activity_homepage_setting = 2131558514;
    public static int activity_image_file_expl = 2131558515;
    public static int activity_injection_list = 2131558516;
    public static int activity_injection_report_write = 2131558517;
    public static int activity_injection_write = 2131558518;
    public static int activity_invite_family = 2131558519;
    public static int activity_invite_nursery = 2131558520;
    public static int activity_invite_user = 2131558521;
    public static int activity_invite_usertype = 2131558522;
    public static int activity_join = 2131558523;
    public static int activity_join_abroad_admin = 2131558524;
    public static int activity_join_admin = 2131558525;
    public static int activity_join_admin_detail = 2131558526;
    public static int activity_join_admin_find = 2131558527;
    public static int activity_join_admin_new = 2131558528;
    public static int activity_join_not_found_center = 2131558529;
    public static int activity_join_purpose = 2131558530;
    public static int activity_join_register_class_new = 2131558531;
    public static int activity_join_search_footerview = 2131558532;
    public static int activity_join_select_menu = 2131558533;
    public static int activity_kid_connection_management = 2131558534;
    /**
     * The values follow declaration order, not the alphabetical order of the names.
     * activity_talsaro_children takes 2131558535 between activity_kid_connection_management at
     * 2131558534 and activity_kinolink at 2131558536, although it would sort after both by name.
     */
    public static int activity_talsaro_children = 2131558535;
    public static int activity_kinolink = 2131558536;
    public static int activity_kwebview = 2131558537;
    public static int activity_login = 2131558538;
    /**
     * Going from a number back to its name, for example from 2131558539 to activity_main, means
     * comparing against the fields themselves. One way is reflection: Class.getDeclaredFields on
     * this class returns its 799 fields, and Field.getInt(null) reads each static value without an
     * instance.
     */
    public static int activity_main = 2131558539;
    public static int activity_main_ending_popup = 2131558540;
    public static int activity_meal_list = 2131558541;
    public static int activity_meal_read = 2131558542;
    public static int activity_meal_write = 2131558543;
    public static int activity_media_codec = 2131558544;
    public static int activity_media_select = 2131558545;
    public static int activity_memo_list = 2131558546;
    public static int activity_memo_write = 2131558547;
    public static int activity_menu_align = 2131558548;
    public static int activity_misc_sub = 2131558549;
    public static int activity_moving_classes = 2131558550;
    public static int activity_my_map = 2131558551;
    public static int activity_my_password = 2131558552;
    public static int activity_myinfo_setting = 2131558553;
    public static int activity_notice_list = 2131558554;
    public static int activity_notice_write = 2131558555;
    public static int activity_notify_absence_to_parents = 2131558556;
    public static int activity_notify_absent_operating_days = 2131558557;
    public static int activity_onboarding = 2131558558;
    public static int activity_open_board_list = 2131558559;
    public static int activity_open_board_write = 2131558560;
    public static int activity_paging_archive = 2131558561;
    public static int activity_participation = 2131558562;
    public static int activity_partner = 2131558563;
    public static int activity_photo_chooser = 2131558564;
    public static int activity_photo_detail = 2131558565;
    public static int activity_photo_editor = 2131558566;
    public static int activity_photo_original = 2131558567;
    public static int activity_photopurchasebuydetail = 2131558568;
    public static int activity_photopurchasebuyselectchild = 2131558569;
    public static int activity_photopurchasebuyselectmonth = 2131558570;
    public static int activity_photopurchasebuyselectpreview = 2131558571;
    public static int activity_photopurchasedetail = 2131558572;
    public static int activity_photopurchasehistoy = 2131558573;
    public static int activity_photopurchasemain = 2131558574;
    public static int activity_photopurchasencut = 2131558575;
    public static int activity_photopurchasesendlink = 2131558576;
    public static int activity_picture_share = 2131558577;
    public static int activity_pin_notice_setting = 2131558578;
    public static int activity_poll_write = 2131558579;
    public static int activity_popup_tip_pagerview = 2131558580;
    public static int activity_previewmovie = 2131558581;
    public static int activity_profile = 2131558582;
    public static int activity_qr_attd_setting = 2131558583;
    public static int activity_qr_rollbook_main = 2131558584;
    /**
     * Two names ending in qr_scan sit 111 values apart: activity_base_dagger_qr_scan holds
     * 2131558474 and this field holds 2131558585. Related layouts must be found by their names,
     * not by looking at nearby numbers.
     */
    public static int activity_qr_scan = 2131558585;
    public static int activity_read_view_pager = 2131558586;
    public static int activity_recent_history_list = 2131558587;
    public static int activity_register_child = 2131558588;
    public static int activity_register_teacher = 2131558589;
    public static int activity_return_list = 2131558590;
    public static int activity_return_write = 2131558591;
    public static int activity_rollbook_add_member = 2131558592;
    public static int activity_rollbook_attendance = 2131558593;
    public static int activity_rollbook_attendance_detail = 2131558594;
    public static int activity_rollbook_in_out_request = 2131558595;
    public static int activity_rollbook_in_out_request_footer = 2131558596;
    public static int activity_rollbook_non_checked_all_sign = 2131558597;
    public static int activity_rollbook_select_class = 2131558598;
    public static int activity_rollbook_set_default_time = 2131558599;
    public static int activity_rollbook_stats = 2131558600;
    public static int activity_scheduled_comment_detail = 2131558601;
    public static int activity_search_notice = 2131558602;
    public static int activity_select_child_by_invitation = 2131558603;
    public static int activity_select_nickname = 2131558604;
    public static int activity_select_roll = 2131558605;
    public static int activity_select_weather = 2131558606;
    public static int activity_sending_notification = 2131558607;
    public static int activity_simple_attd_setting = 2131558608;
    public static int activity_simple_attendance = 2131558609;
    public static int activity_teacher_cheers = 2131558610;
    public static int activity_urgent_notice = 2131558611;
    public static int activity_urgent_notice_read = 2131558612;
    public static int activity_urgent_notice_write = 2131558613;
    public static int activity_webview = 2131558614;
    /**
     * The value 2131558615 ends the activity_ names, yet the next field, add_delete_item, takes
     * 2131558616 with no jump. A change of name prefix therefore does not mark a break in the
     * numbering, and the numbers carry no prefix information of their own.
     */
    public static int activity_webview_bridge = 2131558615;
    public static int add_delete_item = 2131558616;
    /**
     * The sequence jumps from 2131558616 to 2131558625, skipping eight values (2131558617 to
     * 2131558624). From here the banner_ fields and bottomsheet_datepicker form an unbroken run of
     * 13 values up to 2131558637.
     */
    public static int banner_a_drop_native_ad_view = 2131558625;
    public static int banner_adfit = 2131558626;
    public static int banner_adfit_bizboard = 2131558627;
    public static int banner_adfit_native = 2131558628;
    public static int banner_big = 2131558629;
    public static int banner_golden_goose = 2131558630;
    public static int banner_image = 2131558631;
    public static int banner_kn_image_bizform = 2131558632;
    public static int banner_motion_image = 2131558633;
    public static int banner_skin_image = 2131558634;
    public static int banner_video = 2131558635;
    public static int benefit_quiz_intro_view = 2131558636;
    public static int bottomsheet_datepicker = 2131558637;
    /**
     * The largest jump in the class. The previous field holds 2131558637 and this one holds
     * 2131558874, a step of 237, so no field here holds the 236 values in between. This field and
     * the next two run 2131558874 to 2131558876.
     */
    public static int custom_number_picker2 = 2131558874;
    /**
     * One value above custom_number_picker2, at 2131558875. These two names differ only in their
     * endings, so reading the wrong one yields the neighbouring layout with no error at compile
     * time or at run time.
     */
    public static int custom_number_picker_layout = 2131558875;
    public static int custom_time_picker_layout = 2131558876;
    /**
     * Skips the 15 values 2131558877 to 2131558891 after custom_time_picker_layout. From here the
     * dialog_ fields run one per line up to dialog_guide at 2131558915, which is 24 fields.
     */
    public static int dialog_admin_worktime_desc = 2131558892;
    public static int dialog_afterschool_material_info = 2131558893;
    public static int dialog_already_joined_center = 2131558894;
    public static int dialog_benefit_alarm_popup = 2131558895;
    public static int dialog_benefit_loading = 2131558896;
    public static int dialog_country_header_list = 2131558897;
    public static int dialog_country_list = 2131558898;
    public static int dialog_custom_progress = 2131558899;
    /**
     * Date-picker layouts are scattered. bottomsheet_datepicker holds 2131558637, while this field
     * holds 2131558900 and dialog_date_picker_spinner holds 2131558901. Similar wording in names
     * never implies a shared or nearby value.
     */
    public static int dialog_date_picker_bottom = 2131558900;
    public static int dialog_date_picker_spinner = 2131558901;
    public static int dialog_debug = 2131558902;
    public static int dialog_debug_share_id = 2131558903;
    public static int dialog_default = 2131558904;
    public static int dialog_document_to_image_download = 2131558905;
    public static int dialog_draft_send = 2131558906;
    public static int dialog_duplication_child = 2131558907;
    public static int dialog_editing_attendance_restriction = 2131558908;
    public static int dialog_etiquette_popup = 2131558909;
    public static int dialog_expandable_list = 2131558910;
    public static int dialog_force_update = 2131558911;
    public static int dialog_gallery_select_tip = 2131558912;
    public static int dialog_graduation_precations_popup = 2131558913;
    public static int dialog_grammar_detail = 2131558914;
    public static int dialog_guide = 2131558915;
    /**
     * Skips the single value 2131558916. From this field an unbroken run of 36 values reaches
     * drawer_footerview at 2131558952, covering the rest of the dialog_ names and both footerview
     * names.
     */
    public static int dialog_invitation_event = 2131558917;
    public static int dialog_limit_char_length = 2131558918;
    public static int dialog_list = 2131558919;
    public static int dialog_login_history = 2131558920;
    public static int dialog_main_popup = 2131558921;
    public static int dialog_main_popup_item = 2131558922;
    public static int dialog_management_classes_copy_paste = 2131558923;
    public static int dialog_meal_write_exist_date = 2131558924;
    public static int dialog_media_option_setting = 2131558925;
    public static int dialog_member_register_bottom_sheet = 2131558926;
    public static int dialog_move_classes_desc = 2131558927;
    public static int dialog_no_wifi = 2131558928;
    public static int dialog_notify_photostore = 2131558929;
    public static int dialog_numbers_picker = 2131558930;
    public static int dialog_photomall_promotion = 2131558931;
    public static int dialog_post_setting = 2131558932;
    public static int dialog_radio_list = 2131558933;
    public static int dialog_rate_app = 2131558934;
    public static int dialog_recommend_grammar_func = 2131558935;
    public static int dialog_recommend_new_account = 2131558936;
    public static int dialog_reject_invitation = 2131558937;
    public static int dialog_sign_bottom_sheet = 2131558938;
    public static int dialog_simple_attd_rollbook_add_child = 2131558939;
    public static int dialog_teacher_select_child = 2131558940;
    public static int dialog_temperature_picker = 2131558941;
    public static int dialog_time_edit_text_picker = 2131558942;
    public static int dialog_time_number_picker = 2131558943;
    public static int dialog_time_picker = 2131558944;
    public static int dialog_time_radio_picker = 2131558945;
    public static int dialog_time_time_picker = 2131558946;
    public static int dialog_turn_off_report_menu = 2131558947;
    public static int dialog_update = 2131558948;
    public static int dialog_user_guide = 2131558949;
    public static int dialog_viewer_link = 2131558950;
    public static int draftbox_footerview = 2131558951;
    public static int drawer_footerview = 2131558952;
    /**
     * Skips the six values 2131558953 to 2131558958. This field and the next two take 2131558959
     * to 2131558961.
     */
    public static int exo_styled_embedded_transport_controls = 2131558959;
    public static int exo_styled_player_control_view = 2131558960;
    public static int exo_styled_player_custom_overlay_view = 2131558961;
    /**
     * Skips the four values 2131558962 to 2131558965. From here 69 fields, the footer name and
     * every fragment_ name, run unbroken from 2131558966 to 2131559034.
     */
    public static int footer_select_child_by_invitation = 2131558966;
    public static int fragment_admin_class_list = 2131558967;
    public static int fragment_alarm_center = 2131558968;
    public static int fragment_alarm_center_new = 2131558969;
    public static int fragment_alarm_center_new_main = 2131558970;
    public static int fragment_album_read = 2131558971;
    public static int fragment_app_alarm_setting = 2131558972;
    public static int fragment_app_issue_check = 2131558973;
    public static int fragment_app_lab = 2131558974;
    public static int fragment_app_link = 2131558975;
    public static int fragment_app_push_problem = 2131558976;
    public static int fragment_app_version_check = 2131558977;
    public static int fragment_archive_list = 2131558978;
    public static int fragment_call_connecting = 2131558979;
    public static int fragment_call_receive = 2131558980;
    public static int fragment_container_toolbar = 2131558981;
    public static int fragment_container_toolbar_with_appbar = 2131558982;
    public static int fragment_date_setting = 2131558983;
    public static int fragment_debug_etc = 2131558984;
    public static int fragment_debug_gcm = 2131558985;
    public static int fragment_delete_account_guide = 2131558986;
    public static int fragment_education_topic_read = 2131558987;
    public static int fragment_extra_service = 2131558988;
    public static int fragment_extra_service_detail = 2131558989;
    public static int fragment_fever_standards = 2131558990;
    public static int fragment_font_setting = 2131558991;
    public static int fragment_grammar_check = 2131558992;
    public static int fragment_image_setting = 2131558993;
    public static int fragment_image_video_setting = 2131558994;
    public static int fragment_join_condition_agree = 2131558995;
    public static int fragment_join_id_pwd = 2131558996;
    public static int fragment_join_register_class_new = 2131558997;
    public static int fragment_join_user_info = 2131558998;
    public static int fragment_login = 2131558999;
    /**
     * Moving from 2131558999 on the line above to 2131559000 here is an ordinary step of one. The
     * decimal digits of these numbers mark no boundary, so grouping ids by their leading digits
     * would split this unbroken fragment_ run in two.
     */
    public static int fragment_main_alarm_center = 2131559000;
    public static int fragment_main_benefit = 2131559001;
    public static int fragment_main_data_call = 2131559002;
    public static int fragment_main_home = 2131559003;
    public static int fragment_main_menu_erp = 2131559004;
    public static int fragment_main_menu_store = 2131559005;
    public static int fragment_main_menu_webview = 2131559006;
    public static int fragment_medication_read = 2131559007;
    public static int fragment_misc_sub_list = 2131559008;
    public static int fragment_myinfo_default = 2131559009;
    public static int fragment_myinfo_reset_password = 2131559010;
    public static int fragment_news = 2131559011;
    public static int fragment_non_participation_list = 2131559012;
    public static int fragment_notice_read = 2131559013;
    public static int fragment_open_board_read = 2131559014;
    public static int fragment_participation_list = 2131559015;
    public static int fragment_photomall = 2131559016;
    public static int fragment_reason_for_delete_account = 2131559017;
    public static int fragment_reminder_setting = 2131559018;
    public static int fragment_report_detail = 2131559019;
    public static int fragment_report_read = 2131559020;
    public static int fragment_return_home_read = 2131559021;
    public static int fragment_rollbook_main_month_view = 2131559022;
    public static int fragment_simple_attd_child_detail = 2131559023;
    public static int fragment_simple_attd_class_detail = 2131559024;
    public static int fragment_simple_attd_class_list = 2131559025;
    public static int fragment_simple_attd_notification_setting = 2131559026;
    public static int fragment_simple_attd_parent = 2131559027;
    public static int fragment_simple_attd_rollbook_manage = 2131559028;
    public static int fragment_simple_attd_settings = 2131559029;
    public static int fragment_simple_attd_statistics = 2131559030;
    public static int fragment_teacher_cheers = 2131559031;
    public static int fragment_translate_select_lang = 2131559032;
    public static int fragment_translate_setting = 2131559033;
    public static int fragment_verification_code = 2131559034;
    /**
     * Skips the three values 2131559035 to 2131559037 after the fragment_ run. This field through
     * item_admin_menu take 2131559038 to 2131559052, which is 15 fields.
     */
    public static int img_with_one_text = 2131559038;
    public static int indent_textview = 2131559039;
    public static int item_activities_class = 2131559040;
    public static int item_activity_join_titlebar = 2131559041;
    public static int item_activity_material_write = 2131559042;
    public static int item_activity_photo_titlebar = 2131559043;
    public static int item_activity_photoeditior = 2131559044;
    public static int item_activity_photoeditior_sticker_menu = 2131559045;
    public static int item_activity_role_header = 2131559046;
    public static int item_activity_template_image = 2131559047;
    public static int item_activity_titlebar = 2131559048;
    public static int item_addrole_view = 2131559049;
    public static int item_admin_baby = 2131559050;
    public static int item_admin_class = 2131559051;
    public static int item_admin_menu = 2131559052;
    /**
     * Skips 2131559053 and then begins the longest unbroken run in the class: 240 fields from here
     * to layout_add_picture_dialog, 2131559054 to 2131559293. Subtracting the smallest value,
     * 2131558436, gives 618 here, while this is the field at zero-based position 339. The
     * difference, 279, is the number of values skipped above.
     */
    public static int item_ads_full_contents_popup_player = 2131559054;
    public static int item_ads_middle_contents_popup_player = 2131559055;
    public static int item_alarm_center_list = 2131559056;
    public static int item_alarm_preload_shimmer = 2131559057;
    public static int item_album_archive_preload_shimmer = 2131559058;
    public static int item_album_draft = 2131559059;
    public static int item_album_list = 2131559060;
    public static int item_album_preload_shimmer = 2131559061;
    public static int item_answer_multiple = 2131559062;
    public static int item_answer_ox = 2131559063;
    public static int item_app_link = 2131559064;
    public static int item_as_activity_report_list = 2131559065;
    public static int item_as_material = 2131559066;
    public static int item_as_material_search = 2131559067;
    public static int item_as_material_search_clear = 2131559068;
    public static int item_as_prog_favorite = 2131559069;
    public static int item_as_prog_favorite_setting_category = 2131559070;
    public static int item_as_prog_favorite_setting_program = 2131559071;
    public static int item_assign_cardview = 2131559072;
    public static int item_attd_man_reader_recyclerview = 2131559073;
    public static int item_attd_man_tag_child_recyclerview = 2131559074;
    public static int item_attendance_time_setting = 2131559075;
    public static int item_autocomplete_list = 2131559076;
    public static int item_baby_birthday = 2131559077;
    public static int item_banner_adfit_bizboard = 2131559078;
    public static int item_banner_kn_image_bizform = 2131559079;
    public static int item_banner_list = 2131559080;
    public static int item_banner_list_repeat = 2131559081;
    public static int item_board_album_header = 2131559082;
    public static int item_board_attached_file = 2131559083;
    public static int item_board_attached_files = 2131559084;
    public static int item_board_attached_material = 2131559085;
    public static int item_board_attached_materials = 2131559086;
    public static int item_board_attached_media = 2131559087;
    public static int item_board_attached_multi_photo = 2131559088;
    public static int item_board_attached_multi_video = 2131559089;
    public static int item_board_draft = 2131559090;
    public static int item_board_education_topic_body = 2131559091;
    public static int item_board_education_topic_header = 2131559092;
    public static int item_board_medication_child_info = 2131559093;
    public static int item_board_medication_medicine = 2131559094;
    public static int item_board_medication_report = 2131559095;
    public static int item_board_medication_sign = 2131559096;
    public static int item_board_medication_symptom = 2131559097;
    public static int item_board_notice_body = 2131559098;
    public static int item_board_notice_header = 2131559099;
    public static int item_board_notice_poll = 2131559100;
    public static int item_board_openboard_body = 2131559101;
    public static int item_board_openboard_header = 2131559102;
    public static int item_board_report_body = 2131559103;
    public static int item_board_report_header = 2131559104;
    public static int item_board_report_notify_talk = 2131559105;
    public static int item_board_report_stat = 2131559106;
    public static int item_board_report_stat_each = 2131559107;
    public static int item_board_target_child_profile = 2131559108;
    public static int item_calendar = 2131559109;
    public static int item_calendar_section = 2131559110;
    public static int item_child_participate = 2131559111;
    public static int item_choose_datacall_classlist = 2131559112;
    public static int item_choose_dialog_list = 2131559113;
    public static int item_choose_dialog_list2 = 2131559114;
    public static int item_choose_dialog_list_attendance_change_reason = 2131559115;
    public static int item_choose_to_notify = 2131559116;
    public static int item_class = 2131559117;
    public static int item_comment = 2131559118;
    public static int item_comment_attached_document = 2131559119;
    public static int item_comment_attached_photo = 2131559120;
    public static int item_comment_attached_photos = 2131559121;
    public static int item_comment_attached_video = 2131559122;
    public static int item_comment_guide = 2131559123;
    public static int item_comment_header = 2131559124;
    public static int item_common_list_radio = 2131559125;
    public static int item_country_list = 2131559126;
    public static int item_country_list_translate = 2131559127;
    public static int item_custom_exo_player = 2131559128;
    public static int item_datacall_consult_teacher_select = 2131559129;
    public static int item_datacall_parent_select = 2131559130;
    public static int item_date_active_section = 2131559131;
    public static int item_date_section = 2131559132;
    public static int item_delivered = 2131559133;
    public static int item_detail_media = 2131559134;
    public static int item_detailcommon_separator = 2131559135;
    public static int item_dialog_birthday_list = 2131559136;
    public static int item_dialog_email = 2131559137;
    public static int item_document_to_view_image = 2131559138;
    public static int item_draft_10_days = 2131559139;
    public static int item_draft_preload_shimmer = 2131559140;
    public static int item_edit_or_text = 2131559141;
    public static int item_emoticon_header = 2131559142;
    public static int item_emoticon_icon = 2131559143;
    public static int item_emoticon_image = 2131559144;
    /**
     * An ordinary positive id, 2131559145. No field in this class is zero or negative, so a value
     * of 0 or -1 kept elsewhere to mean no layout can never be mistaken for one of these.
     */
    public static int item_empty = 2131559145;
    public static int item_expandablelist_class = 2131559146;
    public static int item_expandablelist_header = 2131559147;
    public static int item_expandablelist_kid = 2131559148;
    public static int item_expandablelist_rollbook_header = 2131559149;
    public static int item_extra_menu_icon = 2131559150;
    public static int item_filter_class_list_my_post = 2131559151;
    public static int item_filter_class_only_vote = 2131559152;
    public static int item_filter_select_child = 2131559153;
    public static int item_filter_select_child_without_class = 2131559154;
    public static int item_filter_select_class = 2131559155;
    public static int item_find_location = 2131559156;
    public static int item_folder = 2131559157;
    public static int item_folder_list_empty = 2131559158;
    public static int item_folder_select = 2131559159;
    public static int item_folder_setting = 2131559160;
    public static int item_guide_no_article = 2131559161;
    public static int item_guide_no_medication = 2131559162;
    public static int item_image_file_expl = 2131559163;
    public static int item_infinite_rotation_banner = 2131559164;
    public static int item_injection = 2131559165;
    public static int item_invite_drawerinfo = 2131559166;
    public static int item_invite_list = 2131559167;
    public static int item_invite_nursery = 2131559168;
    public static int item_invite_user = 2131559169;
    public static int item_join_admin = 2131559170;
    public static int item_join_admin_footer = 2131559171;
    public static int item_join_admin_header_new = 2131559172;
    public static int item_join_register = 2131559173;
    public static int item_join_register_header = 2131559174;
    public static int item_limit_char = 2131559175;
    public static int item_list_dialog = 2131559176;
    public static int item_login_id_history = 2131559177;
    /**
     * When one of these ids is boxed, for example as a map key, Integer.valueOf caches only -128
     * to 127 by default. Two boxed copies of 2131559178 can therefore be separate objects, so
     * compare boxed ids with equals or unbox them before using ==.
     */
    public static int item_main_bottom_sheet_dialog_list = 2131559178;
    public static int item_main_menu_icon = 2131559179;
    public static int item_main_recent_call = 2131559180;
    public static int item_main_skin_image = 2131559181;
    public static int item_meal_daily = 2131559182;
    public static int item_meal_daily_image = 2131559183;
    public static int item_meal_list_header = 2131559184;
    public static int item_meal_write = 2131559185;
    public static int item_media_select = 2131559186;
    public static int item_medication_draft = 2131559187;
    public static int item_medication_preload_shimmer = 2131559188;
    public static int item_memory_view_guide = 2131559189;
    public static int item_menu = 2131559190;
    public static int item_menu_icon_align_header = 2131559191;
    public static int item_menu_list = 2131559192;
    public static int item_move_classes = 2131559193;
    public static int item_news_section_title = 2131559194;
    public static int item_notice_archive_preload_shimmer = 2131559195;
    public static int item_notice_draft = 2131559196;
    public static int item_notice_expandablelist_class = 2131559197;
    public static int item_notice_expandablelist_header = 2131559198;
    public static int item_notice_expandablelist_type = 2131559199;
    public static int item_notice_list = 2131559200;
    public static int item_notice_preload_shimmer = 2131559201;
    public static int item_notify_absence_to_parents_empty_list = 2131559202;
    public static int item_notify_absence_to_parents_kid_connection_list = 2131559203;
    public static int item_open_board_draft = 2131559204;
    public static int item_open_board_list = 2131559205;
    public static int item_open_board_preload_shimmer = 2131559206;
    public static int item_open_board_scheduled = 2131559207;
    public static int item_out_bound_banner = 2131559208;
    /**
     * The five item_parallax fields here and on the next four lines hold 2131559209 to 2131559213.
     * Each header and body variant has its own id, so showing both a member row and its header
     * takes two separate fields.
     */
    public static int item_parallax_header = 2131559209;
    public static int item_parallax_member = 2131559210;
    public static int item_parallax_member_header = 2131559211;
    public static int item_parallax_wait = 2131559212;
    public static int item_parallax_wait_header = 2131559213;
    public static int item_parent_roll = 2131559214;
    public static int item_parent_roll_invite = 2131559215;
    public static int item_photopurchasebuyselectchild_child = 2131559216;
    public static int item_photopurchasebuyselectchild_header = 2131559217;
    public static int item_photopurchasebuyselectmonth_header = 2131559218;
    public static int item_photopurchasebuyselectmonth_month = 2131559219;
    public static int item_photopurchasebuyselectmonth_preview = 2131559220;
    public static int item_photopurchasebuyselectmonth_price = 2131559221;
    public static int item_photopurchasedetail_info_month = 2131559222;
    public static int item_photopurchasehistory_empty_purchase = 2131559223;
    public static int item_photopurchasehistory_item_expired = 2131559224;
    public static int item_photopurchasehistory_item_purchase = 2131559225;
    public static int item_photopurchasehistory_sec_expired = 2131559226;
    public static int item_picture_share = 2131559227;
    public static int item_pin_notice = 2131559228;
    public static int item_pod_menu = 2131559229;
    public static int item_pod_review = 2131559230;
    public static int item_purpose = 2131559231;
    public static int item_recent_search = 2131559232;
    public static int item_recent_vote = 2131559233;
    public static int item_report_draft = 2131559234;
    public static int item_report_list = 2131559235;
    public static int item_report_list_banner = 2131559236;
    public static int item_return = 2131559237;
    public static int item_role_drawerinfo = 2131559238;
    public static int item_rollbook_add_member = 2131559239;
    public static int item_rollbook_detail = 2131559240;
    public static int item_rollbook_in_out_request = 2131559241;
    public static int item_rollbook_list = 2131559242;
    public static int item_rollbook_non_check_all_sign = 2131559243;
    public static int item_rollbook_select_class = 2131559244;
    public static int item_rollbook_stats = 2131559245;
    public static int item_search_address = 2131559246;
    public static int item_search_admin_address = 2131559247;
    public static int item_search_result = 2131559248;
    public static int item_section_button = 2131559249;
    public static int item_select_nickname = 2131559250;
    public static int item_select_nickname_edit = 2131559251;
    public static int item_setting = 2131559252;
    public static int item_setting_default_font = 2131559253;
    public static int item_setting_optional_font = 2131559254;
    public static int item_setting_section_header = 2131559255;
    public static int item_setting_section_separator = 2131559256;
    public static int item_shopping_box = 2131559257;
    public static int item_side_banner_image = 2131559258;
    public static int item_sidebar_menu = 2131559259;
    public static int item_sign_cardview = 2131559260;
    public static int item_simple_attd_child_row = 2131559261;
    public static int item_simple_attd_class_row = 2131559262;
    public static int item_simple_attd_notification_setting = 2131559263;
    public static int item_simple_attd_statistics_row = 2131559264;
    public static int item_simple_attd_tab = 2131559265;
    public static int item_splash_full_image = 2131559266;
    public static int item_splash_logo_image = 2131559267;
    public static int item_stat_babyfood = 2131559268;
    public static int item_stat_feeding = 2131559269;
    public static int item_stat_shit = 2131559270;
    public static int item_stat_sleeptime = 2131559271;
    public static int item_stat_worktime = 2131559272;
    public static int item_sticker = 2131559273;
    public static int item_survey_poll_detail = 2131559274;
    public static int item_swipe_submenu = 2131559275;
    public static int item_swipemenu = 2131559276;
    public static int item_textview_description = 2131559277;
    public static int item_thumbnail_list = 2131559278;
    public static int item_thumbnail_list_64dp = 2131559279;
    public static int item_thumbnail_list_editable = 2131559280;
    public static int item_thumbnail_list_editable_debug = 2131559281;
    public static int item_thumbnail_list_grid = 2131559282;
    public static int item_thumbnail_tile_list = 2131559283;
    public static int item_upload_fail_list = 2131559284;
    public static int item_urgent_notice_list = 2131559285;
    public static int item_user_display_footer = 2131559286;
    public static int item_victory_tracker = 2131559287;
    public static int item_weather_grid = 2131559288;
    public static int item_write_thumbnail = 2131559289;
    public static int layout_access_permission_content = 2131559290;
    public static int layout_access_permission_popup = 2131559291;
    public static int layout_add_only_picture_dialog = 2131559292;
    public static int layout_add_picture_dialog = 2131559293;
    /**
     * Skips 2131559294 after layout_add_picture_dialog. From here 96 fields, through
     * layout_webview_error_page, run unbroken from 2131559295 to 2131559390.
     */
    public static int layout_attd_man_qr_reader_bottom = 2131559295;
    public static int layout_attd_man_qr_reader_bottom_sheet_body = 2131559296;
    public static int layout_attd_man_qr_reader_header = 2131559297;
    public static int layout_attd_man_qr_tag_bottom_sheet_body = 2131559298;
    public static int layout_attd_man_qr_tag_header = 2131559299;
    public static int layout_attendance_adjust_absent_status_bottom_sheet = 2131559300;
    public static int layout_attendance_option_bottomsheet = 2131559301;
    public static int layout_attendance_status = 2131559302;
    public static int layout_auto_video_player = 2131559303;
    public static int layout_benefit_question = 2131559304;
    public static int layout_benefit_question_answer_result = 2131559305;
    public static int layout_benefit_question_victory_tracker = 2131559306;
    public static int layout_bottom_buttons = 2131559307;
    public static int layout_calendar_container = 2131559308;
    public static int layout_check_homepage_post = 2131559309;
    public static int layout_complete_survey_popup = 2131559310;
    public static int layout_condition_terms_agree = 2131559311;
    public static int layout_custom_bottom_sheet_dialog = 2131559312;
    public static int layout_custom_call_bottom_sheet_dialog = 2131559313;
    public static int layout_custom_tab_container = 2131559314;
    public static int layout_custom_title_edu_prog_lesson_search = 2131559315;
    public static int layout_date_time_picker = 2131559316;
    public static int layout_dialog_photo_chooser = 2131559317;
    public static int layout_emoticon_bottom_sheet = 2131559318;
    public static int layout_ending_interstitial_ads = 2131559319;
    public static int layout_etiquette_mode = 2131559320;
    public static int layout_etiquette_popup_parent = 2131559321;
    public static int layout_etiquette_popup_reselect = 2131559322;
    public static int layout_etiquette_popup_teacher = 2131559323;
    public static int layout_filter_list = 2131559324;
    public static int layout_grammar_activity = 2131559325;
    public static int layout_grammar_error_type = 2131559326;
    public static int layout_homepage = 2131559327;
    public static int layout_homepage_option_blur = 2131559328;
    public static int layout_homepage_option_push = 2131559329;
    public static int layout_induce_classnote_popup = 2131559330;
    public static int layout_kids_name = 2131559331;
    /**
     * Another spot where declaration order, not name order, sets the number. This field takes
     * 2131559332 between layout_kids_name at 2131559331 and layout_list_data_filter at 2131559333.
     */
    public static int layout_talsaro_childeren_check_guide = 2131559332;
    public static int layout_list_data_filter = 2131559333;
    public static int layout_list_folder = 2131559334;
    public static int layout_loading = 2131559335;
    public static int layout_main_menu_tutorial_tooltip = 2131559336;
    public static int layout_main_top_toolbar = 2131559337;
    public static int layout_meal_option_bottomsheet = 2131559338;
    public static int layout_medication_child_info = 2131559339;
    public static int layout_medication_content = 2131559340;
    public static int layout_medication_request_sign = 2131559341;
    public static int layout_native_ad = 2131559342;
    public static int layout_new_etiquette_mode = 2131559343;
    public static int layout_new_kids_check_guide = 2131559344;
    public static int layout_notice_talk_guide = 2131559345;
    public static int layout_notice_talk_setting = 2131559346;
    public static int layout_overlay_tool_tip = 2131559347;
    public static int layout_photo_selector = 2131559348;
    public static int layout_popup_horizontal_video = 2131559349;
    public static int layout_popup_vertical_video = 2131559350;
    public static int layout_preview_files = 2131559351;
    public static int layout_program_list = 2131559352;
    public static int layout_progressbar = 2131559353;
    public static int layout_qr_attd_bottom_sheet = 2131559354;
    public static int layout_question_alarm_setting = 2131559355;
    public static int layout_rollbook_attendance_reason_for_change_time = 2131559356;
    public static int layout_rollbook_load_recent_popup = 2131559357;
    public static int layout_rollbook_today_popup = 2131559358;
    public static int layout_rw_stat_activity_rate = 2131559359;
    public static int layout_rw_stat_bath = 2131559360;
    public static int layout_rw_stat_bowel = 2131559361;
    public static int layout_rw_stat_detail_babyfood = 2131559362;
    public static int layout_rw_stat_detail_bowel = 2131559363;
    public static int layout_rw_stat_detail_feeding = 2131559364;
    public static int layout_rw_stat_detail_sleep = 2131559365;
    public static int layout_rw_stat_detail_temp = 2131559366;
    public static int layout_rw_stat_feeling = 2131559367;
    public static int layout_rw_stat_health = 2131559368;
    public static int layout_rw_stat_meal = 2131559369;
    public static int layout_rw_stat_nail = 2131559370;
    public static int layout_rw_stat_outdoor = 2131559371;
    public static int layout_rw_stat_sleep_simple = 2131559372;
    public static int layout_rw_stat_swim = 2131559373;
    public static int layout_rw_stat_temp = 2131559374;
    public static int layout_schedule_setting = 2131559375;
    public static int layout_scheduled_comment_origin_article = 2131559376;
    public static int layout_sending_type = 2131559377;
    public static int layout_shopping_box_carousel = 2131559378;
    public static int layout_simple_attd_add_rollbook_select_row = 2131559379;
    public static int layout_simple_attd_status_bottom_sheet = 2131559380;
    public static int layout_simple_child_popup = 2131559381;
    public static int layout_splash_message = 2131559382;
    public static int layout_toast = 2131559383;
    public static int layout_translate_view = 2131559384;
    public static int layout_upload_fail_list = 2131559385;
    public static int layout_upload_failed_floating_poup = 2131559386;
    public static int layout_upload_failure_reason = 2131559387;
    public static int layout_urgent_notice_list = 2131559388;
    public static int layout_user_guide_pager = 2131559389;
    public static int layout_webview_error_page = 2131559390;
    /**
     * Skips the five values 2131559391 to 2131559395 after the layout_ names. This field and
     * main_skin_container take 2131559396 and 2131559397.
     */
    public static int main_memories_view = 2131559396;
    public static int main_skin_container = 2131559397;
    /**
     * The second-largest jump: from 2131559397 to 2131559461 skips 63 values, 2131559398 to
     * 2131559460.
     */
    public static int number_picker = 2131559461;
    /**
     * numbers_picker holds 2131559462, one above number_picker, and the two names differ by a
     * single letter. A mix-up stays inside the valid range of ids, so a check that a value lies
     * between the smallest and largest field cannot catch it. dialog_numbers_picker, by contrast,
     * sits far away at 2131558930.
     */
    public static int numbers_picker = 2131559462;
    /**
     * Skips 2131559463. The pager_ fields and picture_share_dialog_custom_title then run
     * 2131559464 to 2131559467.
     */
    public static int pager_loading_after_post = 2131559464;
    public static int pager_loading_prev_post = 2131559465;
    public static int pager_photopurchase_ncut = 2131559466;
    public static int picture_share_dialog_custom_title = 2131559467;
    /**
     * Skips the eight values 2131559468 to 2131559475. From here 18 fields, poll_bottom through
     * select_classes, run unbroken up to 2131559493.
     */
    public static int poll_bottom = 2131559476;
    public static int popup_benefit_view = 2131559477;
    public static int popup_bottom_buttons_horizontal = 2131559478;
    public static int popup_changing_default_sending_option = 2131559479;
    public static int popup_check_dialog = 2131559480;
    public static int popup_default_dialog = 2131559481;
    public static int popup_ending_view = 2131559482;
    public static int popup_full_contents = 2131559483;
    public static int popup_full_contents_adfit_native_image_view = 2131559484;
    public static int popup_inapp_error_dialog = 2131559485;
    public static int popup_middle_contents = 2131559486;
    public static int popup_player_layout = 2131559487;
    public static int popup_question_view = 2131559488;
    public static int popup_rich_media_view = 2131559489;
    public static int popup_speaker_select = 2131559490;
    public static int popup_web_view_contents = 2131559491;
    public static int popup_wow_info = 2131559492;
    public static int select_classes = 2131559493;
    /**
     * Skips the four values 2131559494 to 2131559497, so this field holds 2131559498.
     */
    public static int subject_with_content = 2131559498;
    /**
     * Skips 2131559499. Single skipped values like this one and 2131559501 below mean even short
     * stretches cannot be assumed to be consecutive.
     */
    public static int tab_with_recyclerview = 2131559500;
    /**
     * Skips 2131559501, then this field and toolbar hold 2131559502 and 2131559503.
     */
    public static int time_picker = 2131559502;
    public static int toolbar = 2131559503;
    /**
     * Skips the eight values 2131559504 to 2131559511. The final run starts here: 94 fields, every
     * view_ and widget_ name, take 2131559512 through 2131559605 one per line.
     */
    public static int view_add_file = 2131559512;
    public static int view_admin_add_class = 2131559513;
    public static int view_alarm_test_dialog = 2131559514;
    public static int view_attendance_status = 2131559515;
    public static int view_attendance_status_index = 2131559516;
    public static int view_benefit_question_result_toast = 2131559517;
    public static int view_beta_icon = 2131559518;
    public static int view_bluetooth_service_notification = 2131559519;
    public static int view_bluetooth_status = 2131559520;
    /**
     * Out of alphabetical order again: view_body_lorsalio_guide_dialog holds 2131559521, one below
     * view_body_already_joined_guide_dialog at 2131559522. Sorting the names and then numbering
     * them would not reproduce these values, so the declared numbers are the only source.
     */
    public static int view_body_lorsalio_guide_dialog = 2131559521;
    public static int view_body_already_joined_guide_dialog = 2131559522;
    public static int view_body_confirm_child_info_guide_dialog = 2131559523;
    public static int view_body_delivered_list_other_counter_guide_dialog = 2131559524;
    public static int view_body_recommand_survey_guide_dialog = 2131559525;
    public static int view_body_reminder_guide_dialog = 2131559526;
    public static int view_body_temperature_detail_record = 2131559527;
    public static int view_body_temperature_input = 2131559528;
    public static int view_body_temperature_input_detail = 2131559529;
    public static int view_body_temperature_record_user_guide_step1 = 2131559530;
    public static int view_body_temperature_record_user_guide_step2 = 2131559531;
    public static int view_body_temperature_record_user_guide_step3 = 2131559532;
    public static int view_body_temperature_time_edit = 2131559533;
    public static int view_call_connect_try = 2131559534;
    public static int view_call_list_child = 2131559535;
    public static int view_call_list_child_empty = 2131559536;
    public static int view_call_list_child_filter = 2131559537;
    public static int view_call_list_child_header = 2131559538;
    public static int view_call_list_teacher = 2131559539;
    public static int view_call_list_teacher_empty = 2131559540;
    public static int view_call_list_teacher_header = 2131559541;
    public static int view_call_list_teacher_title = 2131559542;
    public static int view_call_new_app_not_install = 2131559543;
    public static int view_call_receive_notification = 2131559544;
    public static int view_call_receive_notification_os12 = 2131559545;
    public static int view_call_service_notification = 2131559546;
    public static int view_center_support_system_child_guide = 2131559547;
    public static int view_children_body_temperature = 2131559548;
    public static int view_circular_progress = 2131559549;
    public static int view_comment_write_layout = 2131559550;
    public static int view_connection_release = 2131559551;
    public static int view_custom_edit_contents = 2131559552;
    public static int view_data_call_user_guide_default = 2131559553;
    public static int view_data_call_user_guide_permission = 2131559554;
    public static int view_date = 2131559555;
    public static int view_date_picker = 2131559556;
    public static int view_divider_8dp = 2131559557;
    public static int view_emergency_call = 2131559558;
    public static int view_empty_record = 2131559559;
    public static int view_empty_target = 2131559560;
    public static int view_extra_menus = 2131559561;
    public static int view_file = 2131559562;
    public static int view_filter_indicator = 2131559563;
    public static int view_gradient_animate = 2131559564;
    public static int view_group_header = 2131559565;
    public static int view_infinite_rotation = 2131559566;
    public static int view_input_using_bluetooth = 2131559567;
    public static int view_input_without_bluetooth = 2131559568;
    public static int view_kid_connection = 2131559569;
    public static int view_talsaro_child = 2131559570;
    public static int view_talsaro_child_guide = 2131559571;
    public static int view_kinolink_pip = 2131559572;
    public static int view_main_info = 2131559573;
    public static int view_main_menus = 2131559574;
    public static int view_main_profile = 2131559575;
    public static int view_main_profile_benefit_induce = 2131559576;
    public static int view_memories = 2131559577;
    public static int view_non_assigned = 2131559578;
    public static int view_non_children_body_temperature = 2131559579;
    public static int view_onboarding = 2131559580;
    public static int view_pin_notice_max_limit_guide_dialog = 2131559581;
    public static int view_poll_item_icon = 2131559582;
    public static int view_profile = 2131559583;
    public static int view_recent_history_empty = 2131559584;
    public static int view_recent_history_header = 2131559585;
    public static int view_represent_parent = 2131559586;
    public static int view_round_count_indicator_with_extra = 2131559587;
    public static int view_symptom = 2131559588;
    public static int view_system_alarm_enable = 2131559589;
    public static int view_tab_menu = 2131559590;
    public static int view_target_body_temperature = 2131559591;
    public static int view_user_guide_bottom_sheet = 2131559592;
    public static int view_victory_test_dialog = 2131559593;
    /**
     * The widget_ names continue the view_ run with no jump: view_victory_test_dialog holds
     * 2131559593 and this field 2131559594. As with add_delete_item, a new prefix here does not
     * start a new block of numbers.
     */
    public static int widget_button_add_photo = 2131559594;
    public static int widget_button_horizontal = 2131559595;
    public static int widget_button_toggle_menu = 2131559596;
    public static int widget_calendar_month = 2131559597;
    public static int widget_calendar_month_day = 2131559598;
    public static int widget_cancel_available_edittext = 2131559599;
    public static int widget_custom_bottom_sheet = 2131559600;
    public static int widget_reg_tagchildren_status = 2131559601;
    public static int widget_reg_tagchildren_status_item = 2131559602;
    public static int widget_setting_layout = 2131559603;
    public static int widget_tab_button_rectangle = 2131559604;
    /**
     * Largest value in the class, 2131559605. The span from 2131558436 covers 1170 values but only
     * 799 fields, so 371 values are skipped. This field sits at zero-based position 798 with
     * offset 1169 from the smallest value. There is room of 15924042 below Integer.MAX_VALUE, and
     * every value stays positive when widened to long.
     */
    public static int widget_tab_button_sending_type = 2131559605;
}

package com.dradalia.talsaro;

/*
 * String resource ID constants.
 */
public abstract class StringResourceIds {

    /**
     * These fields are public static but not final, so they are not compile-time constants. They
     * cannot serve as switch case labels or annotation values, and any code can reassign them at
     * run time. Every lookup reads whatever value the field holds at that moment.
     */
    public static int notification_for_system = 2132020317;

    public static int notification_for_user = 2132020318;

    /**
     * The numbering is not continuous. This value is followed by 2132020324 rather than
     * 2132020320, so neighbouring fields cannot be assumed to differ by one. Do not compute an ID
     * from a neighbour's value plus an offset.
     */
    public static int notification_schedule_delay_message = 2132020319;

    public static int notify_absence_caution = 2132020324;

    public static int notify_absence_empty_list = 2132020325;

    public static int notify_absence_info = 2132020326;

    public static int notify_absence_operating_days_contents = 2132020327;

    public static int notify_absence_operating_days_detail_info = 2132020328;

    public static int notify_absence_operating_days_title = 2132020329;

    public static int notify_absence_time_setting_contents = 2132020330;

    public static int notify_absence_time_setting_title = 2132020331;

    public static int notify_absence_to_parent = 2132020332;

    public static int now_you_can_use_survey = 2132020333;

    public static int np_number_picker_decrement_button = 2132020334;

    public static int np_number_picker_increment_button = 2132020335;

    public static int np_number_picker_increment_scroll_action = 2132020336;

    public static int np_number_picker_increment_scroll_mode = 2132020337;

    public static int num_of_children = 2132020338;

    public static int num_of_children_academy = 2132020339;

    public static int num_of_teacher = 2132020340;

    public static int num_of_unit = 2132020341;

    public static int nursery = 2132020342;

    /**
     * This name differs from nursery only by its suffix but holds its own value. The two are
     * separate entries and cannot be swapped for each other.
     */
    public static int nursery2 = 2132020343;

    public static int nursery_for_push_replacement = 2132020344;

    public static int nursery_info = 2132020345;

    public static int nursery_info_academy = 2132020346;

    public static int nursery_locale = 2132020347;

    public static int nursery_locale_academy = 2132020348;

    /**
     * The numbering jumps by nine here, from 2132020348 to 2132020357. Nothing in this class fills
     * that range.
     */
    public static int old_and_new_password_are_same = 2132020357;

    public static int old_comments = 2132020358;

    public static int old_photo = 2132020359;

    public static int on_bluetooth_connected = 2132020360;

    public static int on_bluetooth_disconnected = 2132020361;

    public static int on_bluetooth_searching = 2132020362;

    public static int onboarding_invite_family_message = 2132020363;

    /**
     * The onboarding entries are numbered page by page, and page 1 alone has a _name entry. Code
     * that builds a name from a page number will find no _name field for pages 2 to 5.
     */
    public static int onboarding_nursery_page_1_name = 2132020364;

    public static int onboarding_nursery_page_1_prev = 2132020365;

    public static int onboarding_nursery_page_1_title = 2132020366;

    public static int onboarding_nursery_page_2_prev = 2132020367;

    public static int onboarding_nursery_page_2_title = 2132020368;

    public static int onboarding_nursery_page_3_prev = 2132020369;

    public static int onboarding_nursery_page_3_title = 2132020370;

    public static int onboarding_nursery_page_4_prev = 2132020371;

    public static int onboarding_nursery_page_4_title = 2132020372;

    public static int onboarding_nursery_page_5_prev = 2132020373;

    public static int onboarding_nursery_page_5_title = 2132020374;

    public static int onboarding_parent_page_1_prev = 2132020375;

    public static int onboarding_parent_page_1_title = 2132020376;

    public static int onboarding_parent_page_2_prev = 2132020377;

    public static int onboarding_parent_page_2_title = 2132020378;

    public static int onboarding_parent_page_3_prev = 2132020379;

    public static int onboarding_parent_page_3_title = 2132020380;

    public static int onboarding_parent_page_4_prev = 2132020381;

    public static int onboarding_parent_page_4_title = 2132020382;

    public static int onboarding_parent_page_5_prev = 2132020383;

    public static int onboarding_parent_page_5_title = 2132020384;

    public static int onboarding_parent_page_family_invite_prev = 2132020385;

    public static int onboarding_parent_page_family_invite_title = 2132020386;

    /**
     * The teacher sequence follows the same page layout as the nursery sequence above, again with
     * a _name entry only on page 1. The parent sequence has no _name entry, but it adds a
     * family_invite page instead.
     */
    public static int onboarding_teacher_page_1_name = 2132020387;

    public static int onboarding_teacher_page_1_prev = 2132020388;

    public static int onboarding_teacher_page_1_title = 2132020389;

    public static int onboarding_teacher_page_2_prev = 2132020390;

    public static int onboarding_teacher_page_2_title = 2132020391;

    public static int onboarding_teacher_page_3_prev = 2132020392;

    public static int onboarding_teacher_page_3_title = 2132020393;

    public static int onboarding_teacher_page_4_prev = 2132020394;

    public static int onboarding_teacher_page_4_title = 2132020395;

    public static int onboarding_teacher_page_5_prev = 2132020396;

    public static int onboarding_teacher_page_5_title = 2132020397;

    public static int only_admin_account_able_homepage = 2132020398;

    public static int only_admin_can_set = 2132020399;

    public static int only_my_post = 2132020400;

    public static int only_shawer = 2132020401;

    public static int open_board = 2132020402;

    public static int open_board_content_hint = 2132020403;

    public static int open_board_delete = 2132020404;

    public static int open_board_details = 2132020405;

    public static int open_board_draft_empty_desc = 2132020406;

    public static int open_board_draft_error_title = 2132020407;

    public static int open_board_edit = 2132020408;

    public static int open_board_new = 2132020409;

    /**
     * The three guide subtitles are paired by suffix with the three guide titles that follow. Each
     * pair shares its number, so sub2 belongs with title2.
     */
    public static int open_board_new_guide_sub1 = 2132020410;

    public static int open_board_new_guide_sub2 = 2132020411;

    public static int open_board_new_guide_sub3 = 2132020412;

    public static int open_board_new_guide_title1 = 2132020413;

    public static int open_board_new_guide_title2 = 2132020414;

    public static int open_board_new_guide_title3 = 2132020415;

    public static int open_board_receiver_all_type = 2132020416;

    public static int open_board_receiver_class_type = 2132020417;

    public static int open_board_scheduled_empty_desc = 2132020418;

    public static int open_board_select_receiver = 2132020419;

    public static int open_board_select_receiver_all_desc = 2132020420;

    public static int open_board_select_receiver_each_class = 2132020421;

    public static int open_board_select_receiver_each_class_desc = 2132020422;

    public static int open_board_select_receiver_info = 2132020423;

    public static int open_board_select_receiver_info_nursery = 2132020424;

    public static int open_board_select_receiver_please = 2132020425;

    public static int open_board_title_hint = 2132020426;

    public static int open_board_type_select_all_class = 2132020427;

    public static int open_board_type_teacher_our_class = 2132020428;

    public static int open_only_for_admin = 2132020429;

    public static int open_only_score = 2132020430;

    public static int open_score_and_person = 2132020431;

    public static int optimization_key = 2132020432;

    public static int original = 2132020433;

    public static int original_text = 2132020434;

    public static int out_class_to_child = 2132020435;

    public static int out_class_to_teacher = 2132020436;

    public static int outdoor = 2132020437;

    public static int outdoor_o = 2132020438;

    public static int outdoor_x = 2132020439;

    public static int outgoing = 2132020440;

    public static int outgoing_article_saved = 2132020441;

    public static int outgoing_empty_outbox = 2132020442;

    public static int outgoing_empty_title_desc = 2132020443;

    public static int outgoing_empty_title_desc2 = 2132020444;

    public static int outgoing_empty_title_desc3 = 2132020445;

    public static int outgoing_full_msg = 2132020446;

    public static int outgoing_select_count = 2132020447;

    public static int page = 2132020448;

    public static int pager_loading_next = 2132020449;

    public static int pager_loading_prev = 2132020450;

    public static int pager_none_next = 2132020451;

    public static int pager_none_prev = 2132020452;

    public static int pager_tip_message = 2132020453;

    public static int pager_tip_message_spannable = 2132020454;

    public static int papa = 2132020455;

    public static int parent = 2132020456;

    public static int parent_of_unread = 2132020457;

    public static int parents = 2132020458;

    public static int parents_being_invited = 2132020459;

    public static int parents_for_push_replacement = 2132020460;

    public static int parents_who_send_children_to_the_center = 2132020461;

    public static int participation_nonparticipation_count = 2132020462;

    public static int participation_nonparticipation_warning = 2132020463;

    public static int participation_tab_nonparticipation = 2132020464;

    public static int participation_tab_participation = 2132020465;

    public static int participation_title = 2132020466;

    public static int participation_vote_count = 2132020467;

    public static int partner = 2132020468;

    public static int partner_for_push_replacement = 2132020469;

    public static int password = 2132020470;

    public static int password_1st = 2132020471;

    public static int password_2nd = 2132020472;

    public static int password_change_confirm_dialog_message = 2132020473;

    public static int password_change_confirm_dialog_title = 2132020474;

    public static int password_is_short = 2132020475;

    /**
     * The numbering skips 2132020476 between password_is_short and past_album.
     */
    public static int past_album = 2132020477;

    public static int past_news = 2132020478;

    public static int past_report = 2132020479;

    /**
     * The numbering jumps from 2132020479 to 2132020484, so pdfviewer does not directly follow
     * past_report numerically.
     */
    public static int pdfviewer = 2132020484;

    public static int personal_info_3rd_party_provision = 2132020485;

    public static int pet_kindergarten = 2132020486;

    public static int pet_kindergarten_descriptions = 2132020487;

    public static int phone_application_not_found_toast = 2132020488;

    public static int photo_add_select = 2132020489;

    public static int photo_editor_location_allowed_jpg = 2132020490;

    public static int photo_explain_hint = 2132020491;

    public static int photo_explain_title = 2132020492;

    public static int photo_mall = 2132020493;

    public static int photo_tip = 2132020494;

    public static int photo_title = 2132020495;

    public static int photo_video = 2132020496;

    public static int photomall_description = 2132020497;

    public static int photomall_promotion_accept = 2132020498;

    public static int photomall_promotion_subtitle = 2132020499;

    public static int photomall_promotion_title = 2132020500;

    public static int photostore_guide_for_not_parent = 2132020501;

    public static int photostore_guide_howto_for_not_parent = 2132020502;

    public static int photostore_webview_close_confirm = 2132020503;

    public static int pick_location = 2132020504;

    public static int picture_share_change_account = 2132020505;

    public static int picture_share_change_account_info = 2132020506;

    public static int picture_share_current_role = 2132020507;

    public static int picture_share_get_data_error = 2132020508;

    public static int picture_share_loading = 2132020509;

    public static int picture_share_loading_fail = 2132020510;

    public static int picture_share_media_exceed_title = 2132020511;

    public static int picture_share_need_permission = 2132020512;

    public static int picture_share_no_center_child_parent = 2132020513;

    public static int picture_share_no_center_teacher = 2132020514;

    public static int picture_share_no_possible_board = 2132020515;

    public static int picture_share_picture_num_exceed_warning = 2132020516;

    public static int picture_share_prepare = 2132020517;

    public static int picture_share_return = 2132020518;

    public static int picture_share_role_change_button_text = 2132020519;

    public static int picture_share_role_change_button_text_parent = 2132020520;

    public static int picture_share_role_change_dialog_subtitle = 2132020521;

    public static int picture_share_role_change_dialog_subtitle_parent = 2132020522;

    public static int picture_share_role_change_dialog_title = 2132020523;

    public static int picture_share_role_change_dialog_title_parent = 2132020524;

    public static int picture_share_select_menu = 2132020525;

    public static int picture_share_select_profile = 2132020526;

    public static int picture_share_title = 2132020527;

    public static int picture_share_video_load_fail = 2132020528;

    public static int picture_share_video_num_exceed_warning = 2132020529;

    public static int pin_notice = 2132020530;

    public static int pin_notice_end_time_setting_sub = 2132020531;

    public static int pin_notice_end_time_setting_title = 2132020532;

    public static int pin_notice_end_time_validation_toast = 2132020533;

    /**
     * The numbered max_out entries 1 to 3 are consecutive, and their title follows right after
     * them.
     */
    public static int pin_notice_max_out_1 = 2132020534;

    public static int pin_notice_max_out_2 = 2132020535;

    public static int pin_notice_max_out_3 = 2132020536;

    public static int pin_notice_max_out_title = 2132020537;

    public static int pin_notice_registered = 2132020538;

    public static int pin_notice_setting = 2132020539;

    public static int pin_notice_setting_sub_off = 2132020540;

    public static int pin_notice_setting_sub_on = 2132020541;

    public static int pin_notice_setting_title = 2132020542;

    public static int pin_notice_tag = 2132020543;

    public static int pin_notice_tool_tip_msg = 2132020544;

    public static int pin_notice_unfold = 2132020545;

    public static int pin_notice_unregistered = 2132020546;

    /**
     * The numbering jumps from 2132020546 to 2132020555 before play, so this block does not
     * continue the pin_notice range.
     */
    public static int play = 2132020555;

    public static int play_store_application_not_found_toast = 2132020556;

    public static int playstore_not_installed_or_error = 2132020557;

    public static int please_enter_reply = 2132020558;

    public static int please_press_here_to_sign = 2132020559;

    public static int please_selected_classes = 2132020560;

    public static int please_send_invitation_you_can_search_from_your_contract_or_enter_manually = 2132020561;

    public static int plz_confirm_your_email = 2132020562;

    public static int plz_confirm_your_phone_number = 2132020563;

    public static int plz_correct_entered = 2132020564;

    public static int plz_correct_input_unique_key = 2132020565;

    public static int plz_crop_minimum_over = 2132020566;

    public static int plz_input_center_name_address = 2132020567;

    public static int plz_register_center_info = 2132020568;

    public static int plz_register_center_info_for_instructor = 2132020569;

    public static int plz_register_child = 2132020570;

    public static int plz_register_teacher = 2132020571;

    public static int plz_select_cover_image_in_kidsnotebook = 2132020572;

    public static int plz_selected_graduation_child = 2132020573;

    public static int plz_set_schedule_time_again = 2132020574;

    public static int plz_set_scheduled_time = 2132020575;

    public static int pm = 2132020576;

    public static int pm_long = 2132020577;

    public static int pod_shop_badge_long = 2132020578;

    public static int pod_shop_badge_short = 2132020579;

    public static int polaris_office = 2132020580;

    public static int poll = 2132020581;

    public static int poll_deadline = 2132020582;

    public static int poll_detail = 2132020583;

    public static int poll_end_date_earlier_than_scheduled = 2132020584;

    public static int poll_type_academy = 2132020585;

    public static int poll_type_each_class = 2132020586;

    public static int poll_type_each_class_detail = 2132020587;

    public static int poll_type_nursery = 2132020588;

    public static int poll_type_nursery_detail = 2132020589;

    public static int poll_type_nursery_detail_academy = 2132020590;

    public static int poll_type_nursery_detail_kindergarten = 2132020591;

    public static int poll_type_teacher_full = 2132020592;

    public static int poll_type_teacher_full_academy = 2132020593;

    public static int poll_type_teacher_our_class = 2132020594;

    public static int poll_type_to_all = 2132020595;

    public static int pool = 2132020596;

    public static int popup_afterschool_admin_guid_message = 2132020597;

    public static int popup_afterschool_admin_guid_title = 2132020598;

    public static int popup_already_created_menu = 2132020599;

    public static int popup_change_role_guide_desc = 2132020600;

    public static int popup_comment_recommend_desc = 2132020601;

    public static int popup_comment_recommend_desc1 = 2132020602;

    public static int popup_delete_album_caution_description2 = 2132020603;

    public static int popup_delete_album_description = 2132020604;

    public static int popup_delete_album_title = 2132020605;

    public static int popup_delete_caution = 2132020606;

    public static int popup_delete_report_caution_description1 = 2132020607;

    public static int popup_delete_report_caution_description2 = 2132020608;

    public static int popup_delete_report_description = 2132020609;

    public static int popup_delete_report_title = 2132020610;

    /**
     * The five drafts description entries are numbered 1 to 5 with consecutive values. An index 1
     * to 5 therefore maps to 2132020611 plus the index minus one. For example, index 3 gives
     * 2132020613.
     */
    public static int popup_drafts_expand_func_desc_1 = 2132020611;

    public static int popup_drafts_expand_func_desc_2 = 2132020612;

    public static int popup_drafts_expand_func_desc_3 = 2132020613;

    public static int popup_drafts_expand_func_desc_4 = 2132020614;

    public static int popup_drafts_expand_func_desc_5 = 2132020615;

    public static int popup_gallery_select_tip = 2132020616;

    public static int popup_graduation_child_and_talsaro_have_been_together = 2132020617;

    public static int popup_graduation_child_name_of = 2132020618;

    public static int popup_graduation_child_name_of_keep = 2132020619;

    public static int popup_graduation_child_only_gift_in_the_world = 2132020620;

    public static int popup_keypad_attendance_all_attd = 2132020621;

    public static int popup_keypad_attendance_change_center_desc = 2132020622;

    public static int popup_keypad_attendance_change_center_title = 2132020623;

    public static int popup_keypad_attendance_change_simple_desc = 2132020624;

    public static int popup_keypad_attendance_change_simple_title = 2132020625;

    public static int popup_keypad_attendance_class_end = 2132020626;

    public static int popup_keypad_attendance_class_end_absence = 2132020627;

    public static int popup_new_semester_dup_target_class = 2132020628;

    /**
     * The five move tips have consecutive values as well. Tip n is 2132020628 plus n, so tip 5 is
     * 2132020633.
     */
    public static int popup_new_semester_move_tip_1 = 2132020629;

    public static int popup_new_semester_move_tip_2 = 2132020630;

    public static int popup_new_semester_move_tip_3 = 2132020631;

    public static int popup_new_semester_move_tip_4 = 2132020632;

    public static int popup_new_semester_move_tip_5 = 2132020633;

    public static int popup_non_participant_member_desc = 2132020634;

    public static int popup_non_participant_member_title = 2132020635;

    public static int popup_really_setup_this_location = 2132020636;

    public static int popup_request_make_poll_desc = 2132020637;

    public static int popup_request_make_poll_desc_1 = 2132020638;

    public static int popup_request_make_poll_title = 2132020639;

    public static int popup_select_other_role_plz = 2132020640;

    public static int popup_survey_end_description = 2132020641;

    public static int post_setting_bottom_sheet_title = 2132020642;

    public static int post_setting_delete = 2132020643;

    public static int post_setting_edit = 2132020644;

    public static int post_setting_permission_denied = 2132020645;

    public static int post_setting_permission_denied_title = 2132020646;

    public static int post_setting_pin_notice_permission_denied = 2132020647;

    public static int post_setting_pin_notice_permission_denied_title = 2132020648;

    public static int post_setting_send_notice = 2132020649;

    public static int post_setting_set_pin = 2132020650;

    public static int post_will_be_deleted_after_10_days = 2132020651;

    public static int preparing = 2132020652;

    public static int press_send_button_plz = 2132020653;

    public static int prev = 2132020654;

    public static int prev2 = 2132020655;

    public static int prev_month = 2132020656;

    public static int preview_video = 2132020657;

    public static int preview_work_time_message_message = 2132020658;

    public static int preview_work_time_message_title = 2132020659;

    public static int privacy_agreement = 2132020660;

    public static int privacy_policy = 2132020661;

    public static int process = 2132020662;

    public static int product_info_contact = 2132020663;

    public static int profile_title = 2132020664;

    public static int program_with_simple_report_alert = 2132020665;

    public static int programs_favorites = 2132020666;

    public static int progress_checking_version = 2132020667;

    public static int progress_converting_picture = 2132020668;

    public static int progress_deleting = 2132020669;

    public static int progress_loading = 2132020670;

    public static int progress_loading_file = 2132020671;

    public static int progress_loading_picture = 2132020672;

    public static int progress_login = 2132020673;

    public static int progress_progressing = 2132020674;

    public static int progress_searching = 2132020675;

    public static int progress_sending = 2132020676;

    public static int project_id = 2132020677;

    public static int protector = 2132020678;

    public static int purchase_buy_detail = 2132020679;

    public static int purchase_buy_detail_allow = 2132020680;

    public static int purchase_buy_detail_allow_detail = 2132020681;

    public static int purchase_buy_detail_allow_toast = 2132020682;

    public static int purchase_buy_detail_buy = 2132020683;

    public static int purchase_buy_detail_notice = 2132020684;

    public static int purchase_buy_detail_proceed = 2132020685;

    public static int purchase_buy_select_all = 2132020686;

    public static int purchase_buy_select_child = 2132020687;

    public static int purchase_buy_select_child_detail = 2132020688;

    public static int purchase_buy_select_month = 2132020689;

    public static int purchase_buy_select_month_confirm_paid_item = 2132020690;

    public static int purchase_buy_select_month_confirm_this_month = 2132020691;

    public static int purchase_buy_select_month_empty_posts = 2132020692;

    public static int purchase_buy_select_month_help_price = 2132020693;

    public static int purchase_buy_select_month_hint = 2132020694;

    public static int purchase_buy_select_month_monday = 2132020695;

    public static int purchase_buy_select_month_months = 2132020696;

    public static int purchase_buy_select_month_paid_item = 2132020697;

    public static int purchase_buy_select_month_paid_item_hint = 2132020698;

    public static int purchase_buy_select_month_price = 2132020699;

    public static int purchase_detail = 2132020700;

    public static int purchase_detail_delete = 2132020701;

    public static int purchase_detail_delete_confirm = 2132020702;

    public static int purchase_detail_download_validity = 2132020703;

    public static int purchase_detail_info_count_monthly = 2132020704;

    public static int purchase_detail_info_count_total = 2132020705;

    public static int purchase_detail_info_month = 2132020706;

    public static int purchase_detail_payment_date = 2132020707;

    public static int purchase_detail_payment_price = 2132020708;

    public static int purchase_detail_resend_link = 2132020709;

    public static int purchase_faq = 2132020710;

    public static int purchase_history = 2132020711;

    public static int purchase_history_list_empty_message = 2132020712;

    public static int purchase_history_list_item_detail = 2132020713;

    public static int purchase_history_list_item_detail_year = 2132020714;

    public static int purchase_history_list_item_resend = 2132020715;

    public static int purchase_history_list_item_terms = 2132020716;

    public static int purchase_history_list_item_wait = 2132020717;

    public static int purchase_history_list_item_wait_detail = 2132020718;

    public static int purchase_history_list_item_waiting = 2132020719;

    public static int purchase_history_list_section_expire = 2132020720;

    public static int purchase_main = 2132020721;

    public static int purchase_main_menu_faq = 2132020722;

    public static int purchase_main_menu_faq_detail = 2132020723;

    public static int purchase_main_menu_guide = 2132020724;

    public static int purchase_main_menu_guide_button = 2132020725;

    public static int purchase_main_menu_guide_detail = 2132020726;

    public static int purchase_main_menu_history = 2132020727;

    public static int purchase_main_message = 2132020728;

    public static int purchase_ncut_guide1 = 2132020729;

    /**
     * This is the last entry and the highest value in the class, 2132020730. An entry added after
     * it in name order needs a value above this one to keep the ascending order.
     */
    public static int purchase_ncut_guide2 = 2132020730;

}

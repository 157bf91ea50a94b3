/*
 * Holds 459 named int identifiers as static fields of an abstract class, so callers read them
 * through the class name, as in ResourceIds2.white, without creating an instance. The class has no
 * methods. Each field receives its literal value when the class is initialized, which the JVM does
 * on the first read of any of its fields. Every field is public static and not final, so any code
 * can reassign one. Every later reader anywhere in the program then sees the new number. Values
 * rise strictly from each field to the next, so no two fields share a value.
 */
package com.dradalia.talsaro;

public abstract class ResourceIds2 {
    /**
     * These fields are not final, so none of them is a compile-time constant. A reference such as
     * ResourceIds2.actionbar_bg is read at run time instead of being copied into the calling
     * class. It also cannot appear as a switch case label or as an annotation element value,
     * because Java accepts only constant expressions there. Code that branches on one of these
     * numbers must compare with if-else, for example testing an incoming int against this field's
     * 2131099677.
     */
    public static int actionbar_bg = 2131099677;
    public static int activity_bg = 2131099678;
    public static int activity_detail_read_bg = 2131099679;
    public static int activity_swipe_menuitem_change = 2131099680;
    public static int activity_swipe_menuitem_delete = 2131099681;
    public static int activity_swipe_menuitem_invite = 2131099682;
    public static int activy_default_bg = 2131099683;
    /**
     * The values are not dense. activy_default_bg holds 2131099683 and alarm_unread_item holds
     * 2131099694, a step of 11, while most neighbours above differ by one. Code must not derive
     * one identifier from another by adding an offset. For instance, activy_default_bg + 1 gives
     * 2131099684, which matches no field in this class, so each identifier has to be looked up by
     * its own name.
     */
    public static int alarm_unread_item = 2131099694;
    public static int arrow_in_confirm_participation = 2131099697;
    public static int arrow_scheduled_comment = 2131099698;
    public static int attach_file_arrow = 2131099699;
    public static int attach_file_delete = 2131099700;
    /**
     * In this group the names are listed in string order, so b50 comes after b400 and before b500.
     * The values follow the listing, not the number in the name: b400 is 2131099705, b50 is
     * 2131099706 and b500 is 2131099707. A loop that expects b10, b50, b100 and so on to hold
     * rising numbers in that order would go wrong, since b50 (2131099706) is larger than b100
     * (2131099702).
     */
    public static int b10 = 2131099701;
    public static int b100 = 2131099702;
    public static int b200 = 2131099703;
    public static int b300 = 2131099704;
    public static int b400 = 2131099705;
    public static int b50 = 2131099706;
    public static int b500 = 2131099707;
    public static int b600 = 2131099708;
    public static int b700 = 2131099709;
    public static int b800 = 2131099710;
    public static int b900 = 2131099711;
    public static int background = 2131099712;
    public static int background_admin_section = 2131099713;
    public static int background_login = 2131099716;
    public static int background_n20 = 2131099719;
    public static int background_toolbar_common = 2131099720;
    public static int banner_kakao_adfit_bg = 2131099721;
    public static int bg_carnation = 2131099722;
    public static int bg_etiquette_popup = 2131099723;
    public static int bg_folder_list_item_selected = 2131099724;
    public static int bg_renewal_etiquette_popup_gradient = 2131099725;
    public static int bg_shopping_box_thumb = 2131099726;
    public static int bg_sing_panel = 2131099727;
    public static int bg_un_read_list = 2131099728;
    /**
     * Reassigning one of these fields is global and lasts for the life of the process. After
     * ResourceIds2.black = ResourceIds2.white runs, black reads 2131101792 in every class that
     * reads it later. The number it was declared with, 2131099729, can then no longer be reached
     * through this field.
     */
    public static int black = 2131099729;
    public static int black_80 = 2131099730;
    public static int black_87 = 2131099731;
    public static int black_a10 = 2131099732;
    public static int black_a20 = 2131099733;
    public static int black_a30 = 2131099734;
    public static int black_a40 = 2131099735;
    public static int black_a50 = 2131099736;
    public static int black_a60 = 2131099737;
    public static int black_a70 = 2131099738;
    public static int black_a80 = 2131099739;
    public static int black_a90 = 2131099740;
    public static int black_opacity70 = 2131099741;
    public static int black_opacity85 = 2131099742;
    public static int black_t40 = 2131099743;
    public static int black_t50 = 2131099744;
    public static int black_t75 = 2131099745;
    public static int black_t90 = 2131099746;
    public static int blue_2 = 2131099747;
    public static int blue_3 = 2131099748;
    public static int blue_4 = 2131099749;
    public static int bluegray_0 = 2131099750;
    public static int bluegray_1 = 2131099751;
    public static int bluegray_10 = 2131099752;
    public static int bluegray_2 = 2131099753;
    public static int bluegray_3 = 2131099754;
    public static int bluegray_4 = 2131099755;
    public static int bluegray_5 = 2131099756;
    public static int bluegray_6 = 2131099757;
    public static int bluegray_7 = 2131099758;
    public static int bluegray_8 = 2131099759;
    public static int bluegray_9 = 2131099760;
    public static int boarder_add_photo = 2131099761;
    public static int boarder_vertical = 2131099762;
    /**
     * The values jump here from 2131099762 for boarder_vertical to 2131099803 for btn_bg_text, a
     * step of 41, although the two names are adjacent in the listing. A range test such as value
     * >= boarder_add_photo && value <= button_view_all would also accept the 40 numbers inside
     * that gap, none of which belongs to a field in this class.
     */
    public static int btn_bg_text = 2131099803;
    public static int btn_bg_text_disable = 2131099804;
    public static int button_disable = 2131099805;
    public static int button_edit_folder = 2131099806;
    public static int button_next = 2131099809;
    public static int button_photo_video = 2131099810;
    public static int button_recent_clear = 2131099811;
    public static int button_search = 2131099812;
    public static int button_search_input_clear = 2131099813;
    public static int button_search_option = 2131099814;
    public static int button_view_all = 2131099815;
    /**
     * button_view_all is 2131099815 and this field is 2131100054, a step of 239. A second jump
     * follows right after: calendar_monthview_today_background is 2131100055, but check_off, two
     * fields below, is 2131100293, a step of 238. These two calendar fields therefore form a run
     * of two values with large gaps on both sides.
     */
    public static int calendar_monthview_checked_background = 2131100054;
    public static int calendar_monthview_today_background = 2131100055;
    public static int check_off = 2131100293;
    public static int check_on = 2131100294;
    public static int close_filter = 2131100295;
    public static int close_filter_option = 2131100296;
    public static int cn_color_black_alpha02 = 2131100297;
    /**
     * Names mixing capitals and underscores are still ordered by character code. colorAccent
     * precedes color_essential because 'A' (65) sorts before '_' (95). The values agree with that
     * order: colorAccent is 2131100298 and color_essential is 2131100301. A field inserted into
     * this listing has to respect the same ordering if values are to keep rising.
     */
    public static int colorAccent = 2131100298;
    public static int colorPrimary = 2131100299;
    public static int colorPrimaryDark = 2131100300;
    public static int color_essential = 2131100301;
    public static int color_essential_t54 = 2131100302;
    public static int color_essentialt54_essential = 2131100303;
    public static int color_highlight = 2131100304;
    public static int color_highlight2 = 2131100305;
    public static int color_highlight_bg = 2131100306;
    public static int color_highlight_t54 = 2131100307;
    public static int color_scheduled_comment = 2131100308;
    public static int color_white_a80_n200 = 2131100309;
    public static int color_white_n200 = 2131100310;
    public static int comment_detail_author = 2131100311;
    public static int comment_detail_date = 2131100312;
    public static int comment_write_icon_timer = 2131100313;
    public static int comment_write_icon_timer_on = 2131100314;
    public static int common_divider = 2131100315;
    public static int common_text_color_hint = 2131100327;
    public static int common_text_color_sub = 2131100328;
    public static int cream = 2131100329;
    public static int date_color_album = 2131100330;
    public static int date_color_normal = 2131100331;
    public static int default_skin_title = 2131100337;
    public static int dialog_activity_bg = 2131100380;
    public static int dialog_activity_btn = 2131100381;
    public static int dialog_activity_content = 2131100382;
    public static int dialog_activity_div = 2131100383;
    public static int dialog_button_cancel = 2131100384;
    public static int dialog_button_confirm = 2131100385;
    public static int dialog_button_warning = 2131100386;
    public static int dialog_contents = 2131100387;
    public static int dialog_description = 2131100388;
    public static int dialog_editing_attendance_restriction_title_area_background = 2131100389;
    public static int dialog_progress_bar = 2131100390;
    public static int dialog_progress_track = 2131100391;
    public static int divider_login = 2131100396;
    public static int edit_field_border = 2131100397;
    public static int empty_origin = 2131100398;
    public static int essential_tab_indicator = 2131100401;
    public static int essential_tab_ripple = 2131100402;
    public static int essential_tab_selected_text = 2131100403;
    public static int etiquette_mode = 2131100404;
    public static int etiquette_mode_bg = 2131100405;
    public static int etiquette_popup_time_bg = 2131100406;
    public static int event_birthday_popup_bg = 2131100407;
    public static int failed_draft_bg = 2131100416;
    public static int failed_draft_edit_mode_bg = 2131100417;
    public static int filter_list_divider = 2131100418;
    public static int filter_option_bg = 2131100419;
    public static int filter_option_border = 2131100420;
    public static int filter_option_btn = 2131100421;
    public static int floating_button_bg_close = 2131100422;
    public static int floating_button_bg_normal = 2131100423;
    public static int floating_button_sub_bg_normal = 2131100424;
    public static int flt_close_gray = 2131100425;
    public static int folderSetting = 2131100426;
    public static int folder_drag = 2131100427;
    public static int folder_empty_help = 2131100428;
    public static int folder_item_border_normal = 2131100429;
    public static int folder_list_item_name = 2131100430;
    public static int folder_list_state_disabled = 2131100431;
    public static int folder_option_border = 2131100432;
    public static int folder_select_desc = 2131100433;
    public static int folder_select_desc_bg = 2131100434;
    public static int folder_uncheck = 2131100435;
    public static int font_admin_section = 2131100436;
    public static int font_main_menu_overlay = 2131100437;
    public static int form_box_line = 2131100440;
    /**
     * The g group repeats the layout of the b group. g10 is 2131100441 and g900 is 2131100451, so
     * eleven fields take eleven consecutive values, and g50 (2131100446) sits between g400 and
     * g500. The n, p, r and y groups further down list their numeric suffixes in the same string
     * order, so in each of them the suffix does not predict the value order.
     */
    public static int g10 = 2131100441;
    public static int g100 = 2131100442;
    public static int g200 = 2131100443;
    public static int g300 = 2131100444;
    public static int g400 = 2131100445;
    public static int g50 = 2131100446;
    public static int g500 = 2131100447;
    public static int g600 = 2131100448;
    public static int g700 = 2131100449;
    public static int g800 = 2131100450;
    public static int g900 = 2131100451;
    public static int grammar_doubt = 2131100452;
    public static int grammar_space = 2131100453;
    public static int grammar_space_spelling = 2131100454;
    public static int grammar_spelling = 2131100455;
    public static int gray_0 = 2131100456;
    public static int gray_1 = 2131100457;
    public static int gray_10 = 2131100458;
    public static int gray_1_t50 = 2131100459;
    public static int gray_2 = 2131100460;
    public static int gray_3 = 2131100461;
    public static int gray_4 = 2131100462;
    public static int gray_5 = 2131100463;
    public static int gray_6 = 2131100464;
    public static int gray_6_5 = 2131100465;
    public static int gray_7 = 2131100466;
    public static int gray_8 = 2131100467;
    public static int gray_9 = 2131100468;
    public static int greyish_brown = 2131100469;
    public static int guide_bg = 2131100470;
    public static int hidden_folder = 2131100471;
    public static int highlight_yellow = 2131100472;
    public static int hover = 2131100475;
    public static int input_hint_login = 2131100476;
    public static int item_writer = 2131100477;
    public static int joinDisableColor = 2131100478;
    public static int joinTextColor = 2131100479;
    /**
     * talsaro_notification_red and the field after it break name order: they sit between
     * joinTextColor and kidsnotebackgroundwhite even though t sorts after k. Their values,
     * 2131100480 and 2131100481, still continue the rising sequence from joinTextColor's
     * 2131100479. Throughout the class, the values follow declaration order, not name order.
     */
    public static int talsaro_notification_red = 2131100480;
    public static int talsaro_notification_white = 2131100481;
    public static int kidsnotebackgroundwhite = 2131100482;
    public static int kidsnoteblue = 2131100483;
    public static int kidsnoteblue_light1 = 2131100484;
    public static int kidsnotered = 2131100485;
    public static int kidsnotered_light1 = 2131100486;
    public static int kidsnotered_light2 = 2131100487;
    public static int kidsnotetextblue = 2131100488;
    public static int kidsnoteyellow = 2131100489;
    public static int kinolink_pip_gradation_end = 2131100490;
    public static int kinolink_pip_gradation_start = 2131100491;
    public static int kn_spinner_track_color = 2131100492;
    public static int list_activity_bg = 2131100493;
    public static int list_attachment = 2131100494;
    public static int list_background_gray = 2131100495;
    public static int list_comment = 2131100496;
    public static int list_detail_attached_material_bg = 2131100497;
    public static int list_divider = 2131100498;
    public static int list_divider_last = 2131100499;
    public static int list_function_item_normal = 2131100500;
    public static int list_function_item_selected = 2131100501;
    public static int list_item_marked = 2131100502;
    public static int list_item_normal = 2131100503;
    public static int list_item_selected = 2131100504;
    public static int list_sub_item_bg = 2131100505;
    /**
     * From list_sub_item_bg at 2131100505 to main_menu_badge_color at 2131100941, the values step
     * by 436. Because no two fields share a value, a map from value to field name, for example one
     * built by reflection over the declared int fields, gets exactly one entry per field, 459 in
     * all. That holds only as long as nothing has reassigned a field first.
     */
    public static int main_menu_badge_color = 2131100941;
    public static int main_tab_border_line = 2131100942;
    public static int management_classes_dlg_confirm_btn = 2131100943;
    public static int management_classes_dlg_confirm_btn_txt = 2131100944;
    public static int management_classes_dlg_content = 2131100945;
    public static int management_classes_dlg_div = 2131100946;
    public static int management_classes_dlg_title = 2131100947;
    /**
     * menu_divider, 2131101112, stands alone between two gaps. It is 165 above
     * management_classes_dlg_title and 56 below n10 at 2131101168. It is therefore the only field
     * whose value lies anywhere from 2131100948 to 2131101167.
     */
    public static int menu_divider = 2131101112;
    public static int n10 = 2131101168;
    public static int n20 = 2131101169;
    public static int n200 = 2131101170;
    public static int n30 = 2131101171;
    public static int n40 = 2131101172;
    public static int n40_t04 = 2131101173;
    public static int n40_t50 = 2131101174;
    public static int n50 = 2131101175;
    public static int n500 = 2131101176;
    public static int n60 = 2131101177;
    public static int n700 = 2131101178;
    public static int n90 = 2131101179;
    public static int n900 = 2131101180;
    public static int new_etiquette_mode = 2131101181;
    public static int new_etiquette_mode_bg = 2131101182;
    public static int nobel = 2131101183;
    public static int notification_main_color = 2131101186;
    public static int notification_sub_color = 2131101188;
    public static int origin_writer = 2131101189;
    public static int overlay = 2131101190;
    public static int p10 = 2131101191;
    public static int p100 = 2131101192;
    public static int p200 = 2131101193;
    public static int p300 = 2131101194;
    public static int p400 = 2131101195;
    public static int p50 = 2131101196;
    public static int p500 = 2131101197;
    public static int p600 = 2131101198;
    public static int p700 = 2131101199;
    public static int partner_swipe_menuitem_orange = 2131101200;
    public static int partner_swipe_menuitem_red = 2131101201;
    public static int partner_swipe_menuitem_yellow = 2131101202;
    public static int person_in_confirm_participation = 2131101203;
    public static int pin_list_comment = 2131101204;
    public static int pin_notice_arrow = 2131101205;
    /**
     * All values are positive ints close to the top of the int range. The largest, y900 at
     * 2131101818, is only 16381829 below Integer.MAX_VALUE (2147483647). Arithmetic on these
     * numbers overflows quickly: adding 20000000 to r10, which is 2131101574, gives 2151101574,
     * which wraps to the negative int -2143865722.
     */
    public static int r10 = 2131101574;
    public static int r100 = 2131101575;
    public static int r200 = 2131101576;
    public static int r300 = 2131101577;
    public static int r400 = 2131101578;
    public static int r50 = 2131101579;
    public static int r500 = 2131101580;
    public static int r500_tr050 = 2131101581;
    public static int r600 = 2131101582;
    public static int r700 = 2131101583;
    public static int r800 = 2131101584;
    public static int r900 = 2131101585;
    public static int radio_normal = 2131101586;
    public static int radio_off = 2131101587;
    public static int radio_on = 2131101588;
    public static int radio_selected = 2131101589;
    public static int ready_for_typing_pink = 2131101590;
    public static int red = 2131101591;
    public static int red_origin = 2131101592;
    public static int rollbook_attend_detail_text_color = 2131101595;
    public static int rollbook_attend_detail_titlebar_mode_edit = 2131101596;
    public static int rollbook_floating_button_sub_bg_close = 2131101597;
    public static int rollbook_floating_button_sub_bg_normal = 2131101598;
    public static int rollcard_text_status = 2131101599;
    public static int search_back_btn = 2131101600;
    public static int search_bg = 2131101601;
    public static int search_divider = 2131101602;
    public static int search_field_bg = 2131101603;
    public static int search_input_bg = 2131101604;
    public static int searchbar_bg = 2131101605;
    public static int select_draft_bg = 2131101610;
    public static int select_sending_option_pin = 2131101611;
    public static int select_sending_option_popup_sub = 2131101612;
    public static int select_sending_option_popup_title = 2131101613;
    public static int select_sending_option_save_btn = 2131101614;
    public static int select_sending_option_text_off = 2131101615;
    public static int select_sending_option_text_on = 2131101616;
    public static int selected_roll_admin = 2131101617;
    public static int selected_roll_approved = 2131101618;
    public static int selected_roll_center = 2131101619;
    public static int selected_roll_class = 2131101620;
    public static int selected_roll_disable_center = 2131101621;
    public static int selected_roll_disable_class = 2131101622;
    public static int selected_roll_instructor = 2131101623;
    public static int selected_roll_parent = 2131101624;
    public static int selected_roll_teacher = 2131101625;
    public static int selector_attendance_calendar_navigation_button = 2131101626;
    public static int selector_attendance_profile_status_button_text = 2131101627;
    public static int selector_color_button_n700 = 2131101628;
    public static int selector_common_switch_thumb_color = 2131101629;
    public static int selector_common_switch_thumb_color_accent = 2131101630;
    public static int selector_common_switch_track_color = 2131101631;
    public static int selector_common_switch_track_color_accent = 2131101632;
    public static int selector_icon_main_navi_color = 2131101633;
    public static int selector_n200_essential = 2131101634;
    public static int sending_type_button_off = 2131101635;
    public static int sending_type_button_on = 2131101636;
    public static int sending_type_set_time_text = 2131101637;
    public static int shimmer = 2131101638;
    public static int side_menu_bg = 2131101639;
    public static int stat_bg_focus = 2131101640;
    public static int status_bar_main = 2131101641;
    public static int status_bar_normal = 2131101642;
    public static int status_bar_normal2 = 2131101643;
    public static int survey_confirm_unactive = 2131101644;
    public static int survey_count = 2131101645;
    public static int survey_item_attached_photo = 2131101646;
    public static int survey_progress_bar = 2131101647;
    public static int switch_thumb_checked_disable = 2131101648;
    public static int switch_thumb_disable = 2131101649;
    /**
     * Between switch_thumb_disable at 2131101649 and switch_thumb_off at 2131101656, six numbers
     * are skipped. The switch_thumb and switch_track fields therefore do not form one unbroken
     * run. Only switch_thumb_off through switch_track_on_accent do, with nine fields covering
     * 2131101656 to 2131101664.
     */
    public static int switch_thumb_off = 2131101656;
    public static int switch_thumb_on = 2131101657;
    public static int switch_thumb_on_accent = 2131101658;
    public static int switch_track_checked_disable = 2131101659;
    public static int switch_track_disable = 2131101660;
    public static int switch_track_off = 2131101661;
    public static int switch_track_off_accent = 2131101662;
    public static int switch_track_on = 2131101663;
    public static int switch_track_on_accent = 2131101664;
    public static int tab_btn_disable = 2131101665;
    public static int tab_btn_enable = 2131101666;
    public static int tab_button_dimmed = 2131101667;
    public static int tab_button_off = 2131101668;
    public static int tab_confirm_participation = 2131101669;
    public static int tag_class = 2131101670;
    public static int tag_comment = 2131101671;
    public static int tag_comment_bg = 2131101672;
    public static int tag_survey_finishing = 2131101673;
    public static int tag_survey_proceeding = 2131101674;
    /**
     * tb084 and td000 through td084 take ten consecutive values, 2131101675 to 2131101684. Their
     * zero-padded three-digit suffixes make string order and numeric order agree, unlike the b, g,
     * n, p, r and y groups.
     */
    public static int tb084 = 2131101675;
    public static int td000 = 2131101676;
    public static int td004 = 2131101677;
    public static int td006 = 2131101678;
    public static int td015 = 2131101679;
    public static int td025 = 2131101680;
    public static int td030 = 2131101681;
    public static int td054 = 2131101682;
    public static int td068 = 2131101683;
    public static int td084 = 2131101684;
    public static int text_change_schedule_time = 2131101685;
    public static int text_color = 2131101686;
    public static int text_color_bottom_btn = 2131101687;
    public static int text_color_btn_dimmed = 2131101688;
    public static int text_color_btn_off = 2131101689;
    public static int text_color_btn_on = 2131101690;
    public static int text_color_disable_gray = 2131101691;
    public static int text_color_gray = 2131101692;
    public static int text_color_gray2 = 2131101693;
    public static int text_color_gray3 = 2131101694;
    public static int text_contact_us = 2131101695;
    public static int text_detail_header_point = 2131101696;
    public static int text_draft_class = 2131101697;
    public static int text_draft_schedule_time = 2131101698;
    public static int text_edit_folder_desc = 2131101699;
    public static int text_empty_draft_box = 2131101700;
    public static int text_expired_time = 2131101701;
    public static int text_failed_draft = 2131101702;
    public static int text_filter_normal = 2131101703;
    public static int text_filter_section = 2131101704;
    public static int text_filter_sub = 2131101705;
    public static int text_folder_empty = 2131101706;
    public static int text_folder_item_normal = 2131101707;
    public static int text_folder_setting_normal = 2131101708;
    public static int text_gray = 2131101709;
    public static int text_list_sub = 2131101710;
    public static int text_list_sub_item = 2131101711;
    public static int text_login = 2131101712;
    public static int text_n200 = 2131101713;
    public static int text_no_kids = 2131101714;
    public static int text_normal = 2131101715;
    public static int text_notice_attached_file_count = 2131101716;
    public static int text_pin_list_sub_item = 2131101717;
    public static int text_pin_notice_unfold = 2131101718;
    public static int text_pin_title = 2131101719;
    public static int text_recent_date = 2131101720;
    public static int text_recent_turned_off = 2131101721;
    public static int text_search_input_hint = 2131101722;
    public static int text_search_input_normal = 2131101723;
    public static int text_search_result_date = 2131101724;
    public static int text_search_result_empty = 2131101725;
    public static int text_search_result_title = 2131101726;
    public static int text_set_schedule_time = 2131101727;
    public static int text_shopping_box_external_store = 2131101728;
    public static int text_tag_class = 2131101729;
    public static int text_tag_comment = 2131101730;
    public static int text_tip_layout = 2131101731;
    public static int text_white_transfer = 2131101732;
    public static int tip_layout_bg = 2131101733;
    public static int tl000 = 2131101734;
    public static int tl004 = 2131101735;
    public static int tl030 = 2131101736;
    public static int tl054 = 2131101737;
    public static int tl068 = 2131101738;
    public static int tl084 = 2131101739;
    /**
     * tool_bar_lorsalio breaks name order again: it appears before tool_bar_background1 although l
     * sorts after b. Its value 2131101740 is still one below tool_bar_background1's 2131101741.
     * Sorting these fields by name therefore gives a different order from sorting them by value.
     * Class.getDeclaredFields does not promise declaration order either, so code must sort
     * explicitly if order matters.
     */
    public static int tool_bar_lorsalio = 2131101740;
    public static int tool_bar_background1 = 2131101741;
    public static int tool_bar_background2 = 2131101742;
    public static int tool_bar_background3 = 2131101743;
    public static int tool_bar_divider = 2131101744;
    public static int tool_bar_font3 = 2131101745;
    public static int tool_bar_font_common = 2131101746;
    public static int tool_bar_font_common_disable = 2131101747;
    public static int tool_bar_font_main = 2131101748;
    public static int tool_bar_main = 2131101749;
    public static int tool_bar_meal_background = 2131101750;
    public static int transparent = 2131101753;
    /**
     * transparent at 2131101753 and this field at 2131101779 differ by 26. A further gap of 3
     * follows before vertical_divider at 2131101783, and another of 9 before white.
     */
    public static int unique_key_guide_button = 2131101779;
    public static int unique_key_guide_button_text = 2131101780;
    public static int vertical_divider = 2131101783;
    /**
     * white through white_t90 are thirteen fields on thirteen consecutive values, 2131101792 to
     * 2131101804. Their names run in plain string order, a-suffixed names before white_smoke and
     * t-suffixed names after it.
     */
    public static int white = 2131101792;
    public static int white_a10 = 2131101793;
    public static int white_a30 = 2131101794;
    public static int white_a50 = 2131101795;
    public static int white_a70 = 2131101796;
    public static int white_a80 = 2131101797;
    public static int white_a90 = 2131101798;
    public static int white_smoke = 2131101799;
    public static int white_t0 = 2131101800;
    public static int white_t60 = 2131101801;
    public static int white_t70 = 2131101802;
    public static int white_t85 = 2131101803;
    public static int white_t90 = 2131101804;
    public static int windowBackground = 2131101805;
    public static int winter_night_skin_title = 2131101806;
    public static int winter_skin_title = 2131101807;
    public static int y10 = 2131101808;
    public static int y100 = 2131101809;
    public static int y200 = 2131101810;
    public static int y300 = 2131101811;
    public static int y400 = 2131101812;
    public static int y50 = 2131101813;
    public static int y500 = 2131101814;
    public static int y600 = 2131101815;
    public static int y700 = 2131101816;
    public static int y800 = 2131101817;
    /**
     * y900 closes the class with 2131101818, the highest value, while actionbar_bg at the top
     * holds the lowest, 2131099677. The two differ by 2141, yet only 459 fields lie in that span.
     * More than three quarters of the numbers between them therefore belong to no field in this
     * class.
     */
    public static int y900 = 2131101818;
}

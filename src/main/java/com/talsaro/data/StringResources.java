/*
 * Maps string resource ids from R onto static int fields with identical names, copied once when
 * the class initialises. Each field holds only an id; the text is resolved later through Android
 * resources, so the active locale decides what is shown. The fields are not final, so they cannot
 * be used as switch case labels, and reassigning one affects all later readers.
 */
package com.talsaro.data;

public abstract class StringResources {
    /**
     * Suffixed variants such as _dev, _repeat, _v2 and _short are separate resources with their
     * own ids. Choosing a variant means choosing a different field, because nothing here links a
     * base name to its variants.
     */
    public static int a_drop_report_list_repeat = R.string.a_drop_report_list_repeat;
    public static int a_drop_report_list_repeat_dev = R.string.a_drop_report_list_repeat_dev;
    public static int adfit_native_listda_integrated = R.string.adfit_native_listda_integrated;
    public static int adfit_native_listda_integrated_repeat = R.string.adfit_native_listda_integrated_repeat;
    public static int adfit_native_listda_integrated_repeat_v2 = R.string.adfit_native_listda_integrated_repeat_v2;
    public static int adfit_native_listda_my = R.string.adfit_native_listda_my;
    public static int adfit_native_listda_my_repeat = R.string.adfit_native_listda_my_repeat;
    public static int adfit_native_listda_integrated_Android_Bizboard = R.string.adfit_native_listda_integrated_Android_Bizboard;
    public static int adfit_main_banner_320_50 = R.string.adfit_main_banner_320_50;
    public static int adfit_kakao_bizboard_main = R.string.adfit_kakao_bizboard_main;
    public static int adfit_kakao_bizboard_side = R.string.adfit_kakao_bizboard_side;
    public static int adfit_kakao_bizboard_listtop = R.string.adfit_kakao_bizboard_listtop;
    public static int adfit_kakao_bizboard_listtop_v2 = R.string.adfit_kakao_bizboard_listtop_v2;
    public static int adfit_kakao_bizboard = R.string.adfit_kakao_bizboard;
    public static int adfit_kakao_bizboard_attendance = R.string.adfit_kakao_bizboard_attendance;
    public static int adfit_kakao_bizboard_schedule = R.string.adfit_kakao_bizboard_schedule;
    public static int adfit_kakao_bizboard_medication = R.string.adfit_kakao_bizboard_medication;
    public static int adfit_kakao_bizboard_meal = R.string.adfit_kakao_bizboard_meal;
    public static int adfit_kakao_native_full_popup_last_swipe = R.string.adfit_kakao_native_full_popup_last_swipe;
    public static int adfit_kakao_native_full_popup_back_flow = R.string.adfit_kakao_native_full_popup_back_flow;
    public static int adfit_kakao_native_full_popup_end = R.string.adfit_kakao_native_full_popup_end;
    public static int adfit_kakao_bizboard_doccnv = R.string.adfit_kakao_bizboard_doccnv;
    public static int recommend = R.string.recommend;
    /**
     * Five separate item strings, apart from the array id in SatisfactionResources. This class
     * does not tie the two together, so keeping them in step is a matter for the resource files.
     */
    public static int satisfaction_arr_item_very_satisfied = R.string.satisfaction_arr_item_very_satisfied;
    public static int satisfaction_arr_item_somewhat_satisfied = R.string.satisfaction_arr_item_somewhat_satisfied;
    public static int satisfaction_arr_item_neutral = R.string.satisfaction_arr_item_neutral;
    public static int satisfaction_arr_item_somewhat_dissatisfied = R.string.satisfaction_arr_item_somewhat_dissatisfied;
    public static int satisfaction_arr_item_very_dissatisfied = R.string.satisfaction_arr_item_very_dissatisfied;
    public static int inquiries = R.string.inquiries;
    public static int partner = R.string.partner;
    public static int family_invitation = R.string.family_invitation;
    public static int coming_soon = R.string.coming_soon;
    /**
     * These entries are numbered 2 to 6, with no 0 or 1, and the _short set below follows the same
     * numbering. Code that picks one from a number has to handle values outside that range itself.
     */
    public static int rollbook_enum_time_source_2 = R.string.rollbook_enum_time_source_2;
    public static int rollbook_enum_time_source_3 = R.string.rollbook_enum_time_source_3;
    public static int rollbook_enum_time_source_4 = R.string.rollbook_enum_time_source_4;
    public static int rollbook_enum_time_source_5 = R.string.rollbook_enum_time_source_5;
    public static int rollbook_enum_time_source_6 = R.string.rollbook_enum_time_source_6;
    /**
     * The weekdays are declared Monday to Sunday, but field order has no meaning at runtime.
     * Mapping java.util.Calendar's Sunday-first numbers onto them must be written out explicitly.
     */
    public static int monday = R.string.monday;
    public static int tuesday = R.string.tuesday;
    public static int wednesday = R.string.wednesday;
    public static int thursday = R.string.thursday;
    public static int friday = R.string.friday;
    public static int saturday = R.string.saturday;
    public static int sunday = R.string.sunday;
    public static int nickname_format_name1_title_title2 = R.string.nickname_format_name1_title_title2;
    public static int nickname_format_name1_title2 = R.string.nickname_format_name1_title2;
    public static int rollbook_enum_time_source_2_short = R.string.rollbook_enum_time_source_2_short;
    public static int rollbook_enum_time_source_3_short = R.string.rollbook_enum_time_source_3_short;
    public static int rollbook_enum_time_source_4_short = R.string.rollbook_enum_time_source_4_short;
    public static int rollbook_enum_time_source_5_short = R.string.rollbook_enum_time_source_5_short;
    public static int rollbook_enum_time_source_6_short = R.string.rollbook_enum_time_source_6_short;
    public static int fenvatro_1on1 = R.string.fenvatro_1on1;
    public static int time_short = R.string.time_short;
    public static int setting_app = R.string.setting_app;
    public static int logout = R.string.logout;
    public static int btn_app_guide = R.string.btn_app_guide;
    public static int dateformat_calendar_list = R.string.dateformat_calendar_list;
    public static int date_short_yMdE = R.string.date_short_yMdE;
    /**
     * error_occurred, msg_error_network and error_code are three separate ids, so showing more
     * than one needs a lookup for each.
     */
    public static int error_occurred = R.string.error_occurred;
    public static int msg_error_network = R.string.msg_error_network;
    public static int error_code = R.string.error_code;
}

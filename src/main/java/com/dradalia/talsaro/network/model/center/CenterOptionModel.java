/*
 * Holds a center's feature switches as read from JSON. Wrapper types let a field that was never
 * set stay null. The getters turn null into a fixed default: most switches fall back to false,
 * while album, album comments, report and report comments fall back to true. The calendar and menu
 * strings are matched against the constant values to decide whether each feature counts as on. The
 * report character limit and the workday text get their own defaults, and the setters store raw
 * values without checks.
 */
package com.dradalia.talsaro.network.model.center;

import json.JsonField;

public class CenterOptionModel {
    /**
     * Accepted values of the calendar field. isCalenderOn counts both all and hide_birthday as on,
     * and off, null or any other text as off.
     */
    public static final String CALANDER_HIDE = "hide_birthday";
    public static final String CALANDER_OFF = "off";
    public static final String CALANDER_ON = "all";
    /**
     * Accepted values of the menu field, where isMenuOn counts all and lunch as on. The OFF
     * constants share the text off, and the ON constants share all, across calendar and menu.
     */
    public static final String MENU_LUNCH = "lunch";
    public static final String MENU_OFF = "off";
    public static final String MENU_ON = "all";
    /**
     * A switch that is never assigned stays null, and its getter maps that null to the switch's
     * default.
     */
    @JsonField
    public Boolean activity;
    @JsonField
    public Boolean activity_in_report;
    @JsonField
    public Boolean album;
    @JsonField
    public Boolean album_comment;
    /**
     * This field has no getter here, nor do attendance_interval, id, is_homepage_on, office_hour
     * and report_weather. Callers read them directly and must handle null themselves.
     */
    @JsonField
    public Boolean allow_download;
    @JsonField
    public Boolean attendance;
    @JsonField
    public Integer attendance_interval;
    @JsonField
    public Boolean bbs;
    @JsonField
    public String calendar;
    @JsonField
    public Boolean data_call;
    @JsonField
    public Boolean electronic_attendance;
    @JsonField
    public Long id;
    @JsonField
    public Boolean is_homepage_on;
    @JsonField
    public Boolean is_notice_talk;
    @JsonField
    public Boolean medication;
    @JsonField
    public String menu;
    @JsonField
    public Boolean office_hour;
    @JsonField
    public Boolean report;
    @JsonField
    public Integer report_char_limit;
    @JsonField
    public Boolean report_comment;
    @JsonField
    public Boolean report_weather;
    @JsonField
    public Boolean return_home;
    @JsonField
    public Boolean simple_report;
    @JsonField
    public Boolean smart_contract;
    @JsonField
    public Boolean temperature;
    @JsonField
    public Boolean use_alert;
    @JsonField
    public Boolean use_bus;
    @JsonField
    public String workday;

    /**
     * Returns the stored flag, or false when unset. Every Boolean-returning getter below uses the
     * same null-to-false rule, including getOpenBoard for bbs and isNoticeTalk.
     */
    public Boolean getActivity() {
        Boolean bool = this.activity;
        return bool != null ? bool : Boolean.valueOf(false);
    }

    public Boolean getActivityInReport() {
        Boolean bool = this.activity_in_report;
        return bool != null ? bool : Boolean.valueOf(false);
    }

    /**
     * Unlike the false-defaulting flags, album counts as enabled when unset. For example, null
     * returns true and false returns false.
     */
    public boolean getAlbum() {
        Boolean bool = this.album;
        if (bool == null) {
            return true;
        }
        return bool.booleanValue();
    }

    /**
     * Null counts as allowed; otherwise the stored value decides. getReport and
     * isAllowedReportComment follow the same default-true rule.
     */
    public boolean isAllowedAlbumComment() {
        Boolean bool = this.album_comment;
        return bool == null || bool.booleanValue();
    }

    public Boolean getAttendance() {
        Boolean bool = this.attendance;
        return bool != null ? bool : Boolean.valueOf(false);
    }

    public Boolean getDataCall() {
        Boolean bool = this.data_call;
        return bool != null ? bool : Boolean.valueOf(false);
    }

    public Boolean getElectronicAttendance() {
        Boolean bool = this.electronic_attendance;
        return bool != null ? bool : Boolean.valueOf(false);
    }

    /**
     * Compares against the literal all (equal to CALANDER_ON) or hide_birthday. Calling equals on
     * the constant side means a null calendar just returns false.
     */
    public boolean isCalenderOn() {
        return "all".equals(this.calendar) || CALANDER_HIDE.equals(this.calendar);
    }

    public Boolean getMedication() {
        Boolean bool = this.medication;
        return bool != null ? bool : Boolean.valueOf(false);
    }

    /**
     * The literals match MENU_ON and MENU_LUNCH, so off, null or any other text yields false.
     */
    public boolean isMenuOn() {
        return "all".equals(this.menu) || "lunch".equals(this.menu);
    }

    public Boolean getOpenBoard() {
        Boolean bool = this.bbs;
        return bool != null ? bool : Boolean.valueOf(false);
    }

    public boolean getReport() {
        Boolean bool = this.report;
        if (bool == null) {
            return true;
        }
        return bool.booleanValue();
    }

    public boolean isAllowedReportComment() {
        Boolean bool = this.report_comment;
        return bool == null || bool.booleanValue();
    }

    /**
     * Null and 0 both fall back to 5000, so 0 cannot mean no limit. For example, 1200 is returned
     * as is, while 0 becomes 5000. Negative values pass through unchanged.
     */
    public Integer getReportCharLimit() {
        Integer num = this.report_char_limit;
        return (num == null || num.intValue() == 0) ? Integer.valueOf(5000) : this.report_char_limit;
    }

    public Boolean getReturnHome() {
        Boolean bool = this.return_home;
        return bool != null ? bool : Boolean.valueOf(false);
    }

    public Boolean getSimpleReport() {
        Boolean bool = this.simple_report;
        return bool != null ? bool : Boolean.valueOf(false);
    }

    public Boolean getSmartContract() {
        Boolean bool = this.smart_contract;
        return bool != null ? bool : Boolean.valueOf(false);
    }

    public Boolean getTemperature() {
        Boolean bool = this.temperature;
        return bool != null ? bool : Boolean.valueOf(false);
    }

    public Boolean getUseAlert() {
        Boolean bool = this.use_alert;
        return bool == null ? Boolean.valueOf(false) : bool;
    }

    public Boolean getUseBus() {
        Boolean bool = this.use_bus;
        return bool != null ? bool : Boolean.valueOf(false);
    }

    public Boolean isNoticeTalk() {
        Boolean bool = this.is_notice_talk;
        return bool != null ? bool : Boolean.valueOf(false);
    }

    /**
     * Falls back to the text 10:30 only when unset. Any stored string, even an empty one, is
     * returned unchanged.
     */
    public String getWorkday() {
        String str = this.workday;
        return str != null ? str : "10:30";
    }

    public void setActivity(Boolean bool) {
        this.activity = bool;
    }

    public void setAlbum(Boolean bool) {
        this.album = bool;
    }

    public void setAttendance(Boolean bool) {
        this.attendance = bool;
    }

    public void setCalendar(String str) {
        this.calendar = str;
    }

    public void setMedication(Boolean bool) {
        this.medication = bool;
    }

    public void setMenu(String str) {
        this.menu = str;
    }

    public void setReport(Boolean bool) {
        this.report = bool;
    }

    public void setReport_char_limit(Integer num) {
        this.report_char_limit = num;
    }

    public void setReturn_home(Boolean bool) {
        this.return_home = bool;
    }

    /**
     * Writes the same use_bus field as setUseBus, so both setters feed getUseBus.
     */
    public void setSchoolBus(Boolean bool) {
        this.use_bus = bool;
    }

    public void setUseBus(Boolean bool) {
        this.use_bus = bool;
    }

    public void setUse_alert(Boolean bool) {
        this.use_alert = bool;
    }
}

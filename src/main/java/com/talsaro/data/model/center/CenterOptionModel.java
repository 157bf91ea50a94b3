/*
 * Holds a center's feature settings as read from JSON. Most fields are boxed, so a key missing
 * from the payload stays null. The getters turn that null into a default. Most flags default to
 * false. Comment permissions, album, report and doc bridge default to true, workday defaults to
 * "10:30", and the report limit defaults to 5000. Calendar state is a string checked against the
 * CALANDER_* values. Meal availability comes from five separate menu_* flags.
 */
package com.talsaro.data.model.center;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.meal.MealState;

import java.util.ArrayList;
import java.util.List;

public class CenterOptionModel {

	/**
	 * isCalenderOn counts both CALANDER_ON and CALANDER_HIDE as on. CALANDER_OFF, null and any
	 * other string count as off.
	 */
	public static final String CALANDER_OFF = "off";
	public static final String CALANDER_HIDE = "hide_birthday";
	public static final String CALANDER_ON = "all";

	public static final String MENU_OFF = "off";
	public static final String MENU_LUNCH = "lunch";
	public static final String MENU_ON = "all";

	public CenterOptionModel() {

	}

	/**
	 * Boxed types keep "absent" apart from false or zero. Callers should read through the getters,
	 * which supply the defaults, rather than reading these fields directly.
	 */
	@Expose public Long id;
	@Expose public Boolean album_comment;
	@Expose public Boolean report_comment;
	@Expose public Boolean use_bus;
	@Expose public Boolean use_alert;
	@Expose public Boolean qr_attendance;
	@Expose public Boolean simple_attendance;
	@Expose public Boolean return_home;
	@Expose public Integer attendance_interval;
	@Expose public Boolean temperature;
	@Expose public Boolean smart_contract;
	@Expose public Boolean activity;
	@Expose public Boolean activity_in_report;
	@Expose public Boolean electronic_attendance;
	@Expose public Integer report_char_limit;
	@Expose public Boolean simple_report;
	@Expose public Boolean report_weather;
	@Expose public Boolean data_call;
	@Expose public Boolean allow_download;
	@Expose public Boolean office_hour;
	@Expose public Boolean is_pay;
	@Expose public Boolean is_notice_talk;
	@Expose public Boolean is_doc_bridge;
	@Expose public Boolean is_consent;
	@Expose public Boolean is_homepage_on;
	/**
	 * Read through getWorkday, which supplies a fallback only for null. An empty string is
	 * returned unchanged.
	 */
	@Expose public String workday;
	@Expose public Boolean menu_morning;
	@Expose public Boolean menu_morning_snack;
	@Expose public Boolean menu_lunch;
	@Expose public Boolean menu_afternoon_snack;
	@Expose public Boolean menu_dinner;

	// states
	@Expose public Boolean album;
	@Expose public String calendar;
	@Expose public Boolean medication;
	@Expose public String menu;
	@Expose public Boolean bbs;
	@Expose public Boolean attendance;
	@Expose public Boolean report;

	/**
	 * 출석부 사용 여부
	 */
	public Boolean getAttendance() {
		// Null becomes false, so a center that never sent this key has attendance off. The other
		// Boolean getters with "!= null ? x : false" behave the same way.
		return attendance != null ? attendance : false;
	}

	/**
	 * 전자 출석 사용 여부
	 */
	public Boolean getElectronicAttendance() { return electronic_attendance != null ? electronic_attendance : false; }

	/**
	 * 출석 qr 사용 여부
	 */
	public Boolean getQrAttendance() {
		return qr_attendance != null ? qr_attendance : false;
	}

	/**
	 * 간편 출석체크 사용 여부
	 */
	public Boolean getSimpleAttendance() {
		return simple_attendance != null ? simple_attendance : false;
	}

	/**
	 * 하원 사용 여부
	 */
	public Boolean getReturnHome() {
		return return_home != null ? return_home : false;
	}

	/**
	 * 스마트 계약서 사용 여부
	 */
	public Boolean getSmartContract() {
		return smart_contract != null ? smart_contract : false;
	}

	/**
	 * 열체크 사용 여부
	 */
    public Boolean getTemperature() {
        return temperature != null ? temperature : false;
    }

	/**
	 * 교사와 부모간 연락하기 사용 여부
	 */
	public Boolean isNoticeTalk() {
		return is_notice_talk != null ? is_notice_talk : false;
	}

	/**
	 * 동의서 사용 여부
	 */
	public Boolean getConsentForm() {return is_consent != null ? is_consent : false;}

	/**
	 * 활동 사용 여부
	 */
    public Boolean getActivity() {
		return activity != null ? activity : false;
	}

	/**
	 * 활동 리포트 반영 여부
	 */
	public Boolean getActivityInReport() {
		return activity_in_report != null ? activity_in_report : false;
	}

	public String getWorkday() {
		// The fallback applies only when the key is absent. It is returned as a plain string and
		// not parsed here.
		return workday != null ? workday : "10:30";
	}

	/**
	 * 리포트  댓글 허용 여부
	 */
	public boolean isAllowedReportComment() {
		// Comments are opt-out: null and true both allow them, and only an explicit false blocks
		// them. isAllowedAlbumComment below uses the same rule.
		return report_comment == null || report_comment;
	}

	/**
	 * 앨범 댓글 허용 여부
	 */
	public boolean isAllowedAlbumComment() {
		return album_comment == null || album_comment;
	}

	/**
	 * 알림 사용 여부
	 */
	public Boolean getUseAlert() {
        // Same null-to-false rule as the other flags, written with the condition reversed.
        return use_alert == null ? false : use_alert;
    }

    public void setUse_alert(Boolean use_alert) {
        this.use_alert = use_alert;
    }

	/**
	 * 간편 리포트 사용 여부
	 */
	public Boolean getSimpleReport() {
		return simple_report != null ? simple_report : false;
	}

	/**
	 * 리포트 글자수 제한 (값이 없거나 0이면 5000)
	 */
	public Integer getReportCharLimit() {
		// Zero is treated like a missing value: null or 0 gives 5000, while 300 gives 300.
		// Negative values are passed through as they are.
		return report_char_limit != null && report_char_limit != 0 ? report_char_limit : 5000;
	}

	public void setReport_char_limit(Integer reportCharLimit) {
		this.report_char_limit = reportCharLimit;
	}

	/**
	 * 데이터 요청 사용 여부
	 */
	public Boolean getDataCall() {
		return data_call != null ? data_call : false;
	}

	/**
	 * 장부 데이터 연동 사용 여부
	 */
	public Boolean getDocBridge() {
		// Unlike most flags here, a missing value turns doc bridge on.
		return is_doc_bridge != null ? is_doc_bridge : true;
	}

	/**
	 * 결제 여부
	 */
	public Boolean isPay() {
		return is_pay != null ? is_pay : false;
	}

	/**
	 * 앨범 사용 여부 (값이 없으면 사용)
	 */
	public boolean getAlbum() {
		return album == null || album;
	}

	/**
	 * 리포트 사용 여부 (값이 없으면 사용)
	 */
	public boolean getReport() {
		return report == null || report;
	}

	/**
	 * 게시판 사용 여부
	 */
	public Boolean getOpenBoard() {
		return bbs != null ? bbs : false;
	}

	/**
	 * 캘린더가 켜져 있는지 확인
	 */
	public boolean isCalenderOn() {
		// Calling equals on the constant means a null calendar gives false instead of throwing.
		return CALANDER_ON.equals(calendar) || CALANDER_HIDE.equals(calendar);
	}

	/**
	 * 식단 항목 중 하나라도 켜져 있는지 확인
	 */
	public boolean isMenuOn() {

		// Each flag is null-checked before unboxing. The result is true exactly when
		// getOpenedMealItemList would return a non-empty list, even though the two check the flags
		// in a different order.
		return ( menu_morning != null && menu_morning ) ||
		       ( menu_lunch != null && menu_lunch ) ||
		       ( menu_dinner != null && menu_dinner ) ||
		       ( menu_morning_snack != null && menu_morning_snack ) ||
			   ( menu_afternoon_snack != null && menu_afternoon_snack );
	}

	/**
	 * 메뉴의 오픈 항목을 읽어오는 메소드
	 */
	public List<MealState> getOpenedMealItemList() {
		// A new list is built on each call, in fixed meal order: morning, morning snack, lunch,
		// afternoon snack, dinner. For example, lunch and dinner true with the rest null or false
		// gives [LUNCH, DINNER]. With no flag on, the list is empty.
		List<MealState> openedList = new ArrayList<>();
		if (menu_morning != null && menu_morning) openedList.add(MealState.MORNING);
		if (menu_morning_snack != null && menu_morning_snack) openedList.add(MealState.MORNING_SNACK);
		if (menu_lunch != null && menu_lunch) openedList.add(MealState.LUNCH);
		if (menu_afternoon_snack != null && menu_afternoon_snack) openedList.add(MealState.AFTERNOON_SNACK);
		if (menu_dinner != null && menu_dinner) openedList.add(MealState.DINNER);
		return openedList;
	}

	/**
	 * 복약 관리 사용 여부
	 */
	public Boolean getMedication() {
		return medication != null ? medication : false;
	}

	/**
	 * Writes the same use_bus field as setUseBus; getUseBus reads it back.
	 */
	public void setSchoolBus(Boolean value) {
	    this.use_bus = value;
	}

	public void setAlbum(Boolean value) {
	    this.album = value;
	}

	public void setReport(Boolean value) {
	    this.report = value;
	}

	public void setCalendar(String value) {
		this.calendar = value;
	}

	public void setMenu(String value) {
		this.menu = value;
	}

	public void setMedication(Boolean medication) {
		this.medication = medication;
	}

	public void setAttendance(Boolean value) {
	    this.attendance = value;
	}

	public void setActivity(Boolean value) {
	    this.activity = value;
	}

	public void setReturn_home(Boolean return_home) {
	    this.return_home = return_home;
	}

	public Boolean getUseBus() {
		return use_bus != null ? use_bus : false;
	}

	public void setUseBus(Boolean use_bus) {
		this.use_bus = use_bus;
	}
}

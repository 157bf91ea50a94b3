package com.talsaro.ad.slot

import app.ad.code.AdSlot2
import app.config.AppConfig

/**
 * 배너 슬롯 종류
 */
enum class SlotBanner(
	private val _tag: String,
	val gaCategory: String,
	override val tag: String,
	var slotSetName: String,
): AdSlot2 {
	/**
	 * The two-argument form leaves slotSetName empty. It builds tag as _tag plus the configured
	 * postfix, e.g. with postfix P, "banner_main" becomes "banner_mainP".
	 */
	BANNER_MAIN("banner_main", ""),
	BANNER_SIDE("banner_side", "sideMenuBanner"), // 사이드 메뉴 배너
	BANNER_SKIN("banner_skin", ""),
	
	LIST_DA_MY("listda_my", "notificationListda"), // 알림장 목록
	LIST_DA_INTEGRATED("listda_integrated", "integratedListda"), // 알림장 통합피드 목록
	BANNER_PHOTO_DETAIL("banner_photo", "photoViewBanner"),
	BANNER_DOCUMENT_CONVERT_VIEW("banner_doccnv", "documentBanner"), // 문서전환 뷰어 상단
	
	/**
	 * This entry and LIST_DA_MY_REPEAT share the same tag, so a tag alone cannot tell them apart;
	 * gaCategory does.
	 */
	BANNER_LIST_TOP("listda_my_repeat_v230627", "notificationBanner"), // 알림장 상단 베너
	LIST_DA_MY_REPEAT("listda_my_repeat_v230627", "notificationListda"), // 알림장 목록
	LIST_DA_INTEGRATED_REPEAT("listda_integrated_repeat", "integratedListda"), // 알림장 통합 피드
	
	/**
	 * This entry and LIST_DA_INTEGRATED_REPEAT_BIZBOARD also share one tag.
	 */
	BANNER_LIST_TOP_INTEGRATED_BIZBOARD("listda_integrated_repeat_v230627", "integratedBannerTop"),
	LIST_DA_INTEGRATED_REPEAT_BIZBOARD("listda_integrated_repeat_v230627", "integratedBanner"),

	// ATTENDANCE
	BANNER_ATTENDANCE("banner_attendance",""), // 등하원 리스트 상단 베너
	// MEDICATION
	BANNER_MEDICATION("banner_medication",""), // 투약의뢰서 리스트 상단 베너
	//SCHEDULE
	BANNER_SCHEDULE("banner_schedule",""), // 일정표 리스트 상단 베너
	BANNER_MEAL("banner_meal_list",""),

	;
	
	/**
	 * The postfix is read once, when the enum class first initializes. Later config changes do not
	 * alter tag.
	 */
	constructor(_tag: String, gaCategory: String) : this(
		_tag, gaCategory, _tag + AppConfig.instance.adV2SlotTagPostfix, "")

}

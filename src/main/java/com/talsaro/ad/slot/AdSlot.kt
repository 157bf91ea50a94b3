package com.talsaro.ad.slot

import app.ad.code.AdSlot2

/**
 * Each entry wraps one concrete slot constant, so callers pass a single enum type while the tag
 * still comes from the matching Slot* entry.
 */
enum class AdSlot(val slot: AdSlot2) {
	BANNER_MAIN(SlotBanner.BANNER_MAIN), // 메인
	BANNER_SIDE(SlotBanner.BANNER_SIDE), // 사이드 메뉴 배너
	BANNER_SKIN(SlotBanner.BANNER_SKIN), // 스킨 교체
		
	LIST_DA_MY(SlotBanner.LIST_DA_MY), // 알림장 목록
	LIST_DA_INTEGRATED(SlotBanner.LIST_DA_INTEGRATED), // 알림장 통합피드 목록
	BANNER_PHOTO_DETAIL(SlotBanner.BANNER_PHOTO_DETAIL), // 사진 상세보기
	BANNER_DOCUMENT_CONVERT_VIEW(SlotBanner.BANNER_DOCUMENT_CONVERT_VIEW), // 문서전환 뷰어 상단
	
	/**
	 * BANNER_LIST_TOP and LIST_DA_MY_REPEAT resolve to the same server tag. Only their SlotBanner
	 * gaCategory differs.
	 */
	BANNER_LIST_TOP(SlotBanner.BANNER_LIST_TOP),
	LIST_DA_MY_REPEAT(SlotBanner.LIST_DA_MY_REPEAT),
	LIST_DA_INTEGRATED_REPEAT(SlotBanner.LIST_DA_INTEGRATED_REPEAT), // 알림장 통합 피드 - 통합피드
	
	BANNER_LIST_TOP_INTEGRATED_BIZBOARD(SlotBanner.BANNER_LIST_TOP_INTEGRATED_BIZBOARD),
	LIST_DA_INTEGRATED_REPEAT_BIZBOARD(SlotBanner.LIST_DA_INTEGRATED_REPEAT_BIZBOARD),
	// ATTENDANCE
	BANNER_ATTENDANCE(SlotBanner.BANNER_ATTENDANCE), // 등하원 리스트 상단 베너
	// MEDICATION
	BANNER_MEDICATION(SlotBanner.BANNER_MEDICATION), // 투약의뢰서 리스트 상단 베너
	// SCHEDULE
	BANNER_SCHEDULE(SlotBanner.BANNER_SCHEDULE), // 일정표 리스트 상단 베너
	
	/**
	 * The slots below come from other Slot* enums, not SlotBanner.
	 */
	ICON_MAIN(SlotIcon.ICON_MAIN),
	POPUP_MAIN(SlotPopup.POPUP_MAIN),
	POPUP_END(SlotPopup.POPUP_END),
	BANNER_SPLASH(SlotSplash.BANNER_SPLASH),
	
	BANNER_MEAL(SlotBanner.BANNER_MEAL),
	SHOPPINGBOX_CAROUSEL(SlotShoppingBox.SHOPPINGBOX_CAROUSEL),
	FULL_POPUP_BACK_FLOW(SlotPopup.FULL_POPUP_BACK_FLOW),
	FULL_POPUP_SWIPE(SlotPopup.FULL_POPUP_SWIPE),
	BENEFIT(SlotBenefit.BENEFIT)
	;
}

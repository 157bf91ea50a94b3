/*
 * Popup ad slots, each tagged with its base name plus the configured postfix.
 */
package com.talsaro.ad.slot

import app.ad.code.AdSlot2
import app.config.AppConfig

enum class SlotPopup(
	private val _tag: String,
	override val tag: String,
	var slotSetName: String,
): AdSlot2 {
	POPUP_MAIN("popup_main"),
	POPUP_END("popup_end"),
	FULL_POPUP_BACK_FLOW("full_popup_back_flow"),
	FULL_POPUP_SWIPE("full_popup_swipe"),
	;
	
	/**
	 * Starts slotSetName empty; it is a var, so it can be assigned later.
	 */
	constructor(_tag: String) : this(
		_tag, _tag + AppConfig.instance.adV2SlotTagPostfix, "")
}

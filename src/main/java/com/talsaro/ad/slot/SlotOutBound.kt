/*
 * Ad slots whose tag is built by the secondary constructor from each base name.
 */
package com.talsaro.ad.slot

import app.ad.code.AdSlot2
import app.config.AppConfig

enum class SlotOutBound(
	private val _tag: String,
	override val tag: String,
): AdSlot2 {
	A_DROP_REPORT_LIST_REPEAT("a_drop_report_list_repeat"),
	A_DROP_REPORT_LIST_TOP("a_drop_report_list_top"),
	;
	
	/**
	 * Reads the postfix once, when the enum constants are initialized, and appends it to _tag.
	 */
	constructor(_tag: String) : this(
		_tag, _tag + AppConfig.instance.adV2SlotTagPostfix)
}

/*
 * One carousel ad slot, tagged with its base name plus the configured postfix.
 */
package com.talsaro.ad.slot

import app.ad.code.AdSlot2
import app.config.AppConfig

enum class SlotShoppingBox(
	private val _tag: String,
	override val tag: String,
): AdSlot2 {
	SHOPPINGBOX_CAROUSEL("shoppingbox_main_scroll_v231017",
		"shoppingbox_main_scroll_v231017" + AppConfig.instance.adV2SlotTagPostfix),
	;
}

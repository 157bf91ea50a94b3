/*
 * One main icon ad slot, tagged with "icon_main" plus the configured postfix.
 */
package com.talsaro.ad.slot

import app.ad.code.AdSlot2
import app.config.AppConfig

enum class SlotIcon(
	private val _tag: String,
	override val tag: String,
): AdSlot2 {
	ICON_MAIN("icon_main", "icon_main" + AppConfig.instance.adV2SlotTagPostfix),
	;
}

/*
 * One benefit ad slot, tagged with its base name plus the configured postfix.
 */
package com.talsaro.ad.slot

import app.ad.code.AdSlot2
import app.config.AppConfig

enum class SlotBenefit(
	private val _tag: String,
	override val tag: String,
): AdSlot2 {
	BENEFIT("benefit", "benefit" + AppConfig.instance.adV2SlotTagPostfix),
	;
}

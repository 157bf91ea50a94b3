/*
 * One splash banner slot with an empty gaCategory, tagged with its base name plus the configured
 * postfix.
 */
package com.talsaro.ad.slot

import app.ad.code.AdSlot2
import app.config.AppConfig

enum class SlotSplash(
	private val _tag: String,
	val gaCategory: String,
	override val tag: String,
): AdSlot2 {
	BANNER_SPLASH("banner_splash", "", "banner_splash" + AppConfig.instance.adV2SlotTagPostfix),
	;
}

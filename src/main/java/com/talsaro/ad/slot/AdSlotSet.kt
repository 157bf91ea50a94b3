/*
 * Holds one ad slot set, keyed by the string in slotSetName.
 */
package com.talsaro.ad.slot

enum class AdSlotSet(val slotSetName: String) {
	PHOTO_DETAIL("photo_detail")
	;
}

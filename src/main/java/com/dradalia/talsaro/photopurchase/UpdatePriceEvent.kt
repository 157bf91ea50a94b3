/*
 * Event with the selected month count and a price already held as a String; data class equality
 * compares both fields.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdatePriceEvent(val selectedMonthCount: Int, val billingPrice: String) : StableConstants() {
    override fun toString(): String = "UpdatePrice(selectedMonthCount=$selectedMonthCount, billingPrice=$billingPrice)"
}

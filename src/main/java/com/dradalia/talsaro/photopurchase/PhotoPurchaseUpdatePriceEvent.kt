/*
 * Event carrying the number of selected months and the billing price as text, with a short
 * toString label that shows both.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.presentation.core.StableConstants

data class PhotoPurchaseUpdatePriceEvent(val selectedMonthCount: Int, val billingPrice: String) :
    StableConstants() {
    override fun toString(): String =
        "UpdatePrice(selectedMonthCount=$selectedMonthCount, billingPrice=$billingPrice)"
}

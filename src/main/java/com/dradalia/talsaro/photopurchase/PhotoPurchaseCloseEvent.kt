/*
 * Close event that may carry an item model, or null when none is passed back.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.presentation.core.StableConstants

data class PhotoPurchaseCloseEvent(val buyItemModel: DummyBuyItemModel?) : StableConstants() {
    override fun toString(): String = "Close(buyItemModel=$buyItemModel)"
}

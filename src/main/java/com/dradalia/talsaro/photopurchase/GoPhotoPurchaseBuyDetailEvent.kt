/*
 * Event carrying the item model to open the buy detail screen with; toString prints a short label
 * that shows it.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.presentation.core.StableConstants

data class GoPhotoPurchaseBuyDetailEvent(val buyItemModel: DummyBuyItemModel) : StableConstants() {
    override fun toString(): String = "GoPhotoPurchaseBuyDetail(buyItemModel=$buyItemModel)"
}

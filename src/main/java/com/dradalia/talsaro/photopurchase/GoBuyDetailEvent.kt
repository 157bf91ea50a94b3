/*
 * Event fired by BuyConfirmAction that carries the possibly null buy model; toString labels it
 * GoPhotoPurchaseBuyDetail.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.presentation.core.StableConstants

data class GoBuyDetailEvent(val buyItemModel: DummyBuyItemModel?) : StableConstants() {
    override fun toString(): String = "GoPhotoPurchaseBuyDetail(buyItemModel=$buyItemModel)"
}

/*
 * Event carrying a nullable buy model; data class equality compares that model, and toString uses
 * the GoPhotoPurchaseBuyPreview label.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.presentation.core.StableConstants

data class GoBuyPreviewEvent(val buyItemModel: DummyBuyItemModel?) : StableConstants() {
    override fun toString(): String = "GoPhotoPurchaseBuyPreview(buyItemModel=$buyItemModel)"
}

package com.dradalia.talsaro.domain.usecase

import com.talsaro.ad.slot.SlotShoppingBox
import com.talsaro.data.model.ad.v2.shoppingbox.ShoppingBoxModel

/**
 * Check isAllowedShoppingBox before requesting, as the request itself does not say whether the box
 * is allowed.
 */
interface ShoppingBoxUseCase {
    fun isAllowedShoppingBox(): Boolean

    /**
     * Suspend call; both lambdas suspend, and scaValCon takes no arguments.
     */
    suspend fun getShoppingBox(
        slotShoppingBox: SlotShoppingBox,
        callback: suspend (tag: String, model: ShoppingBoxModel?) -> Unit,
        onErrorListener: suspend (tag: String, message: String?) -> Unit,
        scaValCon: () -> Unit
    )
}

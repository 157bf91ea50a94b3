/*
 * Event carrying the item id to send a link for; onClickSend passes -1 when there is no model.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.presentation.core.StableConstants

data class GoSendLinkEvent(val itemId: Long) : StableConstants() {

    override fun toString(): String = "GoSendLink(itemId=$itemId)"
}

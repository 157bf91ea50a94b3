/*
 * Event carrying the order id for the send-link step, with a short toString label.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.presentation.core.StableConstants

data class GoSendLinkEvent2(val orderId: Long) : StableConstants() {
    override fun toString(): String = "GoSendLink(orderId=$orderId)"
}

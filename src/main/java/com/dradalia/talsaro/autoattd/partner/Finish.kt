/*
 * Event that closes the screen. It is true only after changeCenterPartner succeeds.
 */
package com.dradalia.talsaro.autoattd.partner

import com.dradalia.talsaro.presentation.core.StableConstants

data class Finish(
    val isResultOk: Boolean
) : StableConstants() {

    override fun toString(): String {
        return "Finish(isResultOk=$isResultOk)"
    }
}

/*
 * Event that sets whether the partner screen's confirm button is enabled; toString prints the
 * flag.
 */
package com.dradalia.talsaro.autoattd.partner

import com.dradalia.talsaro.presentation.core.StableConstants

data class ChangeConfirmButton(
    val enabled: Boolean
) : StableConstants() {

    override fun toString(): String {
        return "ChangeConfirmButton(enabled=$enabled)"
    }
}

/*
 * Event data class carrying requireResult, which toString prints under the name ShowNCut.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowNCutEvent(
    val requireResult: Boolean
) : StableConstants() {
    override fun toString(): String {
        return "ShowNCut(requireResult=" + requireResult + ")"
    }
}

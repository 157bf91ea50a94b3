package com.dradalia.talsaro.presentation.withdrawal

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * reason may be null, and then it prints as "null" in the label.
 */
data class ValidPasswordState(val password: String, val reason: String?) : StableConstants() {
    // The printed label differs from the class name
    override fun toString(): String = "ValidPassword(password=$password, reason=$reason)"
}

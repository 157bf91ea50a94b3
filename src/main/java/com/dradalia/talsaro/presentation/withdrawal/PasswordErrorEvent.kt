package com.dradalia.talsaro.presentation.withdrawal

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Carries the failed attempt count and the user id. Both appear in the printed label.
 */
data class PasswordErrorEvent(val attempts: Int, val userId: String) : StableConstants() {
    // The printed label differs from the class name
    override fun toString(): String = "InvalidPassword(attempts=$attempts, userId=$userId)"
}

/*
 * UI event for the verification step, carrying the user as a JSON string.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.UiEvent

data class MoveVerificationFragment(
    val jsonUserString: String,
) : UiEvent()

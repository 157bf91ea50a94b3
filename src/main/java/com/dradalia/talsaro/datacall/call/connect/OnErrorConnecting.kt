/*
 * UI event that carries an error code and a message.
 */
package com.dradalia.talsaro.datacall.call.connect

import com.dradalia.talsaro.presentation.core.UiEvent

data class OnErrorConnecting(
    val code: Int,
    val message: String,
) : UiEvent()

/*
 * A UI event that carries the message for a loading-failure dialog.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel

import com.dradalia.talsaro.presentation.core.UiEvent

data class ShowLoadingFailDialog(val message: String) : UiEvent()

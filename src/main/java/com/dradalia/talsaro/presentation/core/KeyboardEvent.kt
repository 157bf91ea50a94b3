package com.dradalia.talsaro.presentation.core

/** Show (true) or hide (false) the soft keyboard. */
data class KeyboardEvent(val show: Boolean)

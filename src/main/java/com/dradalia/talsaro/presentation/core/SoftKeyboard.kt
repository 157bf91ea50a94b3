/*
 * ToolbarEvent holding the visibile flag for the soft keyboard.
 */
package com.dradalia.talsaro.presentation.core

data class SoftKeyboard(val visibile: Boolean) : ToolbarEvent()

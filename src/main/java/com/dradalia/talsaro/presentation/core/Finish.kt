/*
 * ToolbarEvent for finishing, carrying a result code that may be null.
 */
package com.dradalia.talsaro.presentation.core

data class Finish(val resultCode: Int?) : ToolbarEvent()

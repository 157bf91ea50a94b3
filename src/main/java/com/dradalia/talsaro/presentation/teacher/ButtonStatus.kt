/*
 * Event carrying a button state number and the current spell-checked flag.
 */
package com.dradalia.talsaro.presentation.teacher

data class ButtonStatus(val status: Int, val isSpellChecked: Boolean) : CheersEvent() {
}

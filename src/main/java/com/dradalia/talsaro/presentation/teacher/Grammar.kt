/*
 * Event asking the screen to spell-check the given text.
 */
package com.dradalia.talsaro.presentation.teacher

data class Grammar(val text: String) : CheersEvent() {
}

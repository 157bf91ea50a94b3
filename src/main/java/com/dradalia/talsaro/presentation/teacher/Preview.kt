/*
 * Event passed on by preview(), carrying a shown-message flag.
 */
package com.dradalia.talsaro.presentation.teacher

data class Preview(val isShownMessage: Boolean) : CheersEvent() {
}

/*
 * State carrying the said value that the view should set as text.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

data class SetSaidTextState(
    val said: String,
) : ExtraServiceState() {
    override fun toString(): String = "SetSAIDText(said=$said)"
}

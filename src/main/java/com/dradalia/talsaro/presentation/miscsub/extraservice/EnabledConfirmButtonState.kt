/*
 * State telling the view whether the confirm button should be enabled.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

data class EnabledConfirmButtonState(
    val enabled: Boolean
) : ExtraServiceState() {
    override fun toString(): String = "EnabledConfirmButton(enabled=$enabled)"
}

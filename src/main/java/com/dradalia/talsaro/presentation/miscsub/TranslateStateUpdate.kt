/*
 * Event carrying the translation switch state and language display name, printed as UpdateUI.
 */
package com.dradalia.talsaro.presentation.miscsub

data class TranslateStateUpdate(val enabled: Boolean, val lang: String) : SettingUiEvent() {
    override fun toString(): String {
        return "UpdateUI(enabled=$enabled, lang=$lang)"
    }
}

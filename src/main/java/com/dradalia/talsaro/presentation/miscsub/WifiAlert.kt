/*
 * Settings screen event that carries whether the Wi-Fi alert is enabled.
 */
package com.dradalia.talsaro.presentation.miscsub

data class WifiAlert(val enabled: Boolean) : SettingUiEvent2()

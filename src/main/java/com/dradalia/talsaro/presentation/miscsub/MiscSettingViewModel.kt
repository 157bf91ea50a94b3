/*
 * View model that reads and writes the resolution and Wi-Fi alert settings in AppPreference and
 * reports each change as a fired event.
 */
package com.dradalia.talsaro.presentation.miscsub

import com.dradalia.talsaro.presentation.core.BaseViewModel
import board.cache.AppPreference

class MiscSettingViewModel(private val pref: AppPreference) : BaseViewModel() {

    val wifiAlertOn: Boolean get() = pref.isWifiAlertOn

    fun loadImageResolution() {
        fireEvent(ImageResolution(pref.resolutionType))
    }

    fun openImageSetting() {
        fireEvent(MiscSubDefaultUiState())
    }

    fun setWifiAlert(on: Boolean) {
        pref.isWifiAlertOn = on
        fireEvent(WifiAlert(on))
    }

    fun loadWifiAlert() {
        // Saves the stored value again and emits WifiAlert, so observers get the current state.
        setWifiAlert(wifiAlertOn)
    }

    fun updateImageResolution(type: Int) {
        pref.resolutionType = type
        // The value is saved first, so the event built from the preference carries the new type.
        loadImageResolution()
    }
}

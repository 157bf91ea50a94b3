/*
 * Keeps two preferences, a Wi-Fi alert flag and an image resolution type, and reports each value
 * to observers as an event. Each setter saves its value first and then fires an event. The load
 * calls fire the stored value, so the screen can show it when it starts.
 */
package com.dradalia.talsaro.presentation.miscsub

import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.StableConstants
import app.prefs.TalsaRoPrefs

class ImageVideoSettingViewModel(private val pref: TalsaRoPrefs) : BaseViewModel() {

    /**
     * Read from preferences on every access, and true when the key was never saved.
     */
    val wifiAlertOn: Boolean get() = pref.getBoolean("WifiAlertOn", true)

    /**
     * Fires the stored resolution type, or 1 when none has been saved.
     */
    fun loadImageResolution() {
        fireEvent(
            ImageVideoSettingEvent.ImageResolution(
                pref.getInt(
                    "mResolutionType",
                    1
                )
            )
        )
    }

    fun setWifiAlert(isOn: Boolean) {
        saveWifiAlert(isOn)
        fireEvent(ImageVideoSettingEvent.WifiAlert(isOn))
    }

    fun updateImageResolution(type: Int) {
        pref.putInt("mResolutionType", type).commit()

        // Reloading after the save means the event carries the value read back from preferences,
        // not the argument.
        loadImageResolution()
    }

    private fun saveWifiAlert(wifiAlertOn: Boolean) {
        pref.putBoolean("WifiAlertOn", wifiAlertOn).commit()
    }

    fun loadWifiAlert() {
        // Goes through setWifiAlert, so loading also writes the stored value back before firing
        // the event.
        setWifiAlert(wifiAlertOn)
    }

    fun openImageSetting() {
        fireEvent(ImageVideoSettingEvent.OpenImageSettingEvent())
    }

    sealed class ImageVideoSettingEvent : StableConstants() {
        class OpenImageSettingEvent : ImageVideoSettingEvent()
        data class WifiAlert(val enabled: Boolean) : ImageVideoSettingEvent()
        data class ImageResolution(val resolutionType: Int) : ImageVideoSettingEvent()
    }
}

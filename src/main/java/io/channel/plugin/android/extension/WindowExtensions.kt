/*
 * Switches the status bar between dark and light icons on this window: API 30 and above set the
 * light-status-bar appearance flag through the insets controller, and older versions toggle the
 * same bit in the decor view's system UI flags.
 */
@file:JvmName("WindowExtensions")

package io.channel.plugin.android.extension

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

/**
 * Toggle status bar icon color and text to dark color.
 */
internal fun Window.setDarkStatusBarIcons() {
    if (Build.VERSION.SDK_INT >= 30) {
        decorView.windowInsetsController?.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    } else {
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

/**
 * Toggle status bar icon color and text to light color.
 */
internal fun Window.setLightStatusBarIcons() {
    if (Build.VERSION.SDK_INT >= 30) {
        decorView.windowInsetsController?.setSystemBarsAppearance(
            0,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    } else {
        // Clearing only this bit with and-inv leaves every other system UI flag as it was.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

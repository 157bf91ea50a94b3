/*
 * Maps keyboard visibility changes onto the fragment's controlSoftKeyboard flag, and each show
 * also records an iptvDevice add analytics event.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

import analytics.GoogleAnalyticsTracker
import keyboard.OnKeyboardVisibilityListener

class ExtraServiceKeyboardListener(private val fragment: ExtraServiceSettingFragment) : OnKeyboardVisibilityListener {
    override fun keyboardHide() {
        fragment.controlSoftKeyboard(false)
    }

    override fun keyboardShow() {
        fragment.controlSoftKeyboard(true)
        GoogleAnalyticsTracker.trackEvent("iptvDevice", "add", "ktIptv")
    }
}

package com.dradalia.talsaro.report

import com.dradalia.talsaro.presentation.popup.CompletionCallback
import app.prefs.TalsaRoPrefs

class SimpleReportPopupListener internal constructor() : CompletionCallback {
    override fun onCompleted(message: String?) {
        // Only completion records the popup as shown; a cancel leaves the flag unset, so the popup
        // can appear again.
        TalsaRoPrefs.getInstance().putBoolean("has_shown_simple_report_popup", true).apply()
    }

    override fun onCancelled(hasdialog: Boolean) {
        // CompletionCallback gives onCancelled no default body, so a cancel does nothing here.
    }
}

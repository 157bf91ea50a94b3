/*
 * Records in TalsaRoPrefs that the recommend survey was shown once the popup completes;
 * cancellation just defers to the CompletionCallback default.
 */
package com.dradalia.talsaro.notice

import com.dradalia.talsaro.presentation.popup.CompletionCallback
import app.prefs.TalsaRoPrefs

/**
 * Marks the recommend survey as shown once it completes.
 */
class RecommendSurveyCallback internal constructor() : CompletionCallback {
    override fun onCancelled(cancelled: Boolean) {
        super.onCancelled(cancelled)
    }

    override fun onCompleted(result: String?) {
        // The result is ignored, so even a null completion sets the flag.
        TalsaRoPrefs.getInstance().putBoolean("hasShownRecommendSurvey", true).commit()
    }
}

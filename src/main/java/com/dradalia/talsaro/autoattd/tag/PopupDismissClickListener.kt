/*
 * Closes the popup on click; actionType 0 first records a completion analytics event, while any
 * other value only dismisses, so either way the dialog's dismiss listener runs.
 */
package com.dradalia.talsaro.autoattd.tag

import analytics.GoogleAnalyticsTracker
import android.view.View
import com.dradalia.talsaro.presentation.core.LifecycleDialog2

class PopupDismissClickListener(val dialog: LifecycleDialog2, val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(actionType) {
            0 -> {
                GoogleAnalyticsTracker.trackEvent("popup", "done", "completeAddingTag")
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}

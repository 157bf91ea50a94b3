/*
 * Handles UpdateDialog's buttons by index. Index 0 logs ok, dismisses the dialog and opens the
 * store details page through safeStartActivity with a PopupActionFunction error handler. Any other
 * index logs cancel, calls cancelListener and dismisses.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Intent
import android.net.Uri
import android.view.View
import com.talsaro.common.ext.safeStartActivity
import analytics.GoogleAnalyticsTracker

class RecommendUpdateClickListener(
    private val dialog: UpdateDialog,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> {
                GoogleAnalyticsTracker.trackEvent("popup", "ok", "recommendUpdate")
                dialog.dialog.dismiss()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app"))
                dialog.context.safeStartActivity(
                    intent,
                    onError = PopupActionFunction(dialog, 0)
                )
            }
            else -> {
                GoogleAnalyticsTracker.trackEvent("popup", "cancel", "recommendUpdate")
                // true marks a cancel by button; DialogCancelListener index 0 passes false for a
                // dialog cancel.
                dialog.cancelListener?.invoke(true)
                dialog.dialog.dismiss()
            }
        }
    }
}

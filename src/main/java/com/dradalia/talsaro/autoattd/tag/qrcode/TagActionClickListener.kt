/*
 * Routes clicks on the QR tag screen to the activity's current child and view model: a skip asks
 * for confirmation before advancing, and a confirm submits the typed code only after the user
 * accepts it in a dialog.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode

import android.view.View
import analytics.GoogleAnalyticsTracker
import app.databinding.ActivityQrScanReaderBinding
import com.talsaro.platform.media.LogMessageFunction
import com.dradalia.talsaro.StringResourceIds
import logging.LazyLogFacade

// Click listener for the activity; kind 0 skips the current child, otherwise confirms the typed tag
class TagActionClickListener(
    activity: QRScanTagActivity,
    private val kind: Int,
) : View.OnClickListener {
    private val activity: QRScanTagActivity = activity
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val child = activity.currentChild
                child?.let {
                    // The confirmation message is built here from the child's name, so the view
                    // model receives finished text.
                    activity.viewModel.onClickSkip(
                        it, activity.getString(
                            StringResourceIds.attd_qr_tag_confirm_skip_message,
                            it.name
                        )
                    )
                }?: run {
                    // With no current child, the click only logs a warning.
                    LazyLogFacade.w(activity.TAG, LogMessageFunction(22))
                }
            }
            else -> {
                val child = activity.currentChild
                val btn = activity.bottomSheetBinding
                // The code is read before the dialog opens, so edits made while it is shown are
                // not submitted.
                val newTag = btn.edtChildTag.text.toString()
                activity.showConfirmTagDialog(child, newTag) { result ->
                    if (result) {
                        GoogleAnalyticsTracker.trackEvent("popup", "ok", "tagManualInput")
                        (activity.binding as ActivityQrScanReaderBinding).layoutBottomSheet.doCollapse()
                        activity.viewModel.userConfirmedTagCode(child, newTag)
                    } else {
                        GoogleAnalyticsTracker.trackEvent("popup", "cancel", "tagManualInput")
                    }
                }
            }
        }
    }
}

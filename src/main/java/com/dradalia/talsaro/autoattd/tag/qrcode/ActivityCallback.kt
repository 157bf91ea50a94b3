/*
 * Runs a popup's follow-up on QRScanTagActivity, chosen by a fixed kind; the argument passed in is
 * ignored.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode

import analytics.AttdAnalyticsTracker

// Callback for the activity; kind selects which action runs
class ActivityCallback(
    private val activity: QRScanTagActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                activity.closeQrPopup()
            }
            1 -> {
                // Finishes the screen with the view model's total and added tag counts.
                activity.finishWithResult(
                    activity.viewModel.totalCount, activity.viewModel.addedTagCount, true)
            }
            else -> {
                // Any other kind is treated as the QR error popup: it is tracked, then closed.
                AttdAnalyticsTracker.trackEvent("popup", "ok", "qrCodeError")
                activity.closeQrPopup()
            }
        }
    }
}

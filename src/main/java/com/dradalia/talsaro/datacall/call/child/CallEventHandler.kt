/*
 * Handles events for the child call list activity, choosing behavior by the kind fixed at
 * construction. Kind 0 reopens the call-now dialog when a dialog is dismissed, and any other kind
 * reports a fixed analytics event under the activity's tracked screen name.
 */
package com.dradalia.talsaro.datacall.call.child

import analytics.GoogleAnalyticsTracker
import app.ui.event.DialogAction
import app.ui.event.Dismiss
import app.ui.event.OnCallNowDialog

internal class CallEventHandler(
    private val activity: CallListChildActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind-0 handler receives anything but a
                // DialogAction, null included.
                val state = event as DialogAction
                when (state) {
                    is Dismiss -> {
                        OnCallNowDialog.showOnCallNowDialog(activity)
                    }
                    else -> {}
                }
            }
            else -> {
                val msg = event as String
                GoogleAnalyticsTracker.reportEvent(
                    activity.getTrackScreenName(),
                    "\ud0a4\ub178\ub9c1\ud06c_1\ub3001\ud1b5\ud654_\ud0a4\uc988\ub178\ud2b8400\uc5d0\ub7ec\ud31d\uc5c5_\ud655\uc778"
                )
            }
        }
    }
}

/*
 * Click handler for the call-connect dialog: it logs a fixed analytics event under the activity's
 * screen name, then asks the view model to connect.
 */
package com.dradalia.talsaro.datacall.call.teacher

import analytics.GoogleAnalyticsTracker
import android.view.View
import app.ui.event.CallConnect

internal class CallListTeacherActivityShowCallConnectDialogClosure1x1(
    private val activity: CallListTeacherActivity,
    private val uiEvent: CallConnect,
) : suspend (View) -> Unit {
    override suspend fun invoke(view: View) {
        GoogleAnalyticsTracker.reportEvent(
            activity.getTrackScreenName(),
            "\ud0a4\ub178\ub9c1\ud06c_1\ub3001\ud1b5\ud654_\ud1b5\ud654\uc5f0\uacb0",
        )
        // Passes on the device and emergency flag from the event that opened the dialog.
        activity.viewModel.onClickCallConnecting(uiEvent.device, uiEvent.isEmergency)
    }
}

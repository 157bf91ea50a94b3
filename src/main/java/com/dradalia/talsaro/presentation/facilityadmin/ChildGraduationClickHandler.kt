/*
 * Turns dialog button callbacks of the child graduation flow into actions, acting as a function
 * object bound to one callbackType. Type 6 opens a second ConfirmDialogBuilder dialog whose cancel
 * and confirm buttons are new handlers of type 7 and type 0. Graduation is therefore started from
 * that dialog's confirm button. Every branch logs an event through reportGaEvent and returns Unit.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import kotlinx.coroutines.launch

/**
 * callbackType picks the action: 0 confirms graduation, 5 and 7 report cancels, 6 opens the
 * final confirm dialog (the API results are handled in their closures).
 */
class ChildGraduationClickHandler(
    val activity: ChildGraduationActivity,
    val callbackType: Int
) : (Any?) -> Any? {

    override operator fun invoke(value: Any?): Any? = when (callbackType) {
        0 -> {
            // The cast throws ClassCastException for anything but a String; the value itself is
            // not used afterward.
            value as String
            val activity = activity
            activity.reportGaEvent("popup", "ok", "multiSetting|leaveCenter|2", 0L)
            activity.reportGaEvent("childList", "click", "leaveCenter|leave", 0L)
            // The gathering data is updated before the popup is shown and the graduation API
            // closure is launched on the activity's scope.
            activity.updateGatheringData()
            activity.queryPopup()
            activity.apiCoroutineScope.launch(block = ChildGraduationActivityApiGraduationChildClosure(activity))
            Unit
        }

        5 -> run {
            // Type 5 expects a Boolean and only logs the cancel event for the first dialog.
            value as Boolean
            val activity = activity
            activity.reportGaEvent("popup", "cancel", "multiSetting|leaveCenter|1", 0L)
            Unit
        }

        6 -> run {
            value as String
            val activity = activity
            activity.reportGaEvent("popup", "next", "multiSetting|leaveCenter|1", 0L)
            ConfirmDialogBuilder().
                with(activity).
                title(StringResourceIds.leave_child).
                content(StringResourceIds.graduation_precautions_confirm).
                cancel(StringResourceIds.cancel, ChildGraduationClickHandler(activity, 7)).
                confirm(StringResourceIds.confirm_yes, ChildGraduationClickHandler(activity, 0)).
                build().
                show()

            // The view event for the second dialog is logged after show() returns.
            activity.reportGaEvent("popup", "view", "multiSetting|leaveCenter|2", 0L)
            Unit
        }

        else -> {
            // This branch covers type 7 and any other unlisted value; a non-Boolean value throws
            // at the cast.
            run {
                value as Boolean
                val activity = activity
                activity.reportGaEvent("popup", "cancel", "multiSetting|leaveCenter|2", 0L)
                Unit
            }
        }
    }
}

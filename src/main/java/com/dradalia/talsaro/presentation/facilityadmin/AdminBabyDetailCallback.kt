/*
 * Dispatches AdminBabyDetailActivity's API results and runs its two-step leave-center
 * confirmation. Types 1, 3 and 5 pass an ApiSuccess to acceptSuccess, acceptOutSuccess and
 * acceptRejectSuccess. Types 2, 4 and 6 all send their ApiFailure to acceptFailure. In the leave
 * flow, type 7 is the first popup's cancel and type 8 its next step, which opens a second popup.
 * That popup's confirm is type 0, which calls apiOutAll, and its cancel is type 9. Each step logs
 * an analytics event whose label ends in |1 or |2 to name the popup.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import kotlinx.coroutines.launch

/**
 * AdminBabyDetailActivity Callback<br></br>
 */
class AdminBabyDetailCallback(val activity: AdminBabyDetailActivity, val type: Int) : ((Any) -> Unit) {
    override fun invoke(param: Any) {
        val a = activity
        when (type) {
            1 ->
                a.acceptSuccess(param as ApiSuccess<*>)

            // The failures of all three requests share a single handler.
            2 ->
                a.acceptFailure(param as ApiFailure)

            3 ->
                a.acceptOutSuccess(param as ApiSuccess<*>)

            4 ->
                a.acceptFailure(param as ApiFailure)

            5 ->
                a.acceptRejectSuccess(param as ApiSuccess<*>)

            6 ->
                a.acceptFailure(param as ApiFailure)

            7 //졸업
            -> {
                param as Boolean
                a.reportGaEvent("popup", "cancel", "adminBaby|leaveCenter|1", 0L)
            }

            8 //졸업 - 다음 팝업
            -> {
                param as String
                a.reportGaEvent("popup", "next", "adminBaby|leaveCenter|1", 0L)

                // The second popup builds a type 9 callback for cancel, which lands in the else
                // branch, and a type 0 callback for confirm.
                val dialogBuilder = ConfirmDialogBuilder().with(a)
                dialogBuilder.title(StringResourceIds.leave_child)
                        .content(StringResourceIds.graduation_precautions_confirm)
                        .cancel(StringResourceIds.cancel, AdminBabyDetailCallback(a, 9))
                        .confirm(StringResourceIds.confirm_yes, AdminBabyDetailCallback(a, 0))
                        .build().show()
                a.reportGaEvent("popup", "view", "adminBaby|leaveCenter|2", 0L)
            }

            0 //졸업
            -> {
                param as String
                a.reportGaEvent("popup", "ok", "adminBaby|leaveCenter|2", 0L)

                // With no enrollments in the center, confirming only logs the event: no popup is
                // shown and no request starts.
                if (!a.enrollmentsInCenter.isEmpty()) {
                    a.queryPopup()
                    a.apiCoroutineScope.launch { a.apiOutAll() }
                }
            }

            else -> {
                // Reached by type 9 and by any type not listed above; it logs a cancel event for
                // the second popup.
                param as Boolean
                a.reportGaEvent("popup", "cancel", "adminBaby|leaveCenter|2", 0L)
            }
        }
    }
}

/*
 * Handles a confirmed choice for one enrollment in AdminBabyDetailActivity. It takes the
 * EnrollmentModel from the clicked view's tag and stores it as the activity's selected enrollment,
 * shows the query popup, then launches the request on the activity's coroutine scope. Type 0 calls
 * apiAcceptReject, and any other type sends a one-item accept list to apiAccept.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.View
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.model.invite.AcceptModel
import kotlinx.coroutines.launch

class AdminBabyAcceptCallback(val activity: AdminBabyDetailActivity, val view: View, val type: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        val a = activity
        param as String?

        when(type){
            0 -> {
                // The tag must hold an EnrollmentModel, or this cast throws before any popup is
                // shown or any request starts.
                a.selectedEnrollment = view.tag as EnrollmentModel
                a.queryPopup()
                // queryPopup is called before the launch, so the popup is already up when the
                // coroutine is handed its request.
                a.apiCoroutineScope.launch {
                    a.apiAcceptReject()
                }
            }

            else -> {
                // A list with a single entry, so this path never accepts more than one enrollment
                // per call.
                val list = ArrayList<AcceptModel>()
                a.selectedEnrollment = view.tag as EnrollmentModel
                // Accepts a single enrollment into its current belongToClass (belong_to_class; the
                // class_in_charge field is a teacher's).
                list.add(AcceptModel(a.selectedEnrollment?.id, null, a.selectedEnrollment?.belongToClass))
                a.queryPopup()
                a.apiCoroutineScope.launch {
                    a.apiAccept(list)
                }

            }
        }

    }

}

/*
 * Makes the EmploymentModel held in the clicked view's tag the screen's selectedEmployment, calls
 * queryPopup, then launches the chosen API closure on the screen's apiCoroutineScope; invoke
 * ignores its argument and always returns Unit.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.View
import com.talsaro.data.model.employments.EmploymentModel
import com.talsaro.data.model.invite.AcceptModel
import kotlinx.coroutines.launch

// AdminTeacherDetailActivity 의 람다 묶음; kind 0 은 apiAcceptReject, 그 외는 apiAccept 를 실행한다
class AdminTeacherActionHandler(
    private val activity: AdminTeacherDetailActivity,
    private val view: View,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // view.tag must hold an EmploymentModel, because any other tag, or null, makes this
            // cast throw.
            activity.selectedEmployment = view.tag as EmploymentModel
            activity.queryPopup()
            activity.apiCoroutineScope.launch(block = AdminTeacherDetailActivityApiAcceptRejectClosure(activity))
            Unit
        }
        else -> {
            val acceptModules = ArrayList<AcceptModel>()
            activity.selectedEmployment = view.tag as EmploymentModel
            // If selectedEmployment were null, the id would fall back to -1L.
            acceptModules.add(AcceptModel(activity.selectedEmployment?.id ?: -1L, activity.selectedEmployment?.getClassInCharge(), null))
            activity.queryPopup()
            activity.apiCoroutineScope.launch(block = AdminTeacherDetailActivityApiAcceptClosure(activity, acceptModules))
            Unit
        }
    }
}

/*
 * Routes one callback type to seven behaviours chosen by kind. For 0, 2 and 4 it stores the tapped
 * enrollment, contract or employment on the matching detail activity, calls queryPopup and starts
 * that screen's accept-out request. Kinds 1, 3 and 5 pass an ApiFailure to that screen's
 * create-failure handler, and any other kind reports a removal success to the work-time screen.
 * owner and extra carry the screen and its argument, and their roles swap between kinds, so each
 * construction must match the casts of its branch.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.contracts.ContractModel
import com.talsaro.data.model.employments.EmploymentModel
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch

/**
 * Shared callback for the admin detail screens; [kind] selects which action runs.
 */
class AdminActionCallback(
    val kind: Int,
    val owner: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds the kind 1 callback with the activity in owner and the flag in extra, the order
     * branch 1 casts them in; the other order would throw ClassCastException on invoke.
     */
    constructor(flag: AtomicReference<Boolean?>, activity: AdminBabyDetailActivity) : this(1, activity, flag)

    override fun invoke(value: Any?): Any? {
        // Branches 0, 2 and 4 use the String value only for its cast and end by returning Unit;
        // the other branches return whatever their handler returns.
        when (kind) {
            0 -> {
                (value as String)
                val activity = owner as AdminBabyDetailActivity
                activity.selectedEnrollment = extra as EnrollmentModel?
                activity.queryPopup()
                // The selected enrollment must be set first: apiAcceptOut reads it from the
                // activity.
                activity.apiAcceptOut()
            }
            1 -> {
                val activity = owner as AdminBabyDetailActivity
                val failure = value as ApiFailure
                val flag = extra as AtomicReference<Boolean?>
                return onBabyEnrollCreateFailure(flag, activity, failure)
            }
            2 -> {
                (value as String)
                val activity = owner as AdminInstructorDetailActivity
                activity.selectedContract = extra as ContractModel?
                activity.queryPopup()
                // Unlike branch 0, the accept-out request runs as a coroutine launched in the
                // activity's apiCoroutineScope instead of a direct call, after selectedContract is
                // set.
                activity.apiCoroutineScope.launch(block = AdminInstructorDetailActivityApiAcceptOutClosure(activity))
            }
            3 -> {
                // Here the flag sits in owner and the activity in extra, the reverse of branch 1.
                val flag = owner as AtomicReference<Boolean?>
                val activity = extra as AdminInstructorDetailActivity
                val failure = value as ApiFailure
                return onInstructorContractCreateFailure(flag, activity, failure)
            }
            4 -> {
                (value as String)
                val activity = owner as AdminTeacherDetailActivity
                activity.selectedEmployment = extra as EmploymentModel?
                activity.queryPopup()
                activity.apiCoroutineScope.launch(block = AdminTeacherDetailActivityApiAcceptOutClosure(activity))
            }
            5 -> {
                val flag = owner as AtomicReference<Boolean?>
                val activity = extra as AdminTeacherDetailActivity
                val failure = value as ApiFailure
                return onTeacherEmployCreateFailure(flag, activity, failure)
            }
            else -> {
                // extra is an optional class id handed to onRemoveSuccess along with the value,
                // which must be an ApiSuccess.
                val classId = extra as Long?
                return onRemoveSuccess(owner as AdminWorkTimeActivity, classId, value as ApiSuccess<*>)
            }
        }
        return Unit
    }
}

/*
 * Routes one callback shape, a function from one argument to a result, to four behaviours chosen
 * by caseIndex. field1 and field2 carry captured values that each case casts back to concrete
 * types. Cases 0 and 1 launch dialog coroutines on a MainActivity scope. Case 2 hands a child list
 * and an API response to the view model's graduation-enrollment logic and returns its result, and
 * any other index cancels enrollment or employment for a role. Casts that do not match the index
 * throw ClassCastException.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.role.Role
import com.dradalia.talsaro.presentation.core.GoodbyeTeacherDialog
import kotlinx.coroutines.launch

/**
 * Dialog and response callbacks of MainActivity and MainViewModel, chosen by caseIndex
 */
class MainActivityEventHandler(
    val caseIndex: Int,
    val field1: Any?,
    val field2: Any?
) : (Any?) -> Any? {

    /**
     * Sets caseIndex 3, which no case matches, so instances built this way always take the
     * role-cancelling else branch.
     */
    constructor(activity: MainActivity, role: Role) : this(3, activity, role)

    override operator fun invoke(p0: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val goodbyeTeacherDialog = p0 as GoodbyeTeacherDialog
                val activity = field1 as MainActivity
                val currentChildPrefRaw = field2 as String
                activity.lifecycleScope.launch(
                    block = MainActivityShowDialogTodayBirthdayClosure1x1(activity, goodbyeTeacherDialog, currentChildPrefRaw)
                )
                return Unit
            }
            1 -> {
                val message = p0 as String
                val activity = field1 as MainActivity
                val bundle = field2 as Bundle
                activity.mainCoroutineScope.launch(
                    block = MainActivityShowLogoutErrorDialogForNewAccountClosure1x1(activity, bundle)
                )
                return Unit
            }
            2 -> {
                val viewModel = field2 as MainViewModel
                val response = p0 as ApiSuccess<*>
                // This is the only case whose return value is not Unit.
                return MainViewModelApiGetGraduationEnrollmentClosure.applyChildListResponse(field1 as List<ChildModel>, viewModel, response)
            }
            else -> {
                val message = p0 as String
                val activity = field1 as MainActivity
                val role = field2 as Role
                // Teacher is tested before parent, so a role answering true to both only cancels
                // employment.
                if (role.amITeacher()) {
                    activity.viewModel.updateEmploymentCancel()
                } else if (role.amIParent()) {
                    activity.viewModel.updateEnrollmentCancel()
                } else if (role.amIAdmin()) {
                } else if (role.amIInstructor()) {
                }
                return Unit
            }
        }
    }
}

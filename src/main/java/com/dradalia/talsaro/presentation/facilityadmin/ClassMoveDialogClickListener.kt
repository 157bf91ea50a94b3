/*
 * Moves one enrollment or one employment to the class checked in a single-choice list. The checked
 * position comes from the AlertDialog's ListView rather than the click argument. The code copies
 * the existing record's id and takes the class id and name at that position from the parallel
 * classIds and classNames arrays. It shows the host's query popup, then hands the new model to a
 * coroutine on the host's apiCoroutineScope.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.AlertDialog
import android.content.DialogInterface
import com.talsaro.data.model.employments.EmploymentModel
import com.talsaro.data.model.enrollment.EnrollmentModel
import kotlinx.coroutines.launch

// Class move dialog handler for AdminBabyActivity (kind 0) and AdminTeacherActivity.
class ClassMoveDialogClickListener(
    private val context: Any,
    private val selected: Any,
    private val classIds: LongArray,
    private val classNames: Array<String>,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        val e = selected
        val c = classNames
        val b = classIds
        val d = context
        when (kind) {
            0 -> {
                // checkedItemPosition is negative when nothing is checked, so the click then does
                // nothing. For example, pos 2 takes classIds[2] and classNames[2].
                val pos = (di as AlertDialog).listView.checkedItemPosition
                if (pos >= 0) {
                    val model = EnrollmentModel()
                    model.id = (e as EnrollmentModel).id
                    model.belongToClass = b[pos]
                    model.className = c[pos]

                    val activity = d as AdminBabyActivity
                    activity.queryPopup()
                    activity.apiCoroutineScope.launch(block = AdminBabyActivityApiEnrollMoveClassesClosure(model, activity))
                }
            }
            else -> {
                val pos = (di as AlertDialog).listView.checkedItemPosition
                if (pos >= 0) {
                    val model = EmploymentModel()
                    // In this branch the roles swap: context holds the EmploymentModel being moved
                    // and selected holds the host activity. The original model is also passed to
                    // the update closure.
                    model.id = (d as EmploymentModel).id
                    model.setClassInCharge(b[pos])
                    model.className = c[pos]

                    val activity = e as AdminTeacherActivity
                    activity.queryPopup()
                    activity.apiCoroutineScope.launch(block = AdminTeacherActivityApiEmployUpdateClosure(model, activity, d))
                }
            }
        }
    }
}

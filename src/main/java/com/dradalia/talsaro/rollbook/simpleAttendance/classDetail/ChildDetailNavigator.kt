/*
 * Click callback whose behaviour depends on kind. Kind 0 navigates from the class detail fragment
 * to a child's detail screen, passing the class id, the current date and the clicked item. Any
 * other kind checks that the argument is a String and then runs the wrapped callback. Target and
 * argument are cast on each call.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import androidx.navigation.fragment.findNavController
import com.talsaro.common.ext.safeNavigate
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceClassInfo
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus

// kind 0 opens the child detail screen; any other kind runs the wrapped callback
internal class ChildDetailNavigator(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val target = target as SimpleAttdClassDetailFragment
                // For kind 0, p1 must be a SimpleAttendanceStatus, or this cast throws
                // ClassCastException.
                val item = p1 as SimpleAttendanceStatus
                val action = ClassDetailActions.actionToChildDetail(
                    target.classInfo.classId,
                    target.viewModel.getCurrentDate(),
                    item
                )
                target.findNavController().safeNavigate(action)
            }
            else -> {
                // This cast is only a type check. It throws if p1 is not a String, and the value
                // is never used.
                p1 as String
                (target as () -> Unit).invoke()
            }
        }
    }
}

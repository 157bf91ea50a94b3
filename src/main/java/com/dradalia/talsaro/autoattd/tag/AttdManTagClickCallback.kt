/*
 * Routes a list click by actionType: 0 applies a class filter, 1 opens a child's detail, and any
 * other value starts a QR scan for that child. Each cast throws when the argument is null or of
 * the wrong type.
 */
package com.dradalia.talsaro.autoattd.tag

import com.talsaro.data.model.attendance.electronic.TagChild
import com.talsaro.data.model.classes.ClassModel

class AttdManTagClickCallback(private val activity: AttdManTagActivity, val actionType: Int) : Function1<Any?, Unit> {
    override fun invoke(child: Any?) {
        when(actionType) {
            0 -> {
                child as ClassModel
                activity.viewModel.onChooseClass(child)
            }
            1 -> {
                child as TagChild
                activity.openChildDetail(child.id)
            }
            else -> {
                child as TagChild
                activity.launchQrScan(false, null, child.id)

            }
        }

    }
}

/*
 * Records the class picked in a list dialog on the model kept in the button's tag and shows the
 * class name on the button. The clicked index `i` looks up the class in the host's
 * classListRepository. Kind 0 treats the tag as an EnrollmentModel and other kinds as an
 * EmploymentModel.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.DialogInterface
import android.widget.Button
import com.talsaro.data.model.employments.EmploymentModel
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.presentation.core.BaseActivity2

// Class picker handler for AdminBabyActivity (kind 0) and AdminTeacherActivity; stores the class on the button's tag.
class ClassPickerClickListener(
    private val activity: BaseActivity2<*>,
    private val button: Button,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        val b = button
        val c = activity
        when (kind) {
            0 -> {
                val model = (c as AdminBabyActivity).classListRepository.get(i)
                // A null result from the repository leaves both the model and the button text
                // unchanged.
                if (model != null) {
                    (b.tag as EnrollmentModel).belongToClass = model.id
                    b.text = model.name
                }
            }
            else -> {
                val model = (c as AdminTeacherActivity).classListRepository.get(i)
                if (model != null) {
                    (b.tag as EmploymentModel).setClassInCharge(model.id)
                    b.text = model.name
                }
            }
        }
    }
}

/*
 * Shows a confirmation popup that lists a child's name, gender and birthday. Each call inflates a
 * fresh layout and dialog, and the class keeps no state between calls.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.AcademyTextUtil
import app.databinding.ChildInfoGuideBinding
import kotlin.text.trimIndent

class ChildInfoDialog {
    fun show(
        activity: Activity,
        childName: String,
        birthDay: String,
        gender: Boolean,
        onConfirm: (() -> Unit)?,
    ) {
        val binding = ChildInfoGuideBinding.inflate(activity.layoutInflater)
        // true selects the male label and false the female one.
        val kid_gender =
            activity.getString(
                if (gender) {
                    StringResourceIds.kid_male
                } else {
                    StringResourceIds.kid_female
                },
            )
        val s_children_name =
            activity.getString(
                StringResourceIds.children_name,
            )
        val lbl_name = AcademyTextUtil.changeTextChildToMember(s_children_name)
        val lbl_gender =
            activity.getString(StringResourceIds.gender)
        val lbl_birthday =
            activity.getString(
                StringResourceIds.birthday,
            )

        // trimIndent strips the shared leading indentation and the first and last blank lines,
        // leaving three "label: value" lines joined by newlines.
        val strInfo =
            """
            ${lbl_name}: $childName
            ${lbl_gender}: $kid_gender
            ${lbl_birthday}: $birthDay
            """.trimIndent()
        binding.lblDesc1.text = strInfo

        // onConfirm is wrapped as the dialog's callback, with cancel and confirm texts on the two
        // buttons. A null onConfirm is passed into the adapter as is.
        val dialog =
            PopupDialog(
                activity,
                DrawableResourceIds.vic_img_confirm,
                0,
                0,
                binding.root,
                StringResourceIds.cancel,
                StringResourceIds.confirm,
                ResourceIds2.gray_9,
                true,
                CompletionCallbackAdapter(onConfirm),
            )
        dialog.show()
    }
}

/*
 * Handles clicks from several dialogs in one listener: type picks the branch and decides how
 * target and owner are cast. Branches 1 to 3 use the dialog's which index to pick a list entry,
 * while branch 0 ignores it. A cast that does not match the type throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import android.content.DialogInterface
import app.databinding.MedicationContentBinding
import com.talsaro.data.repository.ActivityListStore
import com.talsaro.data.repository.ClassListStore
import com.dradalia.talsaro.network.model.center.CenterMenuItem
import com.dradalia.talsaro.presentation.invite.InviteInputView2
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.medication.MedicationWriteActivity

class AdminMenuClickListener(
    val type: Int,
    val target: Any,
    val owner: Any
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (this.type) {
            // Flips the item's on/off flag and passes it to the owner's onItemUpdate, if one is
            // set, without dismissing the dialog.
            0 -> {
                (this.target as CenterMenuItem).isOnoff = !(this.target as CenterMenuItem).isOnoff
                (this.owner as AdminMenuActivity).onItemUpdate?.invoke(this.target as CenterMenuItem)
            }
            1 -> {
                dialog.dismiss()
                (this.target as (Any?) -> Unit).invoke((this.owner as List<*>)[which])
            }
            2 -> {
                val activity = this.target as InviteUserActivity
                activity.classRequired = true
                val id: Long
                val name: String
                // Instructors pick from the activity list and anyone else from the class list. A
                // missing activity yields id -1 and an empty name, so which = 2 against two
                // activities sends (-1, "").
                if ("instructor" == activity.roleKey) {
                    val activityModel = (activity.activityModelRepository as ActivityListStore).getOrNull(which)
                    if (activityModel != null) {
                        id = activityModel.id
                        name = activityModel.name
                    } else {
                        id = -1L
                        name = ""
                    }
                } else {
                    val classModel = (activity.classListRepository as ClassListStore).get(which)
                    if (classModel != null) {
                        id = classModel.id
                        name = classModel.name
                    } else {
                        id = -1L
                        name = ""
                    }
                }
                (this.owner as InviteInputView2).setSelectedClass(id, name)
            }
            3 -> {
                dialog.dismiss()
                (this.target as MedicationContentBinding).tvInjectionCount.text = (this.owner as MedicationWriteActivity).injectionCountLabels[which]
            }
        }
    }
}

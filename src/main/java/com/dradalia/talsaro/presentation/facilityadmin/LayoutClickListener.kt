/*
 * Handles clicks on the options of a dialog in AdminBabyActivity, with action choosing add class
 * (0), leave center (1), or move class (any other value). Each allowed option logs an event
 * through reportGaEvent, starts its activity with the selected class id and the class button's
 * label as title, and dismisses the dialog. Add class uses startActivity, while the other two go
 * through reloadLauncher, so their results return to the host.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import com.dradalia.talsaro.StringResourceIds

class LayoutClickListener(private val activity: AdminBabyActivity, private val dialog: AlertDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.reportGaEvent("editChildAssociation", "click", "addClass", 0L)
                val intent = Intent(activity, AddClassesActivity::class.java)
                intent.putExtra("title", activity.binding.btnSelectClass.text.toString())
                intent.putExtra("sourceClass", activity.selectedClassId)
                activity.startActivity(intent)
                dialog.dismiss()
            }
            // Only works when lastTab is above 0. Otherwise the click does nothing and the dialog
            // stays open.
            1 -> if (activity.lastTab > 0) {
                activity.reportGaEvent("editChildAssociation", "click", "leaveCenter", 0L)
                val intent = Intent(activity, ChildGraduationActivity::class.java)
                intent.putExtra("sourceClass", activity.selectedClassId)
                intent.putExtra("title", activity.binding.btnSelectClass.text.toString())
                activity.reloadLauncher.launch(intent)
                dialog.dismiss()
            }
            else -> if (activity.lastTab > 0 && activity.classListRepository.size() > 1) {
                activity.reportGaEvent("editChildAssociation", "click", "moveClass", 0L)
                val intent = Intent(activity, MoveClassesActivity::class.java)
                intent.putExtra("sourceClass", activity.selectedClassId)
                intent.putExtra("title", activity.binding.btnSelectClass.text.toString())
                // lastTab is passed on as the child count.
                intent.putExtra("childCnt", activity.lastTab)
                activity.reloadLauncher.launch(intent)
                dialog.dismiss()
            } else {
                activity.showToast(StringResourceIds.there_is_no_class_available, 3)
            }
        }
    }
}

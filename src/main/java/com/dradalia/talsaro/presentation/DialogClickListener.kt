/*
 * Handles a dialog click for InstructorRegisterActivity, where the action given at construction
 * picks the branch: 0 ends the activity with result 501, and any other value applies a list
 * selection.
 */
package com.dradalia.talsaro.presentation

import android.content.DialogInterface
import com.talsaro.data.model.afterschool.ActivityModel

class DialogClickListener(
    private val activity: InstructorRegisterActivity,
    private val action: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 ->
            {
                activity.setResult(501)
                activity.finish()
            }
            else ->//활동
            {
                activity.let {
                    // which is the tapped row, used directly as an index into activityList.
                    val activitymodel = it!!.activityList[which] as ActivityModel
                    it.activityId = activitymodel.id
                    it.binding.lblClassName.text = activitymodel.name
                    it.updateOkButton()
                }
            }
        }
    }
}

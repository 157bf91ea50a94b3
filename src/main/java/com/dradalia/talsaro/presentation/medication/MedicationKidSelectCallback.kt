/*
 * Handles the child picker result: a cancel shows a toast, and a pick relabels the button,
 * switches the child and reloads the list.
 */
package com.dradalia.talsaro.presentation.medication

import com.talsaro.data.model.child.ChildModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ResultCallback
import util.StringHelper

class MedicationKidSelectCallback(private val activity: MedicationListActivity) :
    ResultCallback<ChildModel> {

    override fun onCancelled() = activity.showToast(R.string.no_registered_kids, 3)

    override fun onCompleted(obj: ChildModel) {
        with(activity) {
            if (StringHelper.isNotNull(obj.name))
                binding.btnSelectKid.text = obj.name

            childNo = obj.id
            // Page goes back to 1 so the new child's list starts from its first page.
            page = 1

            getMedicationList()
        }
    }
}

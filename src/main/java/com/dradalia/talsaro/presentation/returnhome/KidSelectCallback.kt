/*
 * Receives the result of a child picker for ReturnHomeListActivity. A completed pick puts the
 * child's name on the button if it is set, stores the child id, resets paging to page 1 and
 * reloads the list. A cancel shows a toast instead.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.talsaro.data.model.child.ChildModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ResultCallback
import util.StringHelper

internal class KidSelectCallback(private val activity: ReturnHomeListActivity) : ResultCallback<ChildModel> {
    override fun onCompleted(obj: ChildModel) {
        if (StringHelper.isNotNull(obj.name)) activity.binding.btnSelectKid.text = obj.name
        activity.selectedChildNo = obj.id
        // Paging is reset before the reload so the fetch starts from the first page for the newly
        // chosen child.
        activity.page = 1
        activity.getReturnList()
    }

    override fun onCancelled() {
        activity.showToast(StringResourceIds.no_registered_kids, 3)
    }
}

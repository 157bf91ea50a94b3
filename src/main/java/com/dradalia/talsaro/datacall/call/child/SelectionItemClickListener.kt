/*
 * Forwards a selection from a filter list to the activity's view model. Type 0 passes the
 * adapter's selected item as a DeviceModel to onClickRepresentParent, and any other type passes it
 * as a ClassModel to onClickClass.
 */
package com.dradalia.talsaro.datacall.call.child

import android.view.View
import android.widget.AdapterView
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.model.device.DeviceModel
import com.dradalia.talsaro.widget.SelectableListAdapter

/**
 * 0) representative parents
 * otherwise) classes
 */
internal class SelectionItemClickListener(
    private val spinner: SelectableListAdapter,
    private val activity: CallListChildActivity,
    private val mType: Int,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
        when (mType) {
            0 -> {  // representative parent filter
                // The adapter's selectedItem is read instead of the clicked position, and nothing
                // happens while no item is selected.
                if (spinner.selectedItem != null) {
                    activity.viewModel.onClickRepresentParent(spinner.selectedItem!! as DeviceModel)
                }
            }

            else -> { // class filter
                if (spinner.selectedItem != null) {
                    activity.viewModel.onClickClass(spinner.selectedItem!! as ClassModel)
                }
            }
        }
    }
}

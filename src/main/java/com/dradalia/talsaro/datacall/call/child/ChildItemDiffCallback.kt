/*
 * Decides for a list differ whether two child-list rows are the same item and whether their
 * contents match, based on the row's view type. Filter rows match by class id, child rows by child
 * id, and header rows always count as the same item.
 */
package com.dradalia.talsaro.datacall.call.child

import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel.CallListChildItem.ViewType
import com.dradalia.talsaro.widget.recyclerview.DiffCallback
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel.CallListChildItem

class ChildItemDiffCallback : DiffCallback<CallListChildItem> {
    override fun OnItemsTheSame(oldItem: CallListChildItem, newItem: CallListChildItem): Boolean {
        return when (oldItem.viewType) {
            ViewType.TYPE_FILTER -> (oldItem.data as? ClassModel)?.id == (newItem.data as? ClassModel)?.id
            ViewType.TYPE_CHILD -> (oldItem.data as? ChildModel)?.id == (newItem.data as? ChildModel)?.id
            // When the old row is a header, the result is true whatever the new row holds.
            ViewType.TYPE_HEADER -> true
            else -> oldItem.viewType == newItem.viewType
        }
    }

    override fun OnContentsTheSame(oldItem: CallListChildItem, newItem: CallListChildItem): Boolean {
        return when {
            // Data is compared only when both rows share the type; rows of mixed types fall back
            // to whole-row equality.
            oldItem.viewType == ViewType.TYPE_FILTER && newItem.viewType == ViewType.TYPE_FILTER ->
                (oldItem.data as? ClassModel) == (newItem.data as? ClassModel)
            oldItem.viewType == ViewType.TYPE_CHILD && newItem.viewType == ViewType.TYPE_CHILD ->
                (oldItem.data as? ChildModel) == (newItem.data as? ChildModel)

            else -> oldItem == newItem
        }
    }
}

/*
 * Backs the folder settings list with rows from FolderSettingViewModel and supports
 * drag-to-reorder. The view model supplies the item count and the view types. Each type's ordinal
 * serves as the RecyclerView type code and is mapped back through ViewType.values() when holders
 * are created and bound. While a drag is in progress, moves swap neighbouring entries in
 * viewModel.list in place, and the drop passes the final order to updateListOrder.
 */
package com.dradalia.talsaro.folder.setting

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dradalia.talsaro.DragListener
import com.dradalia.talsaro.ItemTouchAdapter
import com.dradalia.talsaro.LayoutResourceIds

import java.util.Collections

internal class FolderSettingAdapter internal constructor(
        val viewModel: FolderSettingViewModel,
        private val mStartDragListener: DragListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchAdapter {

    override fun getItemCount(): Int {
        // If the view model's count is null, the list shows no rows.
        return viewModel.itemCount.value ?: 0
    }

    /**
     * Returns the ordinal of the view type of the item at `position`.
     *
     * @param position position to query
     * @return integral code for view type
     */
    override fun getItemViewType(position: Int): Int {
        return viewModel.getItemViewType(position).ordinal
    }

    override fun canItemMove(viewHolder: RecyclerView.ViewHolder): Boolean {
        // Only folder rows can refuse a move; the empty-list holder and any other holder report
        // true.
        return if (viewHolder is FolderItemViewHolder) viewHolder.canMove() else true
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Maps the ordinal back to the enum, so the ViewType declaration order must match the
        // ordinals that getItemViewType returns.
        val `object` = FolderAdapterItem.ViewType.values()[getItemViewType(position)]
        when (`object`) {
            FolderAdapterItem.ViewType.FOLDER_LIST -> (holder as FolderItemViewHolder).bind()
            FolderAdapterItem.ViewType.EMPTY_LIST ->{ (holder as EmptyListViewHolder).bind() }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Receives the same ordinal code that getItemViewType produced, so an out-of-range code
        // would throw here.
        val `object` = FolderAdapterItem.ViewType.values()[viewType]
        return when (`object`) {
            FolderAdapterItem.ViewType.FOLDER_LIST -> {
                val folderView = LayoutInflater.from(parent.context)
                        .inflate(LayoutResourceIds.item_folder_setting, parent, false)

                FolderItemViewHolder(folderView, viewModel, mStartDragListener)
            }
            FolderAdapterItem.ViewType.EMPTY_LIST -> {
                val emptyItemView = LayoutInflater.from(parent.context)
                        .inflate(LayoutResourceIds.item_folder_list_empty, parent, false)

                EmptyListViewHolder(emptyItemView)
            }

        }
    }

    override fun onItemDrop() {
        viewModel.updateListOrder()
    }

    override fun onItemMove(viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.layoutPosition
        val to = target.layoutPosition

        // Rejects jumps of more than one slot, for example from 2 to 4, so each accepted step is a
        // single swap of neighbours; returning false leaves the list unchanged for that callback.
        if (Math.abs(from - to) > 1) return false

        // Swaps the backing list before notifying, so the next getItemCount and bind calls see the
        // new order.
        Collections.swap(viewModel.list, from, to)
        notifyItemMoved(from, to)

        // Recomputes the edit button state after every accepted swap.
        viewModel.initStateEditButton()
        return true
    }


}

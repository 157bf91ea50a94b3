/*
 * Holds one folder row and binds its position plus the shared view model into the generated layout
 * binding, so the layout reads the row's data from the view model. The drag button's touch
 * listener reports drags through the given DragListener.
 */
package com.dradalia.talsaro.folder.setting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.DragListener
import app.databinding.FolderSettingItemBinding

class FolderItemViewHolder(
    itemView: View,
    val viewModel: FolderSettingViewModel,
    onDragListener: DragListener
) : RecyclerView.ViewHolder(itemView) {
    private val binding: FolderSettingItemBinding = FolderSettingItemBinding.bind(itemView)

    var movable = false

    init {
        binding.btnDrag.setOnTouchListener(FolderSettingTouchListener(0, this, onDragListener))
    }

    fun bind() {
        bindingAdapterPosition.let {
            // A negative binding position means the holder is not attached to an adapter, so
            // nothing is bound.
            if (it < 0) return
            binding.position = bindingAdapterPosition
            binding.viewModel = viewModel
            binding.executePendingBindings()
        }
    }

    fun canMove(): Boolean = movable
}

/*
 * One row of the attached-file list. Tapping the row or its close icon passes
 * bindingAdapterPosition to callbacks from FileListAdapter, and the adapter does the lookup and
 * the removal.
 */
package com.dradalia.talsaro.widget.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBoardAttachedFileBinding
import com.dradalia.talsaro.presentation.widget.AttachedFileItem

class FileItemViewHolder(adapter: FileListAdapter, val itemBinding: ItemBoardAttachedFileBinding, val onClickFile : (Int) -> Unit, val onClickClose: (Int) -> Unit) : RecyclerView.ViewHolder(itemBinding.root) {
  init {
    itemBinding.run {
      root.setOnClickListener {
        onClickFile.invoke(bindingAdapterPosition)
      }

      ivClose.setOnClickListener {
        onClickClose.invoke(bindingAdapterPosition)
        // After the close callback runs, rows from 0 to files.size are rebound and the preview
        // list's layout manager is asked to lay out again, so the list is measured with its new
        // item count.
        adapter.notifyItemRangeChanged(0, adapter.files.size)
        (adapter.holder.binding.rvPreviewFiles.layoutManager as LinearLayoutManager).requestLayout()
      }
    }
  }

  fun onBindViewHolder(file: AttachedFileItem) {
    itemBinding.item = file
  }
}

/*
 * Lists UploadInfo entries in a ListAdapter diffed by ActionSheetAdapter. It holds the edit,
 * retry, stop and delete callbacks, which each UploadViewHolder reads through its adapter
 * reference to wire its buttons.
 */
package com.dradalia.talsaro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.UploadFailListBinding
import com.dradalia.talsaro.upload.UploadInfo

class UploadAdapter( val onClickEdit: (UploadInfo) -> Unit,
                     val onClickRetry: (UploadInfo) -> Unit,
                     val onClickStop: (UploadInfo) -> Unit,
                     val onClickDelete: (UploadInfo) -> Unit
) : ListAdapter<UploadInfo, UploadViewHolder>(diffUtil) {

  companion object {
    /**
     * A single ItemCallback instance is shared by every UploadAdapter.
     */
    val diffUtil: DiffUtil.ItemCallback<UploadInfo> = ActionSheetAdapter()
  }

  override fun getItemCount(): Int {
    // The count comes from the ListAdapter's current list, which is the same list onBindViewHolder
    // indexes.
    return currentList.size
  }

  override fun onBindViewHolder(holder: UploadViewHolder, position: Int) {
    holder.onBind(currentList[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadViewHolder {
    return UploadViewHolder(this, UploadFailListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }
}

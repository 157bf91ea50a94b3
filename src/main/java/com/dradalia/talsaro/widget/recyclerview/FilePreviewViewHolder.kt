/*
 * Two row holders that show attached files in a nested RecyclerView. FilePreviewViewHolder builds
 * a FileListAdapter once and routes its click and count callbacks through PreviewFileCallback with
 * index 0 and index 1. Its bind just replaces the adapter's list. FilePreviewViewHolder2 uses a
 * FilePreviewAdapter and hides its root when the media list has no items.
 */
package com.dradalia.talsaro.widget.recyclerview

import app.databinding.ItemBoardAttachedFilesBinding
import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.presentation.widget.AttachedFileList
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import android.view.View
import com.talsaro.data.model.common.FileBase
import com.dradalia.talsaro.presentation.widget.MediaItemList
import app.databinding.AttachedMaterialsItemBinding

class FilePreviewViewHolder constructor(val binding: ItemBoardAttachedFilesBinding,
                                        editable                           : Boolean,
                                        val tiaraPage                      : String,
                                        val onClickFileItem                : (FileInfo) -> Unit)
  : CoroutineViewHolder(binding.root) {

  /**
   * Built during construction, so onChangedFileCount(0) runs at once and hides the row before the
   * first bind; binding is already set because it is a constructor property.
   */
  private val adapter = FileListAdapter(
    holder           = this,
    editable         = editable,
    onClickFile      = PreviewFileCallback(this, 0),
    onChangedFileCount = PreviewFileCallback(this, 1),
  )

  init {
    binding.rvPreviewFiles.adapter = adapter
    binding.rvPreviewFiles.layoutManager = WrapLinearLayoutManager(binding.root.context)
  }

  /**
   * A null fileList clears the adapter, which reports a count of 0 and hides the row.
   */
  fun onBindViewHolder(fileList: AttachedFileList?) {
    adapter.init(files = fileList?.items)
  }
}

class FilePreviewViewHolder2(private val binding: AttachedMaterialsItemBinding, private val onClickFileView: ((FileBase) -> Unit)) : CoroutineViewHolder(binding.root) {
    /**
     * Casts the clicked item to FileBase, so an item of any other type throws ClassCastException.
     */
    val adapter = FilePreviewAdapter(this, onClickFile = { onClickFileView.invoke(it as FileBase) })

    fun onBindViewHolder(mediaItems: MediaItemList?) {
        // The row is hidden when mediaItems or its items is null, or when the list is empty.
        binding.layoutRoot.visibility = (if ((mediaItems?.items?.size ?: 0) > 0) View.VISIBLE else View.GONE)
        // The adapter and a new WrapLinearLayoutManager are set again on every bind.
        binding.rvPreviewFiles.adapter = adapter
        binding.rvPreviewFiles.layoutManager = WrapLinearLayoutManager(binding.root.context)
        adapter.init(mediaItems?.items)
    }
}

package com.dradalia.talsaro.widget.recyclerview

import app.databinding.ItemBoardAttachedFilesBinding
import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.presentation.widget.AttachedFileList
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class FilePreviewViewHolder constructor(val binding: ItemBoardAttachedFilesBinding,
                                        editable                           : Boolean,
                                        val tiaraPage                      : String,
                                        val onClickFileItem                : (FileInfo) -> Unit)
  : CoroutineViewHolder(binding.root) {

  /**
   * Callback index 0 handles file clicks and 1 handles count changes.
   */
  private val adapter = FileListAdapter(
    holder           = this,
    editable         = editable,
    onClickFile      = PreviewFileCallback(this, 0),
    onChangedFileCount = PreviewFileCallback(this, 1),
  )

  init {
    binding.rvPreviewFiles.adapter = adapter
    // The adapter is set before the layout manager, and the adapter already reported a count of 0
    // during construction.
    binding.rvPreviewFiles.layoutManager = WrapLinearLayoutManager(binding.root.context)
  }

  fun onBindViewHolder(fileList: AttachedFileList?) {
    // A null list clears previously bound files so a recycled holder shows nothing stale.
    adapter.init(files = fileList?.items)
  }
}

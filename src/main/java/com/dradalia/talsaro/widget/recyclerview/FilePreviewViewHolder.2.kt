package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import com.talsaro.data.model.common.FileBase
import com.dradalia.talsaro.presentation.widget.MediaItemList
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import databinding.FilePreviewBinding

/**
 * Hosts the file list; clicks cast to FileBase, which throws on a null file.
 */
class FilePreviewViewHolder(private val binding: FilePreviewBinding, private val onClickFileView: ((FileBase) -> Unit)) : CoroutineViewHolder(binding.root) {
    val adapter = FilePreviewAdapter(this, onClickFile = { onClickFileView.invoke(it as FileBase) })

    fun onBindViewHolder(mediaItems: MediaItemList?) {
        // The block is hidden when there are no items or the list is null.
        binding.layoutRoot.visibility = (if ((mediaItems?.items?.size ?: 0) > 0) View.VISIBLE else View.GONE)
        // Adapter and layout manager are set again on each bind.
        binding.rvPreviewFiles.adapter = adapter
        binding.rvPreviewFiles.layoutManager = WrapLinearLayoutManager(binding.root.context)
        adapter.init(mediaItems?.items)
    }
}

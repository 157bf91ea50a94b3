/*
 * Binds one attached file into its row, tints the detail icon, and passes the bound file to the
 * click callback.
 */
package com.dradalia.talsaro.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.common.FileBase
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.presentation.widget.FileItem2
import app.databinding.ItemBoardAttachedMaterialBinding

class FileViewHolder(
        adapter: FilePreviewAdapter,
        val itemBinding: ItemBoardAttachedMaterialBinding,
        onClickFile: (FileBase) -> Unit) : RecyclerView.ViewHolder(itemBinding.root) {

    init {
        // The item is read at click time, so a recycled row reports the file bound to it most
        // recently.
        itemBinding.root.setOnClickListener { _ ->
            onClickFile(itemBinding.item as FileBase)
        }
    }

    fun onBindViewHolder(item: FileItem2?) {
        itemBinding.item = item
        // The tint is reapplied on every bind.
        itemBinding.ivDetail.setColorFilter(ViewUtils.getColor(ColorResourceIds.n90))
    }
}

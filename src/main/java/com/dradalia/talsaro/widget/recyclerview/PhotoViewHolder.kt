/*
 * Binds one photo cell. The image is sized as a square of adapter.squareSize when that is set, and
 * as full width with wrapped height otherwise. On click, the cell reports the photo's index in
 * adapter.photoInfos.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.talsaro.common.ext.isNullOrZero
import com.dradalia.talsaro.presentation.widget.PhotoItem
import util.ImageOptions
import app.databinding.PhotoItemBinding

class PhotoViewHolder(
        private val adapter: MultiMediaAdapter,
        val binding: PhotoItemBinding,
        val onClickPhoto: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The index is looked up at click time. With no bound item it is 0, and a photo not found
        // in photoInfos gives -1.
        binding.root.setOnClickListener { _ ->
            onClickPhoto.invoke(binding.item?.let { adapter.photoInfos.indexOf(it.info) } ?: 0)
        }
        binding.ivPhoto.layoutParams.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    fun onBindViewHolder(glide: RequestManager, item: PhotoItem) {
        adapter.squareSize?.also {
            binding.ivPhoto.layoutParams.also { lp ->
                lp.width = it
                lp.height = it
            }

            // Assigning the params back makes the view request a layout, which editing them in
            // place does not do.
            binding.ivPhoto.layoutParams = binding.ivPhoto.layoutParams
        } ?: run {
            binding.ivPhoto.layoutParams.also {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            binding.ivPhoto.layoutParams = binding.ivPhoto.layoutParams
        }
        // A squareSize of null or 0 gives FIT_XY, otherwise CENTER_CROP. A squareSize of 0 still
        // takes the square branch above and sets a 0x0 size.
        binding.ivPhoto.scaleType = if (adapter.squareSize.isNullOrZero()) {
            ImageView.ScaleType.FIT_XY
        } else {
            ImageView.ScaleType.CENTER_CROP /* centerCrop */
        }
        binding.requestManager = glide
        binding.imageOption = ImageOptions
        binding.item = item
        // Pending bindings are flushed on the parent holder's binding, not on this cell's own
        // binding.
        adapter.parentHolder.binding.executePendingBindings()
    }
}

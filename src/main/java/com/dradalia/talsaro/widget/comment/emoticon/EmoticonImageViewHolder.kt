/*
 * Shows one emoticon image in the grid, loaded by URL through Glide with a placeholder and full
 * disk caching.
 */
package com.dradalia.talsaro.widget.comment.emoticon

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.EmoticonImageItemBinding
import com.dradalia.talsaro.DrawableResourceIds

/**
 * 이모티콘 목록 아이템
 * */
class EmoticonImageViewHolder(
    val binding: EmoticonImageItemBinding,
    val glide: RequestManager,
    private val onClick: (Int) -> Unit,
) : ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // Only the position is passed, so the adapter's callback must map it back to its own
            // data.
            onClick.invoke(absoluteAdapterPosition)
        }
    }

    fun onBind(imageUrl: String) {
        glide.load(imageUrl)
            .placeholder(DrawableResourceIds.vic_thumbnail_emoticon)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivEmoticonImage)
    }
}

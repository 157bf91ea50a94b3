/*
 * Loads a media item's path into the full-image view with Glide, using shared request options.
 */
package com.dradalia.talsaro.presentation.mediaselect

import app.databinding.ItemMediaBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem
import com.bumptech.glide.signature.ObjectKey

class MediaItemViewHolder(private val binding: ItemMediaBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: MediaItem) {
        // Keying the cache signature on dateModified makes Glide treat an edited file as a new
        // image instead of reusing the cached one.
        Glide.with(binding.root.context).load(item.path).apply(ImageRequestOptions.DIOGalleryFullImage)
            .signature(ObjectKey(item.dateModified))
            .into(binding.ivFullImage)
    }
}

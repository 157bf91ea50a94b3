/*
 * A Glide load step that puts url into the thumbnail of the draft row, with an ic_empty
 * placeholder and full disk caching. It implements (RequestManager) -> Unit, so it can be passed
 * wherever that function type is expected. kind 0 also shows ic_empty on failure, while any other
 * kind sets no error drawable.
 */
package com.dradalia.talsaro.presentation.album

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.R
import app.databinding.ItemBoardDraftBinding

class AlbumImageLoader(
    val url: String,
    val binding: ItemBoardDraftBinding,
    val kind: Int
) : (RequestManager) -> Unit {
    override fun invoke(requestManager: RequestManager) {
        when (kind) {
            0 -> requestManager
                .load(url)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_empty)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_empty)
                )
                .into(binding.ivThumbnail)
            else -> requestManager
                .load(url)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_empty)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(binding.ivThumbnail)
        }
    }
}

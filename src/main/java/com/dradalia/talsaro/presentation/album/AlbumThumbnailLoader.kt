/*
 * A Glide load step that fills the draft-row thumbnail from a BoardModel, with full disk caching.
 * kind picks a video thumbnail (0 and 2) or an emoticon thumbnail (1 and any other value), each
 * with its own placeholder drawable. It implements (RequestManager) -> Unit, so a caller can pass
 * it as a plain function.
 */
package com.dradalia.talsaro.presentation.album

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talsaro.data.model.BoardModel
import com.dradalia.talsaro.R
import app.databinding.ItemBoardDraftBinding

class AlbumThumbnailLoader(
        val model: BoardModel,
        val binding: ItemBoardDraftBinding,
        val kind: Int
) : (RequestManager) -> Unit {
    override fun invoke(requestManager: RequestManager) {
        when (kind) {
            // The !! throws a NullPointerException when attached_video is null, so kind 0 needs a
            // model that has a video.
            0 -> requestManager
                    .load(model.attached_video!!.thumbnailUrl)
                    .apply(
                            RequestOptions()
                                    .placeholder(R.drawable.btn_play)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.btn_play)
                    )
                    .into(binding.ivThumbnail)
            // The emoticon thumbnail URL may be null, and the call passes it to load unchanged.
            // vic_thumbnail_emoticon is the placeholder and also the error image.
            1 -> requestManager
                    .load(model.emoticonContent?.thumbnail)
                    .apply(
                            RequestOptions()
                                    .placeholder(R.drawable.vic_thumbnail_emoticon)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.vic_thumbnail_emoticon)
                    )
                    .into(binding.ivThumbnail)
            // This is the null-tolerant video case. It sets no error drawable, so a failed load
            // leaves only the btn_play placeholder.
            2 -> requestManager
                    .load(model.attached_video?.thumbnailUrl)
                    .apply(
                            RequestOptions()
                                    .placeholder(R.drawable.btn_play)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .into(binding.ivThumbnail)
            else -> requestManager
                    .load(model.emoticonContent?.thumbnail)
                    .apply(
                            RequestOptions()
                                    .placeholder(R.drawable.vic_thumbnail_emoticon)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.drawable.vic_thumbnail_emoticon)
                    )
                    .into(binding.ivThumbnail)
        }
    }
}

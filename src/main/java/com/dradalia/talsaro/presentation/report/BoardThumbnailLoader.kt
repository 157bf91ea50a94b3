/*
 * Loads a board item's thumbnail into layoutBoard.ivThumbnail when it is invoked with a Glide
 * RequestManager, so a caller can pass it to a helper that supplies the manager. kind 0 loads the
 * attached video's thumbnail with the play button as placeholder and error image. Any other kind
 * loads the emoticon thumbnail with the emoticon icon. Both branches cache all data on disk.
 */
package com.dradalia.talsaro.presentation.report

import com.bumptech.glide.RequestManager
import com.talsaro.data.model.BoardModel
import com.dradalia.talsaro.DrawableResourceIds
import app.databinding.ItemBoardDraftBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class BoardThumbnailLoader(
    private val model: BoardModel,
    private val layoutBoard: ItemBoardDraftBinding,
    private val kind: Int,
) : (RequestManager) -> Unit {
    override fun invoke(glide: RequestManager) {
        when (kind) {
            0 -> {
                // kind 0 needs attached_video to be non-null, because the !! throws
                // NullPointerException otherwise.
                val thumbUrl = model.attached_video!!.thumbnailUrl
                glide.load(thumbUrl)
                    .apply(
                        RequestOptions()
                            .placeholder(DrawableResourceIds.btn_play)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(DrawableResourceIds.btn_play),
                    )
                    .into(layoutBoard.ivThumbnail)
            }
            else -> {
                glide.load(model.emoticonContent?.thumbnail)
                    .apply(
                        RequestOptions()
                            .placeholder(DrawableResourceIds.vic_thumbnail_emoticon)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(DrawableResourceIds.vic_thumbnail_emoticon),
                    )
                    .into(layoutBoard.ivThumbnail)
            }
        }
    }
}

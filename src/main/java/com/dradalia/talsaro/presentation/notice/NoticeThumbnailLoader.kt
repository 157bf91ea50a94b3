/*
 * Loads a thumbnail into binding.ivThumbnail when called with a Glide RequestManager. Mode 0 shows
 * the attached video's thumbnail with a play placeholder. Any other mode shows the emoticon
 * thumbnail, using the emoticon drawable as both placeholder and error image. Both modes cache
 * everything on disk.
 */
package com.dradalia.talsaro.presentation.notice

import app.databinding.ItemBoardDraftBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talsaro.data.model.BoardModel
import com.dradalia.talsaro.DrawableResourceIds

    class NoticeThumbnailLoader(val model: BoardModel, val binding: ItemBoardDraftBinding, val mode: Int) : Function1<RequestManager, Unit> {
        override fun invoke(glide: RequestManager) {
            when (mode) {
                // The !! throws a NullPointerException if the model has no attached video.
                0 -> glide.load(model.attached_video!!.thumbnailUrl).apply(RequestOptions().placeholder(DrawableResourceIds.btn_play).diskCacheStrategy(DiskCacheStrategy.ALL)).into(binding.ivThumbnail)
                else -> glide.load(model.emoticonContent?.thumbnail).apply(RequestOptions().placeholder(DrawableResourceIds.vic_thumbnail_emoticon).diskCacheStrategy(DiskCacheStrategy.ALL).error(DrawableResourceIds.vic_thumbnail_emoticon)).into(binding.ivThumbnail)
            }
        }
    }

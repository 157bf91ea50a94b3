/*
 * Binds one cell of a staggered thumbnail grid for an image or a video. Each bind sizes the cell,
 * resets the overlays, picks one thumbnail source and posts a load to the image view. The cell at
 * maxSize - 1 can show a +N badge for the items beyond maxSize.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.ItemThumbnailListGridBinding
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import util.ScreenUtils

class FileThumbnailViewHolder(internal val itemBinding: ItemThumbnailListGridBinding) :
    CoroutineViewHolder(itemBinding.root) {
    init {
        itemBinding.lblMoreCount.visibility = View.GONE
    }

    private fun loadThumbnail(url: String?) {
        itemBinding.imgThumb0.post(ThumbnailGlideTask(this, url))
    }

    fun onBindViewHolder(item: FileBase?, totalCount: Int, maxSize: Int) {
        // With one or two items, each cell's height is half the screen width. Otherwise position 0
        // gets half and every other cell gets a quarter. A single item spans all columns.
        val layoutParams = StaggeredGridLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            when (bindingAdapter?.itemCount) {
                1, 2 -> ScreenUtils.screenWidth / 2
                else -> if (bindingAdapterPosition == 0) ScreenUtils.screenWidth / 2 else ScreenUtils.screenWidth / 4
            }
        ).apply {
            isFullSpan = bindingAdapter?.itemCount == 1
        }
        itemView.layoutParams = layoutParams
        itemBinding.imgThumb0.visibility = View.VISIBLE
        itemBinding.imgPlay.visibility = View.GONE
        itemBinding.flThumbnail.visibility = View.GONE
        // Posted on every bind before the type check, so a recycled cell always queues this -1
        // task first.
        itemBinding.imgThumb0.post(ThumbnailGlideIndexTask(this, -1))
        when (item) {
            is VideoInfo -> {
                itemBinding.imgPlay.visibility = View.VISIBLE
                // Sources are tried in order: a detail with id -1 and a local URI uses that path,
                // and any other detail uses its id. Without a detail, the preview is used, then
                // thumbnailUrl when access_key is set.
                item.detailinfo?.let { detailInfo ->
                    if (detailInfo.id == -1 && (detailInfo.localUri != null)) {
                        loadThumbnail(detailInfo.localUri?.path)
                    } else {
                        itemBinding.imgThumb0.post(ThumbnailGlideIndexTask(this, detailInfo.id!!))
                    }
                } ?: run {
                    item.preview?.let {
                        loadThumbnail(it)
                    } ?: run {
                        if (item.access_key != null) {
                            loadThumbnail(item.thumbnailUrl)
                        }
                    }
                }
            }

            is ImageInfo -> {
                // Prefers thumbnailUrl when access_key is set, then original_file_path when file
                // is set, and otherwise null.
                loadThumbnail(
                    if (item.access_key != null) {
                        item.thumbnailUrl
                    } else if (item.file != null) {
                        item.original_file_path
                    } else {
                        null
                    }
                )
            }
        }
        // For example, totalCount 7 and maxSize 4 give moreCount 3, so position 3 shows "+3".
        val moreCount = totalCount - maxSize
        itemBinding.lblMoreCount.visibility =
            if (bindingAdapterPosition == maxSize - 1 && moreCount > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        itemBinding.lblMoreCount.text =
            if (itemBinding.lblMoreCount.visibility == View.VISIBLE) "+$moreCount" else ""
        itemBinding.flThumbnail.visibility =
            if (itemBinding.lblMoreCount.visibility == View.VISIBLE || itemBinding.imgPlay.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}

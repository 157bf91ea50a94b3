/*
 * Binds an image or video thumbnail using views found by id once, launching loads on the holder's
 * main coroutine scope. Sources are chosen as in FileThumbnailViewHolder, but there is no sizing
 * or +N badge.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.ViewIds
import kotlinx.coroutines.launch

open class LegacyThumbnailViewHolder(itemView: View) : CoroutineViewHolder(itemView) {

    /**
     * Because of the !!, the layout must contain all five ids; a missing one throws during
     * construction.
     */
    val imgThumb0: ImageView = itemView.findViewById<ImageView>(ViewIds.imgThumb0)!!
    val mProgress: ProgressBar = itemView.findViewById<ProgressBar>(ViewIds.progress0)!!
    val imgPlay: ImageView = itemView.findViewById<ImageView>(ViewIds.imgPlay)!!
    val lblMoreCount: TextView = itemView.findViewById<TextView>(ViewIds.lblMoreCount)!!
    val flThumbnail: FrameLayout = itemView.findViewById<FrameLayout>(ViewIds.flThumbnail)!!

    init {
        lblMoreCount.visibility = View.GONE
        flThumbnail.visibility = View.GONE
    }

    private fun loadThumbnail(url: String?) {
        mainCoroutineScope.launch(block = ThumbnailViewHolderImgThumbGlideClosure(this, url))
    }

    /**
     * An override that skips super loses the visibility resets and the source selection below.
     */
    open fun onBindViewHolder(item: FileBase?) {
        imgThumb0.visibility = View.VISIBLE
        imgPlay.visibility = View.GONE
        // Launched before the type check, so it also runs when the item is null or is neither
        // type.
        mainCoroutineScope.launch(block = ThumbnailViewHolderImgThumbGlideClosure2(this, -1))

        when (item) {
            is VideoInfo -> {
                imgPlay.visibility = View.VISIBLE
                item.detailinfo?.let { detailInfo ->
                    if (detailInfo.id == -1 && (detailInfo.localUri != null)) {
                        loadThumbnail(detailInfo.localUri?.path)
                    } else {
                        mainCoroutineScope.launch(
                            block = ThumbnailViewHolderImgThumbGlideClosure2(this, detailInfo.id!!)
                        )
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
        // The frame follows only the play icon; no code here ever shows lblMoreCount.
        flThumbnail.visibility = if (imgPlay.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

}

/*
 * Shows the thumbnail of one attached video, either in delete mode or in tap-to-open mode. The
 * constructor wires the one click handler and the padding once. onBindViewHolder stores the holder
 * and chooses between an error image, a loading state and the real thumbnail. Clicks read the
 * stored item, so they act on the last bound video.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.presentation.widget.VideoInfoHolder
import com.dradalia.talsaro.widget.comment.TouchScrollControl
import app.databinding.CommentAttachedVideoBinding
import util.DisplayUtils
import util.StringHelper

class VideoViewHolder2(
    val binding: CommentAttachedVideoBinding,
    touchScrollControl: TouchScrollControl? = null,
    private val showDelete:Boolean = false,
    private val glide: RequestManager,
    val orientation: Int = LinearLayout.VERTICAL,
    private val onClickDetail: (VideoInfo?) -> Unit,
    private val onClickDelete: (VideoInfo?) -> Unit,
): CoroutineViewHolder(binding.root) {

    var item: VideoInfoHolder? = null

    /**
     * In delete mode only the delete icon gets a listener here. A click before any bind, or after
     * binding null, does nothing.
     */
    init {
        if (showDelete) {
            binding.ivDelete.isVisible = true
            binding.ivDelete.setOnClickListener {
                item?.run {
                    onClickDelete.invoke(videoInfo)
                }
            }
        } else {
            binding.ivThumb.setOnClickListener {
                item?.run {
                    onClickDetail.invoke(videoInfo)
                }
            }
        }

        // adjust padding
        if (orientation == LinearLayout.HORIZONTAL) {
            // Horizontal lists get only 4dp of end spacing, while vertical lists get 16dp on the
            // sides and 8dp on top.
            binding.layoutContainer.setPadding(0, 0, DisplayUtils.convertDpToPx(binding.root.context, 4.0), 0)
        } else {
            binding.layoutContainer.setPadding(DisplayUtils.convertDpToPx(binding.root.context, 16.0), DisplayUtils.convertDpToPx(binding.root.context, 8.0), DisplayUtils.convertDpToPx(binding.root.context, 16.0), 0)
        }

        touchScrollControl?.apply {
            setTouchControlView(binding.layoutContainer)
        }
    }

    fun onBindViewHolder(item: VideoInfoHolder?) {
        this.item = item
        item?.run {

            // With no access_key, a failed upload shows the error image and anything else shows
            // the spinner. isUploadFail must be exactly true, so null counts as not failed.
            if (StringHelper.isNull(videoInfo.access_key)) {
                if (videoInfo.isUploadFail == true) {
                    glide.load(DrawableResourceIds.vic_thumbnail_error)
                            .listener(VideoThumbnailListener(this@VideoViewHolder2))
                            .into(binding.ivThumb)
                } else {
                    // access_key가 없을 때 loading 화면 보여줌.
                    binding.progressLoading.isVisible = true

                    // playButton은 보이지 않게.
                    binding.ivPlay.isVisible = false

                    // Clearing cancels any pending load for this recycled view, so an older
                    // thumbnail cannot land after the image is emptied.
                    glide.clear(binding.ivThumb)
                    binding.ivThumb.setImageDrawable(null)
                }
            } else {

                // In delete mode the local file path is preferred, with thumbnailUrl used when
                // there is no local URI.
                val uri = if (showDelete) {
                    videoInfo.detailinfo?.localUri?.path ?: videoInfo.thumbnailUrl
                } else {
                    videoInfo.thumbnailUrl
                }

                binding.progressLoading.isVisible = false

                glide.load(uri)
                        .placeholder(DrawableResourceIds.vic_thumbnail_video)
                        .listener(PlayIconRequestListener(this@VideoViewHolder2))
                        .into(binding.ivThumb)
            }
        }
    }
}

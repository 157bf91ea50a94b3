/*
 * Shows one video thumbnail in the media grid, with play and download click targets. Both targets
 * read the video from the binding's item, which onBindViewHolder sets, so clicks before the first
 * bind do nothing. Each bind sizes the thumbnail from the adapter's squareSize and the play icon
 * from the span count, then loads the thumbnail through Glide. Finally it flushes the parent
 * section's pending bindings.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import app.databinding.ThumbnailBindingBase
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.presentation.widget.VideoItem
import util.DisplayUtils
import util.ScreenUtils

class VideoViewHolder(
    private val adapter: MultiMediaAdapter,
    val itemBinding: ThumbnailBindingBase,
    val onClickVideoPlay: (VideoInfo, Boolean) -> Unit,
    private val onClickVideoDownload: (String) -> Unit
) : CoroutineViewHolder(itemBinding.root) {

    /**
     * The constructor argument picks the action, 0 for play and 1 for download. Each action
     * returns quietly when no item is bound, and download also returns when there is no download
     * URL.
     */
    private inner class MediaClickListener(private val to: Int) : View.OnClickListener {
        override fun onClick(view: View?) {
            when(to) {
                0 -> onClickVideoPlay(
                    (itemBinding.item ?: return).videoInfo,
                    selected
                )
                1 -> onClickVideoDownload((itemBinding.item ?: return).videoInfo.originalUrlForDownload ?: return)
            }
        }

    }

    /**
     * Forwarded as the second argument of onClickVideoPlay.
     */
    var selected = false

    init {
        itemBinding.layoutContainer.setOnClickListener(MediaClickListener(0))
        itemBinding.ivDownload.setOnClickListener(MediaClickListener(1))
        // Default size is screen width at 4:3, for example 1080 gives 1080 / 4 * 3 = 810. Integer
        // division runs first, so 1082 also gives 810.
        val lp = itemBinding.kageThumbnail.layoutParams
        lp.width = ScreenUtils.screenWidth
        lp.height = lp.width / 4 * 3
    }

    fun onBindViewHolder(
        glide: RequestManager,
        item: VideoItem?,
        spanCount: Int,
        isDownload: Boolean
    ) {
        itemBinding.apply {

            val lp = kageThumbnail.layoutParams
            // A non-null squareSize makes the thumbnail a square of that many pixels, and
            // otherwise the 4:3 default is rebuilt.
            if(adapter.squareSize != null) {
                lp.width = adapter.squareSize!!
                lp.height = adapter.squareSize!!
            }
            else {
                lp.width = ScreenUtils.screenWidth
                lp.height = lp.width / 4 * 3
            }
            // The params are assigned back so the view lays itself out again with the new size.
            kageThumbnail.layoutParams = lp

            // Smaller cells get a smaller play button: 56 dp for one column, 48 for two, 36 for
            // three, and 56 for any other count.
            val lpButtonSize = when(spanCount) {
                1 -> DisplayUtils.dp2px(56)
                2 -> DisplayUtils.dp2px(48)
                3 -> DisplayUtils.dp2px(36)
                else -> DisplayUtils.dp2px(56)
            }

            ivPlay.layoutParams = ivPlay.layoutParams.apply {
                height = lpButtonSize
                width = lpButtonSize
            }

            this.item = item
            // A null item or URL is passed straight to Glide, and the listener receives isDownload
            // as isMine.
            glide
                .load(item?.thumbnailUrl?.value)
                .addListener(ImageLoadListener(
                    this@VideoViewHolder,
                    isMine = isDownload
                ))
                .into(kageThumbnail)
        }
        // The parent section binding is flushed at once, so its data binding does not lag behind
        // this rebind.
        adapter.parentHolder.binding.executePendingBindings()
    }
}

/*
 * Binds one media-picker cell: it loads the thumbnail, shows either the video controls or the
 * magnify button, and formats the video length. Click listeners are attached once in init and
 * receive the holder itself, which exposes the callback lambdas as properties. onBind only updates
 * the item and views, so it can run again each time the holder is reused for another position.
 */
package com.dradalia.talsaro.presentation.mediaselect

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MediaSelectItemBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.signature.ObjectKey
import com.dradalia.talsaro.presentation.mediaselect.MediaItemClickListener
import com.dradalia.talsaro.presentation.mediaselect.MediaItemLongClickListener
import com.dradalia.talsaro.presentation.mediaselect.ActionClickListener
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem

/**
 * onItemClick and onItemLongClick take an adapter position, while onMediaClick and onMagnifyClick
 * take the MediaItem itself.
 */
class MediaViewHolder(
    val binding: MediaSelectItemBinding,
    val onItemClick: (Int) -> Unit,
    val onMediaClick: (MediaItem) -> Unit,
    val onItemLongClick: (Int) -> Boolean,
    val onMagnifyClick: (MediaItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Listeners are set once per holder rather than on every bind; the trailing integer tells
     * apart the two uses of MediaItemClickListener.
     */
    init {
        with(binding) {
            imgThumb1.setOnClickListener(MediaItemClickListener(this, this@MediaViewHolder, 0))
            imgThumb1.setOnLongClickListener(MediaItemLongClickListener(this@MediaViewHolder))

            videoMagnify.setOnClickListener(MediaItemClickListener(this, this@MediaViewHolder, 1))
            ivMagnify.setOnClickListener(ActionClickListener(this@MediaViewHolder, 1))
        }
    }

    fun onBind(glide: RequestManager, item: MediaItem?) = with(binding) {
        // NO_POSITION means the holder is no longer bound to an adapter item, so binding is
        // skipped.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION)
            return@with
        // The item is stored on the binding even when it is null.
        this.item = item

        // Only a non-null item whose isVideo() returns true counts as video, so a null item is
        // laid out like an image with ivMagnify shown.
        val mimeType = item?.isVideo() == true
        videoLayout.visibility = if (mimeType) View.VISIBLE else View.GONE
        ivMagnify.visibility = if (mimeType) View.GONE else View.VISIBLE

        if (item != null)
            // Using dateModified as the Glide signature gives a file that changed at the same path
            // a new cache key, so a stale thumbnail is not reused.
            glide.load(item.path).apply(ImageRequestOptions.DIOGalleryImage)
                .signature(ObjectKey(item.dateModified)).into(imgThumb1)
        if (mimeType) {
            // Example: 3,725,000 ms gives hours 1, minutes 2, seconds 5, shown as "1:02:05";
            // 65,000 ms has no hours and is shown as "1:05".
            val durationMs = item?.duration?.toLong()
            // A null or zero duration hides the label instead of showing "0:00".
            if (durationMs != null && durationMs > 0) {
                val hours = durationMs / 3600000
                val minutes = (durationMs % 3600000) / 60000
                val seconds = (durationMs % 60000) / 1000
                val formattedDuration =
                    if (hours > 0) {
                        String.format(
                            "%d:%02d:%02d", hours, minutes, seconds
                        )
                    } else {
                        String.format("%d:%02d", minutes, seconds)
                    }
                lblDuration.text = formattedDuration
                lblDuration.visibility = View.VISIBLE
            } else {
                lblDuration.visibility = View.GONE
            }
        }
        // Applies the binding changes at once, so the cell is correct before RecyclerView lays it
        // out.
        executePendingBindings()
    }

    companion object
}

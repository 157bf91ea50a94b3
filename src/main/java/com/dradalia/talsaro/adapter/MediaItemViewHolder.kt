/*
 * Binds one media thumbnail cell on top of LegacyThumbnailViewHolder's own binding. Tap,
 * long-press, delete and play taps go to callbacks that receive the item's position. VideoInfo
 * items also get a duration label.
 */
package com.dradalia.talsaro.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.widget.recyclerview.LegacyThumbnailViewHolder
import util.StringHelper

class MediaItemViewHolder(
    adapter: FileListAdapter2?,
    itemView: View,
    private val onClickImage: (Int) -> Unit,
    private val onLongClickImage: (Int) -> Unit,
    private val onClickDelete: (Int) -> Unit,
    private val onClickPlayVideo: (Int) -> Unit
) : LegacyThumbnailViewHolder(itemView) {
    var btnDeleteItem: FrameLayout = itemView.findViewById(ViewIds.fl_btn_delete_item)
    var tvDuration: TextView = itemView.findViewById(ViewIds.tv_duration)

    override fun onBindViewHolder(file: FileBase?) {
        super.onBindViewHolder(file)

        // set click listener
        itemView.setOnClickListener {
            // adapterPosition is read when the click happens, not at bind time, so the callback
            // gets the current index. RecyclerView reports NO_POSITION (-1) when the holder has
            // none.
            onClickImage.invoke(adapterPosition)
        }

        itemView.setOnLongClickListener {
            onLongClickImage.invoke(adapterPosition)
            // Returning true marks the long press as consumed.
            true
        }

        btnDeleteItem.visibility = View.VISIBLE
        btnDeleteItem.setOnClickListener {
            onClickDelete.invoke(adapterPosition)
        }

        imgPlay.setOnClickListener {
            onClickPlayVideo.invoke(adapterPosition)
        }

        // Reset first because holders are reused, and a recycled holder would otherwise keep a
        // previous video's label.
        tvDuration.text = ""
        tvDuration.visibility = View.GONE
        if (file is VideoInfo) {
            // A null or non-positive duration, such as 0, keeps the label hidden. A value of 90
            // shows StringHelper's text for 90 seconds.
            val durationInSeconds = file.durationSeconds?.toLong()?.takeIf { it > 0 }
            if (durationInSeconds != null) {
                tvDuration.visibility = View.VISIBLE
                tvDuration.text = StringHelper.getDurationFromSeconds(durationInSeconds)
            }
        }
    }
}

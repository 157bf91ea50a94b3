/*
 * Thumbnail holder for an editable media list that adds a delete button and a video duration
 * label. Clicks, long clicks, delete taps and play taps each pass the holder's adapter position to
 * their own callback. Binding first lets the inherited thumbnail logic run, then shows the
 * duration only for videos with a positive length.
 */
package com.dradalia.talsaro.presentation.widget

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.widget.recyclerview.LegacyThumbnailViewHolder
import util.StringHelper

class MediaViewHolder(
    adapter: EditableMediaListAdapter, itemView: View,
    private val onClickImage: Function1<Any?, Any?>,
    private val onLongClickImage: Function1<Any?, Any?>,
    private val onClickDelete: Function1<Any?, Any?>,
    private val onClickPlayVideo: Function1<Any?, Any?>
) :
    LegacyThumbnailViewHolder(itemView) {

        private val deleteButton: FrameLayout = itemView.findViewById(ViewIds.fl_btn_delete_item)
        private val  durationText: TextView = itemView.findViewById(ViewIds.tv_duration)

    init {
        // The position is read when the click happens, so it reflects any moves since binding and
        // can be NO_POSITION if the item was removed.
        itemView.setOnClickListener { onClickImage.invoke(adapterPosition) }
        itemView.setOnLongClickListener {
            onLongClickImage.invoke(adapterPosition)
            // Returning true consumes the long press, so a normal click is not also delivered.
            true
        }

        deleteButton.visibility = View.VISIBLE
        deleteButton.setOnClickListener {
            onClickDelete.invoke(adapterPosition)
        }
        imgPlay.setOnClickListener { onClickPlayVideo.invoke(adapterPosition) }
    }

    override fun onBindViewHolder(base: FileBase?) {
        super.onBindViewHolder(base)
        // Delete and duration state are reset on each bind because recycled holders may have been
        // showing another item.
        deleteButton.visibility = View.VISIBLE
        durationText.text = ""
        durationText.visibility = View.GONE
        // A base that is not a VideoInfo, or a null base, leaves the duration hidden and empty.
        val info = base as? VideoInfo
        info?.durationSeconds?.apply {
            // A duration of 0 stays hidden, while 75 seconds is shown as formatted by
            // getDurationFromSeconds.
            if (toLong() > 0) {
                durationText.visibility = View.VISIBLE
                durationText.text =
                    StringHelper.getDurationFromSeconds(toLong())
            }
        }
    }

}

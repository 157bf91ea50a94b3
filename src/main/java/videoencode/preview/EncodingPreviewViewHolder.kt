/*
 * Binds one preview row. The base holder shows the thumbnail; this class then wires delete, cancel
 * and play, shows the clip length, and applies the job's JobState, looked up by encoding key.
 * EncodingCompressCallback also calls setCurrentStatus directly when a job's state changes, so the
 * row shows the latest state whether it is rebound or updated in place.
 */
package videoencode.preview

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.databinding.ThumbnailListItemBinding
import com.talsaro.compressor.VideoCompressor
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.R
import com.dradalia.talsaro.debug.videoencode.MediaCodecActivity.Companion.JobState
import com.dradalia.talsaro.debug.videoencode.VideoEncodingModel
import com.dradalia.talsaro.widget.recyclerview.LegacyThumbnailViewHolder
import util.StringHelper

class EncodingPreviewViewHolder(private val adapter: EncodingPreviewAdapter, itemView: View, private val videoEncoder: VideoCompressor, private val findJobState: (key: String) -> JobState?) : LegacyThumbnailViewHolder(itemView) {

    val binding = ThumbnailListItemBinding.bind(itemView)

    var btnDeleteItem: FrameLayout = itemView.findViewById(R.id.fl_btn_delete_item)
    var tvDuration: TextView = itemView.findViewById(R.id.tv_duration)

    override fun onBindViewHolder(item: FileBase?) {
        super.onBindViewHolder(item)

        // Non-encoding items get an empty key and a null item gets no key, so only a null item
        // skips cancelling and the state lookup.
        val key = item?.let { if (it is VideoEncodingModel) it.encodingKey else "" }

        btnDeleteItem.visibility = View.VISIBLE

        btnDeleteItem.setOnClickListener {
            // Cancels through the compressor this holder was created with, then lets the adapter
            // remove the row at its current position.
            key?.let { videoEncoder.cancelJob(it) }
            adapter.onClickDelete(adapterPosition)
        }

        binding.imgCancel.setOnClickListener {
            key?.let { videoEncoder.cancelJob(it) }
        }

        imgPlay.setOnClickListener {
            adapter.onClickListener.onClickVideo(item as? VideoInfo)
        }

        // Reset first because holders are reused. The length only shows for a positive duration,
        // so 0 seconds keeps it hidden.
        tvDuration.text = ""
        tvDuration.visibility = View.GONE
        (item as? VideoInfo)?.durationSeconds?.takeIf { sec ->
            sec.toLong() > 0L
        }?.also {
            tvDuration.visibility = View.VISIBLE
            tvDuration.text = StringHelper.getDurationFromSeconds(it.toLong())
        }

        if (key != null) {
            val state = findJobState(key)

            setCurrentStatus(state)
        }
    }

    fun setCurrentStatus(state: JobState?) {
        // A null state, as for a key with no entry in encodingItems, leaves every view as it was.
        if (state != null)
            with(binding) {
                when (state) {
                    JobState.NONE -> {
                        progress0.visibility = View.GONE
                        tvDuration.visibility = View.GONE
                        imgPlay.visibility = View.GONE
                        imgThumb0.alpha = 0.3f
                        imgCancel.visibility = View.VISIBLE
                    }
                    JobState.ENCODING -> {
                        progress0.visibility = View.VISIBLE
                        // While encoding, tvDuration shows the percentage written by onProgress
                        // instead of the clip length.
                        tvDuration.visibility = View.VISIBLE
                        imgPlay.visibility = View.GONE
                        imgThumb0.alpha = 0.3f
                        imgCancel.visibility = View.VISIBLE
                    }
                    JobState.COMPLETE -> {
                        progress0.visibility = View.GONE
                        tvDuration.visibility = View.GONE
                        imgPlay.visibility = View.VISIBLE
                        imgThumb0.alpha = 1.0f
                        imgCancel.visibility = View.GONE
                    }
                }
            }
    }
}

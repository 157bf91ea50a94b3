/*
 * Debug screen for video encoding, where a horizontal preview list shows the chosen videos and a
 * radio group selects the codec. initializeViews binds the adapter to the list and gives the
 * confirm, clear and add buttons one click listener class each, told apart by an integer code.
 * createInfoView turns one result into a text view, showing media details when the result can be
 * read and error text when it cannot.
 */
package com.dradalia.talsaro.debug.videoencode

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityMediaCodecBinding
import com.dradalia.talsaro.BaseBindingActivity
import videoencode.preview.CodecCheckedListener
import videoencode.preview.EncodingPreviewAdapter
import videoencode.preview.MediaCodecClickListener
import videoencode.preview.MediaCodecResultHandler
import app.video.MediaInfoReader
import util.FileUtils
import java.io.File
import java.text.DecimalFormat

class MediaCodecActivity : BaseBindingActivity<ActivityMediaCodecBinding>() {

    companion object {
        const val TYPE_EMPTY = -1
        const val TYPE_THUMB_ADD = 0
        const val TYPE_THUMB_VIDEO = 1

        enum class JobState {NONE, ENCODING, COMPLETE}
    }

    lateinit var mAdapter: EncodingPreviewAdapter
    var index = 0

    override val bindingInflater: (LayoutInflater) -> ActivityMediaCodecBinding
        get() = ActivityMediaCodecBinding::inflate

    override fun initializeViews() {
        super.initializeViews()
        val resultHandler = MediaCodecResultHandler(this)
        mAdapter = EncodingPreviewAdapter(binding.includedLayoutPhotoSelector.previewList, this, resultHandler)
        // RecyclerView throws if stable IDs are changed once observers are registered, so this
        // runs before the adapter is attached below.
        if (!mAdapter.hasObservers()) mAdapter.setHasStableIds(true)
        // One listener class serves all three buttons; the integer code (0, 1 or 2) is the only
        // thing telling them apart.
        binding.buttonConfirm.setOnClickListener(MediaCodecClickListener(this, 0))
        binding.buttonClearFileList.setOnClickListener(MediaCodecClickListener(this, 1))
        binding.includedLayoutPhotoSelector.layoutAdd.setOnClickListener(MediaCodecClickListener(this, 2))
        binding.includedLayoutPhotoSelector.previewList.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@MediaCodecActivity, LinearLayoutManager.HORIZONTAL, false)
        }
        binding.rgCodec.setOnCheckedChangeListener(CodecCheckedListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Returns a small text view for one result, using the media info read from the Uri; a null or
     * unreadable Uri falls through to the error text below.
     */
    fun createInfoView(tag: String?, msg: String?, result: Uri?, exception: String?, start: Long?): AppCompatTextView {
        var infoStr: String? = null
        val mediaInfo = result?.let { MediaInfoReader.getMediaInfo(this, it) }
        if (mediaInfo != null) {
            val file = result?.let {
                File(FileUtils.getPathFromUri(this, it))
            }
            // Tries the path resolved from the Uri first, then the Uri's own path; the size stays
            // 0 when neither names a file.
            var fileSize: Long = 0
            if (file?.isFile == true) fileSize = file.length()
            else result?.path?.let {
                fileSize = File(it).length()
            }
            // Treats start as milliseconds and truncates to whole seconds, e.g. 2500 becomes 2.
            val encodingTime = (start ?: 0) / 1000

            val bitRate = mediaInfo["bitrate"]
            val framerate = mediaInfo["frame-rate"]
            val width = mediaInfo["width"]
            val height = mediaInfo["height"]
            val duration = mediaInfo["durationUs"]
            val type = mediaInfo["mime"]
            // Bytes to megabytes with at most two decimals, e.g. 1572864 bytes gives "1.5".
            val sizeStr = DecimalFormat("#.##").format(fileSize / 1024f / 1024f)

            infoStr = "result : $tag : $msg $encodingTime" +
                    "초\nbitrate : $bitRate" +
                    "\nframerate : $framerate" +
                    "\nsize : ${width}x$height" +
                    "\nduration : $duration" +
                    "\ntype : $type" +
                    "\nsize : $sizeStr" +
                    "MB\n\n"
        }
        // Without media info, show the error text instead
        if (infoStr == null) infoStr = "result : $tag : $msg\n$exception\n\n\n\n\n\n\n"

        return AppCompatTextView(this).apply {
            textSize = 12f
            text = infoStr
        }
    }
}

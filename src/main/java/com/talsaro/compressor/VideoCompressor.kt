/*
 * Decides for each video whether to re-encode it, then queues the work. doVideoCompression reads
 * the source metadata and picks high, low or no encoding against a VideoConfiguration. With no
 * encoding it reports a pass-through at once; otherwise it submits a job to a FixedCountJobQueue
 * bounded by threadCount. Jobs are kept by key in jobs, which the cancel and completion methods
 * read. Inside each job a VideoTranscoder does the work, and onSuccess is sent only after a
 * completed transcode.
 */
package com.talsaro.compressor

import android.content.Context
import android.net.Uri
import com.talsaro.compressor.jobqueue.FixedCountJobQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import compression.CompressionListener
import app.video.MediaInfoReader
import media.spec.AudioSpec
import media.spec.VideoConfiguration
import media.spec.VideoSpec
import java.io.File
import kotlin.math.min

class VideoCompressor (scope: CoroutineScope, threadCount: Int) {

    private val jobQueue: FixedCountJobQueue = FixedCountJobQueue(scope, threadCount)
    /**
     * Entries are added when the queue invokes the submit callback and are never removed, so
     * isAllCompleted and cancelAll cover every job submitted so far. A reused key replaces the
     * older job.
     */
    private val jobs = HashMap<String, Job>()
    private var config =
        VideoConfiguration(
            highVideoSpec = VideoSpec(resolution = 1088, framerate = 60, bitrate = 5033164.8, codec = "video/avc"),
            lowVideoSpec = VideoSpec(resolution = 720, framerate = 30, bitrate = 2936012.8, codec = "video/avc"),
            audioSpec = AudioSpec(samplerate = 44100, bps = 96, channel = 2, codec = "audio/mp4a-latm"))

    /**
     * Returns true when no tracked job is active, including when nothing has been submitted yet.
     */
    fun isAllCompleted (): Boolean {
        jobs.forEach {
            if(it.value.isActive) return false
        }

        return true
    }

    fun cancelJob(key: String) {
        jobs[key]?.let{
            it.cancel()
        }
    }

    fun cancelAll() {
        jobs.forEach {
            it.value.cancel()
        }
    }

    /**
     * Only the two video codecs change, and they apply to later calls that pass no videoConfig.
     * Sources whose mime differs from codec then fail the pass-through test and are re-encoded.
     */
    fun updateCodec(codec: String) {
        config =
            VideoConfiguration(
                highVideoSpec = VideoSpec(resolution = 1088, framerate = 60, bitrate = 5033164.8, codec = codec),
                lowVideoSpec = VideoSpec(resolution = 720, framerate = 30, bitrate = 2936012.8, codec = codec),
                audioSpec = AudioSpec(samplerate = 44100, bps = 96, channel = 2, codec = "audio/mp4a-latm"))
    }

    fun doVideoCompression(
        key: String,
        context: Context,
        uri: Uri,
        videoConfig: VideoConfiguration? = null,
        listener: CompressionListener) {

        // This is read once into a local, so the queued block keeps this configuration even if
        // updateCodec runs before the block starts.
        val config = videoConfig ?: this.config

        val info = MediaInfoReader.getMediaInfo(context, uri)
        val quality = if (info != null) {
            val width = info["width"]?.toInt() ?: 0
            val height = info["height"]?.toInt() ?: 0

            // The shorter side picks the tier. 1920x1080 gives 1080, which is above 720, so it is
            // checked against the high spec; 1280x720 gives 720 and is checked against the low
            // spec.
            val size = min(width, height)
            val bitrate = info["bitrate"]
            val framerate = info["frame-rate"]
            val codec = info["mime"]

            // A missing width, height, bitrate, frame rate or mime counts as no encoding, so such
            // files pass through untouched.
            if (size == 0 || bitrate == null || framerate == null || codec == null) EncodingQuality.ENCODING_NONE
            else {
                if (size > 720) {
                    // Pass-through needs every limit met. A 1080-line, 30 fps source at bitrate
                    // 4,000,000 in the configured codec stays as it is. The same source at
                    // 8,000,000, or any source whose shorter side exceeds 1088, is encoded at high
                    // quality.
                    if (size <= config.highVideoSpec.resolution && bitrate.toInt() <= config.highVideoSpec.bitrate && framerate.toInt() <= config.highVideoSpec.framerate && codec == config.highVideoSpec.codec) {
                        EncodingQuality.ENCODING_NONE
                    } else {
                        EncodingQuality.ENCODING_HIGH_QUALITY
                    }
                } else {
                    if (size <= config.lowVideoSpec.resolution && bitrate.toInt() <= config.lowVideoSpec.bitrate && framerate.toInt() <= config.lowVideoSpec.framerate && codec == config.lowVideoSpec.codec) {
                        EncodingQuality.ENCODING_NONE
                    } else {
                        EncodingQuality.ENCODING_LOW_QUALITY
                    }
                }
            }
        } else EncodingQuality.ENCODING_NONE


        // Pass-through reports with a null third argument and queues nothing.
        if (quality == EncodingQuality.ENCODING_NONE) {
            listener.onPassEncoding(key, uri, null)
            return
        }

        // The job is tracked under its key before onWait, so the listener already sees it pending.
        jobQueue.submit({ job ->
            jobs[key] = job
            listener.onWait(key)
        }) {
            val newFileName = MediaInfoReader.makeFileName(File(uri.toString()))
            val startTime = System.currentTimeMillis()
            val destUri = MediaInfoReader.saveVideoFile(context, uri.getPath(), newFileName, false)

            destUri?.let { file ->
                listener.onStart(key)

                // this is the CoroutineScope receiver of the submitted block, and the transcoder
                // polls it for cancellation.
                val videoTranscoder =
                    VideoTranscoder(
                        this
                    )

                val videoPath = file.path
                val isComplete =
                    videoTranscoder.compressVideo(
                        key,
                        context,
                        uri,
                        videoPath, config.getVideoSpec(quality),
                        listener
                    )

                // After a completed transcode, saveVideoFile runs again with true on the written
                // path and name, then onSuccess reports the elapsed milliseconds. A false result
                // triggers no further callback here.
                if (isComplete) {
                    MediaInfoReader.saveVideoFile(context, file.path, newFileName, true)
                    listener.onSuccess(System.currentTimeMillis() - startTime,key, uri, Uri.fromFile(file))
                }
            }
        }
    }
}

/*
 * Derives encoder output settings for shrinking a video given by URI. The constructor reads
 * duration, size, bitrate and rotation from a MediaMetadataRetriever and finds the first video and
 * audio tracks with a MediaExtractor. From these it fills videoOutputFormat with a scaled size
 * rounded to multiples of 16, a capped frame rate and bitrate, and constant-bitrate mode. The
 * retriever is released inside init, while the extractor stays open in mediaExtractor for later
 * track reading. A FrameDropper is then built from the source and target frame rates.
 */
package app.video

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import framedrop.FrameDropper
import framedrop.FrameDropperFactory
import kotlin.math.roundToInt

/**
 * Throws IllegalArgumentException when duration, width, height or bitrate metadata is missing or
 * empty. maxSide limits the shorter side, and maxFrameRate and maxBitRate are upper bounds for the
 * output.
 */
class VideoResizer internal constructor(
    context: Context,
    videoUri: Uri,
    maxSide: Int,
    maxFrameRate: Int,
    maxBitRate: Double,
    codec: String
) {

    /**
     * Opened on videoUri in init and never released by this class.
     */
    val mediaExtractor: MediaExtractor
    /**
     * Microseconds, computed as the retriever's milliseconds times 1000, e.g. 5000 ms gives
     * 5,000,000.
     */
    var duration: Long = 0
    var resizedWidth: Int = 0
    var resizedHeight: Int = 0
    var videoIndex: Int = 0
    /**
     * Negative when the source has no audio track; audioInputFormat then stays an empty
     * MediaFormat.
     */
    var audioIndex: Int = 0
    var videoInputFormat: MediaFormat = MediaFormat()
    var videoOutputFormat: MediaFormat = MediaFormat()
    var audioInputFormat: MediaFormat = MediaFormat()
    val frameDropper: FrameDropper


    companion object {
        /**
         * Returns the first track whose MIME type starts with "video/" when findVideoTrack is
         * true, or "audio/" when it is false, and returns -5 when no track matches.
         */
        private fun findTrackIndex(extractor: MediaExtractor, findVideoTrack: Boolean): Int {
            val count = extractor.trackCount
            for (i in 0 until count) {
                val keyString = if (findVideoTrack) "video/" else "audio/"
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME)
                if (findVideoTrack) {
                    if (mime?.startsWith(keyString) == true) {
                        return i
                    }
                } else {
                    if (mime?.startsWith(keyString) == true) {
                        return i
                    }
                }

            }
            return -5
        }
    }

    init {
        // get video info from uri
        val mediaRetriever = MediaMetadataRetriever()
        mediaRetriever.setDataSource(context, videoUri)

        // extract track index
        mediaExtractor = MediaExtractor().apply {
            setDataSource(context, videoUri, null)
        }

        // Init video info
        duration = (mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.takeIf { it.isNotEmpty() }
            ?.toLong()
            ?: throw IllegalArgumentException("Video duration is null or empty")) * 1000 // Duration in Microsec

        // init video size
        val width =
            mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                ?.takeIf { it.isNotEmpty() }?.toDouble() ?: throw IllegalArgumentException("Video width is null or empty")
        val height =
            mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                ?.takeIf { it.isNotEmpty() }?.toDouble() ?: throw IllegalArgumentException("Video height is null or empty")
        val shortSide = minOf(width, height)
        // Scales so the shorter side becomes maxSide and never upscales. For example, 1920x1080
        // with maxSide 720 gives a factor of 720/1080, so 1920 becomes 1280 and 1080 becomes 720.
        val resizeFactor = if (maxSide > shortSide) 1.0 else maxSide.toDouble() / shortSide
        val macroBlockSize = 16.0
        // Each side is rounded to the nearest multiple of 16, so it can differ slightly from the
        // exact scaled size: 1000 gives 62.5, which rounds to 63 and yields 1008.
        resizedWidth = (width * resizeFactor / macroBlockSize).roundToInt() * 16
        resizedHeight = (height * resizeFactor / macroBlockSize).roundToInt() * 16

        // init video & audio index
        videoIndex = findTrackIndex(mediaExtractor, true)
        videoInputFormat = mediaExtractor.getTrackFormat(videoIndex)
        videoOutputFormat = MediaFormat.createVideoFormat(codec, resizedWidth, resizedHeight)

        // Init audio info
        audioIndex = findTrackIndex(mediaExtractor, false)
        if (audioIndex >= 0) {
            audioInputFormat = mediaExtractor.getTrackFormat(audioIndex)
        }

        // Sources without a frame-rate key are treated as 60 fps.
        val sourceFrameRate =
            if (videoInputFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) videoInputFormat.getInteger(
                MediaFormat.KEY_FRAME_RATE
            ) else 60
        var lBitRate = mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
            ?.takeIf { it.isNotEmpty() }
            ?.toInt() ?: throw IllegalArgumentException("Video bitrate is null or empty")
        // Keeps the source bitrate only when it is strictly below maxBitRate. A source of
        // 8,000,000 with a max of 2,000,000.0 gives 2,000,000, and equal values also take the max.
        if (!(maxBitRate > lBitRate)) {
            lBitRate = maxBitRate.toInt()
        }
        // The output rate is the smaller of maxFrameRate and the source rate, e.g. a 60 fps source
        // with a max of 30 gives 30.
        val lFrameRate = if (maxFrameRate > sourceFrameRate) sourceFrameRate else maxFrameRate
        val lInterval = 1
        val videoOrientation =
            mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        mediaRetriever.release()
        var rotation = 0
        // At 90 and 270 degrees width and height are swapped and rotation stays 0. At 0, 180 or
        // with no metadata both stay unchanged, and any other value is passed through as the
        // rotation.
        when (videoOrientation?.toInt()) {
            null, 0 -> Unit
            90 -> {
                val temp = resizedHeight
                resizedHeight = resizedWidth
                resizedWidth = temp
            }

            180 -> Unit

            270 -> {
                val temp = resizedHeight
                resizedHeight = resizedWidth
                resizedWidth = temp
            }

            else -> rotation = videoOrientation!!.toInt()
        }

        // Keeps the source key-frame interval when present, otherwise uses lInterval, which is 1
        // second.
        val iFrameInterval = if (videoInputFormat.containsKey(MediaFormat.KEY_I_FRAME_INTERVAL)) videoInputFormat.getInteger(
            MediaFormat.KEY_I_FRAME_INTERVAL
        ) else lInterval

        val MAX_COLOR_FORMAT = 2130708361

        // init video output format according to input format
        videoOutputFormat.apply {
            setInteger(MediaFormat.KEY_COLOR_FORMAT, MAX_COLOR_FORMAT)
            setString(MediaFormat.KEY_MIME, codec)
            setInteger(MediaFormat.KEY_WIDTH, resizedWidth)
            setInteger(MediaFormat.KEY_HEIGHT, resizedHeight)
            setInteger(MediaFormat.KEY_FRAME_RATE, lFrameRate)
            setInteger(MediaFormat.KEY_ROTATION, rotation)
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval)
            setInteger(MediaFormat.KEY_BIT_RATE, lBitRate)
            setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR)
        }

        // Create new instance of FrameDropper (FD)
        frameDropper = FrameDropperFactory.frameDropper(sourceFrameRate, lFrameRate)
    }
}

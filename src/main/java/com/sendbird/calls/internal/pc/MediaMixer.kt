/*
 * Muxes the output of several media encoders into one MPEG-4 file. Construction opens the muxer
 * and makes it every encoder's listener. onFormatChanged adds one track per encoder type and
 * starts the muxer once all tracks are present, after which onEncoded writes samples. release
 * stops a started muxer and always releases it.
 */
package com.sendbird.calls.internal.pc

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.util.Logger
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

internal class MediaMixer(
    val filePath: String,
    mediaEncoders: List<MediaEncoder>
) :
    MediaEncoder.MediaEncoderListener {

    private val isMuxerStarted = AtomicBoolean(false)
    private val trackInfos = ConcurrentHashMap<MediaEncoder.Type, TrackInfo>()

    private var mediaMuxer: MediaMuxer? = null
    /**
     * Number of encoders the muxer waits for; it starts only when trackInfos holds this many
     * entries.
     */
    private var numberOfEncodes = 0

    init {
        mediaMuxer = try {
            MediaMuxer(filePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        } catch (e: IOException) {
            e.printStackTrace()
            throw SendBirdException(e.message, SendBirdError.ERR_FAILED_TO_OPEN_FILE)
        }
        mediaEncoders.forEach { it.setListener(this) }
        numberOfEncodes = mediaEncoders.size

        Logger.v("[$TAG] ${mediaEncoders.map { it.type }.toList()} filePath: $filePath")
    }

    override fun onEncoded(
        type: MediaEncoder.Type,
        encodedBuffer: ByteBuffer,
        bufferInfo: MediaCodec.BufferInfo
    ) {
        // Samples that arrive before every track exists are dropped, because MediaMuxer rejects
        // writes before start.
        if (!isMuxerStarted.get()) return

        val muxer = mediaMuxer ?: return
        val trackInfo = trackInfos[type] ?: return

        // Timestamps are written relative to the first non-zero sample of each track
        if (trackInfo.startedAt == 0L) {
            if (bufferInfo.presentationTimeUs != 0L) {
                trackInfo.startedAt = bufferInfo.presentationTimeUs
            }
        }
        // This rewrites the encoder's BufferInfo in place. For example, a first non-zero time of
        // 5,000,000 us turns a later 5,033,000 us into 33,000 us.
        bufferInfo.presentationTimeUs -= trackInfo.startedAt
        try {
            muxer.writeSampleData(trackInfo.trackId, encodedBuffer, bufferInfo)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onFormatChanged(type: MediaEncoder.Type, mediaFormat: MediaFormat) {
        Logger.v("$TAG onFormatChanged(type: $type, mediaFormat: $mediaFormat)")

        val muxer = mediaMuxer ?: return
        // A repeated format for a type that already has a track is ignored, so each type gets at
        // most one track.
        if (!trackInfos.containsKey(type)) {
            try {
                val trackId = muxer.addTrack(mediaFormat)
                trackInfos[type] = TrackInfo(trackId)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            Logger.v("$TAG new track has been created. $type : ${trackInfos[type]}")
        }

        // The muxer can only start once every encoder has reported its format
        if (numberOfEncodes == trackInfos.size && !isMuxerStarted.get()) {
            Logger.v("$TAG mediaMuxer started")
            muxer.start()
            isMuxerStarted.set(true)
        }
    }

    /**
     * Stop runs only once the muxer has started; the muxer is released in every case.
     */
    internal fun release() {
        Logger.v("[$TAG] release()")
        try {
            if (isMuxerStarted.get()) {
                mediaMuxer?.stop()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } finally {
            mediaMuxer?.release()
        }
    }

    data class TrackInfo(var trackId: Int) {
        var startedAt: Long = 0L
    }

    companion object {
        private const val TAG = "MediaMixer"
    }
}

/*
 * Each encoder owns a HandlerThread, and every codec call (creation, input, drain, release) is
 * posted to it, so MediaCodec is touched from that one thread. The audio encoder creates its AAC
 * codec lazily from the first sample batch's rate and channel count. The video encoder builds its
 * H.264 codec with a Surface input when constructed and draws frames onto it through an EGL
 * context shared with WebRTC. After each input, drain pushes all ready output to the listener;
 * release drains once more, frees the codec and the encoder's own resources, and ends the thread.
 * The listener must be set before output appears, or those samples are dropped.
 */
package com.sendbird.calls.internal.pc

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import com.sendbird.calls.internal.util.Logger
import java.nio.ByteBuffer
import org.webrtc.EglBase
import org.webrtc.GlRectDrawer
import org.webrtc.VideoFrame
import org.webrtc.VideoFrameDrawer
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Encodes a recording's audio (AAC from WebRTC's PCM samples) or video (H.264 from WebRTC's
 * frames) with MediaCodec, on a thread of its own, and hands every encoded sample and the output
 * format to its listener (the MediaMixer that writes the file).
 */
internal abstract class MediaEncoder(val type: Type) {
    enum class Type { AUDIO, VIDEO }

    interface MediaEncoderListener {
        fun onEncoded(type: Type, encodedBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo)

        fun onFormatChanged(type: Type, mediaFormat: MediaFormat)
    }

    /**
     * Started at construction; quitSafely in release lets work posted before it still run.
     */
    private val thread = HandlerThread("MediaEncoder-$type").apply { start() }
    protected val handler = Handler(thread.looper)
    protected var codec: MediaCodec? = null
    /**
     * Set on the encoder thread inside release; posted work checks it so that nothing feeds a
     * stopped codec.
     */
    protected var isReleased = false
    private var listener: MediaEncoderListener? = null
    /**
     * The buffer and info passed to onEncoded are valid only during the call, because right after
     * it the output buffer is released and this object is reused.
     */
    private val bufferInfo = MediaCodec.BufferInfo()

    fun setListener(listener: MediaEncoderListener) {
        this.listener = listener
    }

    open fun onWebRtcAudioRecordSamplesReady(audioSamples: JavaAudioDeviceModule.AudioSamples) {}

    open fun onFrame(videoFrame: VideoFrame) {}

    /**
     * Finishes the stream, stops the codec and the thread, then calls onReleased (on the encoder's
     * thread).
     */
    fun release(onReleased: () -> Unit) {
        handler.post {
            // A second release skips teardown but still quits the thread and calls onReleased, so
            // every caller gets its callback.
            if (!isReleased) {
                isReleased = true
                try {
                    // Drains before stopping so that output already encoded reaches the listener.
                    drain()
                    codec?.stop()
                    codec?.release()
                } catch (e: IllegalStateException) {
                    Logger.w("[MediaEncoder] release() $type: ${e.message}")
                }
                codec = null
                releaseResources()
            }
            thread.quitSafely()
            onReleased()
        }
    }

    protected open fun releaseResources() {}

    /**
     * Passes on every output the codec has ready; a format change comes before the first sample.
     */
    protected fun drain() {
        val codec = codec ?: return
        while (true) {
            // A timeout of 0 never blocks, so the loop ends at the first INFO_TRY_AGAIN_LATER or
            // other negative code.
            val index = codec.dequeueOutputBuffer(bufferInfo, 0)
            when {
                index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> listener?.onFormatChanged(type, codec.outputFormat)
                index >= 0 -> {
                    val buffer = codec.getOutputBuffer(index)
                    // Codec-config buffers, such as AAC setup data or H.264 SPS/PPS, are skipped;
                    // the same data reaches the listener inside the format passed to
                    // onFormatChanged.
                    val isConfig = bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0
                    if (buffer != null && bufferInfo.size > 0 && !isConfig) {
                        // Position and limit frame exactly this sample, e.g. offset 0 and size 512
                        // leave bytes 0 to 511 readable.
                        buffer.position(bufferInfo.offset)
                        buffer.limit(bufferInfo.offset + bufferInfo.size)
                        listener?.onEncoded(type, buffer, bufferInfo)
                    }
                    // Every dequeued buffer is released, sample or not, or the codec would run out
                    // of output buffers.
                    codec.releaseOutputBuffer(index, false)
                }
                else -> return
            }
        }
    }

    private class AudioEncoder(type: Type) : MediaEncoder(type) {
        /**
         * 0 means no sample has arrived yet; the first batch sets it, so timestamps start at 0.
         */
        private var startedAtNs = 0L

        override fun onWebRtcAudioRecordSamplesReady(audioSamples: JavaAudioDeviceModule.AudioSamples) {
            handler.post {
                if (isReleased) return@post
                // The first batch creates the codec; if creation fails, each later batch tries
                // again.
                val codec = codec ?: createCodec(audioSamples) ?: return@post
                // Waits up to 10 ms for a free input buffer; if none is free, this batch is
                // dropped but output is still drained.
                val index = codec.dequeueInputBuffer(10_000)
                if (index >= 0) {
                    val input = codec.getInputBuffer(index) ?: return@post
                    input.clear()
                    // Samples beyond the input buffer's capacity are cut off rather than split
                    // across buffers.
                    val size = minOf(input.remaining(), audioSamples.data.size)
                    input.put(audioSamples.data, 0, size)
                    val now = System.nanoTime()
                    if (startedAtNs == 0L) startedAtNs = now
                    // Presentation time is wall-clock microseconds since the first batch, e.g.
                    // 20,000,000 ns later gives 20,000 µs.
                    codec.queueInputBuffer(index, 0, size, (now - startedAtNs) / 1000, 0)
                }
                drain()
            }
        }

        private fun createCodec(samples: JavaAudioDeviceModule.AudioSamples): MediaCodec? = try {
            val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, samples.sampleRate, samples.channelCount).apply {
                setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
                setInteger(MediaFormat.KEY_BIT_RATE, 64_000)
                // Allows input of twice the first batch's byte count, so later batches up to that
                // size fit.
                setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, samples.data.size * 2)
            }
            MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC).also {
                it.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                it.start()
                codec = it
            }
        } catch (e: Exception) {
            Logger.e("[MediaEncoder] audio encoder failed: ${e.message}")
            null
        }
    }

    private class VideoEncoder(
        type: Type,
        private val sharedContext: EglBase.Context,
        private val width: Int,
        private val height: Int
    ) : MediaEncoder(type) {
        private var eglBase: EglBase? = null
        private val drawer = GlRectDrawer()
        private val frameDrawer = VideoFrameDrawer()

        init {
            handler.post {
                try {
                    val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height).apply {
                        setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
                        // Four bits per pixel: 1280x720 gives 3,686,400 bits per second.
                        setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4)
                        setInteger(MediaFormat.KEY_FRAME_RATE, 30)
                        // Asks for a key frame every second.
                        setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
                    }
                    val codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
                    codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                    // The input surface must be created after configure and before start.
                    val surface = codec.createInputSurface()
                    codec.start()
                    this.codec = codec
                    // CONFIG_RECORDABLE and the shared context let WebRTC's textures be drawn
                    // straight onto the codec's input surface.
                    eglBase = EglBase.create(sharedContext, EglBase.CONFIG_RECORDABLE).apply {
                        createSurface(surface)
                        // The context is made current on the encoder thread, where every later
                        // draw runs.
                        makeCurrent()
                    }
                } catch (e: Exception) {
                    Logger.e("[MediaEncoder] video encoder failed: ${e.message}")
                }
            }
        }

        override fun onFrame(videoFrame: VideoFrame) {
            // Retained before posting so the frame stays valid until drawn; the release in the
            // posted block balances it whether or not the frame is drawn.
            videoFrame.retain()
            handler.post {
                val egl = eglBase
                if (!isReleased && egl != null) {
                    // Each frame is drawn at origin 0,0 and scaled to the encoder's width and
                    // height.
                    frameDrawer.drawFrame(videoFrame, drawer, null, 0, 0, width, height)
                    // The frame's timestamp is passed with the swap, so it becomes the encoded
                    // sample's presentation time.
                    egl.swapBuffers(videoFrame.timestampNs)
                    drain()
                }
                videoFrame.release()
            }
        }

        /**
         * Runs on the encoder thread after the codec has been stopped, the thread where the EGL
         * context is current.
         */
        override fun releaseResources() {
            frameDrawer.release()
            drawer.release()
            eglBase?.release()
            eglBase = null
        }
    }

    companion object {
        fun createAudioEncoder(type: Type): MediaEncoder = AudioEncoder(type)

        fun createVideoEncoder(type: Type, sharedContext: EglBase.Context, width: Int, height: Int): MediaEncoder =
            VideoEncoder(type, sharedContext, width, height)
    }
}

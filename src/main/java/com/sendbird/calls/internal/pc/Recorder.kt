/*
 * Records a call into an MP4 file by feeding WebRTC audio samples and video frames to media
 * encoders whose output a MediaMixer writes. initEncoders must run first: it creates the encoders
 * the recording type calls for, opens the mixer at the computed path and moves state to RECORDING.
 * While recording, the audio callbacks pass samples through AudioSampleQueue, which pairs and
 * mixes local and remote audio before the audio encoder gets it, and the video sinks forward
 * frames only from the side the recording type selects. stop then releases both encoders on a
 * background thread, waits for both, releases the mixer and reports the file path through
 * recordingListener.
 */
package com.sendbird.calls.internal.pc

import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.util.Logger
import org.webrtc.EglBase
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.audio.JavaAudioDeviceModule
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch

class Recorder(val callId: String, val recordingOptions: RecordingOptions) {
    /**
     * A random UUID, created once per Recorder, which identifies this recording in logs and in the
     * listener callback.
     */
    val recordingId: String = UUID.randomUUID().toString()
    /**
     * Only initEncoders and stop change this, so outside code can read it but never set it.
     */
    var state: State = State.UNINITIALIZED
        private set

    /**
     * Invoked once from stop's background thread, after the mixer is released, with the mixer's
     * file path and a null exception.
     */
    var recordingListener: ((recordingId: String, recordingOptions: RecordingOptions,
                             filePath: String?, exception: SendBirdException?) -> Unit)? = null

    private val audioSampleQueue = AudioSampleQueue(recordingOptions.recordingType)
    private var audioEncoder: MediaEncoder? = null
    private var videoEncoder: MediaEncoder? = null
    private var mediaMixer: MediaMixer? = null

    /**
     * Makes sure the directory ends in a slash, so "/rec" becomes "/rec/". With no file name, it
     * builds one from the recording type, the call id and the current time in yyyyMMdd'T'HHmmss
     * form. A given name "call1" becomes "/rec/call1.mp4", while any name that already contains
     * ".mp4" anywhere is kept as it is.
     */
    private fun getFilePath(): String {
        var directoryPath = recordingOptions.directoryPath
        if (directoryPath.isEmpty() || directoryPath.last() != '/') {
            directoryPath += "/"
        }
        Logger.v("[Recorder] getFilePath() directoryPath: $directoryPath")
        if (recordingOptions.fileName.isEmpty()) {
            val currentDateTime = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault()).format(Date())
            return "$directoryPath${recordingOptions.recordingType}_${callId}_${currentDateTime}.mp4"
        }
        return recordingOptions.fileName.run {
            if (!contains(".mp4")) {
                "$directoryPath$this.mp4"
            } else {
                "$directoryPath$this"
            }
        }
    }

    /**
     * Always true, so every recording type waits for remote audio before anything is mixed.
     */
    private fun isRemoteAudioNeeded(): Boolean {
        return true
    }

    private fun isLocalAudioNeeded(): Boolean {
        return recordingOptions.recordingType == RecordingOptions.RecordingType.LOCAL_REMOTE_AUDIOS ||
            recordingOptions.recordingType == RecordingOptions.RecordingType.LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO ||
            recordingOptions.recordingType == RecordingOptions.RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO
    }

    private fun isRemoteVideoNeeded(): Boolean {
        return recordingOptions.recordingType == RecordingOptions.RecordingType.REMOTE_AUDIO_AND_VIDEO ||
            recordingOptions.recordingType == RecordingOptions.RecordingType.LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO
    }

    private fun isLocalVideoNeeded(): Boolean {
        return recordingOptions.recordingType == RecordingOptions.RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO
    }

    /**
     * Both audio-only types get just an audio encoder, the three video types get audio and video
     * encoders, and any other type gets none. listOfNotNull hands the mixer only the encoders that
     * were created. If the mixer throws, state becomes STOPPED and the exception is rethrown, so a
     * later stop returns early and the listener is never called.
     */
    @Throws(SendBirdException::class)
    internal fun initEncoders(sharedContext: EglBase.Context, width: Int, height: Int) {
        Logger.v("[Recorder] initEncoders() width: $width, height: $height")
        when (recordingOptions.recordingType) {
            RecordingOptions.RecordingType.REMOTE_AUDIO_ONLY, RecordingOptions.RecordingType.LOCAL_REMOTE_AUDIOS -> {
                audioEncoder = MediaEncoder.createAudioEncoder(MediaEncoder.Type.AUDIO)
            }
            RecordingOptions.RecordingType.REMOTE_AUDIO_AND_VIDEO,
            RecordingOptions.RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO,
            RecordingOptions.RecordingType.LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO -> {
                audioEncoder = MediaEncoder.createAudioEncoder(MediaEncoder.Type.AUDIO)
                videoEncoder =
                    MediaEncoder.createVideoEncoder(MediaEncoder.Type.VIDEO, sharedContext, width, height)
            }
            else -> {}
        }
        try {
            mediaMixer = MediaMixer(getFilePath(), listOfNotNull(audioEncoder, videoEncoder))
        } catch (e: SendBirdException) {
            state = State.STOPPED
            throw e
        }
        state = State.RECORDING
    }

    internal fun stop() {
        Logger.v("[Recorder] stop()")
        // Calling stop before initEncoders succeeds, or after it has already stopped, does
        // nothing.
        if (state != State.RECORDING) {
            Logger.v("[Recorder] Recorder($recordingId) is not recording.")
            return
        }
        Thread {
            state = State.STOPPED

            // The count of 2 covers one encoder each. A missing encoder counts down at once, so
            // await waits only for encoders that exist to report that their release is done.
            val countDownLatch = CountDownLatch(2)
            audioEncoder?.release { countDownLatch.countDown() } ?: countDownLatch.countDown()
            videoEncoder?.release { countDownLatch.countDown() } ?: countDownLatch.countDown()
            countDownLatch.await()

            // The mixer is released only after both encoders have signalled, so it has received
            // everything they produced.
            mediaMixer?.release()
            recordingListener?.invoke(recordingId, recordingOptions, mediaMixer?.filePath, null)
        }.start()
    }

    /**
     * Each read of this property builds a new callback, but every one of them feeds the same
     * AudioSampleQueue, with local samples tagged true.
     */
    val localAudioSamplesReadyCallback: JavaAudioDeviceModule.SamplesReadyCallback
        get() = JavaAudioDeviceModule.SamplesReadyCallback { audioSamples ->
            audioSampleQueue.enqueueAudioPacket(true, audioSamples)?.let {
                audioEncoder?.onWebRtcAudioRecordSamplesReady(it)
            }
        }

    val remoteAudioSamplesReadyCallback: JavaAudioDeviceModule.SamplesReadyCallback
        get() = JavaAudioDeviceModule.SamplesReadyCallback { audioSamples ->
            audioSampleQueue.enqueueAudioPacket(false, audioSamples)?.let {
                audioEncoder?.onWebRtcAudioRecordSamplesReady(it)
            }
        }

    /**
     * Both sinks feed the single videoEncoder. Local frames pass only for
     * LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO, and remote frames only for REMOTE_AUDIO_AND_VIDEO and
     * LOCAL_AUDIO_REMOTE_AUDIO_AND_VIDEO, so frames from only one side ever reach the encoder.
     */
    val localVideoSink: VideoSink
        get() = VideoSink { videoFrame ->
            if (isLocalVideoNeeded()) {
                videoEncoder?.onFrame(videoFrame)
            }
        }

    val remoteVideoSink: VideoSink
        get() = VideoSink { videoFrame ->
            if (isRemoteVideoNeeded()) {
                videoEncoder?.onFrame(videoFrame)
            }
        }

    /**
     * Keeps separate queues for local and remote buffers, so each side's audio is collected on its
     * own until it can be paired with the other.
     */
    inner class AudioSampleQueue(val type: RecordingOptions.RecordingType) {
        private val localAudioQueue = ConcurrentLinkedQueue<JavaAudioDeviceModule.AudioSamples>()
        private val remoteAudioQueue = ConcurrentLinkedQueue<JavaAudioDeviceModule.AudioSamples>()

        /**
         * Gives a result only when at least two buffers are waiting. It removes two buffers, joins
         * their data and keeps the first buffer's format, channel count and rate, so two 960-byte
         * buffers become one of 1920 bytes.
         */
        private fun dequeueAudioSamples(isLocal: Boolean): JavaAudioDeviceModule.AudioSamples? {
            val queue = if (isLocal) localAudioQueue else remoteAudioQueue

            return if (queue.isEmpty() || queue.size == 1) {
                null
            } else {
                val audioSamples1 = queue.remove()
                val audioSamples2 = queue.remove()

                JavaAudioDeviceModule.AudioSamples(
                    audioSamples1.audioFormat,
                    audioSamples1.channelCount,
                    audioSamples1.sampleRate,
                    audioSamples1.data + audioSamples2.data
                )
            }
        }

        private fun merge(
            audioSamples1: JavaAudioDeviceModule.AudioSamples?,
            audioSamples2: JavaAudioDeviceModule.AudioSamples?
        ): JavaAudioDeviceModule.AudioSamples? {
            // A null local side means local audio is not recorded, so the remote samples pass
            // through alone. Every other mismatch returns null, and the buffers already dequeued
            // are dropped.
            if (audioSamples1 == null) return audioSamples2
            if (audioSamples2 == null) return null
            if (audioSamples1.data.size != audioSamples2.data.size) return null
            if (audioSamples1.sampleRate != audioSamples2.sampleRate) return null
            if (audioSamples1.audioFormat != audioSamples2.audioFormat) return null
            if (audioSamples1.channelCount != audioSamples2.channelCount) return null

            // Counts 16-bit samples, which are two bytes each and read in little-endian order.
            val count = audioSamples1.data.size / 2
            val byteBuffer1 = ShortArray(count)
            val byteBuffer2 = ShortArray(audioSamples2.data.size / 2)

            ByteBuffer.wrap(audioSamples1.data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(byteBuffer1)
            ByteBuffer.wrap(audioSamples2.data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(byteBuffer2)

            val mergedBuffer = ByteBuffer.allocate(audioSamples1.data.size).order(ByteOrder.LITTLE_ENDIAN)

            // Mix both 16-bit PCM streams with some headroom and clamp to [-1, 1].
            for (i in 0 until count) {
                val sample1 = byteBuffer1[i] / 32768.0f
                val sample2 = byteBuffer2[i] / 32768.0f
                var mixed = sample1 + sample2
                // For example, 0.8 plus 0.6 gives 1.4, which scales to 0.98. Two full-scale
                // samples give 1.4 after scaling and are clamped to 1.0.
                mixed *= 0.7f

                if (mixed > 1.0f) {
                    mixed = 1.0f
                } else if (mixed < -1.0f) {
                    mixed = -1.0f
                }
                // Clamping to 1.0 gives 32768, which does not fit in a short, so it is capped at
                // 32767. Clamping to -1.0 gives -32768, which fits.
                mergedBuffer.putShort((mixed * 32768.0f).toInt().coerceAtMost(Short.MAX_VALUE.toInt()).toShort())
            }

            return JavaAudioDeviceModule.AudioSamples(
                audioSamples1.audioFormat,
                audioSamples1.channelCount,
                audioSamples1.sampleRate,
                mergedBuffer.array()
            )
        }

        /**
         * Synchronized so that adding a packet, checking the queue sizes and dequeuing happen as
         * one step when local and remote callbacks arrive together.
         */
        @Synchronized
        fun enqueueAudioPacket(
            isLocal: Boolean,
            packet: JavaAudioDeviceModule.AudioSamples
        ): JavaAudioDeviceModule.AudioSamples? {
            // Local packets are dropped when the recording type does not use local audio. Remote
            // packets are always queued.
            if (isLocal) { if (isLocalAudioNeeded()) localAudioQueue.add(packet) } else remoteAudioQueue.add(packet)

            // A side is only waited on when the recording type needs it. If local audio is not
            // needed, its queue stays empty, its dequeue returns null, and merge then returns the
            // remote samples alone.
            val waitingLocal = isLocalAudioNeeded() && 2 > localAudioQueue.size
            val waitingRemote = isRemoteAudioNeeded() && 2 > remoteAudioQueue.size

            // For example, with local audio needed, two local buffers and one remote buffer, this
            // returns null. The next remote packet lets both sides dequeue two buffers each, and
            // the two results are mixed.
            if (waitingLocal || waitingRemote) return null
            return merge(
                dequeueAudioSamples(true), dequeueAudioSamples(false)
            )
        }
    }

    enum class State {
        UNINITIALIZED,
        RECORDING,
        STOPPED
    }
}

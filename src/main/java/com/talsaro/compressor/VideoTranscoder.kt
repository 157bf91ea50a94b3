/*
 * Re-encodes one video to a VideoSpec and writes an MP4. VideoResizer supplies the extractor,
 * track indices, input and output formats, and a frame dropper. Video samples go from the
 * extractor to the decoder, through OutputSurface and InputSurface to the encoder, and on to
 * MediaMuxer; the audio track is then copied into the same muxer without decoding. The
 * constructor's scope is polled for cancellation before setup and on every drain pass.
 * compressVideo returns true only after both passes finish and the muxer is stopped.
 */
package com.talsaro.compressor

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecList
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import android.os.Build
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import app.video.VideoResizer
import media.spec.VideoSpec
import framedrop.FrameDropperImpl
import compression.CompressionListener
import gl.InputSurface
import gl.OutputSurface

class VideoTranscoder (private val scope: CoroutineScope) {

    val coroutineScope : CoroutineScope
    get () {
        return scope
    }

    /**
     * Runs synchronously. A false result comes with onFailure for a rejected VideoResizer argument
     * or a caught exception, with onCancelled when the scope is cancelled, and with no callback
     * when a resized dimension is 0.
     */
    fun compressVideo(
        key: String,
        context: Context,
        srcUri: Uri,
        destination: String,
        videoSpec: VideoSpec,
        listener: CompressionListener): Boolean {

        val muxerResizer: VideoResizer
        try {
            // Only IllegalArgumentException is caught here; any other exception from building
            // VideoResizer leaves compressVideo.
            muxerResizer = VideoResizer(
                context,
                srcUri,
                videoSpec.resolution,
                videoSpec.framerate,
                videoSpec.bitrate,
                videoSpec.codec
            )
        } catch (e: IllegalArgumentException) {
            listener.onFailure(key, e.message.toString())
            return false
        }

        if (muxerResizer.resizedWidth == 0 || muxerResizer.resizedHeight == 0) {
            muxerResizer.mediaExtractor.release()
            return false
        }

        // If the scope is already cancelled, no codec or muxer has been created yet. Unselecting
        // the track and releasing the extractor is the only cleanup needed.
        if (!scope.isActive) {
            muxerResizer.mediaExtractor.unselectTrack(muxerResizer.videoIndex)
            muxerResizer.mediaExtractor.release()
            listener.onCancelled(key)
            return false
        }

        val outputFile = File(destination)
        try {
            var decoder: MediaCodec? = null
            var encoder: MediaCodec? = null
            var inputSurface: InputSurface? = null
            var outputSurface: OutputSurface? = null
            // -5 marks a track not yet added to the muxer. audioTrackIndex keeps this value when
            // the source has no audio, and the audio branch never runs then, because loop indices
            // are never negative.
            var videoTrackIndex = -5
            var audioTrackIndex = -5
            // One BufferInfo is shared by the encoder drain, the decoder drain and the audio copy.
            // Each dequeue overwrites it, so its fields are read only right after the call that
            // filled them.
            val bufferInfo = MediaCodec.BufferInfo()

            // Tracks can be added only before start, and start waits for the encoder's output
            // format. muxing records whether start ran, so cleanup calls stop only on a started
            // muxer.
            val mediaMuxer = MediaMuxer(outputFile.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            var muxing = false

            muxerResizer.mediaExtractor.selectTrack(muxerResizer.videoIndex)
            // Rewinds to the sync frame at or before time 0, so decoding starts from the first
            // frame.
            muxerResizer.mediaExtractor.seekTo(0L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)

            try {
                val outputFormat = muxerResizer.videoOutputFormat
                val mime = outputFormat.getString(MediaFormat.KEY_MIME) ?: MIME_TYPE

                encoder = MediaCodec.createEncoderByType(mime)
                // A failed configure is retried once on a freshly created encoder. A second
                // failure reaches the catch below and ends in onFailure.
                try {
                    encoder!!.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                } catch (e: Exception) {
                    encoder?.release()
                    encoder = MediaCodec.createEncoderByType(mime)
                    encoder!!.configure(
                        outputFormat,
                        null,
                        null,
                        MediaCodec.CONFIGURE_FLAG_ENCODE
                    )
                }

                // The input surface must be created after configure and before start. makeCurrent
                // runs before OutputSurface is built and before any frame is drawn.
                inputSurface = InputSurface(encoder!!.createInputSurface())
                inputSurface.makeCurrent()
                encoder!!.start()

                outputSurface = OutputSurface()
                // The decoder renders into outputSurface.surface; the !! turns a null result into
                // an exception for the catch below.
                decoder = createDecoder(muxerResizer.videoInputFormat, outputSurface)!!
                decoder.start()

                var decoderDone = false
                var encoderDone = false

                val numTracks = muxerResizer.mediaExtractor.trackCount
                // sortedBy places false before true and is stable, so the video track comes first
                // and the rest keep their order: 3 tracks with videoIndex 1 give 1, 0, 2. Video
                // must run first because the muxer is started inside that pass. Tracks that are
                // neither video nor audio are skipped.
                for (i in (0 until numTracks).sortedBy { it != muxerResizer.videoIndex }) {
                    if (i == muxerResizer.videoIndex) {
                        // Each pass feeds at most one sample to the decoder and then drains. The
                        // loop ends once the encoder emits its end-of-stream buffer.
                        while (!encoderDone) {
                            if (!decoderDone) {
                                // Only the video track is selected, so this is either its index or
                                // -1 once the extractor is exhausted.
                                val sampleTrackIndex = muxerResizer.mediaExtractor.sampleTrackIndex
                                if (sampleTrackIndex == muxerResizer.videoIndex) {
                                    val decoderInputBufferIndex =
                                        decoder!!.dequeueInputBuffer(MEDIACODEC_TIMEOUT_DEFAULT)
                                    if (decoderInputBufferIndex >= 0) {
                                        val decoderInputBuffer: ByteBuffer? =
                                            decoder.getInputBuffer(decoderInputBufferIndex)
                                        val chunkSize =
                                            muxerResizer.mediaExtractor.readSampleData(
                                                decoderInputBuffer!!,
                                                0
                                            )
                                        // readSampleData gives a negative size when no sample is
                                        // left; the decoder then receives an empty end-of-stream
                                        // buffer instead.
                                        if (chunkSize >= 0) {
                                            decoder.queueInputBuffer(
                                                decoderInputBufferIndex,
                                                0,
                                                chunkSize,
                                                muxerResizer.mediaExtractor.sampleTime,
                                                0
                                            )
                                            muxerResizer.mediaExtractor.advance()
                                        } else {
                                            decoder.queueInputBuffer(
                                                decoderInputBufferIndex,
                                                0,
                                                0,
                                                0,
                                                MediaCodec.BUFFER_FLAG_END_OF_STREAM
                                            )
                                            decoderDone = true
                                        }
                                    }
                                } else if (sampleTrackIndex == -1) {
                                    val decoderInputBufferIndex =
                                        decoder.dequeueInputBuffer(MEDIACODEC_TIMEOUT_DEFAULT)
                                    if (decoderInputBufferIndex >= 0) {
                                        decoder.queueInputBuffer(
                                            decoderInputBufferIndex,
                                            0,
                                            0,
                                            0,
                                            MediaCodec.BUFFER_FLAG_END_OF_STREAM
                                        )
                                        decoderDone = true
                                    }
                                }
                            }

                            // drain the encoder first; only when it has nothing ready, pass a decoded frame to its surface
                            var decoderOutputAvailable = true
                            // Draining continues while either codec may still have output. The
                            // encoder flag drops on a timeout; the decoder flag drops on a timeout
                            // or at the decoder's end of stream.
                            var encoderOutputAvailable = true
                            while (decoderOutputAvailable || encoderOutputAvailable) {
                                // Cancellation during transcoding releases the codecs, surfaces,
                                // muxer and extractor. The muxer is stopped only if it was
                                // started, and errors from stop are ignored.
                                if (!scope.isActive) {
                                    releaseCodecs(
                                        muxerResizer.videoIndex,
                                        decoder!!,
                                        encoder!!,
                                        inputSurface,
                                        outputSurface,
                                        muxerResizer.mediaExtractor
                                    )
                                    if (muxing) runCatching { mediaMuxer.stop() }
                                    mediaMuxer.release()
                                    muxerResizer.mediaExtractor.release()
                                    listener.onCancelled(key)
                                    return false
                                }
                                val encoderStatus =
                                    encoder.dequeueOutputBuffer(bufferInfo, MEDIACODEC_TIMEOUT_DEFAULT)
                                // Nothing was ready within 100 µs, so the encoder counts as
                                // drained and the decoder gets a turn.
                                if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                                    encoderOutputAvailable = false
                                } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                    // This arrives before the first encoded buffer. The video
                                    // track uses the encoder's real output format and the audio
                                    // track uses the source format unchanged. Both are added
                                    // before start, since MediaMuxer rejects addTrack after start.
                                    if (!muxing) {
                                        val newFormat = encoder.outputFormat
                                        videoTrackIndex = mediaMuxer.addTrack(newFormat)
                                        if (muxerResizer.audioIndex >= 0) {
                                            val
                                                    inputAudio =
                                                muxerResizer.audioInputFormat
                                            audioTrackIndex = mediaMuxer.addTrack(inputAudio)
                                        }
                                        mediaMuxer.start()
                                        muxing = true
                                    }
                                } else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                                } else if (encoderStatus < 0) {
                                    throw RuntimeException("unexpected result from encoder.dequeueOutputBuffer: $encoderStatus")
                                } else {
                                    val encoderOutputBuffer: ByteBuffer? = encoder.getOutputBuffer(encoderStatus)

                                    if (encoderOutputBuffer == null) {
                                        throw RuntimeException("encoderOutputBuffer $encoderStatus was null")
                                    }

                                    // Buffers of 0 or 1 bytes are skipped, as are codec-config
                                    // buffers, whose data reached the muxer in the format given to
                                    // addTrack.
                                    if (bufferInfo.size > 1) {
                                        if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0) {
                                            mediaMuxer.writeSampleData(
                                                videoTrackIndex,
                                                encoderOutputBuffer,
                                                bufferInfo
                                            )
                                        }
                                    }

                                    // This is set from each released buffer; the end-of-stream
                                    // flag ends the outer loop once this drain finishes.
                                    encoderDone = bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                                    encoder.releaseOutputBuffer(encoderStatus, false)
                                }

                                if (encoderStatus != MediaCodec.INFO_TRY_AGAIN_LATER) {
                                    continue
                                }

                                val outputBufferIndex =
                                    decoder.dequeueOutputBuffer(bufferInfo, MEDIACODEC_TIMEOUT_DEFAULT)
                                if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                                    decoderOutputAvailable = false
                                } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                                } else if (outputBufferIndex < 0) {
                                    throw RuntimeException("unexpected result from decoder.dequeueOutputBuffer: $outputBufferIndex")
                                } else {
                                    // An empty buffer, such as the end-of-stream one, is released
                                    // without rendering and is never waited on.
                                    val doRender = bufferInfo.size != 0
                                    decoder.releaseOutputBuffer(outputBufferIndex, doRender)
                                    if (doRender) {
                                        // If waiting for the rendered frame throws, that frame is
                                        // skipped and transcoding goes on.
                                        var errorWait = false
                                        try {
                                            outputSurface.awaitNewImage()
                                        } catch (e: Exception) {
                                            errorWait = true
                                        }

                                        if (!errorWait) {
                                            // Frames the dropper rejects leave the decoder but
                                            // never reach the encoder. A frameDropper that is not
                                            // a FrameDropperImpl throws ClassCastException, which
                                            // ends in onFailure.
                                            if ((muxerResizer.frameDropper as FrameDropperImpl).shouldRender(
                                                    bufferInfo.presentationTimeUs
                                                )
                                            ) {
                                                outputSurface.drawImage()
                                                // The decoder's microsecond timestamp is scaled by
                                                // 1000 before stamping, so 33,333 becomes
                                                // 33,333,000.
                                                inputSurface!!.setPresentationTime(bufferInfo.presentationTimeUs * 1000)

                                                inputSurface!!.swapBuffers()
                                            }
                                        }
                                    }

                                    // Progress is the timestamp divided by the duration, times
                                    // 100: 2,500,000 of 10,000,000 gives 25. A timestamp of 0 is
                                    // replaced by the duration and reports 100. Because the
                                    // division is done in Float, a zero duration yields NaN or
                                    // infinity instead of throwing.
                                    val videoPercent =
                                        if (bufferInfo.presentationTimeUs == 0L) muxerResizer.duration.toFloat() else bufferInfo.presentationTimeUs.toFloat()
                                    val progressPercent = videoPercent / muxerResizer.duration * 100
                                    listener.onProgress(key, progressPercent)

                                    // The decoder's end of stream is passed to the surface-fed
                                    // encoder; the encoder's own end-of-stream buffer later sets
                                    // encoderDone.
                                    if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                                        encoder.signalEndOfInputStream()
                                        decoderOutputAvailable = false
                                    }
                                }
                            }
                        }

                    } else if (i == muxerResizer.audioIndex) {
                        // The video track is swapped for the audio track, so the extractor now
                        // yields only audio samples.
                        muxerResizer.mediaExtractor.unselectTrack(muxerResizer.videoIndex)
                        muxerResizer.mediaExtractor.selectTrack(muxerResizer.audioIndex)
                        // The size comes from KEY_MAX_INPUT_SIZE, or 65536 when that is absent or
                        // not positive. On API 28 and up, a larger sample at the current position
                        // grows the buffer: a sampleSize of 70000 over 65536 allocates 71024.
                        var maxBufferSize = if (muxerResizer.audioInputFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) muxerResizer.audioInputFormat
                            .getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) else 0
                        if (maxBufferSize <= 0) {
                            maxBufferSize = 65536
                        }

                        var buffer: ByteBuffer? = ByteBuffer.allocateDirect(maxBufferSize)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val size = muxerResizer.mediaExtractor.sampleSize
                            if (size > maxBufferSize) {
                                buffer = ByteBuffer.allocateDirect((size + 1024).toInt())
                            }
                        }

                        // Rewinds, because the video pass left the extractor at its end.
                        muxerResizer.mediaExtractor.seekTo(0L, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)

                        var audioEnd = false
                        while (!audioEnd) {
                            val sampleTrackIndex = muxerResizer.mediaExtractor.sampleTrackIndex
                            if (sampleTrackIndex == muxerResizer.audioIndex) {
                                // Each audio sample is copied unchanged into the muxer with its
                                // own timestamp and marked as a key frame. A negative size ends
                                // the copy.
                                bufferInfo.size = muxerResizer.mediaExtractor.readSampleData(buffer!!, 0)
                                if (bufferInfo.size >= 0) {
                                    bufferInfo.presentationTimeUs = muxerResizer.mediaExtractor.sampleTime
                                    bufferInfo.offset = 0
                                    bufferInfo.flags = MediaCodec.BUFFER_FLAG_KEY_FRAME
                                    mediaMuxer.writeSampleData(audioTrackIndex, buffer, bufferInfo)
                                    muxerResizer.mediaExtractor.advance()
                                } else {
                                    bufferInfo.size = 0
                                    audioEnd = true
                                }
                            } else if (sampleTrackIndex == -1) {
                                muxerResizer.mediaExtractor.unselectTrack(muxerResizer.audioIndex)
                                audioEnd = true
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                runCatching { decoder?.stop() }
                decoder?.release()
                runCatching { encoder?.stop() }
                encoder?.release()
                inputSurface?.release()
                outputSurface?.release()
                if (muxing) runCatching { mediaMuxer.stop() }
                mediaMuxer.release()
                muxerResizer.mediaExtractor.release()
                listener.onFailure(key,e.message.toString())
                return false
            }

            // Normal end. releaseCodecs needs both codecs started and both surfaces set, which
            // holds once the video loop has run.
            releaseCodecs(
                muxerResizer.videoIndex,
                decoder!!,
                encoder!!,
                inputSurface,
                outputSurface,
                muxerResizer.mediaExtractor
            )
            // An exception from stop or release here reaches the outer catch and ends in
            // onFailure.
            mediaMuxer.stop()
            mediaMuxer.release()

            muxerResizer.mediaExtractor.release()

            return true
        } catch (e: Exception) {
            listener.onFailure(key, e.message.toString())
        }

        return false
    }

    companion object {

         /**
          * Dequeue timeout in microseconds, so each poll waits at most 100 µs.
          */
         const val MEDIACODEC_TIMEOUT_DEFAULT = 100L
        /**
         * Fallback mime when a format has no KEY_MIME, and the decoder type used when no listed
         * decoder matches.
         */
        const val MIME_TYPE = "video/hevc"

        /**
         * Unselects the video track, stops and releases the decoder before the encoder, and then
         * releases both surfaces. Callers must pass started codecs and non-null surfaces, since
         * stop on an unstarted codec throws.
         */
        private fun releaseCodecs(
            videoTrackIndex: Int, decoder: MediaCodec, encoder: MediaCodec, inputSurface: InputSurface?,
            outputSurface: OutputSurface?, extractor: MediaExtractor
        ) {
            extractor.unselectTrack(videoTrackIndex)
            decoder.stop()
            decoder.release()
            encoder.stop()
            encoder.release()
            inputSurface!!.release()
            outputSurface!!.release()
        }

        /**
         * Scans MediaCodecList for the first non-encoder entry that lists the source mime,
         * ignoring case. A match only confirms support: the decoder is created by type, so the
         * platform chooses which decoder serves it. It is configured to render into the
         * OutputSurface's surface. With no match, a decoder for MIME_TYPE is created instead.
         */
        private fun createDecoder(encodedFormat: MediaFormat, surface: OutputSurface): MediaCodec? {
            val mime = encodedFormat.getString(MediaFormat.KEY_MIME) ?: MIME_TYPE

            var decoder: MediaCodec? = null

            val numCodecs = MediaCodecList.getCodecCount()
            var i = 0
            while (i < numCodecs && decoder == null) {

                val codecInfo = MediaCodecList.getCodecInfoAt(i)
                if (codecInfo.isEncoder) {
                    i += 1
                    continue
                }

                val types = codecInfo.getSupportedTypes()
                for (j in types.indices) {
                    if (types[j].equals(mime, ignoreCase = true)) {
                        val capabilities = codecInfo.getCapabilitiesForType(types[j])
                        decoder = MediaCodec.createDecoderByType(capabilities.mimeType ?: MIME_TYPE)

                        decoder!!.configure(encodedFormat, surface.surface, null, 0)
                        // break ends the type scan, and the null check in the while condition then
                        // ends the codec scan.
                        break
                    }
                }

                i += 1
            }

            if (decoder == null) {
                decoder = MediaCodec.createDecoderByType(MIME_TYPE)
                decoder!!.configure(encodedFormat, surface.surface, null, 0)
            }

            return decoder
        }
    }
}

/*
 * Wraps one WebRTC peer connection for a call: the constructor builds the factory, the audio
 * device module and the local audio track, and on video calls also a video source, a video track
 * and a capture helper. The initiating side adds its transceivers up front. Almost every public
 * operation is queued on one single-thread executor, so offers, answers, remote descriptions, ICE
 * candidates, track toggles and closing run in the order they were called. Once close shuts the
 * executor down, later work runs on the calling thread instead. Library callbacks from PCObserver
 * and SDPObserver go to closure classes on that same executor, and remote ICE candidates are
 * buffered until drainCandidates runs.
 */
package com.sendbird.calls.internal.pc

import android.content.Context
import com.getkeepsafe.relinker.ReLinker
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.model.TransportPolicy
import com.sendbird.calls.internal.util.Logger
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.NativeLibraryLoader
import org.webrtc.PeerConnection.IceServer
import org.webrtc.PeerConnection.IceTransportsType
import org.webrtc.PeerConnection.PeerConnectionState
import org.webrtc.PeerConnectionFactory
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RtpParameters
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.RtpTransceiver.RtpTransceiverInit
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.SoftwareVideoEncoderFactory
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import org.webrtc.audio.AudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Each instance increments Constants.peerConnectionCounter on construction and decrements it in
 * closeInternal, so the counter tracks instances not yet closed.
 */
internal class PeerConnection constructor(
    internal val isInitiator: Boolean,
    private val appContext: Context,
    private val eglBase: EglBase,
    private val peerConnectionParameters: PeerConnectionParameters,
    private val localVideoSinks: List<VideoSink>,
    private val remoteVideoSinks: List<VideoSink>,
    private val localSamplesReadyCallback: JavaAudioDeviceModule.SamplesReadyCallback,
    private val remoteSamplesReadyCallback: JavaAudioDeviceModule.SamplesReadyCallback,
    videoCapturer: VideoCapturer?,
    internal val events: PeerConnectionEvents
) {
    /**
     * This single thread serializes the queued work. After closeInternal shuts it down,
     * runOnSingleThreadPool runs tasks inline instead.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val factory: PeerConnectionFactory
    private val pcObserver = PCObserver()
    /**
     * Set by createOffer to the isIceRestart argument of the latest offer.
     */
    internal var isIceRestarting = false
    internal var peerConnection: org.webrtc.PeerConnection? = null
    private var localAudioTrack: AudioTrack? = null
    private var localVideoTrack: VideoTrack? = null
    /**
     * Remote candidates that arrive before drainCandidates are held here. Null means the buffer
     * was drained, and later candidates go straight to the peer connection.
     */
    private var queuedRemoteCandidates: MutableList<IceCandidate>? = ArrayList()
    /**
     * True when the configured audio codec is exactly "ISAC". In that case both local and remote
     * SDP are passed through preferCodec for that codec.
     */
    private var isPreferIsac: Boolean = false
    private var audioSource: AudioSource? = null
    private var videoSource: VideoSource? = null
    internal val sdpObserver = SDPObserver()
    /**
     * Set only at the end of closeInternal, which makes a second close a no-op.
     */
    private var isClosed: Boolean = false
    /**
     * Holds the munged local SDP from the latest successful create. While it is non-null, a
     * further create is reported as an error; an ICE-restart offer clears it first.
     */
    internal var localSdp: SessionDescription? = null
    internal var isAudioEnabled: Boolean = true
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    /**
     * Starts true, so nothing is captured until startVideoCapturer runs. The capturer setter
     * starts capture on a new capturer only while this is false.
     */
    var isVideoSourceStopped: Boolean = true
        private set
    val isVideoCall: Boolean = peerConnectionParameters.videoCallEnabled
    /**
     * Changed in setVideoEnabled only when the track accepted the change.
     */
    internal var isVideoEnabled: Boolean = true
        private set
    /**
     * One random stream id shared by the audio and video senders, so both belong to the same
     * stream.
     */
    private val streamId = UUID.randomUUID().toString()
    internal var audioTransceiver: RtpTransceiver? = null
    internal var videoTransceiver: RtpTransceiver? = null
    internal var isErrorOccurred: Boolean = false
    /**
     * Width and height used whenever capture starts; the frame rate is fixed at 24.
     */
    internal var resolution = DEFAULT_RESOLUTION
    /**
     * Replacing the capturer stops and disposes the old one, then attaches the new one to a fresh
     * SurfaceTextureHelper and resumes capture if the source was running. On audio-only calls the
     * assignment is ignored and the field keeps its value. Assigning null, as closeInternal does,
     * only tears down the old capturer.
     */
    var videoCapturer: VideoCapturer? = videoCapturer
        set(value) {
            Logger.d("${tag()} setVideoCapturer(value: $value)")
            if (isVideoCall) {
                try {
                    // Stopping can throw InterruptedException; it is printed, and disposal still
                    // goes ahead.
                    field?.stopCapture()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                field?.dispose()
                field = value
                if (value == null) {
                    return
                }
                // A new helper is created before initialize, which hands it to the capturer
                // together with the video source's observer.
                surfaceTextureHelper?.dispose()
                surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.eglBaseContext)
                initialize(value)

                Logger.d("${tag()} isVideoCapturerStopped: $isVideoSourceStopped")
                // Swapping capturers while capture runs starts the new one at resolution and 24
                // fps right away. While capture is stopped, the new one waits for
                // startVideoCapturer.
                if (!isVideoSourceStopped) {
                    value.startCapture(resolution.width, resolution.height, 24)
                }
                // Keeps the source's screencast flag in line with the new capturer.
                videoSource?.setIsScreencast(value.isScreencast)
            }
        }

    init {
        Constants.peerConnectionCounter.incrementAndGet()
        Logger.d(
            "${tag()} init(" +
                    "audioDirection: ${peerConnectionParameters.audioDirection}, " +
                    "videoDirection: ${peerConnectionParameters.videoDirection}" +
                    ")"
        )
        isPreferIsac = peerConnectionParameters.audioCodec == "ISAC"

        // The global factory initialization runs on every construction. Native libraries load
        // through ReLinker, and field trials are derived from the parameters.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(appContext)
                .setNativeLibraryLoader(ReLinkerLibraryLoader(appContext))
                .setFieldTrials(getFieldTrials(peerConnectionParameters))
                .setEnableInternalTracer(true)
                .createInitializationOptions()
        )
        // The audio device module carries the error callbacks and the local samples callback. Once
        // the factory has been built with it, this local handle is released.
        val adm = createJavaAudioDevice()
        factory = PeerConnectionFactory.builder()
            .setOptions(PeerConnectionFactory.Options())
            .setAudioDeviceModule(adm)
            .setVideoEncoderFactory(createVideoEncoderFactory())
            .setVideoDecoderFactory(createVideoDecoderFactory())
            .createPeerConnectionFactory()
        adm.release()

        // Created with no ICE servers and all transport types; setConfiguration supplies the real
        // servers and policy later.
        peerConnection = factory.createPeerConnection(
            createRTCConfiguration(
                emptyList(),
                TransportPolicy.ALL
            ),
            pcObserver
        )

        // Only the initiator creates transceivers here. The answering side adopts the ones created
        // by the remote offer in setRemoteDescription.
        if (isInitiator) {
            addTransceivers()
        }

        // On video calls the track is created enabled, since isVideoEnabled starts true, and every
        // local sink is attached. Capture does not start until startVideoCapturer.
        if (isVideoCall) {
            videoSource = factory.createVideoSource(videoCapturer?.isScreencast ?: false)
            localVideoTrack = factory.createVideoTrack(
                UUID.randomUUID().toString(),
                videoSource
            ).apply {
                setEnabled(isVideoEnabled)
                for (sink in localVideoSinks) {
                    addSink(sink)
                }
            }
            // The helper must exist before initialize passes it to the capturer.
            surfaceTextureHelper =
                SurfaceTextureHelper.create("CaptureThread", eglBase.eglBaseContext)
            videoCapturer?.let { initialize(it) }
        } else {
            videoSource = null
            localVideoTrack = null
            surfaceTextureHelper = null
        }
        // An audio track is created for every call type.
        localAudioTrack = createAudioTrack()
    }

    /**
     * On video calls this adds a video transceiver first, then an audio transceiver on every call.
     * Both take their directions from the parameters and use the shared stream id. Remote sinks
     * are attached to the video receiver's track right away, so incoming frames reach them.
     */
    private fun addTransceivers() {
        Logger.d("${tag()} addTransceiver()")
        if (isVideoCall) {
            videoTransceiver = peerConnection?.addTransceiver(
                MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
                RtpTransceiverInit(
                    peerConnectionParameters.videoDirection.toRtpTransceiverDirection(),
                    listOf(streamId)
                )
            )
            for (sink in remoteVideoSinks) {
                videoTransceiver?.receiver?.track()?.let { (it as? VideoTrack)?.addSink(sink) }
            }
        }
        audioTransceiver = peerConnection?.addTransceiver(
            MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO,
            RtpTransceiverInit(
                peerConnectionParameters.audioDirection.toRtpTransceiverDirection(),
                listOf(streamId)
            )
        )
    }

    /**
     * Tears everything down in dependency order: peer connection, audio source, capture, video
     * source, texture helper, factory, then the EGL context. Only the isClosed field guards
     * re-entry, so a repeated call returns early. Setting the flag and shutting the executor come
     * last; tasks posted afterwards run on the caller's thread and are stopped by their own
     * isClosed checks.
     */
    private fun closeInternal() {
        Logger.v("${tag()} closeInternal() isClosed: $isClosed")
        if (isClosed) {
            return
        }
        Constants.peerConnectionCounter.decrementAndGet()
        peerConnection?.dispose()
        peerConnection = null
        audioSource?.dispose()
        audioSource = null
        // Capture is stopped before the capturer is dropped. On video calls, assigning null
        // through the setter then disposes it.
        try {
            videoCapturer?.stopCapture()
        } catch (e: InterruptedException) {
        }

        isVideoSourceStopped = true
        videoCapturer = null

        videoSource?.dispose()
        videoSource = null
        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null
        factory.dispose()
        eglBase.release()
        // Listeners are told about the close before the tracer is shut down and the flag is set.
        events.onPeerConnectionClosed()
        PeerConnectionFactory.stopInternalTracingCapture()
        PeerConnectionFactory.shutdownInternalTracer()
        isClosed = true
        executor.shutdown()
        Logger.v("${tag()} closeInternal() finished.")
    }

    /**
     * Builds the audio source with the constraints from getAudioConstraints and keeps it in
     * audioSource so closeInternal can dispose it. The track starts enabled or disabled according
     * to isAudioEnabled.
     */
    private fun createAudioTrack(): AudioTrack? {
        Logger.d("${tag()} createAudioTrack()")
        audioSource = factory.createAudioSource(getAudioConstraints())
        val track = factory.createAudioTrack(
            UUID.randomUUID().toString(),
            audioSource
        )
        track?.setEnabled(isAudioEnabled)
        return track
    }

    /**
     * Every recording and playback error callback goes to reportError with the audio flag set to
     * true, which moves the handling onto the executor. Hardware echo cancellation and noise
     * suppression are on unless the parameters disable them. The recording source comes from
     * SendBirdCall.Options.preferredAudioSource.
     */
    private fun createJavaAudioDevice(): AudioDeviceModule {
        val errorHandler = object : JavaAudioDeviceModule.AudioRecordErrorCallback {
            override fun onWebRtcAudioRecordInitError(errorMessage: String) {
                reportError(errorMessage, true)
            }

            override fun onWebRtcAudioRecordStartError(
                errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode,
                errorMessage: String
            ) {
                reportError(errorMessage, true)
            }

            override fun onWebRtcAudioRecordError(errorMessage: String) {
                reportError(errorMessage, true)
            }
        }
        val trackErrorCallback = object : JavaAudioDeviceModule.AudioTrackErrorCallback {
            override fun onWebRtcAudioTrackInitError(errorMessage: String) {
                reportError(errorMessage, true)
            }

            override fun onWebRtcAudioTrackStartError(
                errorCode: JavaAudioDeviceModule.AudioTrackStartErrorCode,
                errorMessage: String
            ) {
                reportError(errorMessage, true)
            }

            override fun onWebRtcAudioTrackError(errorMessage: String) {
                reportError(errorMessage, true)
            }
        }

        return JavaAudioDeviceModule.builder(appContext)
            .setUseHardwareAcousticEchoCanceler(!peerConnectionParameters.disableBuiltInAEC)
            .setUseHardwareNoiseSuppressor(!peerConnectionParameters.disableBuiltInNS)
            .setAudioRecordErrorCallback(errorHandler)
            .setAudioTrackErrorCallback(trackErrorCallback)
            .setAudioSource(SendBirdCall.Options.preferredAudioSource)
            .setSamplesReadyCallback(localSamplesReadyCallback)
            .createAudioDeviceModule()
    }

    /**
     * Fixed settings: TCP candidates off, balanced bundling, RTCP mux required, continual
     * gathering, ECDSA certificates and Unified Plan. Only ALL and RELAY set iceTransportsType;
     * any other policy leaves the library default.
     */
    private fun createRTCConfiguration(
        iceServers: List<IceServer>,
        transportPolicy: TransportPolicy
    ): org.webrtc.PeerConnection.RTCConfiguration {
        return org.webrtc.PeerConnection.RTCConfiguration(iceServers).apply {
            tcpCandidatePolicy = org.webrtc.PeerConnection.TcpCandidatePolicy.DISABLED
            bundlePolicy = org.webrtc.PeerConnection.BundlePolicy.BALANCED
            rtcpMuxPolicy = org.webrtc.PeerConnection.RtcpMuxPolicy.REQUIRE
            continualGatheringPolicy = org.webrtc.PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
            keyType = org.webrtc.PeerConnection.KeyType.ECDSA
            sdpSemantics = org.webrtc.PeerConnection.SdpSemantics.UNIFIED_PLAN
            if (transportPolicy == TransportPolicy.ALL) {
                iceTransportsType = IceTransportsType.ALL
            } else if (transportPolicy == TransportPolicy.RELAY) {
                iceTransportsType = IceTransportsType.RELAY
            }
        }
    }

    /**
     * Uses hardware-capable decoding through the shared EGL context when acceleration is enabled,
     * otherwise software decoders only.
     */
    private fun createVideoDecoderFactory(): VideoDecoderFactory {
        return if (peerConnectionParameters.videoCodecHwAcceleration) {
            DefaultVideoDecoderFactory(eglBase.eglBaseContext)
        } else {
            SoftwareVideoDecoderFactory()
        }
    }

    private fun createVideoEncoderFactory(): VideoEncoderFactory {
        // True only for the exact string "H264 High"; any other codec name, including "H264",
        // gives false.
        val enableIntelH264Hwa = "H264 High" == peerConnectionParameters.videoCodec
        return if (peerConnectionParameters.videoCodecHwAcceleration) {
            DefaultVideoEncoderFactory(eglBase.eglBaseContext, true, enableIntelH264Hwa)
        } else {
            SoftwareVideoEncoderFactory()
        }
    }

    /**
     * Feeds every buffered candidate to the peer connection and then nulls the buffer, so it only
     * has an effect the first time. After that, addRemoteIceCandidate sends candidates directly.
     * Example: three candidates queued before the drain are added in arrival order, and a fourth
     * that arrives later skips the buffer.
     */
    internal fun drainCandidates() {
        if (queuedRemoteCandidates != null) {
            for (candidate in queuedRemoteCandidates!!) {
                peerConnection?.addIceCandidate(candidate)
            }
            queuedRemoteCandidates = null
        }
    }

    /**
     * With noAudioProcessing set, echo cancellation, gain control, the high-pass filter and noise
     * suppression are all requested off. Otherwise the constraints stay empty.
     */
    private fun getAudioConstraints(): MediaConstraints {
        return MediaConstraints().apply {
            if (peerConnectionParameters.noAudioProcessing) {
                mandatory.add(MediaConstraints.KeyValuePair("googEchoCancellation", "false"))
                mandatory.add(MediaConstraints.KeyValuePair("googAutoGainControl", "false"))
                mandatory.add(MediaConstraints.KeyValuePair("googHighpassFilter", "false"))
                mandatory.add(MediaConstraints.KeyValuePair("googNoiseSuppression", "false"))
            }
        }
    }

    /**
     * Binds the capturer to the texture helper and the video source's observer, so captured frames
     * feed the local video track. Does nothing on audio-only calls.
     */
    private fun initialize(videoCapturer: VideoCapturer) {
        Logger.d("${tag()} VideoCapturer.initialize(videoCapturer: $videoCapturer) isVideoCall: $isVideoCall")
        if (!isVideoCall) {
            return
        }
        videoCapturer.initialize(
            surfaceTextureHelper,
            appContext,
            videoSource?.capturerObserver
        )
    }

    /**
     * Treats the connection as closed when closeInternal has run, when the native connection is
     * gone, or when it reports the CLOSED state.
     */
    internal fun isClosed(): Boolean {
        return (isClosed || peerConnection == null || peerConnection?.connectionState() == PeerConnectionState.CLOSED).also {
            if (it) {
                Logger.v("PeerConnection is closed.")
            }
        }
    }

    /**
     * isAudioError is true for audio device failures and false for SDP failures; the closure that
     * handles it runs on the executor.
     */
    private fun reportError(errorMessage: String, isAudioError: Boolean) {
        runOnSingleThreadPool(PeerConnectionReportErrorClosure(isAudioError, this, errorMessage))
    }

    /**
     * Once the executor is shut down, execute throws RejectedExecutionException and the task runs
     * on the calling thread instead, so late calls still get handled.
     */
    private fun runOnSingleThreadPool(runnable: () -> Unit) {
        try {
            executor.execute { runnable() }
        } catch (e: RejectedExecutionException) {
            runnable()
        }
    }

    /**
     * The codec preferences applied to local SDP are applied here too, before the description is
     * handed to the peer connection along with sdpObserver.
     */
    fun setRemoteDescription(sdp: SessionDescription, isIceRestart: Boolean = false) {
        runOnSingleThreadPool {
            Logger.d("${tag()} setRemoteDescription(${sdp.type})")
            if (isClosed() || isErrorOccurred) {
                return@runOnSingleThreadPool
            }
            var sdpDescription = sdp.description
            if (isPreferIsac) {
                sdpDescription = preferCodec(sdpDescription, "ISAC", true)
            }
            if (isVideoCall) {
                sdpDescription = preferCodec(
                    sdpDescription,
                    getSdpVideoCodecName(peerConnectionParameters),
                    false
                )
            }
            val remoteSdp = createSessionDescription(sdp.type, sdpDescription)
            peerConnection?.setRemoteDescription(sdpObserver, remoteSdp)

            // Only the first remote description on the answering side adopts transceivers. Each
            // sender joins the shared stream, takes its direction from the parameters, and is
            // stored as audioTransceiver or videoTransceiver; remote sinks are attached to video
            // receivers. ICE-restart descriptions and the initiator skip this step.
            if (!isInitiator && !isIceRestart) {
                peerConnection?.transceivers?.forEach { transceiver ->
                    transceiver.sender.setStreams(listOf(streamId))
                    when (transceiver.mediaType) {
                        MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO -> {
                            transceiver.setDirection(peerConnectionParameters.videoDirection.toRtpTransceiverDirection())
                            (transceiver.receiver.track() as? VideoTrack)?.let { track ->
                                for (sink in remoteVideoSinks) {
                                    track.addSink(sink)
                                }
                            }
                            videoTransceiver = transceiver
                        }
                        MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO -> {
                            transceiver.setDirection(peerConnectionParameters.audioDirection.toRtpTransceiverDirection())
                            audioTransceiver = transceiver
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Attaches the local audio track to the audio sender unless audio is receive-only or the
     * sender already holds that track. This way repeated offers or answers do not reset the
     * sender.
     */
    private fun setSenderAudioTrack() {
        Logger.d("${tag()} setSenderAudioTrack() audioTransceiver: $audioTransceiver")
        if (isClosed()) {
            Logger.d("${tag()} setSenderAudioTrack() PeerConnection is disposed.")
            return
        }
        if (peerConnectionParameters.audioDirection != Direction.RECV_ONLY) {
            audioTransceiver?.sender?.let { sender ->
                if (sender.track() == localAudioTrack) {
                    Logger.d("${tag()} setSenderAudioTrack() already set.")
                    return
                }
                val set = sender.setTrack(localAudioTrack, true)
                Logger.d("${tag()} setSenderAudioTrack() result: $set")
            }
        }
    }

    /**
     * Same as the audio case, but applied only on video calls whose video direction is not
     * receive-only, and only when the sender does not already hold the local video track.
     */
    private fun setSenderVideoTrack() {
        Logger.d("${tag()} setSenderVideoTrack() isVideoCall: $isVideoCall, videoTransceiver: $videoTransceiver, localVideoTrack: $localVideoTrack")
        if (isClosed()) {
            Logger.d("${tag()} setSenderVideoTrack() PeerConnection is disposed.")
            return
        }
        if (isVideoCall && peerConnectionParameters.videoDirection != Direction.RECV_ONLY) {
            videoTransceiver?.sender?.let { sender ->
                if (sender.track() == localVideoTrack) {
                    Logger.d("${tag()} setSenderVideoTrack() already set.")
                    return
                }
                val set = sender.setTrack(localVideoTrack, true)
                Logger.d("${tag()} setSenderVideoTrack() result: $set")
            }
        }
    }

    /**
     * The instance's toString at the end tells apart the log lines of several connections.
     */
    internal fun tag(): String {
        return "[PeerConnection][isInitiator: $isInitiator][audio: ${peerConnectionParameters.audioDirection}][video: ${peerConnectionParameters.videoDirection}][$this]"
    }

    fun adaptVideoOutput(
        videoWidth: Int = DEFAULT_RESOLUTION.width,
        videoHeight: Int = DEFAULT_RESOLUTION.height,
        videoFps: Int = 24
    ) {
        runOnSingleThreadPool {
            Logger.v("${tag()} adaptVideoOutput(width: $videoWidth, height: $videoHeight, fps: $videoFps)")
            // If either dimension is zero or negative, both fall back to DEFAULT_RESOLUTION; a
            // non-positive fps falls back to 24. Example: (0, 720, 30) adapts to the default width
            // and height at 30 fps, while (640, 360, 0) gives 640x360 at 24 fps.
            val width = if (videoWidth <= 0 || videoHeight <= 0) DEFAULT_RESOLUTION.width else videoWidth
            val height = if (videoWidth <= 0 || videoHeight <= 0) DEFAULT_RESOLUTION.height else videoHeight
            val fps = if (videoFps <= 0) 24 else videoFps
            videoSource?.adaptOutputFormat(width, height, fps)
        }
    }

    fun addRemoteIceCandidate(candidate: IceCandidate) {
        runOnSingleThreadPool {
            if (isClosed()) {
                return@runOnSingleThreadPool
            }
            // While the buffer exists, add returns true and the candidate is only queued. Once
            // drainCandidates has nulled it, the safe call yields null and the candidate is added
            // directly. After an error the candidate is dropped either way.
            if (!isErrorOccurred && queuedRemoteCandidates?.add(candidate) == null) {
                peerConnection?.addIceCandidate(candidate)
            }
        }
    }

    fun close() {
        Logger.v("${tag()} close()")
        // Closing is itself queued, so it runs after any work posted before it.
        runOnSingleThreadPool { closeInternal() }
    }

    /**
     * Only the answering side may answer. The senders get their local tracks before the answer is
     * created, so it carries the local media; the result arrives in sdpObserver.
     */
    fun createAnswer() {
        Logger.d("[PeerConnection] createAnswer()")
        if (isInitiator) {
            return
        }
        runOnSingleThreadPool {
            if (isClosed()) {
                return@runOnSingleThreadPool
            }
            if (!isErrorOccurred) {
                setSenderVideoTrack()
                setSenderAudioTrack()
                peerConnection?.createAnswer(sdpObserver, getMediaConstraints(false))
            }
        }
    }

    /**
     * The initiating side attaches its local tracks and records whether this is an ICE restart.
     * For a restart it clears localSdp, so SDPObserver accepts the new offer instead of reporting
     * a second create.
     */
    fun createOffer(isIceRestart: Boolean) {
        Logger.d("${tag()} createOffer()")
        if (!isInitiator) {
            Logger.e("${tag()} non-initiator requested createOffer()")
            return
        }
        runOnSingleThreadPool {
            if (isClosed()) {
                return@runOnSingleThreadPool
            }
            if (!isErrorOccurred) {
                setSenderVideoTrack()
                setSenderAudioTrack()
                isIceRestarting = isIceRestart
                if (isIceRestart) {
                    localSdp = null
                }
                peerConnection?.apply { createOffer(sdpObserver, getMediaConstraints(isIceRestart)) }
            }
        }
    }

    fun getStats(callback: RTCStatsCollectorCallback?) {
        runOnSingleThreadPool {
            // The callback still gets a null report when the connection is closed or errored, so
            // callers are not left waiting.
            if (isClosed() || isErrorOccurred) {
                callback?.onStatsDelivered(null)
                return@runOnSingleThreadPool
            }
            peerConnection?.getStats(callback)
        }
    }

    /**
     * Disables both local tracks and both remote receiver tracks. unhold restores the local tracks
     * from its own arguments, not from isAudioEnabled or isVideoEnabled, and always re-enables the
     * remote ones.
     */
    fun hold() {
        if (isClosed()) {
            return
        }
        runOnSingleThreadPool {
            localAudioTrack?.setEnabled(false)
            localVideoTrack?.setEnabled(false)
            audioTransceiver?.receiver?.track()?.setEnabled(false)
            videoTransceiver?.receiver?.track()?.setEnabled(false)
        }
    }

    /**
     * False when no track exists.
     */
    internal val isAudioTrackEnabled: Boolean get() = localAudioTrack?.enabled() ?: false

    internal val isVideoTrackEnabled: Boolean get() = localVideoTrack?.enabled() ?: false

    fun removeRemoteIceCandidates(candidates: Array<IceCandidate>) {
        runOnSingleThreadPool {
            if (isClosed()) {
                return@runOnSingleThreadPool
            }
            if (!isErrorOccurred) {
                // Buffered candidates are drained first, so removals apply to candidates already
                // added to the connection.
                drainCandidates()
                peerConnection?.removeIceCandidates(candidates)
            }
        }
    }

    /**
     * Returns false when closed or already in the requested state, and true once the change is
     * queued. The state is checked again on the executor because an earlier queued call may have
     * changed it.
     */
    fun setAudioEnabled(enable: Boolean): Boolean {
        Logger.d("${tag()} setAudioEnabled(enable: $enable) isClosed: $isClosed, isAudioEnabled: $isAudioEnabled.")
        if (isClosed() || isAudioEnabled == enable) {
            return false
        }
        runOnSingleThreadPool {
            Logger.d("${tag()} setAudioEnabled(enable: $enable) isClosed: $isClosed, isAudioEnabled: $isAudioEnabled.")
            if (isClosed()) {
                return@runOnSingleThreadPool
            }
            if (isAudioEnabled != enable) {
                isAudioEnabled = enable
                val set = localAudioTrack?.setEnabled(isAudioEnabled)
                Logger.d("${tag()} setAudioEnabled result: $set")
            }
        }
        return true
    }

    /**
     * Replaces the initial empty configuration with the real ICE servers and transport policy,
     * keeping the other fixed settings from createRTCConfiguration.
     */
    fun setConfiguration(
        iceServers: List<IceServer>,
        transportPolicy: TransportPolicy
    ) {
        runOnSingleThreadPool {
            peerConnection?.setConfiguration(createRTCConfiguration(iceServers, transportPolicy))
        }
    }

    /**
     * Runs on the calling thread, not the executor, and does nothing until a video transceiver
     * exists. The sender's current parameters are read, changed and written back.
     */
    fun setDegradationPreference(preference: RtpParameters.DegradationPreference) {
        videoTransceiver?.sender?.let { videoSender ->
            val parameters = videoSender.parameters
            parameters.degradationPreference = preference
            val isApplied = videoSender.setParameters(parameters)
            Logger.v("${tag()}setDegradationPreference(preference: $preference) isApplied: $isApplied")
        }
    }

    /**
     * Returns false if closed or unchanged, and true when queued. On the executor, enabling while
     * the camera state is DISCONNECTED and a capturer exists starts capture first. isVideoEnabled
     * follows only if the track accepted the change, and listeners hear about it unless
     * isInitialValue is set.
     */
    fun setVideoEnabled(enable: Boolean, state: CameraManager.CameraState, isInitialValue: Boolean): Boolean {
        if (isClosed() || isVideoEnabled == enable) {
            return false
        }
        runOnSingleThreadPool {
            Logger.v("${tag()} setVideoEnabled(enable: $enable, state: $state, isInitialValue: $isInitialValue) isClosed: $isClosed, isVideoEnabled: $isVideoEnabled.")
            if (isClosed()) {
                return@runOnSingleThreadPool
            }
            if (isVideoEnabled != enable) {
                if (enable && state == CameraManager.CameraState.DISCONNECTED && videoCapturer != null) startVideoCapturer()
                localVideoTrack?.setEnabled(enable)?.let { isApplied ->
                    isVideoEnabled = if (isApplied) enable else isVideoEnabled
                    if (isApplied && !isInitialValue) {
                        events.onLocalVideoSettingsChanged()
                    }
                }
            }
        }
        return true
    }

    /**
     * Starts capture at resolution and 24 fps only when it is stopped, so repeated calls start it
     * once.
     */
    fun startVideoCapturer() {
        runOnSingleThreadPool {
            Logger.v("${tag()} startVideoCapturer() videoCapturer: $videoCapturer, videoCapturerStopped: $isVideoSourceStopped")
            if (isVideoSourceStopped) {
                videoCapturer?.startCapture(resolution.width, resolution.height, 24)
                isVideoSourceStopped = false
            }
        }
    }

    /**
     * Stops capture only when it is running. An interruption while stopping is ignored, and the
     * source is still marked stopped.
     */
    fun stopVideoCapturer() {
        runOnSingleThreadPool {
            Logger.v("${tag()} stopVideoCapturer() videoCapturer: $videoCapturer, videoCapturerStopped: $isVideoSourceStopped")
            if (!isVideoSourceStopped) {
                try {
                    videoCapturer?.stopCapture()
                } catch (e: InterruptedException) {
                }
                isVideoSourceStopped = true
            }
        }
    }

    fun unhold(isAudioEnabled: Boolean, isVideoEnabled: Boolean) {
        if (isClosed()) {
            return
        }
        runOnSingleThreadPool {
            localAudioTrack?.setEnabled(isAudioEnabled)
            localVideoTrack?.setEnabled(isVideoEnabled)
            audioTransceiver?.receiver?.track()?.setEnabled(true)
            videoTransceiver?.receiver?.track()?.setEnabled(true)
        }
    }

    /**
     * Most callbacks only log. Connection state, ICE connection state, new local candidates and
     * removed candidates go to closure classes on the executor, so they are ordered with the other
     * queued work.
     */
    inner class PCObserver : org.webrtc.PeerConnection.Observer {
        override fun onAddStream(stream: MediaStream) {
            Logger.v("${tag()} PCObserver => onAddStream(streamId: ${stream.id})")
        }

        override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<out MediaStream?>) {
            Logger.v("${tag()} PCObserver => onAddTrack(receiver: $receiver)")
        }

        override fun onConnectionChange(newState: PeerConnectionState) {
            runOnSingleThreadPool(PeerConnectionPCObserverOnConnectionChangeClosure(this@PeerConnection, newState))
        }

        override fun onDataChannel(dc: DataChannel) {
            // to do nothing
        }

        override fun onIceCandidate(candidate: IceCandidate) {
            Logger.v("${tag()} PCObserver => onIceCandidate()")
            runOnSingleThreadPool(PeerConnectionPCObserverOnIceCandidateClosure(this@PeerConnection, candidate))
        }

        override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
            Logger.v("${tag()} PCObserver => onIceCandidatesRemoved() => candidates: ${candidates.size}")
            runOnSingleThreadPool(PeerConnectionPCObserverOnIceCandidatesRemovedClosure(this@PeerConnection, candidates))
        }

        override fun onIceConnectionChange(newState: org.webrtc.PeerConnection.IceConnectionState) {
            runOnSingleThreadPool(PeerConnectionPCObserverOnIceConnectionChangeClosure(this@PeerConnection, newState))
        }

        override fun onIceConnectionReceivingChange(receiving: Boolean) {
            Logger.v("${tag()} PCObserver => onIceConnectionReceivingChange() => IceConnectionReceiving changed to $receiving")
        }

        override fun onIceGatheringChange(newState: org.webrtc.PeerConnection.IceGatheringState) {
            Logger.v("${tag()} PCObserver => onIceGatheringChange() => IceGatheringState: $newState")
        }

        override fun onRemoveStream(stream: MediaStream) {
            Logger.v("${tag()} PCObserver => onRemoveStream()")
        }

        override fun onRenegotiationNeeded() {
            Logger.v("${tag()} PCObserver => onRenegotiationNeeded()")
        }

        override fun onSignalingChange(newState: org.webrtc.PeerConnection.SignalingState) {
            Logger.v("${tag()} PCObserver => onSignalingChange() => SignalingState: $newState")
        }

        override fun onTrack(transceiver: RtpTransceiver) {
            Logger.v("${tag()} PCObserver => onTrack(${transceiver.mediaType}/${transceiver.direction})")
        }
    }

    /**
     * Create and set failures go to reportError with the audio flag false. A successful create is
     * munged with the same codec preferences as remote SDP, stored in localSdp and passed on
     * through the executor.
     */
    inner class SDPObserver : SdpObserver {
        override fun onCreateFailure(error: String) {
            reportError("createSDP error: $error", false)
        }

        override fun onCreateSuccess(origSdp: SessionDescription) {
            // Example: a normal offer sets localSdp. A later non-restart createOffer hits this
            // branch and is dropped, while an ICE-restart offer gets through because createOffer
            // cleared localSdp first.
            if (localSdp != null) {
                reportError("Multiple SDP create.", false)
                return
            }
            var sdpDescription = origSdp.description
            if (isPreferIsac) {
                sdpDescription = preferCodec(sdpDescription, "ISAC", true)
            }
            if (isVideoCall) {
                sdpDescription = preferCodec(
                    sdpDescription,
                    getSdpVideoCodecName(peerConnectionParameters),
                    false
                )
            }
            val sdp = createSessionDescription(origSdp.type, sdpDescription)
            localSdp = sdp
            runOnSingleThreadPool(PeerConnectionSDPObserverOnCreateSuccessClosure(this@PeerConnection, sdp))
        }

        override fun onSetFailure(error: String) {
            reportError("setSDP error: $error", false)
        }

        override fun onSetSuccess() {
            runOnSingleThreadPool(PeerConnectionSDPObserverOnSetSuccessClosure(this@PeerConnection))
        }
    }

    /**
     * Loads native libraries through ReLinker and turns any exception into a false return, which
     * tells WebRTC the load failed.
     */
    class ReLinkerLibraryLoader(val context: Context) : NativeLibraryLoader {
        override fun load(name: String): Boolean {
            var isLoaded = false
            try {
                ReLinker.loadLibrary(context, name)
                isLoaded = true
            } catch (e: Exception) {
                // To do nothing
            }
            return isLoaded
        }
    }
}

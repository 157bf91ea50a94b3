/*
 * Wraps one WebRTC PeerConnection for a call and wires camera capture, local and remote video
 * views, recording sinks and the audio manager around it. Remote descriptions and ICE candidates
 * are held in signalingQueue until ICE servers are configured, and are then replayed. Each of
 * them, like createOffer and close, ends up on a single-thread executor that hands it to the
 * current PeerConnectionState, so state work runs one task at a time in submission order.
 * PeerConnectionEventsImpl receives the PeerConnection callbacks: ICE connection and close events
 * go back through that executor into the state, while descriptions, candidates and errors go
 * straight to peerConnectionClientEvent. Proxy sinks sit between the media pipeline and the views
 * or recorder, so targets can be swapped or cleared without touching the PeerConnection.
 */
package com.sendbird.calls.internal.pc

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.CallOptions
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.VideoDevice
import com.sendbird.calls.handler.CaptureVideoViewHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.model.TransportPolicy
import com.sendbird.calls.internal.pc.state.PeerConnectionClosedState
import com.sendbird.calls.internal.pc.state.PeerConnectionIdleState
import com.sendbird.calls.internal.pc.state.PeerConnectionState
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.isVideoCallRequired
import com.sendbird.calls.internal.util.toLogFormat
import java.util.Timer
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.roundToInt
import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.IceCandidate
import org.webrtc.RtpParameters
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SessionDescription
import org.webrtc.Size
import org.webrtc.StatsReport
import org.webrtc.VideoCapturer
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * The capturer is created only when isVideoCall is true and videoDirection is not RECV_ONLY.
 * isIceServerRequired decides whether signaling must wait for setConfiguration. status is set to
 * INACTIVE by close and otherwise changes only through setStatus.
 */
internal open class PeerConnectionClient(
    private val context: Context,
    private val isVideoCall: Boolean,
    internal val isInitiator: Boolean,
    private var status: PeerConnectionClientStatus,
    internal var peerConnectionId: String? = null,
    sharedEglBase: EglBase? = null,
    private val isIceServerRequired: Boolean = true,
    internal val useIceRestart: Boolean = true,
    internal val audioDirection: Direction = Direction.SEND_RECV,
    internal val videoDirection: Direction = Direction.SEND_RECV
) {

    /**
     * With a shared EglBase, a new EglBase is created on its context so both can use the same GL
     * resources; otherwise a standalone one is created. Views are initialised with this context
     * and the recorder's encoders use it too.
     */
    private val eglBase: EglBase = sharedEglBase?.let { context ->
        EglBase.create(context.eglBaseContext)
    } ?: EglBase.create()

    /**
     * Starts idle and is replaced only through changeState.
     */
    private var currentState: PeerConnectionState = PeerConnectionIdleState()
    internal var peerConnectionClientEvent: PeerConnectionClientEvent? = null

    /**
     * Serialises every state operation: offer creation, remote descriptions, candidate changes,
     * ICE events and close run one at a time, in the order they were submitted.
     */
    private val stateExecutor = Executors.newSingleThreadExecutor()
    private val peerConnectionEventsImpl = PeerConnectionEventsImpl()
    /**
     * The display proxies feed the views and the recording proxies feed a Recorder; the true
     * argument marks the remote side, which logs its first frame or packet.
     */
    private val remoteProxyVideoSink = ProxyVideoSink(true)
    private val localProxyVideoSink = ProxyVideoSink(false)
    private val remoteVideoRecordingProxy = ProxyVideoSink(true)
    private val localVideoRecordingProxy = ProxyVideoSink(false)
    private val remoteAudioRecordingProxy = ProxyAudioSamplesReadyCallback(true)
    private val localAudioRecordingProxy = ProxyAudioSamplesReadyCallback(false)
    private val cameraManager = CameraManager(context)

    internal val peerConnection: PeerConnection

    private var callOptions: CallOptions? = null
    private var audioManager: AppRTCAudioManager? = null
    internal var localVideoView: SendBirdVideoView? = null
    internal var remoteVideoView: SendBirdVideoView? = null

    // IceServers should be set before adding candidates and session description.
    private var isIceServerSet = false
    /**
     * Tasks queued here only submit work to stateExecutor, so replaying them in setConfiguration
     * keeps their order. Remote descriptions are inserted at the front so they run before
     * candidates that are already queued.
     */
    private val signalingQueue = mutableListOf<Runnable>()

    /**
     * When true, local frames are drawn in the remote view and remote frames in the local view.
     */
    private var isSwappedFeeds = false

    init {
        Logger.d("[PeerConnectionClient] init()")
        // Opens the front camera only when this side sends video; a receive-only or audio call
        // gets no capturer.
        val videoCapturer = if (isVideoCall && videoDirection != Direction.RECV_ONLY) cameraManager.createVideoCapturer(context, true) else null
        // Captured frames go to both the local display proxy and the local recording proxy, and
        // received frames go to the two remote proxies, so display and recording can be retargeted
        // independently.
        peerConnection = PeerConnection(isInitiator, context, eglBase, createPeerConnectionParameter(),
            listOf(localProxyVideoSink, localVideoRecordingProxy), listOf(remoteProxyVideoSink, remoteVideoRecordingProxy),
            localAudioRecordingProxy, remoteAudioRecordingProxy, videoCapturer, peerConnectionEventsImpl
        )

        // If the camera disconnects, video is disabled using the current camera state and capture
        // stops, so no frames are expected from a dead device.
        cameraManager.setCameraDisconnectedListener {
            Logger.d("[PeerConnectionClient] onCameraDisconnectedListener()")
            peerConnection.setVideoEnabled(false, cameraManager.cameraState, false)
            peerConnection.stopVideoCapturer()
        }

        // Both views are still null here, so this only clears the proxy targets and the swap flag.
        setSwappedFeeds(false)
    }

    private fun createPeerConnectionParameter(): PeerConnectionParameters {
        // Selects the VP8 video and OPUS audio codecs and passes the constructor's audio and video
        // directions through.
        return PeerConnectionParameters(isVideoCall, 0, "VP8", true, false, 0, "OPUS", false, false, false, false,
            false, false, audioDirection, videoDirection)
    }

    /**
     * Full display size in pixels from the system metrics, used as the screen-share resolution.
     */
    private fun getWindowSize(): Size {
        val displayMetrics = Resources.getSystem().displayMetrics
        return Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    private fun setMirror(videoView: SendBirdVideoView?, tryToMirror: Boolean) {
        val isFrontCamera = cameraManager.isFrontCamera
        // The elvis operator binds tighter than &&, so an unknown facing (null) counts as not
        // front; for example tryToMirror true with isFrontCamera null gives no mirroring.
        val mirror = tryToMirror && isFrontCamera ?: false

        Logger.v("[PeerConnectionClient] setMirror(mirror: $mirror) => isFrontCamera: $isFrontCamera")
        videoView?.setMirror(mirror)
    }

    /**
     * Mirroring follows whichever view shows the local camera: the local view unless swapped, the
     * remote view when swapped.
     */
    private fun setSwappedFeeds(isSwappedFeeds: Boolean) {
        this.isSwappedFeeds = isSwappedFeeds

        localVideoView?.let {
            setMirror(it, !isSwappedFeeds)
        }
        remoteVideoView?.let {
            setMirror(it, isSwappedFeeds)
        }

        localProxyVideoSink.setTarget(if (isSwappedFeeds) remoteVideoView else localVideoView)
        remoteProxyVideoSink.setTarget(if (isSwappedFeeds) localVideoView else remoteVideoView)
    }

    /**
     * Runs at once when ICE servers are not required or already set; otherwise the task waits in
     * signalingQueue behind earlier tasks.
     */
    internal fun addRemoteIceCandidate(candidate: IceCandidate) {
        Logger.d("[PeerConnectionClient] addRemoteIceCandidate() isIceServerSet: $isIceServerSet")
        val addCandidateTask = Runnable {
            stateExecutor.execute {
                peerConnection.addRemoteIceCandidate(candidate)
            }
        }

        if (!isIceServerRequired || isIceServerSet) {
            addCandidateTask.run()
        } else {
            signalingQueue.add(addCandidateTask)
        }
    }

    /**
     * Captures one frame from the chosen view. With no view, the handler is notified through the
     * posted closure. Otherwise a one-second timer races the first rendered frame.
     */
    fun captureVideoView(isLocal: Boolean, handler: CaptureVideoViewHandler?) {
        val videoView = if (isLocal) localVideoView else remoteVideoView
        if (videoView == null) {
            SendBirdCall.runOnThreadOption(PeerConnectionClientCaptureVideoViewClosure(handler))
        } else {
            var timer: Timer? = Timer()
            // The first captured frame cancels the timeout and is delivered to the handler.
            val frameListener = EglRenderer.FrameListener { frame ->
                timer?.cancel()
                // Clearing the reference also makes the schedule call below a no-op if a frame
                // arrives before the timer is scheduled.
                timer = null
                SendBirdCall.runOnThreadOption {
                    handler?.onCaptured(frame, null)
                }
            }
            // Scale 1.0 asks the renderer for a full-size frame.
            videoView.addFrameListener(frameListener, 1.0f)

            // If no frame arrives within 1000 ms, the closure runs with the view, listener and
            // handler.
            timer?.schedule(PeerConnectionClientCaptureVideoViewClosure2(videoView, frameListener, handler), 1000L)
        }
    }

    /**
     * Synchronized so two transitions cannot interleave. States are compared by name, so moving to
     * a new instance of the current state does nothing. The old state's onDestroy always runs
     * before the new state's onCreate.
     */
    @Synchronized
    internal fun changeState(nextState: PeerConnectionState) {
        Logger.d("[PeerConnectionClient] changeState() ${currentState.stateName} => ${nextState.stateName}")

        if (currentState.stateName != nextState.stateName) {
            currentState.onDestroy(context = this)
            currentState = nextState
            nextState.onCreate(context = this)
        }
    }

    /**
     * The proxies are detached before the views are released, so no frame is delivered into a
     * released view. The state's close is queued, so it runs after any state work already
     * submitted.
     */
    fun close() {
        Logger.d("[PeerConnectionClient] close()")
        status = PeerConnectionClientStatus.INACTIVE
        isSwappedFeeds = false
        localProxyVideoSink.setTarget(null)
        remoteProxyVideoSink.setTarget(null)

        localVideoView?.release()
        localVideoView = null
        remoteVideoView?.release()
        remoteVideoView = null

        stateExecutor.execute {
            currentState.close(this)
        }
    }

    /**
     * Whether an offer is actually created depends on the current state when the task runs.
     */
    internal fun createOffer() {
        Logger.v("[PeerConnectionClient] createOffer()")
        val createOfferTask = Runnable {
            currentState.createOffer(this)
        }

        stateExecutor.execute(createOfferTask)
    }

    /**
     * Empty until startAudioManager has created a manager, and again after stopAudioManager.
     */
    fun getAvailableAudioDevices(): Set<AudioDevice> {
        return audioManager?.audioDevices ?: setOf<AudioDevice>()
    }

    fun getAvailableVideoDevices(): List<VideoDevice> {
        return cameraManager.getVideoDevices()
    }

    internal fun getCameraManager(): CameraManager = cameraManager

    fun getCurrentAudioDevice(): AudioDevice? {
        return audioManager?.selectedAudioDevice
    }

    internal fun getCurrentState(): PeerConnectionState = currentState

    fun getCurrentVideoDevice(): VideoDevice? {
        return cameraManager.currentVideoDevice
    }

    internal fun getEglBase(): EglBase = eglBase

    fun getPeerConnection(): PeerConnection = peerConnection

    internal fun getPeerConnectionEventsImpl(): PeerConnectionEventsImpl = peerConnectionEventsImpl

    internal fun getRemoteProxyVideoSink(): ProxyVideoSink = remoteProxyVideoSink

    internal fun getStatus(): PeerConnectionClientStatus = status

    /**
     * While held, the remote display proxy keeps measuring frames but stops drawing them.
     */
    internal fun hold() {
        peerConnection.hold()
        if (isVideoCall) {
            remoteProxyVideoSink.hold()
        }
    }

    internal fun isAudioTrackEnabled(): Boolean = peerConnection.isAudioTrackEnabled

    internal fun isClosed(): Boolean {
        return currentState is PeerConnectionClosedState
    }

    internal fun isVideoTrackEnabled(): Boolean = peerConnection.isVideoTrackEnabled

    /**
     * Queued under the same rule as addRemoteIceCandidate, so additions and removals keep their
     * relative order.
     */
    internal fun removeRemoteIceCandidates(iceCandidates: Array<IceCandidate>) {
        Logger.d("[PeerConnectionClient] removeRemoteIceCandidates() isIceServerSet: $isIceServerSet")
        val removeCandidateTask = Runnable {
            stateExecutor.execute {
                peerConnection.removeRemoteIceCandidates(iceCandidates)
            }
        }

        if (!isIceServerRequired || isIceServerSet) {
            removeCandidateTask.run()
        } else {
            signalingQueue.add(removeCandidateTask)
        }
    }

    /**
     * Reuses the current device if the camera manager can build a capturer for it. Otherwise it
     * opens a camera facing the way callOptions asks, and the front camera when no options were
     * set.
     */
    fun resumeVideoCapturer() {
        val videoCapturer = cameraManager.createVideoCapturerWithCurrentDevice(context) ?: cameraManager.createVideoCapturer(context, callOptions?.frontCamera ?: true)
        peerConnection.videoCapturer = videoCapturer
        peerConnection.startVideoCapturer()
    }

    /**
     * Returns false when the audio manager has not been started. Choosing the speakerphone makes
     * it the default device and any other choice makes the earpiece the default; the result is
     * whatever the manager's selection returns.
     */
    fun selectAudioDevice(audioDevice: AudioDevice): Boolean {
        if (audioManager == null) {
            return false
        }

        audioManager ?.let { audioManager ->
            Logger.v("[PeerConnectionClient] selectAudioDevice ${audioManager.audioDevices}")
            when (audioDevice) {
                AudioDevice.SPEAKERPHONE -> audioManager.setDefaultAudioDeviceWithoutUpdate(AudioDevice.SPEAKERPHONE)
                else -> audioManager.setDefaultAudioDeviceWithoutUpdate(AudioDevice.EARPIECE)
            }
            return audioManager.selectAudioDevice(audioDevice)
        }
        return false
    }

    fun setAudioEnabled(isEnabled: Boolean): Boolean {
        return peerConnection.setAudioEnabled(isEnabled)
    }

    /**
     * Null options are ignored. Output size and frame rate are applied first, then the views, then
     * video as an initial value, then audio. The camera is switched only when its facing is known
     * and differs from the requested one.
     */
    fun setCallOptions(callOptions: CallOptions?) {
        if (callOptions == null) {
            return
        }

        this.callOptions = callOptions
        peerConnection.adaptVideoOutput(callOptions.videoWidth, callOptions.videoHeight, callOptions.videoFps)
        setLocalVideoView(callOptions.localVideoView)
        setRemoteVideoView(callOptions.remoteVideoView)
        setVideoEnabled(callOptions.videoEnabled, true)
        setAudioEnabled(callOptions.audioEnabled)
        if (cameraManager.isFrontCamera != null && cameraManager.isFrontCamera != callOptions.frontCamera) {
            switchCamera(null)
        }
    }

    /**
     * The queue is replayed only once, on the first call when ICE servers are required; later
     * calls only reconfigure. Replay follows list order, so descriptions inserted at the front run
     * before candidates.
     */
    internal fun setConfiguration(iceServers: List<org.webrtc.PeerConnection.IceServer>, transportPolicy: TransportPolicy) {
        Logger.d("[PeerConnectionClient] setConfiguration() ${signalingQueue.size}")
        peerConnection.setConfiguration(iceServers, transportPolicy)

        if (isIceServerRequired && !isIceServerSet) {
            for (runnable: Runnable in signalingQueue) {
                runnable.run()
            }
            signalingQueue.clear()
            isIceServerSet = true
        }

    }

    fun setCustomVideoCapturer(videoCapturer: VideoCapturer?) {
        Logger.d("[PeerConnectionClient] setCustomVideoCapturer $videoCapturer")
        peerConnection.videoCapturer = videoCapturer
    }

    /**
     * A null view detaches and releases the current local view. A view already registered as
     * remote is moved over without being initialised again, and the remote slot is cleared. Any
     * other view is released and then initialised on this client's EGL context. Capture is
     * restarted when video is enabled so the new view receives frames.
     */
    fun setLocalVideoView(videoView: SendBirdVideoView?) {
        Logger.d("[PeerConnectionClient] setLocalVideoView($videoView)")
        if (videoView == null) {
            localProxyVideoSink.setTarget(null)
            localVideoView?.release()
            localVideoView = null
            return
        }

        // Overwrite variables if a view to set is already registered as a remote view.
        if (videoView === remoteVideoView) {
            localProxyVideoSink.setTarget(null)
            localVideoView?.release()
            localVideoView = videoView
            remoteVideoView = null
            remoteProxyVideoSink.setTarget(null)
        } else {
            localProxyVideoSink.setTarget(null)
            videoView.release()
            localVideoView?.release()
            localVideoView = videoView
            videoView.init(eglBase.eglBaseContext, null)
        }
        setMirror(localVideoView, true)
        localProxyVideoSink.setTarget(localVideoView)
        if (peerConnection.isVideoEnabled) {
            peerConnection.startVideoCapturer()
        }
    }

    /**
     * Points all four recording proxies at the recorder; stopRecording clears them again.
     */
    fun setRecorderEventListeners(recorder: Recorder) {
        localAudioRecordingProxy.setTarget(recorder.localAudioSamplesReadyCallback)
        localVideoRecordingProxy.setTarget(recorder.localVideoSink)
        remoteAudioRecordingProxy.setTarget(recorder.remoteAudioSamplesReadyCallback)
        remoteVideoRecordingProxy.setTarget(recorder.remoteVideoSink)
    }

    /**
     * An OFFER goes to the state's setOffer, and any other type is treated as an answer.
     */
    internal fun setRemoteDescription(sdp: SessionDescription) {
        Logger.v("[PeerConnectionClient] setRemoteDescription(${sdp.toLogFormat()}) isIceServerSet: $isIceServerSet")
        val setRemoteDescriptionTask = Runnable {
            stateExecutor.execute {
                if (sdp.type == SessionDescription.Type.OFFER) {
                    currentState.setOffer(this, sdp)
                } else {
                    currentState.setAnswer(this, sdp)
                }
            }
        }

        if (!isIceServerRequired || isIceServerSet) {
            setRemoteDescriptionTask.run()
        } else {
            // Index 0 puts the description ahead of any candidates queued earlier, because
            // candidates need a remote description before they can be applied.
            signalingQueue.add(0, setRemoteDescriptionTask)
        }
    }

    /**
     * Wrapping lets a null callback be installed: samples still reach the proxy but are forwarded
     * nowhere.
     */
    internal fun setRemoteSamplesReadyCallback(samplesReadyCallback: JavaAudioDeviceModule.SamplesReadyCallback?) {
        remoteAudioRecordingProxy.setTarget(JavaAudioDeviceModule.SamplesReadyCallback { samples ->
            samplesReadyCallback?.onWebRtcAudioRecordSamplesReady(samples)
        })
    }

    /**
     * Same ownership rules as setLocalVideoView with the roles reversed. The remote view is never
     * mirrored, and capture is not touched.
     */
    fun setRemoteVideoView(videoView: SendBirdVideoView?) {
        Logger.d("[PeerConnectionClient] setRemoteVideoView($videoView)")
        if (videoView == null) {
            remoteProxyVideoSink.setTarget(null)
            remoteVideoView?.release()
            remoteVideoView = null
            return
        }

        // Overwrite variables if a view to set is already registered as a local view.
        if (videoView === localVideoView) {
            remoteProxyVideoSink.setTarget(null)
            remoteVideoView?.release()
            remoteVideoView = videoView
            localVideoView = null
            localProxyVideoSink.setTarget(null)
        } else {
            remoteProxyVideoSink.setTarget(null)
            videoView.release()
            remoteVideoView?.release()
            remoteVideoView = videoView
            videoView.init(eglBase.eglBaseContext, null)
        }
        setMirror(remoteVideoView, false)
        remoteProxyVideoSink.setTarget(remoteVideoView)
    }

    internal fun setStatus(status: PeerConnectionClientStatus) {
        this.status = status
    }

    /**
     * Passes the camera manager's current state so the PeerConnection can decide how to enable or
     * disable capture.
     */
    fun setVideoEnabled(isEnabled: Boolean, isInitialValue: Boolean): Boolean {
        return peerConnection.setVideoEnabled(isEnabled, cameraManager.cameraState, isInitialValue)
    }

    fun setVideoResolution(resolution: Resolution) {
        Logger.d("[PeerConnectionClient] setVideoResolution(resolution: $resolution)")
        peerConnection.adaptVideoOutput(resolution.width, resolution.height)
    }

    /**
     * Only the first call creates and starts a manager; later calls are ignored until
     * stopAudioManager clears it. The isVideoCall parameter shadows the constructor property.
     */
    fun startAudioManager(isVideoCall: Boolean, audioManagerEvents: (selectedAudioDevice: AudioDevice, availableAudioDevices: Set<AudioDevice>) -> Unit) {
        Logger.v("[PeerConnectionClient] startAudioManager()")
        if (audioManager == null) {
            audioManager = AppRTCAudioManager.create(context, isVideoCall)
            audioManager?.start(audioManagerEvents)
        }
    }

    fun startBluetoothManager() {
        audioManager?.startBluetoothManager()
    }

    /**
     * Connects the recorder's sinks before sizing, so the recorder receives frames as soon as the
     * proxies deliver them. For video recording, the size follows the last frame's width-to-height
     * ratio from the local display proxy (local-video type) or the remote one; with no frame yet,
     * or a zero ratio, the default resolution is used.
     */
    @Throws(SendBirdException::class)
    fun startRecording(callId: String, recordingOptions: RecordingOptions, listener: ((String, RecordingOptions, String?, SendBirdException?) -> Unit)?): Recorder {
        val recorder = Recorder(callId, recordingOptions)
        recorder.recordingListener = listener
        setRecorderEventListeners(recorder)

        var width = DEFAULT_RESOLUTION.width
        var height = DEFAULT_RESOLUTION.height
        if (recordingOptions.recordingType.isVideoCallRequired()) {
            val proxyVideoSink = if (recordingOptions.recordingType == RecordingOptions.RecordingType.LOCAL_AUDIO_AND_VIDEO_REMOTE_AUDIO) localProxyVideoSink else remoteProxyVideoSink
            val whRatio = proxyVideoSink.getWhRatio()

            if (whRatio != null && whRatio != 0.0) {
                val baseLength = DEFAULT_RESOLUTION.height
                // The longer side is the base scaled by the ratio, rounded to a multiple of 10.
                // With a base of 720 and a 9:16 portrait ratio of 0.5625, max(405, 1280) gives
                // 1280, so width 720 and height 1280; a 16:9 frame gives width 1280 and height
                // 720.
                val target = (max(baseLength * whRatio, baseLength / whRatio) / 10).roundToInt() * 10
                if (whRatio < 1.0) { // portrait
                    width = baseLength
                    height = target
                } else { // landscape
                    width = target
                    height = baseLength
                }
            }
        }

        recorder.initEncoders(eglBase.eglBaseContext, width, height)
        return recorder
    }

    /**
     * Only video calls can share the screen; audio calls report an error to the handler. Output is
     * resized to the window, resolution is kept at the cost of frame rate, and the screen capturer
     * replaces the camera capturer, which the camera manager then invalidates. This method does
     * not start the new capturer.
     */
    fun startScreenShare(mediaProjectionPermissionResultData: Intent, handler: CompletionHandler?) {
        if (peerConnection.isVideoCall) {
            val screenCapturerAndroid = ScreenCapturerAndroid(mediaProjectionPermissionResultData, PeerConnectionClientStartScreenShareScreenCapturerClosure())
            val windowSize = getWindowSize()
            peerConnection.resolution = Resolution.customResolution(windowSize.width, windowSize.height)
            peerConnection.adaptVideoOutput(windowSize.width, windowSize.height)
            peerConnection.setDegradationPreference(RtpParameters.DegradationPreference.MAINTAIN_RESOLUTION)
            peerConnection.videoCapturer = screenCapturerAndroid
            cameraManager.invalidateCapturer()
            if (handler != null) {
                handler.onResult(null)
            }
        } else {
            if (handler != null) {
                handler.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_SCREEN_SHARE_RESTRICTED_FROM_AUDIO_CALL))
            }
        }
    }

    fun startVideoSource() {
        peerConnection.startVideoCapturer()
    }

    fun stopAudioManager() {
        audioManager?.stop()
        audioManager = null
    }

    fun stopRecording() {
        localAudioRecordingProxy.setTarget(null)
        localVideoRecordingProxy.setTarget(null)
        remoteAudioRecordingProxy.setTarget(null)
        remoteVideoRecordingProxy.setTarget(null)
    }

    /**
     * Restores the default resolution and balanced degradation, and always goes back to a
     * front-camera capturer, whatever camera was in use before sharing.
     */
    fun stopScreenShare() {
        peerConnection.resolution = DEFAULT_RESOLUTION
        peerConnection.adaptVideoOutput()
        peerConnection.setDegradationPreference(RtpParameters.DegradationPreference.BALANCED)
        peerConnection.videoCapturer = cameraManager.createVideoCapturer(context, true)
    }

    /**
     * Audio calls get ERR_CAMERA_SWITCH. After a switch, mirroring is re-evaluated because the
     * camera may now face the other way.
     */
    fun switchCamera(videoDevice: VideoDevice?, handler: CompletionHandler?) {
        if (peerConnection.isVideoCall) {
            cameraManager.switchCamera(videoDevice) {
                setMirror(localVideoView, true)
                if (handler != null) {
                    handler.onResult(it)
                }
            }
        } else {
            if (handler != null) {
                handler.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_CAMERA_SWITCH))
            }
        }
    }

    /**
     * For video calls, remote rendering resumes and the capturer is restarted, because hold may
     * have left it stopped. The camera is reopened only when no screen share is active and video
     * is sent.
     */
    internal fun unhold(isAudioEnabled: Boolean, isVideoEnabled: Boolean) {
        peerConnection.unhold(isAudioEnabled, isVideoEnabled)
        if (isVideoCall) {
            remoteProxyVideoSink.unhold()
            if (peerConnection.videoCapturer is ScreenCapturerAndroid) {
                peerConnection.startVideoCapturer()
            } else if (videoDirection != Direction.RECV_ONLY) {
                resumeVideoCapturer()
            }
        }
    }

    /**
     * Same as the device overload, but the camera manager chooses the next camera.
     */
    fun switchCamera(handler: CompletionHandler?) {
        if (peerConnection.isVideoCall) {
            cameraManager.switchCamera {
                setMirror(localVideoView, true)
                if (handler != null) {
                    handler.onResult(it)
                }
            }
        } else {
            if (handler != null) {
                handler.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_CAMERA_SWITCH))
            }
        }
    }

    /**
     * Forwards frames to a swappable target. Synchronized so that setTarget, hold and unhold never
     * race with frame delivery.
     */
    class ProxyVideoSink(private val isRemote: Boolean) : VideoSink {
        private var target: VideoSink? = null
        private var whRatio: Double? = null
        private var hold = false
        private var isFirstFrameReceived = false

        internal fun getWhRatio(): Double? = whRatio

        internal fun setWhRatio(whRatio: Double?) {
            this.whRatio = whRatio
        }

        @Synchronized
        fun hold() {
            hold = true
        }

        @Synchronized
        override fun onFrame(frame: VideoFrame) {
            // The ratio is updated for every frame, even while held or with no target, so
            // startRecording can size its encoders; a 720x1280 rotated frame gives 0.5625.
            whRatio = frame.rotatedWidth.toDouble() / frame.rotatedHeight
            if (isRemote && !isFirstFrameReceived) {
                Logger.d("[PeerConnectionClient] first remote video frame received. $target")
                isFirstFrameReceived = true
            }
            if (!hold) {
                target?.onFrame(frame)
            }
        }

        @Synchronized
        fun setTarget(target: VideoSink?) {
            this.target = target
        }

        @Synchronized
        fun unhold() {
            hold = false
        }
    }

    /**
     * Forwards audio samples to a swappable target and logs the first remote packet once.
     */
    class ProxyAudioSamplesReadyCallback(private val isRemote: Boolean) : JavaAudioDeviceModule.SamplesReadyCallback {
        private var target: JavaAudioDeviceModule.SamplesReadyCallback? = null
        private var isFirstPacketReceived = false

        @Synchronized
        override fun onWebRtcAudioRecordSamplesReady(audioSamples: JavaAudioDeviceModule.AudioSamples?) {
            if (isRemote && !isFirstPacketReceived) {
                Logger.d("[PeerConnectionClient] first remote audio packet received.")
                isFirstPacketReceived = true
            }
            target?.onWebRtcAudioRecordSamplesReady(audioSamples)
        }

        @Synchronized
        fun setTarget(target: JavaAudioDeviceModule.SamplesReadyCallback?) {
            this.target = target
        }

        fun isRemote(): Boolean = isRemote
    }

    /**
     * ICE connection, failure and close events are moved onto stateExecutor so they are ordered
     * with signaling work. Candidates, local descriptions, settings changes and errors go to
     * peerConnectionClientEvent on the calling thread, and connect, disconnect, failure,
     * audio-error and stats callbacks are only logged.
     */
    inner class PeerConnectionEventsImpl : PeerConnectionEvents {
        override fun onConnected() {
            Logger.d("[PeerConnectionClient] onConnected()")
        }

        override fun onDisconnected() {
            Logger.d("[PeerConnectionClient] onDisconnected()")
        }

        override fun onFailed() {
            Logger.d("[PeerConnectionClient] onFailed()")
        }

        override fun onIceCandidate(candidate: IceCandidate) {
            Logger.d("[PeerConnectionClient] onIceCandidate(${candidate.toLogFormat()})")
            peerConnectionClientEvent?.onIceCandidate(candidate)
        }

        override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {
            Logger.d("[PeerConnectionClient] onIceCandidatesRemoved(candidate: ${candidates.joinToString(transform = PeerConnectionClientPeerConnectionEventsImplOnIceCandidatesRemovedClosure)})")
            peerConnectionClientEvent?.onIceCandidatesRemoved(candidates)
        }

        override fun onIceConnected() {
            Logger.d("[PeerConnectionClient] onIceConnected()")
            stateExecutor.execute { notifyIceConnected(this@PeerConnectionClient) }
        }

        override fun onIceDisconnected() {
            Logger.d("[PeerConnectionClient] onIceDisconnected()")
            stateExecutor.execute { notifyIceDisconnected(this@PeerConnectionClient) }
        }

        override fun onIceFailed() {
            Logger.d("[PeerConnectionClient] onIceFailed()")
            stateExecutor.execute { notifyIceFailed(this@PeerConnectionClient) }
        }

        override fun onLocalDescription(isInitiator: Boolean, sdp: SessionDescription?) {
            Logger.v("[PeerConnectionClient] onLocalDescription(isInitiator: $isInitiator, ${sdp?.toLogFormat()})")
            // A null description is logged and dropped.
            if (sdp != null) {
                peerConnectionClientEvent?.onLocalDescription(isInitiator, sdp)
            }
        }

        override fun onLocalVideoSettingsChanged() {
            Logger.d("[PeerConnectionClient] onLocalVideoSettingsChanged()")
            peerConnectionClientEvent?.onLocalVideoSettingsChanged()
        }

        override fun onPeerConnectionAudioError(description: String) {
            Logger.d("[PeerConnectionClient] onPeerConnectionAudioError(description: $description)")
        }

        override fun onPeerConnectionClosed() {
            Logger.d("[PeerConnectionClient] onPeerConnectionClosed()")
            stateExecutor.execute { notifyPeerConnectionClosed(this@PeerConnectionClient) }
        }

        override fun onPeerConnectionError(description: String) {
            Logger.d("[PeerConnectionClient] onPeerConnectionError(description: $description)")
            peerConnectionClientEvent?.onPeerConnectionError(description)
        }

        override fun onPeerConnectionStatsReady(reports: Array<StatsReport>) {
            Logger.d("[PeerConnectionClient] onPeerConnectionStatsReady(reports: $reports)")
        }

        /**
         * currentState is read when the task runs, not when the event arrives, so any transition
         * queued earlier has already been applied.
         */
        private fun notifyIceFailed(client: PeerConnectionClient) {
            client.currentState.onIceFailed(client)
        }

        private fun notifyIceConnected(client: PeerConnectionClient) {
            client.currentState.onIceConnected(client)
        }

        private fun notifyIceDisconnected(client: PeerConnectionClient) {
            client.currentState.onIceDisconnected(client)
        }

        private fun notifyPeerConnectionClosed(client: PeerConnectionClient) {
            client.currentState.onPeerConnectionClosed(client)
        }
    }
}

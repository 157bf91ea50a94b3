package com.sendbird.calls

import android.content.Intent
import com.sendbird.calls.handler.CaptureVideoViewHandler
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.handler.ConnectionQualityListener
import com.sendbird.calls.handler.CustomItemsHandler
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.handler.RecordingStartedHandler

/**
 * Represents the direct call.
 *
 * @see DirectCallListener
 */
interface DirectCall {
    /**
     * Get the Call ID that uniquely identifies this [DirectCall]
     */
    val callId: String?

    /**
     * Get the caller [DirectCallUser]
     */
    val caller: DirectCallUser?

    /**
     * Get the callee [DirectCallUser]
     */
    val callee: DirectCallUser?

    /**
     * Get the local participant [DirectCallUser]
     */
    val localUser: DirectCallUser?

    /**
     * Get the remote participant [DirectCallUser]
     */
    val remoteUser: DirectCallUser?

    /**
     * Get the local user [DirectCallUserRole]
     */
    val myRole: DirectCallUserRole

    /**
     * Get the source by which this call is ringing
     */
    val ringingSource: RingingSource

    /**
     * Get the [DirectCallEndResult] of the call
     */
    val endResult: DirectCallEndResult?

    /**
     * Get the [DirectCallUser] who ended the call
     */
    val endedBy: DirectCallUser?

    /**
     * Get the time the call started
     */
    val startedAt: Long

    /**
     * Get the available audio devices
     */
    val availableAudioDevices: Set<AudioDevice>

    /**
     * Get the available video devices
     */
    val availableVideoDevices: List<VideoDevice>

    /**
     * Get the current selected [AudioDevice]
     */
    val currentAudioDevice: AudioDevice?

    /**
     * Get the current selected [VideoDevice]
     */
    val currentVideoDevice: VideoDevice?

    /**
     * Returns whether the local video is enabled
     */
    val isLocalVideoEnabled: Boolean

    /**
     * Returns whether the remote video is enabled
     */
    val isRemoteVideoEnabled: Boolean

    /**
     * Returns whether the local audio is enabled
     */
    val isLocalAudioEnabled: Boolean

    /**
     * Returns whether the remote audio is enabled
     */
    val isRemoteAudioEnabled: Boolean

    /**
     * Returns whether the local screen share is enabled
     */
    val isLocalScreenShareEnabled: Boolean

    /**
     * Returns the recording status of the local user
     */
    val localRecordingStatus: RecordingStatus

    /**
     * Returns the recording status of the remote user
     */
    val remoteRecordingStatus: RecordingStatus

    /**
     * Get the custom items of the direct call
     */
    val customItems: Map<String, String>

    /**
     * Returns whether the call in progress
     */
    val isOngoing: Boolean

    /**
     * Returns whether the call is on hold
     */
    val isOnHold: Boolean

    /**
     * Returns whether the call has ended
     */
    val isEnded: Boolean

    /**
     * Get the log of this call
     */
    val callLog: DirectCallLog?

    /**
     * Returns whether the current call is video call
     *
     * @return returns `true` if the current call is set to video call, otherwise, returns `false`
     */
    val isVideoCall: Boolean

    /**
     * Get the duration of the call
     */
    val duration: Long

    /**
     * Register a [DirectCallListener] object, receive call-related events and responses
     *
     * @param listener
     * A [DirectCallListener] object
     */
    fun setListener(listener: DirectCallListener?)

    /**
     * Accept the incoming call
     *
     * @param params
     * An [AcceptParams] object that includes call options and hold active call settings
     */
    fun accept(params: AcceptParams)

    /**
     * End the call that is in progress
     */
    fun end()

    /**
     * Put the call on hold
     *
     * @param handler called when the hold operation completed
     */
    fun hold(handler: CompletionHandler?)

    /**
     * Resume the call that is on hold
     */
    fun unhold(force: Boolean, handler: CompletionHandler)

    /**
     * Turns on the camera to make it visible to the remote user
     */
    fun startVideo()

    /**
     * Turns off the camera to make it invisible to the remote user
     */
    fun stopVideo()

    /**
     * Turns on the microphone to make it audible to the remote user
     */
    fun unmuteMicrophone(): Boolean

    /**
     * Turns off the microphone to make it inaudible to the remote user
     */
    fun muteMicrophone(): Boolean

    /**
     * Starts screen sharing
     *
     * @param mediaProjectionPermissionResultData The [Intent] result data obtained from the media projection service after a permission is granted
     */
    fun startScreenShare(mediaProjectionPermissionResultData: Intent?, handler: CompletionHandler)

    /**
     * Stops screen sharing
     */
    fun stopScreenShare(handler: CompletionHandler)

    /**
     * Set the [SendBirdVideoView] that shows the local video
     *
     * @param videoView A [SendBirdVideoView] object to set local video
     */
    fun setLocalVideoView(videoView: SendBirdVideoView)

    /**
     * Set the [SendBirdVideoView] that shows the remote video
     *
     * @param videoView A [SendBirdVideoView] object to set remote video
     */
    fun setRemoteVideoView(videoView: SendBirdVideoView)

    /**
     * Capture a snapshot image of the local video view
     *
     * @param handler receives the captured image
     */
    fun captureLocalVideoView(handler: CaptureVideoViewHandler)

    /**
     * Capture a snapshot image of the remote video view
     *
     * @param handler receives the captured image
     */
    fun captureRemoteVideoView(handler: CaptureVideoViewHandler)

    /**
     * Fetch the available Bluetooth devices
     */
    fun fetchBluetoothDevices()

    /**
     * Select an audio device
     *
     * @param handler called after the audio device has changed
     */
    fun selectAudioDevice(audioDevice: AudioDevice, handler: CompletionHandler)

    /**
     * Select a video device
     *
     * @param handler called after the video device has changed
     */
    fun selectVideoDevice(videoDevice: VideoDevice, handler: CompletionHandler)

    /**
     * Start recording the call
     */
    fun startRecording(options: RecordingOptions, handler: RecordingStartedHandler)

    /**
     * Stop recording
     *
     * @param recordingId the ID of the recording to stop
     */
    fun stopRecording(recordingId: String): Boolean

    /**
     * Switches between the available cameras; the handler is called once the switch completes.
     */
    fun switchCamera(handler: CompletionHandler)

    /**
     * Restarts local video capture after it has been paused.
     */
    fun resumeVideoCapturer()

    /**
     * Set event handler for getting connection quality
     */
    fun setConnectionQualityListener(mode: ConnectionQualityMonitoringMode, listener: ConnectionQualityListener)

    /**
     * Remove event handler that set by [DirectCall.setConnectionQualityListener]
     */
    fun removeConnectionQualityListener()

    /**
     * Add or update custom items of the call
     */
    fun updateCustomItems(customItems: Map<String, String>, handler: CustomItemsHandler)

    /**
     * Delete the given custom items of the call
     */
    fun deleteCustomItems(customItemKeys: Set<String>, handler: CustomItemsHandler)

    /**
     * Delete all the custom items of the call
     */
    fun deleteAllCustomItems(handler: CustomItemsHandler)
}

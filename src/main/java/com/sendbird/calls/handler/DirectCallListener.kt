package com.sendbird.calls.handler

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DirectCall

/**
 * Event listener for a direct call.
 */
abstract class DirectCallListener
{
    // region Connection Events
    /**
     * Indicates the callee received the dial.
     * Triggered only on the callee side.
     *
     * @param call [DirectCall] instance of call
     */
    open fun onCalleeDialReceived(call: DirectCall) {}

    /**
     * Indicates a call is connected successfully.
     *
     * @param call [DirectCall] instance of call
     */
    abstract fun onConnected(call: DirectCall)

    /**
     * Indicates a call is established.
     *
     * @param call [DirectCall] instance of call
     */
    open fun onEstablished(call: DirectCall) {}

    /**
     * Indicates a call is reconnecting.
     *
     * @param call [DirectCall] instance of call
     */
    open fun onReconnecting(call: DirectCall) {}

    /**
     * Indicates a call is reconnected.
     *
     * @param call [DirectCall] instance of call
     */
    open fun onReconnected(call: DirectCall) {}

    /**
     * Indicates a call is ended.
     *
     * @param call [DirectCall] instance of call
     */
    abstract fun onEnded(call: DirectCall)
    // endregion

    // region Media Events
    /**
     * Indicates the audio settings of the remote user changed.
     *
     * @param call [DirectCall] instance of call
     */
    open fun onRemoteAudioSettingsChanged(call: DirectCall) {}

    /**
     * Indicates the video settings of the remote user changed.
     *
     * @param call [DirectCall] instance of call
     */
    open fun onRemoteVideoSettingsChanged(call: DirectCall) {}

    /**
     * Indicates the video settings of the local user changed.
     *
     * @param call [DirectCall] instance of call
     */
    open fun onLocalVideoSettingsChanged(call: DirectCall) {}

    /**
     * Indicates audio device changed.
     *
     * @param call [DirectCall] instance of call
     * @param currentAudioDevice [AudioDevice] current audio device
     * @param availableAudioDevices Set of available [AudioDevice]
     */
    open fun onAudioDeviceChanged(
        call: DirectCall,
        currentAudioDevice: AudioDevice?,
        availableAudioDevices: Set<AudioDevice>
    ) {
    }

    /**
     * Occurred when the hold status has changed for a user.
     *
     * @param call [DirectCall] instance of call
     * @param isLocalUser Whether the changed user is the local user
     * @param isUserOnHold Whether the user is on hold
     */
    open fun onUserHoldStatusChanged(
        call: DirectCall,
        isLocalUser: Boolean,
        isUserOnHold: Boolean
    ) {
    }

    /**
     * Occurred when the recording status of the remote user changes.
     * @param call The DirectCall instance for which the event occurred.
     */
    open fun onRemoteRecordingStatusChanged(call: DirectCall) {}
    // endregion

    // region custom items Events
    /**
     * Occurred when the custom items have been deleted.
     *
     * @param call           [DirectCall] instance of call
     * @param deletedKeys List of keys for deleted custom items
     */
    open fun onCustomItemsDeleted(call: DirectCall, deletedKeys: List<String>) {}

    /**
     * Occurred when the custom items are updated.
     *
     * @param call        [DirectCall] instance of call
     * @param updatedKeys List of keys for updated custom items
     */
    open fun onCustomItemsUpdated(call: DirectCall, updatedKeys: List<String>) {}
    // endregion
}

package com.sendbird.calls.internal.directcall

import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DirectCall
import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.SendBirdException

/**
 * What a direct call tells the call manager, which acts across calls (holding or ending the
 * others, moving audio, telling the app's listeners).
 */
internal interface DirectCallInternalListener {
    fun onCallActivated(call: DirectCall, holdActiveCalls: Boolean)

    fun onCallAudioDeviceChanged(call: DirectCall, currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>)

    fun onCallHolded(call: DirectCall)

    fun onCallRecorded(call: DirectCall, recordingId: String, recordingOption: RecordingOptions, filePath: String?, e: SendBirdException?)

    fun onCallRinging(call: DirectCall)
}

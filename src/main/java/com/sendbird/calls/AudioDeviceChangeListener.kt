/*
 * Forwards audio device changes, the selected device and the available set, to the call's internal
 * listener, if one is set.
 */
package com.sendbird.calls

internal class AudioDeviceChangeListener(
    private val directCall: DirectCallImpl,
) : (AudioDevice?, Set<AudioDevice>) -> Unit {
    override fun invoke(selectedAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {
        directCall.internalListener?.onCallAudioDeviceChanged(directCall, selectedAudioDevice, availableAudioDevices)
    }
}

/*
 * Relays Sendbird direct-call callbacks to ConnectingViewModel. A new current audio device is
 * emitted on the view model's event flow. Connecting starts the duration timer, sets the connected
 * state and sends a completion broadcast. Ending stops ringtone and vibration, sets the ended
 * state and then finishes.
 */
package com.dradalia.talsaro.datacall.call.connect

import com.talsaro.data.model.datacall.call.SendBirdCallModel
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DirectCall
import com.sendbird.calls.handler.DirectCallListener
import kotlinx.coroutines.launch
import logging.LazyLogFacade

class ConnectingDirectCallListener(private val vm: ConnectingViewModel) : DirectCallListener() {
    override fun onAudioDeviceChanged(
        call: DirectCall,
        currentAudioDevice: AudioDevice?,
        availableAudioDevices: Set<AudioDevice>,
    ) {
        super.onAudioDeviceChanged(call, currentAudioDevice, availableAudioDevices)
        LazyLogFacade.d(vm.TAG) { "onAudioDeviceChanged - $currentAudioDevice, $availableAudioDevices" }

        // A null current device emits nothing. The emit runs in a coroutine launched on the view
        // model's API scope because this callback cannot suspend.
        currentAudioDevice?.let { device ->
            vm.apiCoroutineScope.launch {
                vm.eventFlow.emit(device)
            }
        }
    }

    override fun onConnected(call: DirectCall) {
        LazyLogFacade.d(vm.TAG) { "onConnected - $call" }

        vm.setCallDurationTimer(call)
        vm.setCallState(SendBirdCallModel.STATE.STATE_CONNECTED)
        vm.acceptingBroadcaster("com.classnote.android.release.COMPLETE_DATA_CALL")
    }

    override fun onEnded(call: DirectCall) {
        LazyLogFacade.d(vm.TAG) { "onEnded - $call" }

        vm.stopRingtoneAndVibrator()

        vm.setCallState(SendBirdCallModel.STATE.STATE_ENDED)
        vm.doOnFinish()
    }
}

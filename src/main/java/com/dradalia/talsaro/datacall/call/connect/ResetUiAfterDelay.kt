/*
 * Waits 500 ms, then signals a disconnect both through uiMainEvent and as a fired event. It then
 * clears call media, flags and toast position on the main dispatcher and returns the state to
 * initialized.
 */
package com.dradalia.talsaro.datacall.call.connect

import com.talsaro.data.model.datacall.call.SendBirdCallModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun resetUiAfterDelay(vm: ConnectingViewModel) {
    delay(500)

    vm.uiMainEvent.value = CallDisconnect()
    vm.fireEvent(CallDisconnect())

    withContext(Dispatchers.Main) {
        vm.exclusivelyClearCallMediaModel()
        vm.exclusivelyUpdateAllBooleanValues()
        vm.setToastPositionY(-1)
        vm.setCallState(SendBirdCallModel.STATE.STATE_INITIALIZED)
    }
}

/*
 * Maps a numeric action index to a step on the record view model: deleting, raising a pending
 * event, enabling Bluetooth, connecting or disconnecting. The index is fixed at construction, so
 * each instance performs the same step every time it is invoked.
 */
package com.dradalia.talsaro.body.temperature.detail

import android.os.Build
import kotlinx.coroutines.launch

class RecordActionFunction(
    private val viewModel: BodyTemperatureDetailRecordViewModel,
    private val actionIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (actionIndex) {
            // Deletion runs as a coroutine in the view model's API scope.
            0 -> {
                viewModel.apiCoroutineScope.launch(
                    block = BodyTemperatureDetailRecordViewModelDeleteClosure(viewModel)
                )
            }
            1 -> {
                // postValue allows posting off the main thread; nothing is posted while busy or
                // not ready.
                if (!viewModel.isBusy && viewModel.isReady) {
                    viewModel.eventLiveData.postValue(PendingEvent)
                }
            }
            2 -> {
                viewModel.connectionManager.isBlockedByUser = true
                viewModel.disconnect()
            }
            3 -> {
                viewModel.connectionManager.isBlockedByUser = true
                viewModel.disconnect()
            }
            4 -> {
                viewModel.connectionManager.isBlockedByUser = true
            }
            5 -> {
                // From Android 13 an event is fired instead; older versions switch Bluetooth on
                // and connect directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    viewModel.fireEvent(RequestEnableBluetooth)
                } else {
                    viewModel.connectionManager.turnOnBluetooth()
                    viewModel.connectBluetoothDevice()
                }
            }
            6 -> {
                viewModel.connectionManager.isBlockedByUser = true
            }
            7 -> {
                viewModel.connectionManager.isBlockedByUser = false
                viewModel.connect()
            }
            else -> {
                viewModel.connectionManager.isBlockedByUser = true
            }
        }
    }
}

/*
 * Receives BLE scan results from the Nordic scanner compat library and passes strong signals from
 * devices whose name matches a model in the service's availableDevices to service.onDetected. Scan
 * failures are logged and, except for the already-started code, reported through the service's
 * optional callback.
 */
package app.bluetooth

import com.dradalia.talsaro.body.temperature.BluetoothLeService
import logging.LazyLogFacade
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult

class BleScanCallback(
    private val service: BluetoothLeService,
) : ScanCallback() {
    override fun onBatchScanResults(results: List<ScanResult>) {
        super.onBatchScanResults(results)
        LazyLogFacade.debug(BluetoothLeService.TAG) {
            "Scan batch result, result count is ${results.size}"
        }
    }

    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
        LazyLogFacade.warn(
            BluetoothLeService.TAG,
        ) { "ScanCallback.onScanFailed, errorCode is $errorCode" }

        when (errorCode) {
            // Error code 1 is only logged, since a scan that is already running is not reported as
            // a failure.
            1 -> {
                LazyLogFacade.debug(BluetoothLeService.TAG) {
                    "SCAN_FAILED_ALREADY_STARTED is already started"
                }
            }

            else -> service.callback?.onScanFailed()
        }
    }

    override fun onScanResult(
        callbackType: Int,
        result: ScanResult,
    ) {
        super.onScanResult(callbackType, result)
        val device = result.device

        LazyLogFacade.debug(
            BluetoothLeService.TAG
        ) { "ScanCallback.onScanResult, callbackType is $callbackType, device name is ${device.name}, RSS is ${result.rssi}" }

        // デバイスを検出する
        if (result.rssi > -60) {
            // Only signals stronger than -60 dBm reach this check, so -55 is compared against the
            // model names while -70 is dropped.
            if (service.availableDevices
                    .any { it.modelName == device.name }
            ) {
                service.onDetected(device)
            }
        }
    }
}

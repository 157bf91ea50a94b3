package app.bluetooth

import com.dradalia.talsaro.body.temperature.BluetoothLeService
import logging.LazyLogFacade
import java.util.TimerTask

/**
 * Timer task that reports scan failure when a scan runs out of time.
 */
class ScanTimeoutTask(
    private val service: BluetoothLeService,
) : TimerTask() {

    override fun run() {
        LazyLogFacade.debug(
            BluetoothLeService.TAG,
            FcmResponse(9)
        )
        // Nothing happens when no listener is set.
        service.scanListener?.onScanFailed()
    }
}

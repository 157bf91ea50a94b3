package app.bluetooth

import app.bluetooth.BluetoothConnection.Companion.TAG
import app.lazy.AnalyticsAction
import com.dradalia.talsaro.body.temperature.BluetoothLeService
import java.util.TimerTask
import logging.LazyLogFacade

/**
 * Reports a scan failure when a scan or a reconnect runs out of time: to the connection's status
 * listener, or, for the service's own scan timeout, to the service's listener.
 */
class ScanTimeoutTask private constructor(
    val listener: BluetoothStatusListener?,
    private val service: BluetoothLeService?,
) : TimerTask() {

    constructor(listener: BluetoothStatusListener) : this(listener, null)

    constructor(service: BluetoothLeService) : this(null, service)

    /**
     * Timer runs this on its own background thread, not the caller's.
     */
    override fun run() {
        if (service != null) {
            LazyLogFacade.debug(BluetoothLeService.TAG, AnalyticsAction(17))
            // Nothing happens when no listener is set.
            service.callback?.onScanFailed()
            return
        }
        LazyLogFacade.debug(TAG, AnalyticsAction(17))
        listener!!.onScanFailed()
    }
}

package app.bluetooth

import app.bluetooth.BluetoothConnection.Companion.TAG
import app.lazy.AnalyticsAction
import java.util.TimerTask
import logging.LazyLogFacade

class ScanTimeoutTask(
    val listener: BluetoothStatusListener
) : TimerTask() {

    /**
     * Timer runs this on its own background thread, not the caller's.
     */
    override fun run() {
        LazyLogFacade.debug(TAG, AnalyticsAction.BLUETOOTH_STATUS_MESSAGE_TIME_OUT)
        listener.onScanFailed()
    }
}

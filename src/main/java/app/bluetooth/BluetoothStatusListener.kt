/*
 * Turns Bluetooth LE service events into state on the owning BluetoothConnection. Each handler
 * moves status into previousStatus, sets the new status, logs and fires the matching callback with
 * isCallback true. A disconnect starts a 30-second ScanTimeoutTask that reports a scan failure;
 * connecting, starting, stopping or failing cancels it. Failures and stops end in
 * owner.disconnect(), except a stop right after a scan failure, whose disconnect has already run.
 */
package app.bluetooth

import app.bluetooth.BluetoothConnection.Companion.TAG
import app.lazy.AnalyticsAction
import app.thermo.devices.ConnectionListener
import com.talsaro.domain.model.bodytemp.Bluetooth.Status
import logging.LazyLogFacade
import java.util.Timer
import java.util.concurrent.TimeUnit

class BluetoothStatusListener(
    val owner: BluetoothConnection
) : ConnectionListener {

    var timer: Timer? = null
    var timeoutTask: ScanTimeoutTask? = null

    /**
     * Works when nothing is scheduled. Nulling both fields lets the next onDisconnected create a
     * fresh Timer, since a cancelled Timer cannot schedule again.
     */
    fun cancelTimers() {
        if (timer != null) {
            LazyLogFacade.debug(TAG, AnalyticsAction(15))
            timer!!.cancel()
        }
        timeoutTask?.cancel()
        timer = null
        timeoutTask = null
    }

    override fun onConnected(name: String?, address: String, deviceAddress: String?) {
        val connection = owner
        connection.previousStatus = connection.status
        connection.status = Status.CONNECTED
        connection.deviceName = name
        connection.deviceAddress = deviceAddress
        LazyLogFacade.debug(TAG, BluetoothStatusMessage(connection, 2))

        connection.onConnectedCallback?.invoke(name, true)

        cancelTimers()
    }

    override fun onDisconnected() {
        val connection = owner
        connection.previousStatus = connection.status
        connection.status = Status.DISCONNECTED

        // A disconnect after a stop only records DISCONNECTED: no callback fires and no timeout
        // starts.
        if (connection.previousStatus == Status.STOPPED) {
            LazyLogFacade.debug(TAG, AnalyticsAction(13))
            return
        }

        LazyLogFacade.debug(TAG, BluetoothStatusMessage(connection, 4))

        connection.onDisconnectedCallback?.invoke(true)

        // Cancelling first keeps at most one timeout pending. If neither onConnected nor onStarted
        // arrives within 30 seconds, the task calls onScanFailed, which disconnects.
        cancelTimers()
        LazyLogFacade.debug(TAG, AnalyticsAction(16))
        timer = Timer()
        timeoutTask = ScanTimeoutTask(this)
        timer!!.schedule(timeoutTask, TimeUnit.SECONDS.toMillis(30))
    }

    override fun onReceived(data: String?) {
        // Null data is ignored entirely and leaves status unchanged.
        data ?: return
        val connection = owner
        connection.receivedData = data
        connection.previousStatus = connection.status
        connection.status = Status.RECEIVED
        LazyLogFacade.debug(TAG, BluetoothStatusMessage(connection, 1))

        // Inform Callback
        connection.onReceivedCallback?.invoke(connection.deviceName, data, true, connection.deviceAddress)
    }

    override fun onScanFailed() {
        val connection = owner
        connection.previousStatus = connection.status
        connection.status = Status.SCAN_FAILED
        LazyLogFacade.debug(TAG, BluetoothStatusMessage(connection, 6))

        connection.onScanFailedCallback?.invoke(true)

        cancelTimers()
        connection.disconnect()
    }

    override fun onStarted() {
        val connection = owner
        connection.previousStatus = connection.status
        connection.status = Status.STARTED
        LazyLogFacade.debug(TAG, BluetoothStatusMessage(connection, 3))

        connection.onStartedCallback?.invoke()

        cancelTimers()
    }

    override fun onStopped() {
        val connection = owner
        connection.previousStatus = connection.status
        connection.status = Status.STOPPED
        LazyLogFacade.debug(TAG, BluetoothStatusMessage(connection, 5))

        connection.onStoppedCallback?.invoke(connection.previousStatus,true)

        cancelTimers()

        // The scan-failure handler has already called disconnect(), so it is not repeated here.
        if (connection.previousStatus == Status.SCAN_FAILED) {
            LazyLogFacade.debug(TAG, AnalyticsAction(14))
            return
        }
        connection.disconnect()
    }
}

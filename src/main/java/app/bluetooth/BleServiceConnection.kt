/*
 * Connects Android service binding to the owning BluetoothConnection. When the service connects,
 * it takes the service from the binder, stores it on the owner and starts connecting with the
 * owner's settings. If either the service or the device list is missing, it reports a scan failure
 * instead. When the service disconnects, it clears the service and reports a stop.
 */
package app.bluetooth

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.bluetooth.BluetoothConnection.Companion.TAG
import app.lazy.AnalyticsAction
import logging.LazyLogFacade

class BleServiceConnection(val owner: BluetoothConnection) : ServiceConnection {

    override fun onBindingDied(name: ComponentName?) {
        super.onBindingDied(name)
        LazyLogFacade.verbose(TAG, AnalyticsAction(20))
    }

    override fun onNullBinding(name: ComponentName?) {
        super.onNullBinding(name)
        LazyLogFacade.verbose(TAG, AnalyticsAction(19))
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        LazyLogFacade.verbose(TAG, AnalyticsAction(18))
        // Any binder that is not a LocalBinder, null included, leaves service null, so the code
        // ends in the scan-failure path below.
        val localBinder = if (binder is LocalBinder) binder else null
        val connection = owner
        val service = localBinder?.service

        if (service == null || connection.availableDevices == null) {
            connection.statusListener.onScanFailed()
            return
        }

        // Reference the BluetoothService
        connection.service = service
        service.startConnect(
            connection.autoConnect,
            connection.statusListener,
            connection.availableDevices!!)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        LazyLogFacade.verbose(TAG, AnalyticsAction(21))
        val connection = owner
        connection.service = null
        connection.statusListener.onStopped()
    }
}

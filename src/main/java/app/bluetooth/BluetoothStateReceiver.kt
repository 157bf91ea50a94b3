/*
 * Listens for Bluetooth adapter state broadcasts for a BluetoothLeService and logs each new state
 * by name. When the adapter turns on, it gives the service a fresh scanner and restarts scanning.
 */
package app.bluetooth

import analytics.LogMessageSupplier
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dradalia.talsaro.body.temperature.BluetoothLeService
import logging.LazyLogFacade
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat

class BluetoothStateReceiver(
    private val service: BluetoothLeService,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) return

        // A missing state extra defaults to BluetoothAdapter.ERROR and falls to the else branch,
        // so it is logged as ERROR.
        val state =
            intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR).run {
                when (this) {
                    BluetoothAdapter.STATE_ON -> {
                        // The scanner is set before startScanning so that scanning uses the
                        // instance obtained after the adapter came back on.
                        service.scanner = BluetoothLeScannerCompat.getScanner()
                        service.startScanning()
                        "STATE_ON"
                    }

                    BluetoothAdapter.STATE_TURNING_OFF -> "STATE_TURNING_OFF"
                    BluetoothAdapter.STATE_OFF -> "STATE_OFF"
                    BluetoothAdapter.STATE_TURNING_ON -> "STATE_TURNING_ON"
                    else -> "ERROR"
                }
            }

        LazyLogFacade.debug(
            BluetoothLeService.TAG,
            LogMessageSupplier(state, 1)
        )
    }
}

package app.thermo.devices

/**
 * What the thermometer service reports while it scans for, connects to and reads a device.
 */
interface ConnectionListener {
    fun onStarted()

    fun onConnected(name: String?, address: String, deviceAddress: String?)

    fun onDisconnected()

    fun onReceived(data: String?)

    fun onScanFailed()

    fun onStopped()
}

package app.thermo.devices

/**
 * A Bluetooth body thermometer connection, as the temperature screens drive it.
 */
interface BodyThermometer {
    fun connect(auto: Boolean, availableDevices: List<DeviceProfile>)

    fun disconnect()

    fun clear()

    /** True or false when Bluetooth LE is present, [DOES_NOT_SUPPORT] when it is not. */
    fun isAvailable(): Boolean?

    fun turnOnBluetooth()

    /** Replays the current status to its callback; false when there is none to replay. */
    fun update(): Boolean

    companion object {
        val DOES_NOT_SUPPORT: Boolean? = null
    }
}

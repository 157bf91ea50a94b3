/*
 * Holds the names and UUIDs used to read one device model; subclasses supply its display name and
 * temperature decoding.
 */
package app.thermo.devices

open class DeviceProfile(
    open val productName: String? = null,
    open val modelName: String,
    open val serviceUUID: String,
    open val characteristicReadableUUID: String,
    open val descriptorUUID: String,
) {

    open fun getDisplayName(): String? {
        return null
    }

    open fun getTemperature(data: ByteArray?): String? {
        return null
    }

}

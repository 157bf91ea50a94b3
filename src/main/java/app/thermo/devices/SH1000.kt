/*
 * Describes one device model whose defaults fill in every name and UUID, and decodes a raw value
 * of at least twelve bytes into a temperature string.
 */
package app.thermo.devices

data class SH1000(
    override val productName: String = "BRT-mnitfv3242",
    override val modelName: String = "SH-1000",
    override val serviceUUID: String = "0003CCD0-0000-1000-8000-00805F9B0131",
    override val characteristicReadableUUID: String = "0003CCD1-0000-1000-8000-00805F9B0131",
    override val descriptorUUID: String = "00002902-0000-1000-8000-00805F9B34FB",
): DeviceProfile(
    modelName = modelName,
    serviceUUID = serviceUUID,
    characteristicReadableUUID = characteristicReadableUUID,
    descriptorUUID = descriptorUUID,
) {

    /**
     * productName is not passed to the superclass, but because it is overridden, reads return this
     * class's value.
     */
    override fun getDisplayName(): String {
        return productName
    }

    override fun getTemperature(data: ByteArray?): String? {
        var resultTemperatureStr: String? = null
        // A null array or one with fewer than twelve bytes returns null; the check also keeps
        // index 11 in range.
        if (data != null && data.size > 11) {
            try {
                // Bytes 8 and 9 hold tens and units, byte 11 the tenths
                var temperature: Double?
                val temperature1 = (data[8] * 10 + data[9])
                // Bytes are used as plain numbers, so 3, 6 and a tenths byte of 7 give 36 + 0.7 =
                // 36.7, and a tenths byte of 0 still prints "36.0".
                temperature = temperature1 + 0.1 * data[11]
                resultTemperatureStr = temperature.toString()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return resultTemperatureStr
    }

}

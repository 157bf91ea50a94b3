/*
 * Describes one device model that sends its reading as ASCII digit bytes. Its UUIDs and decoding
 * are the same as ThermofinderS3's, so only the names tell the two apart.
 */
package app.thermo.devices

data class ThermofinderS5(
    override val productName: String = "Thermofinder S5",
    override val modelName: String = "HFS-3000",
    override val serviceUUID: String = "0003cdd0-0000-1000-8000-00805f9b0131",
    override val characteristicReadableUUID: String = "0003cdd1-0000-1000-8000-00805f9b0131",
    override val descriptorUUID: String = "00002902-0000-1000-8000-00805f9b34fb",
): DeviceProfile(
    modelName = modelName,
    serviceUUID = serviceUUID,
    characteristicReadableUUID = characteristicReadableUUID,
    descriptorUUID = descriptorUUID,
) {

    override fun getDisplayName(): String {
        return productName
    }

    override fun getTemperature(data: ByteArray?): String? {
        var resultTemperatureStr: String? = null
        // A null array or one with fewer than twelve bytes returns null; twelve or more bytes
        // keeps index 11 in range.
        if (data != null && data.size > 11) {
            try {
                // Bytes 8..11 are ASCII digits: hundreds, tens, units, tenths
                val temperature: Double?
                val temperature1 = (data[8] - 48) * 100
                val temperature2 = temperature1 + (data[9] - 48) * 10
                val temperature3: Int = (temperature2 + (data[10] - 48))
                // Example: bytes 49, 48, 50, 52 ('1', '0', '2', '4') give 100 + 0 + 2 = 102, then
                // 102 + 0.4 = 102.4.
                temperature = temperature3 + 0.1 * (data[11] - 48)
                resultTemperatureStr = temperature.toString()
            } catch (ex: Exception) {
                // If an exception occurs, its trace is printed and the result stays null.
                ex.printStackTrace()
            }
        }
        return resultTemperatureStr
    }

}

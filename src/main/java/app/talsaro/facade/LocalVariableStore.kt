package app.talsaro.facade

/**
 * Key-value variables that web pages keep through the bridge, stored on the device.
 */
interface LocalVariableStore {

    suspend fun readLocalVariable(key: String, defaultValue: String): String

    suspend fun writeLocalVariable(key: String, value: String)

    suspend fun removeLocalVariable(key: String)
}

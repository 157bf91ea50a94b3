package app.talsaro.facade

/**
 * Ends the session: logs out (revoking the stored token) and clears what the user left on the
 * device.
 */
interface SessionManager {

    suspend fun logout(result: suspend (Boolean) -> Unit)

    fun clearInfo()

    suspend fun revokeStoredToken(rToken: String)

    suspend fun logout(useCustomFailure: Boolean): Boolean
}

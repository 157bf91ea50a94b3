package app.talsaro.facade

/**
 * Ends the signed-in session: revokes the stored token and clears the user's local info.
 */
interface SessionManager {

    suspend fun logout(result: suspend (Boolean) -> Unit)

    fun clearInfo()

    suspend fun revokeStoredToken(rToken: String)

    suspend fun logout(useCustomFailure: Boolean): Boolean
}

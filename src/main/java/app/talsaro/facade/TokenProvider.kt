package app.talsaro.facade

/**
 * Issues a new access token when the current one is refused.
 */
interface TokenProvider {

    fun getNewToken(): String
}

package app.talsaro.facade

/**
 * Refreshes the access token when the server refuses the current one.
 */
interface TokenProvider {

    fun getNewToken(): String
}

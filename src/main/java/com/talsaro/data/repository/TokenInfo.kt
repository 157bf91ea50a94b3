package com.talsaro.data.repository

/**
 * Holds a token and the time it stops being treated as valid.
 */
class TokenInfo(tokenStore: TokenCache, token: String, expiresTime: Int) {
    val token: String
    val expiresTimeMillis: Long

    // Expiry counts from now, shortened by the store's timeout and never earlier than now.
    init {
        val currentTimeMillis = System.currentTimeMillis()
        this.token = token
        // The timeout is subtracted in seconds and then turned into milliseconds. For example,
        // 3600 with a timeout of 60 gives now + 3,540,000 ms. A timeout of 3600 or more gives now,
        // so the token is already invalid.
        this.expiresTimeMillis = (currentTimeMillis + ((expiresTime - tokenStore.timeoutSeconds).coerceAtLeast(0) * 1000L))
    }

    val isValid: Boolean
        get() {
            // The check is strict, so a token is invalid at the exact moment of expiry.
            val valueAsString = System.currentTimeMillis() < expiresTimeMillis
            return valueAsString
        }
}

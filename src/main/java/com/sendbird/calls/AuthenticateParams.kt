/*
 * Pairs a required user ID with an optional access token; the chainable setter also accepts null.
 */
package com.sendbird.calls

class AuthenticateParams(internal val userId: String) {
    internal var accessToken: String? = null

    fun setAccessToken(accessToken: String?): AuthenticateParams {
        this.accessToken = accessToken
        return this
    }
}

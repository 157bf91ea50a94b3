/*
 * Payload holding just the refresh token for refreshing an auth token.
 */
package io.channel.plugin.android.model.request_body

internal data class RefreshAuthTokenRequestBody(
    val refreshToken: String
)

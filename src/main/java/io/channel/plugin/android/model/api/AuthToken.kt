/*
 * Carries an access token and refresh token, each with an expiry, and a scope list; Gson maps the
 * snake_case JSON keys to these fields.
 */
package io.channel.plugin.android.model.api

import com.google.gson.annotations.SerializedName
import io.channel.plugin.android.store.model.AuthTokenEntity

internal data class AuthToken(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("expires_at") val expiresAt: Long,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("refresh_token_expires_at") val refreshTokenExpiresAt: Long,
    val scope: List<String>,
) {
    companion object {
        /**
         * Rebuilds a token from a stored entity, deriving scope from the entity's ids: channelId 5
         * and userId 9 give ["channel-5", "user-9"].
         */
        fun fromEntity(authTokenEntity: AuthTokenEntity): AuthToken = AuthToken(
            accessToken = authTokenEntity.accessToken,
            expiresAt = authTokenEntity.accessTokenExpiresAt,
            refreshToken = authTokenEntity.refreshToken,
            refreshTokenExpiresAt = authTokenEntity.refreshTokenExpiresAt,
            scope = listOf("channel-${authTokenEntity.channelId}", "user-${authTokenEntity.userId}"),
        )
    }
}

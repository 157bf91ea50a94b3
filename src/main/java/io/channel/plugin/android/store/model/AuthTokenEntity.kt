package io.channel.plugin.android.store.model

/**
 * The chat session's tokens as the SDK keeps them: the access and refresh tokens with their expiry
 * times, and the channel and user they were issued for.
 */
data class AuthTokenEntity(
    val accessToken: String,
    val accessTokenExpiresAt: Long,
    val refreshToken: String,
    val refreshTokenExpiresAt: Long,
    val channelId: String,
    val userId: String,
)

/*
 * Models web view events that each carry an id, a fixed type string and typed attributes, with
 * Gson mapping the auth token fields from their snake_case JSON names.
 */
package io.channel.plugin.android.model.web_view

import com.google.gson.annotations.SerializedName

internal sealed interface WamEvent {
    val type: String
    val wamId: String
    val attributes: Any

    data class AuthTokenUpdated(
        override val wamId: String,
        override val attributes: Attributes,
    ) : WamEvent {
        /**
         * The type is declared in the class body rather than the constructor, so equals, hashCode
         * and copy ignore it.
         */
        override val type = "onAuthTokenUpdated"

        data class Attributes(
            @SerializedName("access_token")
            val accessToken: String,
            @SerializedName("expires_at")
            val expiresAt: Long,
            @SerializedName("refresh_token")
            val refreshToken: String,
            @SerializedName("refresh_token_expires_at")
            val refreshTokenExpiresAt: Long,
        )
    }

    data class Close(
        override val wamId: String,
        override val attributes: Attributes,
    ) : WamEvent {
        override val type = "close"

        /**
         * A close event may carry a nested Command, or null when there is none.
         */
        data class Attributes(
            val wamEvent: Command?,
        )
    }

    data class Command(
        override val wamId: String,
        override val attributes: Attributes,
    ) : WamEvent {
        override val type = "command"

        data class Attributes(
            val appId: String,
            val name: String,
            val params: Map<String, String>?,
        )
    }
}

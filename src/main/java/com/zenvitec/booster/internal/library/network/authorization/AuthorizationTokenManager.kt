/*
 * Stores the authorization token in a private SharedPreferences file named after the app key.
 * Reading it returns "Bearer " followed by the token, or an empty string when none is stored.
 * HeaderBuilder reads it on every request.
 */
package com.zenvitec.booster.internal.library.network.authorization

import android.content.Context
import com.zenvitec.booster.internal.library.network.di.AppKey

internal class AuthorizationTokenManager(
    val context: Context,
    @AppKey val appKey: String,
) {

    var authorization: String
        get() {
            val token = context.getSharedPreferences(appKey, Context.MODE_PRIVATE)
                .getString(AUTHORIZATION_TOKEN, "") ?: ""
            return if (token.isEmpty()) return ""
            else "Bearer $token"
        }
        set(token) {
            // apply() makes the new value visible to the next read at once and writes it to disk
            // in the background.
            context.getSharedPreferences(appKey, Context.MODE_PRIVATE)
                .edit().putString(AUTHORIZATION_TOKEN, token).apply()
        }

    companion object {
        const val AUTHORIZATION_TOKEN = "com.zenvitec.booster.AUTHORIZATION_TOKEN"
    }
}

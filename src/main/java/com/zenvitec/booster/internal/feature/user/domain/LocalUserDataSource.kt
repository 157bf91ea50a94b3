/*
 * Persists the current BuzzBoosterUser in SharedPreferences under two keys: its id and its full
 * JSON form. getUser rebuilds the user from the JSON and, if anything on that path throws, falls
 * back to the stored id alone.
 */
package com.zenvitec.booster.internal.feature.user.domain

import android.content.SharedPreferences
import com.zenvitec.booster.external.BuzzBoosterUser
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper

class LocalUserDataSource(
    private val sharedPreferences: SharedPreferences,
) {

    companion object {
        const val KEY_USER = "buzz_booster_user"
        const val KEY_USER_ID = "booster_user_id"
    }

    fun getUser(): BuzzBoosterUser {
        return try {
            val json =
                    sharedPreferences.getString(
                            KEY_USER,
                            SharedPreferenceHelper.defaultString,
                    ) as String
            BuzzBoosterUser.fromJSONString(json)
        } catch (e: Exception) {
            // Fall back to a user built from the stored id alone
            val userId =
                    sharedPreferences.getString(
                            KEY_USER_ID,
                            SharedPreferenceHelper.defaultString,
                    ) as String
            BuzzBoosterUser.Builder().setUserId(userId).build()
        }
    }

    fun setUser(user: BuzzBoosterUser) {
        // The id is stored on its own so the fallback in getUser still has it.
        with(SharedPreferenceHelper) { sharedPreferences.set(KEY_USER_ID, user.userId) }
        with(SharedPreferenceHelper) { sharedPreferences.set(KEY_USER, user.toJSONString()) }
    }
}

/*
 * Persists a single SharedPreferences flag that reads false until setIsRequested writes true;
 * nothing here ever clears it.
 */
package com.zenvitec.buzzad.benefit.permission.notification

import android.content.SharedPreferences

internal class PostNotificationPreferenceStore(private val sharedPreferences: SharedPreferences) {
    @get:JvmName("getIsRequested")
    val isRequested: Boolean
        get() = sharedPreferences.getBoolean(KEY_POST_NOTIFICATION_REQUESTED, false)

    fun setIsRequested() {
        sharedPreferences
            .edit()
            .putBoolean(KEY_POST_NOTIFICATION_REQUESTED, true)
            .apply()
    }

    companion object {
        private const val KEY_POST_NOTIFICATION_REQUESTED = "post_notification_requested"
    }
}

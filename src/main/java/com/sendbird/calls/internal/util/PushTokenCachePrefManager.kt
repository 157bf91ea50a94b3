package com.sendbird.calls.internal.util

import android.content.Context
import com.sendbird.calls.internal.PushTokenType
import com.sendbird.calls.internal.model.PushDeviceInfo

/**
 * Remembers the push tokens registered for each token type and the device info they were
 * registered with, so a change of device info can be sent for every registered token.
 */
internal class PushTokenCachePrefManager(context: Context) {
    private val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun getPushDeviceInfo(): PushDeviceInfo? {
        val manufacturer = pref.getString(KEY_DEVICE_MANUFACTURER, null) ?: return null
        val os = pref.getString(KEY_DEVICE_OS, null) ?: return null
        return PushDeviceInfo(manufacturer, os)
    }

    fun setPushDeviceInfo(pushDeviceInfo: PushDeviceInfo) {
        pref.edit()
            .putString(KEY_DEVICE_MANUFACTURER, pushDeviceInfo.deviceManufacturer)
            .putString(KEY_DEVICE_OS, pushDeviceInfo.deviceOs)
            .apply()
    }

    fun getPushTokens(pushTokenType: PushTokenType): Set<String> =
        pref.getStringSet(KEY_TOKENS + pushTokenType.value, null)?.toSet() ?: emptySet()

    /**
     * A unique registration replaces every token of the type; otherwise the token is added.
     */
    fun addPushToken(pushTokenType: PushTokenType, pushToken: String, unique: Boolean) {
        val tokens = if (unique) setOf(pushToken) else getPushTokens(pushTokenType) + pushToken
        pref.edit().putStringSet(KEY_TOKENS + pushTokenType.value, tokens).apply()
    }

    fun removePushToken(pushTokenType: PushTokenType, pushToken: String) {
        pref.edit().putStringSet(KEY_TOKENS + pushTokenType.value, getPushTokens(pushTokenType) - pushToken).apply()
    }

    fun removeAllPushTokens(pushTokenType: PushTokenType) {
        pref.edit().remove(KEY_TOKENS + pushTokenType.value).apply()
    }

    companion object {
        private const val PREF_NAME = "sendbird_call_push_token"
        private const val KEY_DEVICE_MANUFACTURER = "device_manufacturer"
        private const val KEY_DEVICE_OS = "device_os"
        private const val KEY_TOKENS = "tokens_"
    }
}

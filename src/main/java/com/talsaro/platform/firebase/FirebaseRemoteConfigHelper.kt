/*
 * Keeps one lazily created Firebase Remote Config instance in a process-wide object and exposes
 * typed reads by key. The first read of remoteConfigInstance creates the instance, applies default
 * settings and the bundled defaults, and starts a fetch. Every getter below goes through that
 * property, so whichever read comes first triggers this setup.
 */
package com.talsaro.platform.firebase

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.json.JSONObject
import resources.DefaultRemoteConfigs
import java.util.ArrayList
import java.util.concurrent.TimeUnit

internal object FirebaseRemoteConfigHelper {
    private val TAG = FirebaseRemoteConfigHelper::class.java.simpleName

    // Remote Config Instance
    private var remoteConfig: FirebaseRemoteConfig? = null

    val remoteConfigInstance: FirebaseRemoteConfig
        get() {
            // Setup runs only while the cached field is null. Later reads reuse the same instance
            // and start no further fetch. The fetch accepts cached values younger than 40 minutes,
            // which is 2400 seconds.
            if (null == remoteConfig) {
                remoteConfig = FirebaseRemoteConfig.getInstance()
                val configSettings = FirebaseRemoteConfigSettings.Builder().build()
                remoteConfig!!.setConfigSettingsAsync(configSettings)
                remoteConfig!!.setDefaultsAsync(DefaultRemoteConfigs.remote_config_defaults)
                val cacheExpiration = TimeUnit.MINUTES.toSeconds(40)
                remoteConfig!!.fetch(cacheExpiration).addOnCompleteListener(
                    OnCompleteListener { task ->
                    },
                )
            }
            return remoteConfig ?: FirebaseRemoteConfig.getInstance()
        }

    fun getString(key: String): String {
        return remoteConfigInstance.getString(key)
    }

    fun getBoolean(key: String): Boolean {
        return remoteConfigInstance.getBoolean(key)
    }

    fun getLong(key: String): Long {
        return remoteConfigInstance.getLong(key)
    }

    val slackChatFuncList: List<String>
        get() {
            val channelList = ArrayList<String>()
            // Expects a JSON object whose "list" array holds strings. Any parse or type error is
            // swallowed, so the result holds the entries added before the failure, or none if the
            // value is blank or not an object.
            try {
                getString("slack_chat_func_list").let { data ->
                    JSONObject(data).getJSONArray("list")
                }.let { jsonArray ->
                    for (i in 0 until jsonArray.length()) {
                        val channel = jsonArray.getString(i)
                        channelList.add(channel)
                    }
                }
            } catch (e: java.lang.Exception) {
                // no op
            }
            return channelList
        }

    val slackChatInfo: String
        get() = getString("slack_chat_info")

    fun getFcmV1ServiceAccount(): String {
        return getString("fcm_v1_service_account")
    }
}

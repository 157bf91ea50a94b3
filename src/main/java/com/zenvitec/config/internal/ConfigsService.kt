/*
 * Keeps remote configuration values cached in a Preferences DataStore and refreshes them when they
 * get stale. Readers call getDataStorePreference, which first runs fetchConfigsIfOutdated and then
 * reads the key. fetchConfigsIfOutdated compares a stored timestamp against a six-hour window
 * under a mutex, then calls fetchConfigs. fetchConfigs writes each remote value under a key whose
 * kind comes from its resolved Config type. The deprecated synchronous reader skips the refresh
 * and reads only what is already cached.
 */
package com.zenvitec.config.internal

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.zenvitec.booster.internal.library.logger.BuzzLog

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Internal service for managing Config operations.
 */
internal class ConfigsService(
    private val dataStore: DataStore<Preferences>,
    private val configsApiClient: ConfigsApiClient,
) {

    companion object {
        private const val TAG = "ConfigsService"
        /**
         * Holds the epoch millis of the last successful write; when it is absent, the configs have
         * never been fetched.
         */
        private val lastUpdatedTimeKey = longPreferencesKey("last_updated_time_millis")
    }

    /**
     * Waiters take the lock one at a time, so a second concurrent caller reads the timestamp
     * written by the first and does not fetch again.
     */
    private val mutex = Mutex()

    private suspend fun fetchConfigs() {
        try {
            val remoteConfigs = configsApiClient.fetchRemoteConfigs()

            // All values and the timestamp go into one edit, so a failure part-way leaves none of
            // them written.
            dataStore.edit { prefs ->
                for (remoteConfig in remoteConfigs) {
                    val config = Config.map(remoteConfig.key)
                    // The resolved type decides both the preference key kind and how the raw
                    // string is converted.
                    when (val type = config.type) {
                        is Config.Type.BooleanConfig -> {
                            // Kotlin's toBoolean gives true only for "true", ignoring case; any
                            // other text is stored as false.
                            prefs[booleanPreferencesKey(config.key)] = remoteConfig.value.toBoolean()
                        }
                        is Config.Type.IntConfig -> {
                            val intKey = intPreferencesKey(config.key)
                            // An unparsable number still writes the type's defaultValue, so the
                            // key is overwritten rather than left with its old value.
                            val intValue = try {
                                remoteConfig.value.toInt()
                            } catch (e: Exception) {
                                BuzzLog.w(TAG, "Failed to parse int value for key ${config.key}: ${remoteConfig.value}", e)
                                type.defaultValue
                            }
                            prefs[intKey] = intValue
                        }
                        is Config.Type.LongConfig -> {
                            val longKey = longPreferencesKey(config.key)
                            val longValue = try {
                                remoteConfig.value.toLong()
                            } catch (e: Exception) {
                                BuzzLog.w(TAG, "Failed to parse long value for key ${config.key}: ${remoteConfig.value}", e)
                                type.defaultValue
                            }
                            prefs[longKey] = longValue
                        }
                        is Config.Type.StringConfig -> {
                            prefs[stringPreferencesKey(config.key)] = remoteConfig.value
                        }
                    }
                }

                // Update the last updated time
                prefs[lastUpdatedTimeKey] = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            // The error is swallowed and the timestamp stays unchanged, so the next check retries
            // the fetch.
            BuzzLog.e(TAG, "Failed to fetch configs", e)
        }
    }

    internal suspend fun fetchConfigsIfOutdated(forceFetch: Boolean) {
        mutex.withLock {
            val prefs = dataStore.data.first()
            // Defaulting to 0 makes the first call always count as outdated.
            val lastUpdated = prefs[lastUpdatedTimeKey] ?: 0L
            val currentTime = System.currentTimeMillis()
            // This is 21,600,000 ms. For example, a timestamp seven hours old falls below
            // currentTime minus this value and triggers a fetch, while one five hours old does
            // not.
            val cacheMaxAgeMillis = 6 * 60 * 60 * 1000 // 6 hours
            val isOutdated = lastUpdated < (currentTime - cacheMaxAgeMillis)

            if (forceFetch || isOutdated) {
                fetchConfigs()
            }
        }
    }

    /**
     * Gets a preference from DataStore. This is the async version.
     */
    internal suspend fun <T> getDataStorePreference(key: Preferences.Key<T>, defaultValue: T): T {
        // A read may wait on a network fetch first.
        fetchConfigsIfOutdated(false)

        return try {
            val prefs = dataStore.data.first()
            prefs[key] ?: defaultValue
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to get preference", e)
            defaultValue
        }
    }

    /**
     * Gets a preference from DataStore. This is the synchronous version.
     */
    @Deprecated("Use getDataStorePreference instead")
    internal fun <T : Any> getDataStorePreferenceFromLocal(key: Preferences.Key<T>, defaultValue: T): T {
        return try {
            // This blocks the calling thread until DataStore emits, and it reads only cached
            // values without refreshing them.
            val prefs = runBlocking { dataStore.data.first() }
            prefs[key] ?: defaultValue
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to get preference", e)
            defaultValue
        }
    }
}

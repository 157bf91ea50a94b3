/*
 * Stores and reads typed settings through a Preferences DataStore by turning each key name into a
 * typed preference key and handing it to four private helpers. Writes and removals go through
 * putValue and removeValue, and each runs as its own dataStore.edit transaction. Reads either
 * stream changes through observeValue or take one snapshot through getFirst. A missing key
 * resolves to the caller's default, and the injected DataStore is the only shared state.
 */
package com.talsaro.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DataStorePreferenceImpl(private val dataStore: DataStore<Preferences>) : PreferenceStore2 {

    /**
     * The key type comes from the runtime type of value, so 5 gets an Int key and 5L gets a Long
     * key. Null, sets and any other type match no branch, so nothing is written. String sets go
     * through putSetString instead.
     */
    override suspend fun put(keyName: String, value: Any?) {
        when (value) {
            is Boolean -> putValue(booleanPreferencesKey(keyName), value)
            is Double -> putValue(doublePreferencesKey(keyName), value)
            is Float -> putValue(floatPreferencesKey(keyName), value)
            is Int -> putValue(intPreferencesKey(keyName), value)
            is Long -> putValue(longPreferencesKey(keyName), value)
            is String -> putValue(stringPreferencesKey(keyName), value)
        }
    }

    /**
     * Each remove builds a key of the matching type and deletes it in a separate edit, and
     * removing an absent key leaves the store unchanged.
     */
    override suspend fun removeBoolean(keyName: String) {
        removeValue(booleanPreferencesKey(keyName))
    }

    override suspend fun removeFloat(keyName: String) {
        removeValue(floatPreferencesKey(keyName))
    }

    override suspend fun removeDouble(keyName: String) {
        removeValue(doublePreferencesKey(keyName))
    }

    override suspend fun removeInt(keyName: String) {
        removeValue(intPreferencesKey(keyName))
    }

    override suspend fun removeLong(keyName: String) {
        removeValue(longPreferencesKey(keyName))
    }

    override suspend fun removeString(keyName: String) {
        removeValue(stringPreferencesKey(keyName))
    }

    /**
     * Stores the whole set as one value and replaces any set already held under that name.
     */
    override suspend fun putSetString(keyName: String, values: Set<String>) {
        putValue(stringSetPreferencesKey(keyName), values)
    }

    override suspend fun removeSetString(keyName: String) {
        removeValue(stringSetPreferencesKey(keyName))
    }

    /**
     * The Flow variants emit again whenever the stored data changes, while each First variant
     * suspends for a single current value.
     */
    override fun getBoolean(keyName: String, defaultValue: Boolean): Flow<Boolean> {
        return observeValue(booleanPreferencesKey(keyName), defaultValue)
    }

    override suspend fun getBooleanFirst(keyName: String, defaultValue: Boolean): Boolean {
        return getFirst(booleanPreferencesKey(keyName), defaultValue)
    }

    override fun getDouble(keyName: String, defaultValue: Double): Flow<Double> {
        return observeValue(doublePreferencesKey(keyName), defaultValue)
    }

    override suspend fun getDoubleFirst(keyName: String, defaultValue: Double): Double {
        return getFirst(doublePreferencesKey(keyName), defaultValue)
    }

    override fun getFloat(keyName: String, defaultValue: Float): Flow<Float> {
        return observeValue(floatPreferencesKey(keyName), defaultValue)
    }

    override suspend fun getFloatFirst(keyName: String, defaultValue: Float): Float {
        return getFirst(floatPreferencesKey(keyName), defaultValue)
    }

    override fun getInt(keyName: String, defaultValue: Int): Flow<Int> {
        return observeValue(intPreferencesKey(keyName), defaultValue)
    }

    override suspend fun getIntFirst(keyName: String, defaultValue: Int): Int {
        return getFirst(intPreferencesKey(keyName), defaultValue)
    }

    override fun getLong(keyName: String, defaultValue: Long): Flow<Long> {
        return observeValue(longPreferencesKey(keyName), defaultValue)
    }

    override suspend fun getLongFirst(keyName: String, defaultValue: Long): Long {
        return getFirst(longPreferencesKey(keyName), defaultValue)
    }

    override fun getString(keyName: String, defaultValue: String): Flow<String> {
        return observeValue(stringPreferencesKey(keyName), defaultValue)
    }

    override suspend fun getStringFirst(keyName: String, defaultValue: String): String {
        return getFirst(stringPreferencesKey(keyName), defaultValue)
    }

    /**
     * Removes every key of every type, string sets included, in one transaction.
     */
    override suspend fun clearAll() {
        this.dataStore.edit {
            it.clear()
        }
    }

    /**
     * Observes the value stored under the key, falling back to the default value;
     * read failures (IOException) are treated as empty preferences
     */
    private fun <T> observeValue(key: Preferences.Key<T>, defaultValue: T): Flow<T> =
       dataStore.data.catch { exception ->
           if (exception is IOException) {
               // Emitting empty preferences lets the map below yield the default once. The flow
               // then completes, because catch has ended the upstream.
               emit(emptyPreferences())
           } else throw exception
       }.map { preferences ->
           preferences[key] ?: defaultValue
       }

    /**
     * Reads only the first snapshot of data. Unlike observeValue, no catch is applied here, so an
     * IOException from the read reaches the caller.
     */
    private suspend fun <T> getFirst(key: Preferences.Key<T>, defaultValue: T): T {
        return dataStore.data.first()[key] ?: defaultValue
    }

    /**
     * edit applies the assignment atomically to the latest stored data and suspends until the
     * change is persisted.
     */
    private suspend fun <T> putValue(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    /**
     * As with putValue, every call is a separate transaction, so removing several keys is not
     * grouped into one edit.
     */
    private suspend fun <T> removeValue(key: Preferences.Key<T>) {
        dataStore.edit { it.remove(key) }
    }
}

/*
 * Builds the preferences DataStore over the file named settings; its scope runs on the IO
 * dispatcher with a SupervisorJob, so one failing child job does not cancel the store's other
 * work.
 */
package app.di

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Provides a preferences [DataStore] for typed, coroutine-friendly key/value
 * persistence.
 *
 * Migrates existing values from the legacy "app_preferences"
 * SharedPreferences file.
 */
object DataStoreModule {
    fun providePreferencesDataStore(appContext: Context): DataStore<Preferences> {
        // Each call opens a new DataStore on the same file, and DataStore allows only one active
        // instance per file in a process, so call this once and share the result; unreadable
        // content becomes empty preferences instead of an error.
        return PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            migrations = listOf(
                SharedPreferencesMigration(appContext, "app_preferences")
            ),
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        ) {
            appContext.preferencesDataStoreFile("settings")
        }
    }
}

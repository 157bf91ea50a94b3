package com.zenvitec.config.internal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.zenvitecConfigsDataStore: DataStore<Preferences> by preferencesDataStore(name = "zenvitec_configs")

/**
 * The one preferences store of the fetched remote settings, shared by every RemoteConfigs of the
 * process.
 */
internal fun getConfigsDataStore(context: Context): DataStore<Preferences> =
    context.applicationContext.zenvitecConfigsDataStore

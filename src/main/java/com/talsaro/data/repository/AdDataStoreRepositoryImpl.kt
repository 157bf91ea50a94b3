/*
 * Stores ad configuration as JSON strings in a preference store, keyed by string. Every read
 * passes an empty default, so a missing key reaches getAdConfigSet as an empty string and makes
 * getAdConfigSetId return null.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.common.CommonClass
import app.json.JsonHelper
import logging.LazyLogFacade

class AdDataStoreRepositoryImpl constructor(private val dataStorePreference: PreferenceStore2) :
    AdConfigRepository {

    internal suspend fun getAdConfigJson(key: String): String {
        return dataStorePreference.getStringFirst(key, "")
    }

    override suspend fun <T> getAdConfigSet(clazz: Class<T>, key: String): T {
        return CommonClass.fromJSon(clazz, dataStorePreference.getStringFirst(key, ""))
    }

    override suspend fun getAdConfigSetId(key: String): Long? {
        val json: String = dataStorePreference.getStringFirst(key, "")
        if (json.isEmpty()) {
            LazyLogFacade.i("AdDataStoreRepository") { "not found in preference key $key" }
            return null
        }
        var centerId: Long? = null
        try {
            val idStr = JsonHelper.getValue(json, "id")
            // toLong throws on a non-numeric id; the catch logs it and leaves centerId null, so
            // callers get either a Long or null, never an exception.
            centerId = idStr.takeIf { it.isNotEmpty() }?.toLong()
        } catch (e: Exception) {
            LazyLogFacade.e("AdDataStoreRepository", e) { "$key - ${e.message}" }
        }
        return centerId
    }

    override suspend fun putAdConfigJson(key: String, value: String) {
        dataStorePreference.put(key, value)
    }

    override suspend fun removeAdConfigJson(key: String) {
        dataStorePreference.removeString(key)
    }

}

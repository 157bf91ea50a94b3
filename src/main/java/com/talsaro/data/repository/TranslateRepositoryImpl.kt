/*
 * Forwards translation calls to ApiService through apiHandler; translateText passes its request
 * and query map unchanged.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.translate.TranslateRequest

class TranslateRepositoryImpl(private val kApiService: ApiService) : BaseRepository(), TranslateApi {

    /**
     * The query map holds one entry, target, set to the device language from UserSession.
     */
    override suspend fun fetchSupportLanguages(text: String) = HashMap<String, String>().apply {
        this["target"] = session.UserSession.getDeviceLanguage()
    }.let { queryMap ->
        apiHandler { kApiService.translate_support_language(queryMap) }
    }

    override suspend fun translateText(q: TranslateRequest, queryMap: Map<String, String>) =
        apiHandler { kApiService.translate_text(q, queryMap) }
}

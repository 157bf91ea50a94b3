/*
 * Requests third-party and trial tokens from ApiService, wrapping each call in BaseRepository's
 * apiHandler.
 */
package com.talsaro.data.repository

import api.ApiService
import board.cache.DebugPreference

class ThirdPartyRepositoryImpl(
    private val kApiService: ApiService, debugPreference: DebugPreference
) : BaseRepository(), TokenRepository {

    /**
     * This always returns null, so thirdPartyToken always gets a null expiry argument.
     */
    private fun getTokenExpiresIn(): Int? = null

    override suspend fun getThirdPartyToken(application: String) =
        apiHandler { kApiService.thirdPartyToken(application, getTokenExpiresIn()) }

    override suspend fun getTrialToken(username: String) =
        apiHandler { kApiService.trialToken(username) }
}

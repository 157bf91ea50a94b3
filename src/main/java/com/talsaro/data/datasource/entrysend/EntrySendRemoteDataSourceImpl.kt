/*
 * Sends a push-tracking model to the server through the API service and hands back a DataResult
 * that the outcome handlers fill in.
 */
package com.talsaro.data.datasource.entrysend

import api.ApiService
import com.talsaro.data.datasource.community.CommunityResultHandler
import com.talsaro.data.model.push.PushTrackModel
import com.talsaro.data.network.retrofit.onError
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.BaseRepository
import com.talsaro.domain.datasource.DataResult

class EntrySendRemoteDataSourceImpl(
    private val kApiService: ApiService
) : BaseRepository(), EntrySendRemoteDataSource {

    override suspend fun sendEntryListRemote(pushTrackModel: PushTrackModel): DataResult {
        // The returned object is the one all three handlers receive, each with its own number, so
        // whichever branch runs writes into it.
        return DataResult().also { result ->
            apiHandler {
                kApiService.devicePushTracking(pushTrackModel)
            }
                .onSuccess(CommunityResultHandler(result, 12))
                .onFailure(CommunityResultHandler(result, 13))
                .onError(CommunityResultHandler(result, 14))
        }
    }
}

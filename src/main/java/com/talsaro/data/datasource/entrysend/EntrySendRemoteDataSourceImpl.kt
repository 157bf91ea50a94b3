package com.talsaro.data.datasource.entrysend

import api.ApiService as KApiService
import com.talsaro.data.datasource.community.CommunityResultHandler
import com.talsaro.data.model.push.PushTrackData
import com.talsaro.data.model.push.PushTrackModel
import com.talsaro.data.network.retrofit.onError
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.BaseRepository
import com.talsaro.domain.datasource.DataResult

class EntrySendRemoteDataSourceImpl(
    private val kApiService: KApiService
) : BaseRepository(), EntrySendRemoteDataSource {

    override suspend fun sendEntryListRemote(pushTrackModel: PushTrackModel): DataResult<List<PushTrackData>> {
        // The result object is created first and filled in by whichever handler branch runs, so
        // the caller always gets a DataResult even when the call fails.
        return DataResult<List<PushTrackData>>().also { result ->
            apiHandler {
                kApiService.devicePushTracking(pushTrackModel)
            }.onSuccess {
                // The response body is not passed on; only the outcome is written into the result.
                CommunityResultHandler(result = result).onSuccess()
            }.onFailure {
                CommunityResultHandler(result = result).onFailure()
            }.onError {
                CommunityResultHandler(result = result).onError()
            }
        }
    }
}

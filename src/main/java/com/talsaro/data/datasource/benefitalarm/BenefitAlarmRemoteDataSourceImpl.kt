/*
 * Posts a benefit-alarm log map through AdsApi.postMeNotifications and reports the outcome in one
 * DataResult. Handlers with indexes 0, 1 and 2 are chained on the response for success, failure
 * and HTTP error, each writing into that same DataResult before it is returned.
 */
package com.talsaro.data.datasource.benefitalarm

import app.api.AdsApi
import com.talsaro.data.network.retrofit.onError
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ApiResponseHandler
import com.talsaro.data.repository.ApiResponseHandlerImpl
import com.talsaro.domain.datasource.DataResult
import com.talsaro.domain.datasource.RemoteFailure
import java.util.HashMap
import util.StringHelper

class BenefitAlarmRemoteDataSourceImpl(
    private val adV2Service: AdsApi,
    private val apiResponseHandler: ApiResponseHandler
) : BenefitAlarmRemoteDataSource {
    override suspend fun sendBenefitAlarmLogToServer(map: HashMap<String, String>): DataResult {
        val liveResult = DataResult()

        // The key is checked before any request is made; when StringHelper.isNull flags it,
        // nothing is sent and RemoteFailure code -1 is returned.
        val key = map["alarm_key"]
        if (StringHelper.isNull(key)) {
            liveResult.resultKey = RemoteFailure(-1, "alarm_key is Null")
            return liveResult
        }

        // The cast needs an ApiResponseHandlerImpl or it throws ClassCastException; the !! throws
        // inside the block if postMeNotifications returns null.
        val response = (apiResponseHandler as ApiResponseHandlerImpl).apiHandler { adV2Service.postMeNotifications(map)!! }
        response
            .onSuccess(BenefitAlarmResultHandler(liveResult, 0))
            .onFailure(BenefitAlarmResultHandler(liveResult, 1))
            .onError(BenefitAlarmResultHandler(liveResult, 2))
        return liveResult
    }
}

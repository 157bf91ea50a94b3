/*
 * Survey calls for a notice go from SurveyService callers through this repository to ApiService,
 * each wrapped in the apiHandler inherited from BaseRepository. The only state is the injected
 * ApiService, so the methods can be called in any order.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.survey.PollNotificationModel
import com.talsaro.data.model.survey.Vote
import com.talsaro.data.network.retrofit.ApiResponse2

import java.util.HashMap

/**
 * Each method passes its arguments unchanged to the matching ApiService endpoint inside
 * apiHandler, so callers always get ApiResponse2 rather than the endpoint's own result.
 */
internal class SurveyRepositoryImpl(private val kApiService: ApiService) :
    BaseRepository(), SurveyService {

    /**
     * The Vote body reaches the endpoint as given, with no checks here.
     */
    override suspend fun surveyComplete(noticeId: Long, sm: Vote): ApiResponse2 = apiHandler {
        kApiService.survey_complete(noticeId, sm)
    }

    /**
     * Unlike surveySendPushAll, this call also sends the caller's PollNotificationModel with the
     * notice id.
     */
    override suspend fun surveySendPush(noticeId: Long, pm: PollNotificationModel): ApiResponse2 =
        apiHandler {
            kApiService.survey_send_push(noticeId, pm)
        }

    /**
     * The Long-valued map is forwarded as built by the caller, so its keys must match what the
     * endpoint expects.
     */
    override suspend fun surveyCancel(
        noticeId: Long,
        maps: HashMap<String, Long>
    ): ApiResponse2 = apiHandler {
        kApiService.survey_cancel(noticeId, maps)
    }

    override suspend fun surveyExpire(noticeId: Long): ApiResponse2 = apiHandler {
        kApiService.survey_expire(noticeId)
    }

    /**
     * String query values go through as they are.
     */
    override suspend fun getSurveyUncompletedList(
        noticeId: Long,
        map: HashMap<String, String>
    ): ApiResponse2 = apiHandler {
        kApiService.survey_uncompleted_list(noticeId, map)
    }

    override suspend fun getSurveyRead(noticeId: Long): ApiResponse2 = apiHandler {
        kApiService.survey_read(noticeId)
    }

    override suspend fun getSurveyCompletedList(noticeId: Long): ApiResponse2 = apiHandler {
        kApiService.survey_completed_list(noticeId)
    }

    /**
     * This is a separate endpoint from getSurveyCompletedList, so a count needs no list fetch.
     */
    override suspend fun getSurveyCompletedListCount(noticeId: Long): ApiResponse2 = apiHandler {
        kApiService.survey_completed_list_count(noticeId)
    }

    override suspend fun surveySendPushAll(noticeId: Long): ApiResponse2 = apiHandler {
        kApiService.survey_send_push_all(noticeId)
    }

}

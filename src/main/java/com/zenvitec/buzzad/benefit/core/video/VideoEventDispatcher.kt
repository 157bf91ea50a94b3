package com.zenvitec.buzzad.benefit.core.video

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoEventServiceApi
import com.zenvitec.buzzad.benefit.core.video.data.valueobject.VideoClickErrorType
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import io.reactivex.schedulers.Schedulers

/**
 * Sends a video ad's click and reward postback to the URLs the ad names and hands the outcome to
 * the request's listener.
 */
class VideoEventDispatcher internal constructor(private val api: VideoEventServiceApi) {

    /**
     * The click answers with the postback URL and session id of the reward; an answer without
     * them is a failure, ALREADY_PARTICIPATED where the server's code says so.
     */
    internal fun requestClick(request: VideoRequest, listener: VideoRequest.Listener) {
        api.requestClickOfVideoSdkCovi(request.clickUrl)
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    val type = if (response.code() >= 500) {
                        VideoClickError.ErrorType.UNKNOWN_SERVER_ERROR
                    } else {
                        VideoClickError.ErrorType.REQUEST_ERROR
                    }
                    listener.onFailure(VideoClickError(type))
                    return@subscribe
                }
                val rewardInfo = VideoSdkCoviRewardInfo(body.postbackUrl, body.sessionId)
                when {
                    rewardInfo.isValid() -> listener.onSuccess(rewardInfo)
                    VideoClickErrorType.fromCode(body.code) == VideoClickErrorType.ALREADY_PARTICIPATED ->
                        listener.onFailure(VideoClickError(VideoClickError.ErrorType.ALREADY_PARTICIPATED))
                    else -> listener.onFailure(VideoClickError(VideoClickError.ErrorType.UNKNOWN_SERVER_ERROR))
                }
            }, {
                listener.onFailure(VideoClickError(VideoClickError.ErrorType.UNKNOWN_NETWORK_ERROR))
            })
    }

    /** Posts the session id to the postback URL; any answer but a 2xx is a failed reward. */
    fun requestPostback(request: VideoPostbackRequest, listener: VideoPostbackRequest.Listener) {
        api.postToUrlWithFields(request.postbackUrl, mapOf(SESSION_ID to request.sessionId))
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                when {
                    response.isSuccessful -> listener.onSuccess(response)
                    response.code() >= 500 -> listener.onFailure(RewardError(RewardError.ErrorType.SERVER_ERROR))
                    else -> listener.onFailure(RewardError(RewardError.ErrorType.CLIENT_ERROR))
                }
            }, {
                listener.onFailure(RewardError(RewardError.ErrorType.NETWORK_ERROR, it.message))
            })
    }

    private companion object {
        const val SESSION_ID = "session_id"
    }
}

/*
 * Produces the reward info for a video ad, using a locally cached copy when possible and otherwise
 * sending a click request through the video dispatcher. execute first checks the click url, then
 * builds the tracked click url from ad and user data, then loads the cache. A missing or invalid
 * entry, or any load failure, switches to the remote path. The remote path wraps the url in a
 * VideoRequest and waits for the dispatcher's listener. It keeps only a valid
 * VideoSdkCoviRewardInfo and saves it before emitting it.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import android.content.Context
import android.text.TextUtils
import com.zenvitec.buzzad.benefit.core.ad.ClickUrlBuilder
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.InvalidCachedVideoRewardInfoException
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.InvalidRemoteVideoRewardInfoException
import com.zenvitec.buzzad.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import org.json.JSONObject

internal class RequestClickAndFetchVideoSdkRewardInfoUseCase(
    private val context: Context,
    private val videoEventDispatcher: VideoEventDispatcher,
    private val authManager: AuthManager,
    private val videoRewardInfoLocalRepository: VideoRewardInfoLocalRepository<VideoSdkCoviRewardInfo>
) {
    fun execute(nativeAd: NativeAd, creativeVideoSdk: CreativeVideoSdkCovi): Single<VideoSdkCoviRewardInfo> {
        val campaignId = nativeAd.id
        val rawClickUrl = creativeVideoSdk.clickUrl
        // A null extra map becomes the JSON string "{}" and a null payload becomes an empty
        // string, so the builder gets non-null values.
        val campaignExtraJson = JSONObject(nativeAd.ad.extra ?: emptyMap<String, String>()).toString()
        val campaignPayload = nativeAd.ad.payload ?: ""

        // A null or empty click url fails at once, before the user profile is read or the cache is
        // touched.
        return if (TextUtils.isEmpty(rawClickUrl)) {
            Single.error(IllegalStateException("Raw click url is empty"))
        } else {
            val userProfile = authManager.userProfile
            val unitDeviceToken = userProfile.userId
            val deviceId = userProfile.userDeviceId

            // The click url is built on every call with a non-empty url, even when the cached
            // entry ends up being used.
            val buzzClickUrl = ClickUrlBuilder(rawClickUrl)
                .campaignExtra(campaignExtraJson)
                .campaignPayload(campaignPayload)
                .packageName(context.packageName)
                .unitDeviceToken(unitDeviceToken)
                .deviceId(deviceId)
                .build()

            // The cache is keyed by the campaign id as Int, while the remote path receives it as
            // Long.
            videoRewardInfoLocalRepository.load(campaignId.toInt())
                .doOnSuccess {
                    // Throwing inside doOnSuccess turns an invalid cached entry into an error, so
                    // it reaches the fallback below just as a missing entry does.
                    if (it.isValid().not()) {
                        throw InvalidCachedVideoRewardInfoException(it)
                    }
                    BuzzLog.d(TAG, "The cached VideoRewardInfo is used")
                }
                .doOnError {
                    // This step only logs, and the error still flows on to onErrorResumeNext; a
                    // missing entry is expected, so it is logged at debug level only.
                    if (it is CachedVideoRewardInfoNotExistException) {
                        BuzzLog.d(TAG, "VideoRewardInfo is not found in local.")
                    } else {
                        BuzzLog.e(TAG, "An error occurred while fetching VideoRewardInfo from local.", it)
                    }
                }
                // Without a valid cached reward info, request it from the remote side
                .onErrorResumeNext {
                    fetchVideoSdkCoviRewardInfoFromRemote(buzzClickUrl, campaignId.toLong())
                }
        }
    }

    /**
     * Errors from the click request, the validity check or the save all reach doOnError, which
     * logs them and passes them on to the caller.
     */
    internal fun fetchVideoSdkCoviRewardInfoFromRemote(clickUrl: String, campaignId: Long): Single<VideoSdkCoviRewardInfo> {
        // Building the request inside Single.create defers it until subscription, and an exception
        // there becomes an error of the Single.
        return Single.create<VideoRequest> {
            it.onSuccess(VideoRequest(clickUrl))
        }.flatMap {
            fetchVideoRewardInfoFromRemote(it)
        }.map {
            // A result of another VideoRewardInfo type, or an invalid one, is rejected and never
            // saved.
            if (it is VideoSdkCoviRewardInfo && it.isValid()) {
                it
            } else {
                throw InvalidRemoteVideoRewardInfoException(it)
            }
        }.flatMap {
            // The info is emitted only after the save completes, so a failed save fails the whole
            // Single even though the remote fetch succeeded.
            videoRewardInfoLocalRepository.save(campaignId.toInt(), it)
                .andThen(Single.just(it))
        }.doOnError {
            BuzzLog.e(TAG, "An error occurred while fetching VideoRewardInfo from remote.", it)
        }
    }

    /**
     * Nothing is sent until the Single is subscribed, and each subscription sends a new click
     * request.
     */
    internal fun fetchVideoRewardInfoFromRemote(videoRequest: VideoRequest): Single<VideoRewardInfo> {
        return Single.create { emitter ->
            videoEventDispatcher.requestClick(
                videoRequest,
                RequestClickAndFetchVideoSdkRewardInfoUseCaseFetchVideoRewardInfoFromRemoteClosure1x1(emitter)
            )
        }
    }

    companion object {
        private const val TAG = "RequestClickOfVideoUseCase"
    }
}

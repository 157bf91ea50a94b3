/*
 * Adapts a VideoRequest.Listener to a SingleEmitter, so reward info from the click request
 * succeeds the Single and a VideoClickError fails it. tryOnError drops the error without raising
 * it globally when the Single is already disposed or finished.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import io.reactivex.SingleEmitter

internal class RequestClickAndFetchVideoSdkRewardInfoUseCaseFetchVideoRewardInfoFromRemoteClosure1x1(val emitter: SingleEmitter<VideoRewardInfo>) : VideoRequest.Listener {
    override fun onSuccess(videoRewardInfo: VideoRewardInfo) {
        emitter.onSuccess(videoRewardInfo)
    }

    override fun onFailure(videoClickError: VideoClickError) {
        emitter.tryOnError(videoClickError)
    }
}

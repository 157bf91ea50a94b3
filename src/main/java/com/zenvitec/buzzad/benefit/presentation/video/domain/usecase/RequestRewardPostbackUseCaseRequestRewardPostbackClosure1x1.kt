/*
 * Adapts a VideoPostbackRequest.Listener to a CompletableEmitter. A success completes it and
 * leaves the response unread, while a RewardError fails it through tryOnError, which ignores
 * errors after disposal.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import io.reactivex.CompletableEmitter
import retrofit2.Response

class RequestRewardPostbackUseCaseRequestRewardPostbackClosure1x1(val emitter: CompletableEmitter) : VideoPostbackRequest.Listener {
    override fun onSuccess(
        response: Response<Void>
    ) {
        emitter.onComplete()
    }

    override fun onFailure(error: RewardError) {
        emitter.tryOnError(error)
    }
}

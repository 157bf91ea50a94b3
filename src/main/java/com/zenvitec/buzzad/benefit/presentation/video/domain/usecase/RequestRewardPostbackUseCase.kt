/*
 * Sends a reward postback for a video session through the dispatcher and exposes the result as a
 * Completable, which the listener wrapper completes or fails.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import android.text.TextUtils
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import io.reactivex.Completable

class RequestRewardPostbackUseCase(private val videoEventDispatcher: VideoEventDispatcher) {
    fun requestRewardPostback(postbackUrl: String, sessionId: String): Completable {
        return if (TextUtils.isEmpty(postbackUrl).not()) {
            // Creating and sending the request waits until subscription, so each subscriber
            // triggers its own postback.
            Completable.create {
                val request = VideoPostbackRequest(postbackUrl, sessionId)
                val listener: VideoPostbackRequest.Listener = RequestRewardPostbackUseCaseRequestRewardPostbackClosure1x1(it)
                videoEventDispatcher.requestPostback(request, listener)
            }
        } else {
            // An empty url fails immediately, and the dispatcher is never called.
            Completable.error(IllegalStateException("Postback url is empty"))
        }
    }
}

/*
 * Logs any Throwable it receives as an error under the media view component's tag, without
 * rethrowing it.
 */
package com.zenvitec.buzzad.benefit.presentation.video

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal object VideoEndedErrorHandler :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        BuzzLog.e(VideoSdkCoviMediaViewComponent.TAG, "videoRewardInfoSubject - onError", error)
    }
}

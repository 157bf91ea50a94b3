package com.zenvitec.buzzad.benefit.core.video.domain.model

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import retrofit2.Response

/** The reward postback of a watched video: its postback URL and the session the click opened. */
class VideoPostbackRequest(val postbackUrl: String, val sessionId: String) {
    interface Listener {
        fun onSuccess(response: Response<Void>)

        fun onFailure(error: RewardError)
    }
}

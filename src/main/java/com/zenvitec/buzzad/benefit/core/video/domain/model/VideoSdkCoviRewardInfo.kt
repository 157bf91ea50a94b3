/*
 * Covi reward data, valid only when both the postback URL and the session id are present.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

import java.util.HashMap

internal class VideoSdkCoviRewardInfo(val postbackUrl: String?, val sessionId: String?) : VideoRewardInfo() {
    override fun isValid(): Boolean = postbackUrl != null && sessionId != null

    /**
     * Both keys are present even when their values are null.
     */
    override fun toMap(): Map<String, Any?> = HashMap<String, Any?>().apply {
        this["postbackUrl"] = postbackUrl
        this["sessionId"] = sessionId
    }
}

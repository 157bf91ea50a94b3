/*
 * Sealed base for reward data: a validity check and a map form.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

internal sealed class VideoRewardInfo {

    abstract fun isValid(): Boolean

    abstract fun toMap(): Map<String, Any?>
}

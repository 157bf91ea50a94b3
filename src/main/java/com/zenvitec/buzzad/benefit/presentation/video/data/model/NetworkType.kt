/*
 * Records which network step failed, so a VideoError can be traced back to it.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.model

internal enum class NetworkType {
    InternalPlayer,
    RequestClickAndFetchVideoItem,
    RequestRewardPostback
}

package com.zenvitec.buzzad.benefit.presentation.media

import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener

/**
 * What the media view shows a creative through (an image view or a video player): it gets the
 * ad, its listeners and interactor, the image to load, and how to size itself, either with the
 * width fixed and the height from the aspect ratio or the other way round.
 */
interface MediaViewComponent {
    fun setCreativeType(creativeType: Creative.Type?)
    fun updateNativeAd(nativeAd: NativeAd?)
    fun updateRewardEventListener(rewardEventListener: RewardEventListener?)
    fun updateCampaignInteractor(campaignInteractor: CampaignInteractor?)
    fun loadMediaImage(imageUrl: String?)
    fun setAutoPlayEnabled(enabled: Boolean)
    fun setAspectRatio(aspectRatio: Double)
    fun setAspectRatioType(aspectRatioType: AspectRatioType)
    fun setVisibility(visibility: Int)

    enum class AspectRatioType {
        WIDTH_FIXED,
        HEIGHT_FIXED,
    }
}

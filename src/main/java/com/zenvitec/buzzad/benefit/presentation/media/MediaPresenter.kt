package com.zenvitec.buzzad.benefit.presentation.media

import com.zenvitec.buzzad.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.ConversionTracker
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener

/**
 * The presenter of a native ad's media view. A click marks the ad clicked (through the reward
 * listener) and opens it with the campaign's launcher; a landing that succeeds while the ad still
 * pays a reward starts its participation, which the conversion listener then reports, and a
 * failed landing reports a failed conversion.
 */
class MediaPresenter(
    private val view: BuzzMediaViewInternal,
    private val nativeAd: NativeAd,
    private val campaignInteractor: CampaignInteractor,
    private val authManager: AuthManager,
    private val packageName: String,
    private val rewardEventListener: RewardEventListener,
    private val conversionEventListener: ConversionTracker.OnConversionEventListener,
    private val biSessionProvider: BiSessionProvider?,
) : MediaContract.Presenter {

    /** The media view shows the ad's creative itself once it has the ad. */
    override fun onBind() {
    }

    override fun onClicked(isPostback: Boolean) {
        rewardEventListener.onClicked()
        val launchInfo = LaunchInfo(nativeAd.unitId, nativeAd.ad, null)
        campaignInteractor.launcher.launch(
            campaignInteractor.context,
            launchInfo,
            object : LauncherInternal.LauncherEventListener {
                override fun onOtherAppLaunched(launcher: LauncherInternal, launchInfo: LaunchInfo) {
                }

                override fun onLandingSucceeded(launcher: LauncherInternal, launchInfo: LaunchInfo) {
                    if (isPostback && nativeAd.availableReward > 0 && !nativeAd.isParticipated) {
                        nativeAd.isParticipating = true
                        rewardEventListener.onRequested()
                        conversionEventListener.onConversionEvent(ConversionTracker.ConversionEvent.Success)
                    }
                }

                override fun onLandingFailed(
                    launcher: LauncherInternal,
                    launchInfo: LaunchInfo,
                    status: LauncherInternal.Status,
                ) {
                    conversionEventListener.onConversionEvent(ConversionTracker.ConversionEvent.Failure)
                }
            },
        )
    }
}

/*
 * Polls the player once a second. When playback reaches the view's minimumPlaybackDuration in
 * whole seconds, it performs the mission, reports the ad view and cancels missionCheckJob.
 */
package com.dradalia.talsaro.ads.views.view

import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl
import kotlinx.coroutines.delay

/**
 * 미션에 대한 완료 확인 코루틴
 */
internal class MissionCompleteCheckCoroutine(
    private val view: PopupBenefitView,
) : suspend () -> Unit {
    override suspend fun invoke() {
        while (view.player.currentPosition <= view.player.duration) {
            val currentPos = view.player.currentPosition / 1000
            // For example, a position of 5400 ms gives 5, so with a minimum of 5 the check passes.
            if (currentPos >= view.minimumPlaybackDuration) {
                view.benefitModel?.let {
                    view.performMission(it)
                    (view.adReportUseCase as AdReportUseCaseImpl).apiReportAdView2(it)
                }
                // If missionCheckJob is the job running this loop, the cancellation takes effect
                // at the next delay.
                view.cancelJob(view.missionCheckJob)
            }
            delay(1000)
        }
    }

}

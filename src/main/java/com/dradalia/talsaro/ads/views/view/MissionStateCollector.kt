/*
 * Collector that forwards each mission state string, null included, to the view's
 * updateMissionState.
 */
package com.dradalia.talsaro.ads.views.view

internal class MissionStateCollector(private val view: PopupBenefitView) : suspend (String?) -> Unit {
    // 미션 완료 상태 확인
    override suspend fun invoke(p1: String?) {
        view.updateMissionState(p1)
    }
}

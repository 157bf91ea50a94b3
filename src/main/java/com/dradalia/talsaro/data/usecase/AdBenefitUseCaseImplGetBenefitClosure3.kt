/*
 * Turns a successful ad response into a local benefit model, stamps it with the device clock and
 * the seconds between its mission update time and the response's Date header, then passes it with
 * the slot tag to the success callback.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.ad.slot.SlotBenefit
import com.talsaro.data.model.ad.v2.AdsModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import com.talsaro.data.network.retrofit.ApiSuccess
import logging.LazyLogFacade
import java.text.SimpleDateFormat

internal class AdBenefitUseCaseImplGetBenefitClosure3(
    private val success: suspend (String, BaseAdModel?) -> Unit,
    private val slotBenefit: SlotBenefit,
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(apiSuccess: ApiSuccess<*>) {
        // Only the first ad is used, so a null body, a null ads list or an empty list gives a null
        // model and the timing steps do nothing.
        val model = ((apiSuccess.body as AdsModel<*>?)?.ads?.firstOrNull() as BenefitModel?)
            ?.convertLocalBenefitModel()    /* 로컬 데이터 변환 */

        try {
            // The pattern expects a numeric zone offset such as +0900 after the seconds.
            val missionEndTime = model?.missionCyclicUpdateTime
                ?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(it) }
            val serverTime = apiSuccess.response.headers().getDate("date")
            LazyLogFacade.d("AdBenefitUseCase") { "missionEndTime $missionEndTime, ${missionEndTime?.time}" }
            LazyLogFacade.d("AdBenefitUseCase") { "serverTime $serverTime, ${serverTime?.time}" }
            // seconds between the mission end time and the server time
            val offset = if (missionEndTime != null && serverTime != null) {
                (missionEndTime.time - serverTime.time) / 1000
            } else null
            model?.currentLocalTime = System.currentTimeMillis()
            model?.adsServerTime = offset
        } catch (e: Exception) {
            LazyLogFacade.e("AdBenefitUseCase", e) { "Mission Time Formatting Error ${e.message}" }
        }

        // This runs even if parsing threw, so the model still arrives, just without the timing
        // fields.
        success(slotBenefit.tag, model)
    }
}

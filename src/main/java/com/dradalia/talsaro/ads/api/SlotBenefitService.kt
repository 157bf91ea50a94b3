/*
 * Adapts a SlotBenefit to AdRemoteApi. It reads the ad id from the string map given at
 * construction and asks AdBenefitUseCase, resolved lazily from the Hilt AppComponent, for the
 * benefit ad. Without a usable id the request fails immediately.
 */
package com.dradalia.talsaro.ads.api

import dagger.hilt.EntryPoints
import app.di2.AppComponent
import android.content.Context
import com.talsaro.ad.slot.SlotBenefit
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.domain.usecase.AdBenefitUseCase

class SlotBenefitService(private val context: Context, private val slotBenefit: SlotBenefit, private val data: HashMap<String, String>) : AdRemoteApi {
    private val benefitUseCase: AdBenefitUseCase by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).adBenefitUseCase }

    override suspend fun deductImpression() {
        AdApiUtils.deductImpression(this)
    }

    override suspend fun requestAdModel(
        success: suspend (tag: String, model: BaseAdModel?) -> Unit,
        failure: suspend (tag: String, message: String?) -> Unit,
        onComplete: () -> Unit
    ) {
        // A missing key and a value that is not a whole number (such as "12a") both give null,
        // while "42" gives 42L.
        val adId = data["adId"]?.toLongOrNull()
        if (adId != null) {
            benefitUseCase.getBenefit(
                adId,
                slotBenefit,
                success,
                failure,
                onComplete
            )
        } else {
            // On this path only failure is invoked with the slot tag. onComplete is not called.
            failure.invoke(slotBenefit.tag, "adId is null")
        }
    }


}

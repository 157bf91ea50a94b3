/*
 * Adapts a SlotPopup to AdRemoteApi with two use cases resolved lazily from the Hilt AppComponent.
 * AdPopupUseCase serves the ad request. Impressions are deducted through AdConfigUseCase instead
 * of AdApiUtils.
 */
package com.dradalia.talsaro.ads.api

import dagger.hilt.EntryPoints
import app.di2.AppComponent
import android.content.Context
import com.talsaro.ad.slot.SlotPopup
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.domain.usecase.AdConfigUseCase
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase

class SlotPopupService(private val context: Context, private val slotPopup: SlotPopup) : AdRemoteApi {
    private val popupUseCase: AdPopupUseCase by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).adPopupUseCase }
    /**
     * Only deductImpression uses this, so it is created on the first deduction.
     */
    private val configUseCase: AdConfigUseCase by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).adConfigUseCase }

    override suspend fun deductImpression() {
        // The popup's slot set name is passed along with its tag, so the config use case receives
        // the set as well as the slot.
        configUseCase.deductImpression(slotPopup.slotSetName, slotPopup.tag)
    }

    override suspend fun requestAdModel(
        success: suspend (tag: String, model: BaseAdModel?) -> Unit,
        failure: suspend (tag: String, message: String?) -> Unit,
        onComplete: () -> Unit
    ) {
        // Callbacks are forwarded unchanged, and the popup use case decides when success, failure
        // and onComplete run.
        popupUseCase.getPopup(slotPopup, success, failure, onComplete)
    }
}

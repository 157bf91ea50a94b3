/*
 * Adapts a SlotBanner to AdRemoteApi. Banner requests go to AdBannerUseCase, which is resolved
 * from the Hilt AppComponent entry point. Impression deduction is delegated to AdApiUtils.
 */
package com.dradalia.talsaro.ads.api

import dagger.hilt.EntryPoints
import app.di2.AppComponent
import android.content.Context
import com.talsaro.ad.slot.SlotBanner
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.domain.usecase.AdBannerUseCase

class SlotBannerService(private val context: Context, private val slotBanner: SlotBanner) : AdRemoteApi {
    /**
     * Looked up through the application context on first access, so the Hilt entry point is
     * touched only when a banner is requested.
     */
    private val bannerUseCase: AdBannerUseCase by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).adBannerUseCase }

    override suspend fun deductImpression() {
        AdApiUtils.deductImpression(this)
    }

    override suspend fun requestAdModel(
        success: suspend (tag: String, model: BaseAdModel?) -> Unit,
        failure: suspend (tag: String, message: String?) -> Unit,
        onComplete: () -> Unit
    ) {
        // Callbacks are forwarded unchanged, and the use case decides which of them run and on
        // which dispatcher.
        bannerUseCase.getBanner(slotBanner, success, failure, onComplete)
    }


}

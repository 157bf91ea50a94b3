/*
 * Requests splash ad data for one slot through a use case taken from the Hilt application
 * component. Success and failure go back through the caller's callbacks, while impression
 * deduction goes through the same helper the other slot services use.
 */
package com.dradalia.talsaro.ads.api

import dagger.hilt.EntryPoints
import app.di2.AppComponent
import android.content.Context
import com.talsaro.ad.slot.SlotSplash
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.domain.usecase.AdSplashUseCase

class SlotSplashService(val context: Context, val slotSplash: SlotSplash) : AdRemoteApi {

    /**
     * Looked up only when first read, using the application context rather than whatever context
     * the service was given.
     */
    private val useCase: AdSplashUseCase by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).splashBannerUseCase }

    override suspend fun requestAdModel(
        success: suspend (String, BaseAdModel?) -> Unit,
        failure: suspend (String, String?) -> Unit,
        onFinished: () -> Unit
    ) {
        // Calls the use case as a function; the wrapping lambdas just pass each code and payload
        // on to the caller's callbacks.
        useCase.invoke(
            slotSplash,
            { code, model ->
                success(code, model)
            },
            { code, message ->
                failure(code, message)
            },
            onFinished
        )
    }

    override suspend fun deductImpression() {
        // Hands over this service instance so the helper works with the splash slot's service.
        AdApiUtils.deductImpression(this)
    }
}

/*
 * Fetches shopping-box ad data for one slot through a use case resolved from the Hilt application
 * component. Results flow back through the caller's success and failure callbacks, and impression
 * deduction is handed to a shared helper.
 */
package com.dradalia.talsaro.ads.api

import dagger.hilt.EntryPoints
import app.di2.AppComponent
import android.content.Context
import com.talsaro.ad.slot.SlotShoppingBox
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.domain.usecase.ShoppingBoxUseCase

class SlotShoppingBoxService(val context: Context, val slotShoppingBox: SlotShoppingBox) : AdRemoteApi {

    /**
     * Resolved lazily on first request, through the application context, so building the service
     * costs nothing until it is used.
     */
    private val useCase: ShoppingBoxUseCase by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).adShoppingBoxUseCase }

    override suspend fun requestAdModel(
        success: suspend (String, BaseAdModel?) -> Unit,
        failure: suspend (String, String?) -> Unit,
        onFinished: () -> Unit
    ) {
        // The success and failure lambdas only forward their code and model or message; onFinished
        // is passed straight through.
        useCase.getShoppingBox(
            slotShoppingBox,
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
        // Passes this service itself, so the helper acts on this slot's service.
        AdApiUtils.deductImpression(this)
    }
}

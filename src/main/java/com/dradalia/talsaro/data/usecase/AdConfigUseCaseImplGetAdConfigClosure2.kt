/*
 * Handles a successful ad-config response by saving its adConfigs through the use case.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.ad.model.config.AdConfig
import com.talsaro.data.network.retrofit.ApiSuccess

internal class AdConfigUseCaseImplGetAdConfigClosure2(
    private val impl: AdConfigUseCaseImpl
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(response: ApiSuccess<*>) {
        (response.body as? AdConfig)?.adConfigs?.let { impl.saveAdConfigs(it) }
    }
}

/*
 * Turns a successful API response into the typed success callback by casting its body to
 * BenefitQuestionSubmitResponse and passing it on.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.model.ad.v2.benefit.BenefitQuestionSubmitResponse
import com.talsaro.data.network.retrofit.ApiSuccess

internal class AdBenefitUseCaseImplRequestQuestionSubmitClosure2(
    private val success: suspend (data: BenefitQuestionSubmitResponse) -> Unit
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(response: ApiSuccess<*>) {
        (response.body as BenefitQuestionSubmitResponse?)?.let { success.invoke(it) }
    }
}

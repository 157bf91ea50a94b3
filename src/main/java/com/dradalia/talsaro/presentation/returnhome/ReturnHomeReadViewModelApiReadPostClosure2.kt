package com.dradalia.talsaro.presentation.returnhome

import com.talsaro.data.model.returnhome.ReturnHomeModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class ReturnHomeReadViewModelApiReadPostClosure2(
    private val viewModel: ReturnHomeReadViewModel,
) : suspend (ApiSuccess<*>) -> Unit {

    /**
     * A missing body is passed on as null, so onReadSuccess must handle null.
     */
    override suspend fun invoke(response: ApiSuccess<*>) {
        val model = response.body as ReturnHomeModel?
        viewModel.onReadSuccess(model)
    }
}

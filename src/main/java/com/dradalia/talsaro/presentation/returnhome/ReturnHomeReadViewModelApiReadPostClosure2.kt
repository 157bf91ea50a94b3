/*
 * Success handler for the read call: casts the result to ApiSuccess and hands its body to
 * onReadSuccess.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.model.returnhome.ReturnHomeModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class ReturnHomeReadViewModelApiReadPostClosure2(
    private val viewModel: ReturnHomeReadViewModel,
) : suspend (ApiResponse2) -> Unit {

    override suspend fun invoke(result: ApiResponse2) {
        val response = result as ApiSuccess<*>
        // A null body is passed on as null rather than skipped.
        val model = response.body as ReturnHomeModel?
        viewModel.onReadSuccess(model)
    }
}

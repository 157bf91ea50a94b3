package com.dradalia.talsaro.presentation.openboard

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.model.BoardModel
import com.talsaro.data.network.retrofit.ApiSuccess

/** Success handler of the read post request: hands the loaded board to the view model. */
internal class OpenBoardReadViewModelApiReadPostClosure2(
    private val viewModel: OpenBoardReadViewModel
) : suspend (ApiResponse2) -> Unit {

    /**
     * The body is cast unchecked to BoardModel, so a null or other body type throws here instead
     * of reaching onReadSuccess.
     */
    override suspend fun invoke(result: ApiResponse2) {
        val response = result as ApiSuccess<*>
        val model = response.body as BoardModel
        viewModel.onBoardLoaded(model)
    }
}

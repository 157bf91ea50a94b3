/*
 * Unwraps a successful read response into a BoardModel and delivers it to the view model.
 */
package com.dradalia.talsaro.presentation.medication

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.model.BoardModel
import com.talsaro.data.network.retrofit.ApiSuccess

// Passes the loaded post body on to the view model.
internal class MedicationReadViewModelApiReadPostClosure2(
    private val viewModel: MedicationReadViewModel
) : suspend (ApiResponse2) -> Unit {

    override suspend fun invoke(result: ApiResponse2) {
        // These casts throw if the response isn't ApiSuccess or its body isn't a BoardModel.
        val response = result as ApiSuccess<*>
        val board = response.body as BoardModel
        viewModel.onBoardLoaded(board)
    }
}

package com.dradalia.talsaro.rollbook.qr

import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the user's info; the completion result is ignored.
 */
internal class RollbookMainViewModelApiGetInfoClosure(
    private val viewModel: RollbookMainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The empty callback drops the result, so a failed reload shows nothing here.
        viewModel.loginUseCase.getAllInfo(true, false, false) { }
    }
}

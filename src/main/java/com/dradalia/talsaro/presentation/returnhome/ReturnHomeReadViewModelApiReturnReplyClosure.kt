/*
 * Coroutine body that sends a reply for the current returnHome id through the repository, cast to
 * ReturnHomeRepositoryImpl. On success it marks the item confirmed, refreshes the view state and
 * fires PostConfirmSuccess.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ReturnHomeRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class ReturnHomeReadViewModelApiReturnReplyClosure(
    private val viewModel: ReturnHomeReadViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.returnHomeRepository as ReturnHomeRepositoryImpl)
            .updateReturnHomeReply(viewModel.returnHome.id.toLong())
            .onSuccess {
                // The local copy is marked confirmed before the refresh calls and the event, which
                // carries the same id.
                viewModel.returnHome.is_confirmed = true
                viewModel.updateConfirmVisible()
                viewModel.updateEditState()
                viewModel.fireEvent(PostConfirmSuccess(viewModel.returnHome.id.toLong()))
                viewModel.resultDataLoaded = true
            }
            .onFailure { false }

        // Runs after either outcome, so loading ends whether the reply succeeded or failed.
        viewModel.loadingCompleted(true)
    }
}

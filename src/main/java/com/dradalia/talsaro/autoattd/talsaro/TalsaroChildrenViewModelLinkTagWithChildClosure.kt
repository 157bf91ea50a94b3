/*
 * Coroutine block launched from the save confirmation. It passes the selected child and the model
 * of the selected row to the link use case, with callbacks that report the outcome back to the
 * view model.
 */
package com.dradalia.talsaro.autoattd.talsaro

import kotlinx.coroutines.CoroutineScope

internal class TalsaroChildrenViewModelLinkTagWithChildClosure(
    private val viewModel: TalsaroChildrenViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.linkChildCareChildWithTalsaroChild(
            careChild = viewModel.selectedCenterSupportSystemChild.value,
            child = viewModel.items.getOrNull(viewModel.selectedPosition)?.model,
            onSuccess = LinkTagFinishedCallback(viewModel),
            onFailure = LinkTagResultCallback(viewModel)
        )
    }
}

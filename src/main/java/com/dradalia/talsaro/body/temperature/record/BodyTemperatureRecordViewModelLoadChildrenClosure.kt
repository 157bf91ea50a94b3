package com.dradalia.talsaro.body.temperature.record

import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

internal class BodyTemperatureRecordViewModelLoadChildrenClosure(private val viewModel: BodyTemperatureRecordViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.childListUseCase.getChildList(
            viewModel.myRoleRepository.centerNo,
            viewModel.selectedClassId,
            (viewModel.requestedDate ?: viewModel.defaultDate)!!,
            viewModel.childListFilter,
            { list ->
                viewModel.bodyTemperatureUseCase.saveChildList(list ?: emptyList())
                // The shown rows come from the cached list after applying childListFilter, not the
                // raw response; with no match a single empty row is shown.
                viewModel.childListEvent.postValue(ChildListDispatchUpdates(viewModel.calculateChildListDiff(
                    viewModel.bodyTemperatureUseCase.getChildListWithFilter(viewModel.childListFilter)
                        ?.takeIf { it.isNotEmpty() }
                        ?.map { BodyTemperatureRecordViewModel.ChildListItem(BodyTemperatureRecordViewModel.ChildListItem.ViewType.TARGET_BODY_TEMPERATURE, it) }
                        ?: listOf(viewModel.emptyChildListItem))))
            },
            { _, message ->
                LazyLogFacade.w(viewModel.TAG) { "loadChildren(), loadChild onError : $message" }
            },
        )
    }
}

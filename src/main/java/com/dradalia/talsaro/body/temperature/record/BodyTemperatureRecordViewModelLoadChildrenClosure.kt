/*
 * Fetches children for the center, selected class, date and roundCountFilterChild, and caches the
 * result through saveChildList, storing a null response as an empty list. It then posts a diff of
 * rows built from the filtered cache. Errors are only logged at warn level and post nothing, so
 * the shown list stays as it was.
 */
package com.dradalia.talsaro.body.temperature.record

import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

internal class BodyTemperatureRecordViewModelLoadChildrenClosure(private val viewModel: BodyTemperatureRecordViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // For example, if the filtered cache holds three children, three TARGET_BODY_TEMPERATURE
        // rows are diffed against the current child items.
        viewModel.childListUseCase.getChildList(
            viewModel.roleInfoRepository.centerNo,
            viewModel.selectedClassId,
            viewModel.getSelectedDate(),
            viewModel.roundCountFilterChild,
            { list ->
                viewModel.bodyTemperatureRecordUseCase.saveChildList(list ?: emptyList())
                // The shown rows come from the cached list after applying roundCountFilterChild, not the
                // raw response; with no match a single empty row is shown.
                viewModel.childListEvent.postValue(DispatchUpdates(viewModel.updateChildItems(
                    viewModel.bodyTemperatureRecordUseCase.getChildListWithFilter(viewModel.roundCountFilterChild)
                        ?.takeIf { it.isNotEmpty() }
                        ?.map { BodyTemperatureRecordViewModel.ChildListItem(BodyTemperatureRecordViewModel.ChildListItem.ViewType.TARGET_BODY_TEMPERATURE, it) }
                        ?: listOf(viewModel.childEmptyItem))))
            },
            { _, message ->
                LazyLogFacade.w(viewModel.TAG) { "loadChildren(), loadChild onError : $message" }
            },
        )
    }
}

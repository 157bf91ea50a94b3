/*
 * Deletes all temperature records for the selected page kind, date, center and class through
 * temperatureMeasureUseCase. On success it clears the matching cached list, refreshes the screen
 * with false and posts a deletion toast. The trailing lambda always answers true.
 */
package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.CustomAlertData
import kotlinx.coroutines.CoroutineScope

internal class BodyTemperatureRecordViewModelDeleteAllClosure(private val viewModel: BodyTemperatureRecordViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // True only when the page at selectedPagePosition has the children view type; any other
        // page passes false.
        val isChildren = viewModel.getPageItemViewType(viewModel.selectedPagePosition) == BodyTemperatureRecordViewModel.PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE
        viewModel.temperatureMeasureUseCase.deleteTemperatureAll(
            isChildren,
            viewModel.getSelectedDate(),
            viewModel.roleInfoRepository.centerNo,
            viewModel.selectedClassId,
            {
                // The page type captured before the delete decides which list is cleared.
                viewModel.bodyTemperatureRecordUseCase.doAfterDeleteAll(isChildren)
                // The refresh runs after the cache update, so it works from the already cleared
                // list.
                viewModel.refresh(false)
                viewModel.toastEvent.postValue(CustomAlertData(StringResourceIds.has_been_deleted2, DrawableResourceIds.vic_toast_alert))
            },
            { true },
        )
    }
}

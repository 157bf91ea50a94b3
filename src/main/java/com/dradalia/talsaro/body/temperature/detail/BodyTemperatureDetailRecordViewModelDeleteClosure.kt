/*
 * Collects the ids of the selected records, the child flag and the center number from the view
 * model, then calls deleteTemperature. On success it lets the use case update its records and
 * recalculate, sets READ mode, fires ModeChanged, posts the list rebuilt from the records
 * doAfterDelete returns, and shows the deleted toast.
 */
package com.dradalia.talsaro.body.temperature.detail

import com.talsaro.data.model.body.temperature.TargetModel
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.CustomAlertData
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the selected records and, once done, returns to read mode and refreshes the list.
 */
internal class BodyTemperatureDetailRecordViewModelDeleteClosure(
    private val viewModel: BodyTemperatureDetailRecordViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // The filter keeps only rows whose data id is non-null, so the !! in map holds for
            // each row that is kept.
            val ids = recordItems.filter { it.selected == true && it.data?.id != null }.map { it.data?.id!! }
            val isChild = (targetModel?.type == TargetModel.Type.CHILD)
            val centerNo = myRoleRepository.getCenterNo()
            // Runs only through onSuccess. The new list comes from the return value of
            // doAfterDelete, not from a new server request.
            val onDeleted: () -> Unit = {
                val recordModels = bodyTemperatureUseCase.doAfterDelete(ids)
                bodyTemperatureUseCase.doAfterCalculate()
                mode = BodyTemperatureDetailRecordViewModel.Mode.READ
                fireEvent(ModeChanged(isEditMode(), supportBleThermometer))
                listEvent.postValue(DispatchUpdates(recordModels.toRecordItems().calculateDiff()))
                toastEvent.postValue(CustomAlertData(StringResourceIds.has_been_deleted2, DrawableResourceIds.vic_toast_alert))
            }
            temperatureUseCase.deleteTemperature(
                isChild = isChild,
                centerNo = centerNo,
                templateIds = ids,
                onSuccess = onDeleted
            )
        }
    }
}

/*
 * Fetches the records for the view model's selectedDate and target. On success it sets READ mode,
 * fires ModeChanged unless suppressModeEvent is set, and posts the diffed rows. On error it posts
 * a list holding only emptyRecord and returns false from the error callback.
 */
package com.dradalia.talsaro.body.temperature.detail

import com.talsaro.data.model.body.temperature.TargetModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the records of the selected date; on error only the empty record is shown.
 */
internal class BodyTemperatureDetailRecordViewModelLoadClosure(
    private val viewModel: BodyTemperatureDetailRecordViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            temperatureUseCase.getTemperatureList(
                isChild = (targetModel?.type == TargetModel.Type.CHILD),
                centerNo = myRoleRepository.getCenterNo(),
                memberId = targetModel?.id,
                selectedDate = selectedDate,
                onSuccess = { list ->
                    mode = BodyTemperatureDetailRecordViewModel.Mode.READ
                    if (!suppressModeEvent) {
                        // suppressModeEvent skips only this event; mode is still set to READ just
                        // above.
                        fireEvent(ModeChanged(isEditMode(), supportBleThermometer))
                    }
                    listEvent.postValue(DispatchUpdates(list.toRecordItems().calculateDiff()))
                }, onError = {
                    listEvent.postValue(DispatchUpdates(listOf(emptyRecord).calculateDiff()))

                    false
                }
            )
        }
    }
}

/*
 * Deferred action that, when invoked, launches a coroutine in the view model's API scope to save
 * the given time through saveAbsentAlarmTimeCenter, without waiting for it.
 */
package com.dradalia.talsaro.autoattd.absent

import kotlinx.coroutines.launch
import com.talsaro.data.model.absence.AbsentTimeData

internal class LaunchCenterAlarmTimeAction(
    private val viewModel: NotifyAbsenceToParentsViewModel, private val absentTimeData: AbsentTimeData
) : Function0<Unit> {
    override fun invoke() {
        viewModel.apiCoroutineScope.launch { viewModel.saveAbsentAlarmTimeCenter(absentTimeData) }
    }
}

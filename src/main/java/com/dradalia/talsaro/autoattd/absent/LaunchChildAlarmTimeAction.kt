/*
 * Deferred action that, when invoked, launches a coroutine in the view model's API scope to save
 * the given time for one child id, without waiting for the save.
 */
package com.dradalia.talsaro.autoattd.absent

import kotlinx.coroutines.launch
import com.talsaro.data.model.absence.AbsentTimeData

internal class LaunchChildAlarmTimeAction(
    private val viewModel: NotifyAbsenceToParentsViewModel,
    private val absentTimeData: AbsentTimeData,
    private val childId: Long
) : Function0<Unit> {
    override fun invoke() {
        viewModel.apiCoroutineScope.launch { viewModel.saveAbsentAlarmTimeChild(absentTimeData, childId) }
    }
}

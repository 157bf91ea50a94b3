/*
 * Runs as a suspend block that saves this child's attendance for the class. It reports success to
 * the screen only when the server returns a body.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail

import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

class SimpleAttdChildDetailViewModelUpdateAttendanceClosure(
    private val model: SimpleAttdChildDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model builds a single attendance record. It is sent as a one-element list,
        // keyed by the center number from the role repository and by the class id.
        val response = model.simpleAttdUseCase.updateSimpleAttendanceClassRollbook(
            model.roleInfoRepository.centerNo,
            model.classId,
            listOf(model.makeAttendnace())
        )
        // Nothing is fired on failure. On success, a null body is ignored as well.
        response.onSuccess { success ->
            if (success.body != null) {
                model.fireEvent(ChildDetailStateB.INSTANCE)
            }
        }
    }
}

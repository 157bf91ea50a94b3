/*
 * Collects the view model's sfAbsenceReason flow and hands each value to a
 * RollbookAdjustCountCollector built on the same view model.
 */
package com.dradalia.talsaro.rollbook.qr

import kotlinx.coroutines.CoroutineScope

internal class RollbookAttendanceAdjustViewModelInitClosure1x1(
    private val model: RollbookAttendanceAdjustViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.sfAbsenceReason.collect(RollbookAdjustCountCollector(model))
    }
}

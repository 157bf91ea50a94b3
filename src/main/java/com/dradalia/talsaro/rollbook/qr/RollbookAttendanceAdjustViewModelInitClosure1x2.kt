/*
 * Collects the view model's sfDescription flow and hands each value to a
 * RollbookDescriptionCounter built on the same view model.
 */
package com.dradalia.talsaro.rollbook.qr

import kotlinx.coroutines.CoroutineScope

internal class RollbookAttendanceAdjustViewModelInitClosure1x2(
    private val model: RollbookAttendanceAdjustViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.sfDescription.collect(RollbookDescriptionCounter(model))
    }
}

package com.dradalia.talsaro.presentation.withdrawal

import com.dradalia.talsaro.presentation.core.StableConstants
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the withdrawal guide's events to fragment calls; other events are ignored.
 */
class DeleteAccountGuideEventCollector(private val fragment: DeleteAccountGuideFragment) : FlowCollector<StableConstants> {
    override suspend fun emit(value: StableConstants) {
        if (value is MoveToReasonInputEvent) {
            fragment.moveReasonInputFragment()
        }
    }
}

/*
 * Copies each emitted Boolean into the view model's save-button enabled state.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail

import kotlinx.coroutines.flow.FlowCollector

class SaveButtonCollector(
    val viewModel: SimpleAttdChildDetailViewModel
): FlowCollector<Boolean> {

    /**
     * Each emission overwrites sfSaveBtnEnable, so the latest upstream value wins.
     */
    override suspend fun emit(value: Boolean) {
        viewModel.sfSaveBtnEnable.value = value
    }
}

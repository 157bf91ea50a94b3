package com.dradalia.talsaro.widget.recyclerview

import kotlinx.coroutines.flow.FlowCollector

/**
 * 투표 항목 선택 위치를 전달받는 FlowCollector.
 */
class PollSelectionCollector (val onNoSelection: (() -> Unit)?, val onItemSelected:(Int) -> Unit ) : FlowCollector<Int> {

    /** -1 이면 선택 없음으로 처리합니다. */
    override suspend fun emit(position: Int) {
        // Position -1 means no selection and calls onNoSelection if it is set.
        when (position == -1) {
            true  -> onNoSelection?.invoke()
            false -> onItemSelected(position)
        }
    }
}

/*
 * Collects nullable reader lists from a flow and records in the shared hasReaders ref whether a
 * list arrived. Each emission becomes a view model event: a refresh when the list is null,
 * otherwise a partner update.
 */
package com.dradalia.talsaro.autoattd

import com.talsaro.data.model.attendance.electronic.Reader
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import logging.LazyLogFacade

/**
 * 리더 목록을 수집하여 이벤트를 발생시키는 Collector
 */
class ReaderListCollector(
    private val viewModel: AttdSettingViewModel,
    private val hasReaders: Ref.BooleanRef
) : FlowCollector<List<Reader>?> {

    override suspend fun emit(value: List<Reader>?) {
        // Null maps to -1, so an empty list gives 0 and still counts as having readers.
        val readerCount = value?.size ?: -1

        hasReaders.element = readerCount >= 0

        if (readerCount < 0) {
            LazyLogFacade.v(
                viewModel.TAG,
                UpdatePartnerLogMessage(5)
            )
            viewModel.fireEvent(event = RefreshEvent.INSTANCE)
        } else {
            LazyLogFacade.v(
                viewModel.TAG,
                UpdatePartnerLogMessage(6)
            )

            // The counts come from the use case's cached data, not from the emitted list.
            viewModel.fireEvent(
                event = UpdatePartner(
                    partner = viewModel.attdSettingUseCase.centerSelectedPartnerName,
                    readerCount = viewModel.attdSettingUseCase.cachedCenterReaderList.size,
                    childCount = viewModel.attdSettingUseCase.hasTagChildren.size
                )
            )
        }
    }

}

/*
 * Receives partner values from a flow and turns each one into a view model event, after first
 * switching off the swipe loading indicator. A null partner triggers a refresh. Any other partner
 * except id 1 sets the shared centerSelected ref and sends an update. That update takes its
 * partner name, reader count and tagged child count from the use case's cached data, not from the
 * emitted partner.
 */
package com.dradalia.talsaro.autoattd

import com.talsaro.data.model.attendance.electronic.Partner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import logging.LazyLogFacade

class PartnerSelectionCollector(
    private val viewModel: AttdSettingViewModel,
    private val centerSelected: Ref.BooleanRef
) : FlowCollector<Partner?> {
    override suspend fun emit(value: Partner?) {
        viewModel.swipeLoading.value = false
        if (value != null) {
            // partner id 1 is handled the same way as no partner
            if(value.id == 1L) {
                LazyLogFacade.v(viewModel.TAG, UpdatePartnerLogMessage(2))
                viewModel.fireEvent(RefreshEvent.INSTANCE)
            } else {
                // centerSelected is a Ref object supplied by the caller, so the true written here
                // can be read by whoever else holds that ref once emit has run.
                centerSelected.element = true
                LazyLogFacade.v(viewModel.TAG, UpdatePartnerLogMessage(3))
                viewModel.fireEvent(
                    UpdatePartner(
                        partner = viewModel.attdSettingUseCase.centerSelectedPartnerName,
                        readerCount = viewModel.attdSettingUseCase.cachedCenterReaderList.size,
                        childCount = viewModel.attdSettingUseCase.hasTagChildren.size
                    )
                )
            }
        } else {
            LazyLogFacade.v(viewModel.TAG, UpdatePartnerLogMessage(4))
            viewModel.fireEvent(RefreshEvent.INSTANCE)
        }
    }
}

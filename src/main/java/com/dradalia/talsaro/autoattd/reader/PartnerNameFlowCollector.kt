/*
 * Handles each Partner emitted for the reader screen: it always stops the swipe loading, then
 * shows the no-partner dialog or shows the name and loads the reader devices.
 */
package com.dradalia.talsaro.autoattd.reader

import com.talsaro.data.model.attendance.electronic.Partner
import kotlinx.coroutines.flow.FlowCollector

class PartnerNameFlowCollector(val viewModel: AttdManReaderViewModel) : FlowCollector<Partner?> {
    override suspend fun emit(partner: Partner?) {
        this.viewModel.swipeLoading.value = false
        // A partner whose id is 1 is handled the same as a missing one.
        if (partner == null || partner.id == 1L) {
            this.viewModel.showDialogNoPartner()
        } else {
            this.viewModel.partnerName.value = partner.name
            this.viewModel.getCenterReaderDeviceList()
        }
    }
}

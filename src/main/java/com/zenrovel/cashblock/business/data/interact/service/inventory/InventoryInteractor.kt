/*
 * Reads the ticket balance and paged ticket history by delegating to InventoryDataBehavior.Ticket,
 * created lazily from the inherited behaviorContext, and passes each result with the caller's
 * callback to the inherited sendResponse.
 */
package com.zenrovel.cashblock.business.data.interact.service.inventory

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.inventory.InventoryDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketHistoryData
import org.joda.time.DateTime

object InventoryInteractor {

    class Ticket(context: Context, blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {

        private val behavior by lazy { InventoryDataBehavior.Ticket(behaviorContext) }

        fun retrieveBalance(
            response: (InteractDataResult<TicketBalanceData?>) -> Unit
        ) {
            behavior.retrieveBalance.invoke { sendResponse(it, response) }
        }

        /**
         * dateTime, pageNo and pageCount are forwarded unchanged with no range checks here, so the
         * behavior decides how pages are numbered.
         */
        fun retrieveHistory(
            dateTime: DateTime,
            pageNo: Int,
            pageCount: Int,
            response: (InteractDataResult<List<TicketHistoryData>?>) -> Unit
        ) {
            behavior.retrieveHistory.invoke(dateTime, pageNo, pageCount) { sendResponse(it, response) }
        }
    }

}

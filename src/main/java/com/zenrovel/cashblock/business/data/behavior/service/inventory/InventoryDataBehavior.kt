/*
 * Groups the ticket inventory requests behind one BehaviorContext. A Ticket instance creates each
 * of its two request objects lazily on first access, then reuses that same object, and both share
 * the context passed in.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket.RetrieveBalance
import com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket.RetrieveHistory

internal object InventoryDataBehavior {
    internal class Ticket(private val behaviorContext: BehaviorContext) {
        val retrieveBalance: RetrieveBalance by lazy { RetrieveBalance(behaviorContext) }
        val retrieveHistory: RetrieveHistory by lazy { RetrieveHistory(behaviorContext) }
    }
}

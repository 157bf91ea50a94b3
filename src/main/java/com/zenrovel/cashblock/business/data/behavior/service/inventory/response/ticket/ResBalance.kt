/*
 * Parses an inventory response, a JSON array of item objects, into a ticket balance. mapper scans
 * the array, and getResult returns whatever the latest mapper call stored.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray

internal class ResBalance : BehaviorFactory() {
    /**
     * Starts as a default TicketBalanceData, so getResult before any mapper call returns that
     * default. Each mapper call replaces it.
     */
    private var result: TicketBalanceData = TicketBalanceData()
    fun getResult() = result

    override fun mapper(responseValue: String) {
        // Stays 0 unless an element with the matching itemID is seen, so a response without the
        // ticket item yields a zero balance.
        var count = 0
        // only the count of the ticket item is taken from the inventory
        JSONArray(responseValue).until {
            if (it.toStringValue("itemID") == "2cb21818f26346fbb86173ae6b39bd14") {
                count = it.toIntValue("count")
            }
        }
        result = TicketBalanceData(count)
    }
}

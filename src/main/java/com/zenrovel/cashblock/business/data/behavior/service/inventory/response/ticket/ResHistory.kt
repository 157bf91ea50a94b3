/*
 * Parses a ticket history response, a JSON object whose "history" array holds one object per
 * entry, into TicketHistoryData records. mapper appends one record per entry to result, which
 * callers read directly after mapping.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketHistoryData
import com.zenrovel.cashblock.domain.support.extension.toDateTimeValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject
import kotlin.math.abs

internal class ResHistory : BehaviorFactory() {

    /**
     * Never cleared. Calling mapper twice on one instance leaves the second response's entries
     * after the first's.
     */
    val result: MutableList<TicketHistoryData> = arrayListOf()

    override fun mapper(responseValue: String) {
        // Both the JSONObject constructor and getJSONArray throw JSONException, on malformed text
        // or on a missing or non-array "history" key. Either way mapping stops before anything is
        // added.
        JSONObject(responseValue).getJSONArray("history").until { items ->
            result.add(
                TicketHistoryData(
                    type = items.toIntValue("type", 0),
                    subType = items.toIntValue("subType", 0),
                    amount = abs(items.toIntValue("amount", 0)),
                    balance = items.toIntValue("balance", 0),
                    title = items.toStringValue("title"),
                    subject = items.toStringValue("subject"),
                    description = items.toStringValue("description"),
                    createDateTime = items.toDateTimeValue("createDateTime")
                )
            )
        }
    }

}

/*
 * Turns a roulette list response, a JSON array of objects, into RouletteData entries read through
 * result; for each object, mapper normalises textColor for Color.parseColor and
 * makeUseTicketAmount pulls the ticket cost from participateItems.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.response

import android.graphics.Color
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray

internal class ResRouletteList : BehaviorFactory() {
    private val items = mutableListOf<RouletteData>()
    val result: List<RouletteData>
        get() = items

    // takes the amount of the matching participate item; the last match wins
    private fun makeUseTicketAmount(participateItems: JSONArray?): Int {
        var useTicketAmount = 0
        // A missing participateItems array, or one with no item carrying the fixed ID, yields 0.
        participateItems?.let {
            it until { item ->
                if (item.toStringValue("itemID") == "2cb21818f26346fbb86173ae6b39bd14") {
                    useTicketAmount = item.toIntValue("amount")
                }
            }
        }
        return useTicketAmount
    }

    override fun mapper(responseValue: String) {
        // items is never cleared, so repeat mapper calls on one instance append to the earlier
        // entries.
        JSONArray(responseValue) until {
            var textColor = it.toStringValue("textColor", "#212121")
            // Colors sent without the hash, such as FF5722, become #FF5722 for parseColor; a value
            // with a hash anywhere in it is left as is.
            if (textColor.contains("#") == false) {
                textColor = "#$textColor"
            }
            items.add(
                RouletteData(
                    rouletteId = it.toStringValue("rouletteID"),
                    title = it.toStringValue("title"),
                    displayTitle = it.toStringValue("displayTitle"),
                    imageUrl = it.toStringValue("imageUrl"),
                    iconUrl = it.toStringValue("iconUrl"),
                    titleTextColor = try {
                        Color.parseColor(textColor)
                    } catch (error: Exception) {
                        Color.parseColor("#212121")
                    },
                    useTicketAmount = this.makeUseTicketAmount(it.toJSONArrayValue("participateItems"))
                )
            )
        }
    }
}

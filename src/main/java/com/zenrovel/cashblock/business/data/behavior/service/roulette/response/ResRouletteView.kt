/*
 * Parses a single roulette's JSON object into a RouletteData held in result, using the same color
 * normalisation and ticket amount lookup as the list response but for one object.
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
import org.json.JSONObject

internal class ResRouletteView : BehaviorFactory() {
    /**
     * Holds a default RouletteData until mapper replaces it; each call overwrites the value rather
     * than accumulating.
     */
    var result = RouletteData()
        private set

    // takes the amount of the matching participate item; the last match wins
    private fun makeUseTicketAmount(participateItems: JSONArray?): Int {
        var useTicketAmount = 0
        // Returns 0 when participateItems is absent or no item carries the fixed ID.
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
        val json = JSONObject(responseValue)
        var textColor = json.toStringValue("textColor", "#212121")
        // A value such as 3F51B5 gets a leading hash to become #3F51B5; anything already
        // containing a hash passes through unchanged.
        if (textColor.contains("#") == false) {
            textColor = "#$textColor"
        }
        result = RouletteData(
            rouletteId = json.toStringValue("rouletteID"),
            title = json.toStringValue("title"),
            displayTitle = json.toStringValue("displayTitle"),
            imageUrl = json.toStringValue("imageUrl"),
            iconUrl = json.toStringValue("iconUrl"),
            titleTextColor = try {
                Color.parseColor(textColor)
            } catch (error: Exception) {
                Color.parseColor("#212121")
            },
            useTicketAmount = this.makeUseTicketAmount(json.toJSONArrayValue("participateItems"))
        )
    }
}

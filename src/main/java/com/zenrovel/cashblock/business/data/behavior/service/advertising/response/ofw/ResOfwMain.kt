/*
 * Builds a list of OfwMainData entries from the responseItems array of a JSON response and exposes
 * it as result. Unlike the other response classes, which replace a single object, this one appends
 * to one list that lasts as long as the instance.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwMainData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

internal class ResOfwMain : BehaviorFactory() {
    /**
     * The list is created once and never cleared, so each mapper call adds its items after any
     * earlier ones.
     */
    private val _result: MutableList<OfwMainData> = mutableListOf()
    val result: MutableList<OfwMainData>
        get() = _result

    override fun mapper(responseValue: String) {
        val oResData = JSONObject(responseValue)
        // If toJSONArrayValue returns null, the safe call skips the block and the list is left
        // unchanged. Otherwise each JSONObject that until passes to the block becomes one appended
        // OfwMainData.
        oResData.toJSONArrayValue(key = "responseItems")?.until { jsonObject ->
            _result.add(
                OfwMainData(
                    advertiseID = jsonObject.toStringValue(key = "advertiseID"),
                    productID = jsonObject.toStringValue(key = "productID"),
                    badgeIconUrl = jsonObject.toStringValue(key = "badgeIconUrl"),
                    title = jsonObject.toStringValue(key = "title"),
                    displayTitle = jsonObject.toStringValue(key = "displayTitle"),
                    iconUrl = jsonObject.toStringValue(key = "iconUrl"),
                    state = jsonObject.toIntValue(key = "state"),
                    userGuide = jsonObject.toStringValue("userGuide"),
                    actionName = jsonObject.toStringValue(key = "actionName"),
                    reward = jsonObject.toIntValue("reward"),
                    packageName = jsonObject.toStringValue(key = "packageName"),
                    journeyState = jsonObject.toIntValue("journeyState"),
                    actionBGColor = jsonObject.toStringValue(key = "actionBGColor"),
                    additionalDescription = jsonObject.toStringValue(key = "additionalDescription"),
                )
            )
        }
    }
}

/*
 * Turns a ranking response, a JSON array of objects, into RankingMessageData entries and exposes
 * them through result.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.roulette.entity.RankingMessageData
import com.zenrovel.cashblock.domain.support.extension.toDateTimeValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray

internal class ResRankingList : BehaviorFactory() {
    private val items = mutableListOf<RankingMessageData>()
    val result: List<RankingMessageData>
        get() = items

    override fun mapper(responseValue: String) {
        // The JSONArray constructor throws JSONException on text that is not an array; items is
        // never cleared, so each call on one instance appends, and result, being that same list,
        // shows all of them.
        JSONArray(responseValue) until {
            items.add(
                RankingMessageData(
                    nickname = it.toStringValue("nickname"),
                    rewardText = it.toStringValue("rewardText"),
                    createDateTime = it.toDateTimeValue("createDateTime")
                )
            )
        }
    }
}

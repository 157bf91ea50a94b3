/*
 * Parses a roulette participation response, a single JSON object, into a RouletteParticipateData
 * held in result.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteParticipateData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResRouletteParticipate : BehaviorFactory() {
    /**
     * Holds a default RouletteParticipateData until mapper runs; only mapper can replace it.
     */
    var result = RouletteParticipateData()
        private set

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        // result is assigned only after JSONObject has parsed, so a JSONException leaves the
        // previous value in place.
        result = RouletteParticipateData(
            participateID = json.toStringValue("participateID"),
            rewardId = json.toStringValue("rewardID"),
            rewardGrade = json.toIntValue("rewardGrade"),
            rewardText = json.toStringValue("rewardText")
        )
    }
}

/*
 * Parses a participate response into FeedParticipateData, taking description and landingUrl from
 * the top-level JSON object. result holds the default object until mapper runs, and only this
 * class can replace it.
 */
package com.zenrovel.cashblock.business.data.behavior.service.feed.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.feed.entity.FeedParticipateData
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

class ResFeedParticipate : BehaviorFactory() {
    var result: FeedParticipateData = FeedParticipateData()
        private set

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        result = FeedParticipateData(
            description = json.toStringValue("description"),
            landingUrl = json.toStringValue("landingUrl"),
        )
    }
}

/*
 * Parses a JSON response body into a `RewardContactRequireMessageData` that carries the
 * "contactRequireMsg" string. The parsed data is exposed read-only through `result`.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.response.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRequireMessageData
import com.zenrovel.cashblock.domain.support.extension.toStringValue

import org.json.JSONException
import org.json.JSONObject

class ResContactRewardRequireMessage : BehaviorFactory() {

    val result: RewardContactRequireMessageData
        get() = mRewardContactRequireMessageResult

    /**
     * Holds a default-constructed value until `mapper` succeeds.
     */
    private var mRewardContactRequireMessageResult: RewardContactRequireMessageData =
        RewardContactRequireMessageData()

    @Throws(JSONException::class)
    override fun mapper(responseValue: String) {
        // Malformed JSON throws `JSONException` here, before the field is assigned, so `result`
        // keeps its previous value.
        val jsonObject = JSONObject(responseValue)
        this.mRewardContactRequireMessageResult = RewardContactRequireMessageData(
            contactRequireMessage = jsonObject.toStringValue("contactRequireMsg"),
        )
    }
}

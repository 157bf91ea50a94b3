/*
 * Parses the participation reply: mapper reads the top-level "result" field of the JSON text into
 * a RewardCompletedData, which ReqRewardCompleted then forwards.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardCompletedData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import org.json.JSONObject

internal class ResRewardCompleted : BehaviorFactory() {
    /**
     * Holds a default-constructed value until mapper runs, and only this class can replace it.
     */
    var result: RewardCompletedData = RewardCompletedData()
        private set

    override fun mapper(responseValue: String) {
        // JSONObject throws a JSONException if the text is not a valid JSON object.
        val responseData = JSONObject(responseValue)
        result = RewardCompletedData(
            result = responseData.toBooleanValue("result")
        )
    }
}

/*
 * Reads the reward for an opened box from the top-level fields of a JSON response into a
 * RewardBoxReward, which callers read from result after mapper runs.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxReward
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONException
import org.json.JSONObject

internal class ResRewardBoxOpen : BehaviorFactory() {
    var result: RewardBoxReward = RewardBoxReward()
        private set

    @Throws(JSONException::class)
    override fun mapper(responseValue: String) {
        JSONObject(responseValue).run {
            // Each call replaces result wholesale; the empty RewardBoxReward set at construction
            // remains only until a call to mapper succeeds.
            result = RewardBoxReward(
                rewardAmount = this.toStringValue("rewardAmount"),
                rewardTitle = this.toStringValue("rewardTitle"),
                rewardMessage = this.toStringValue("rewardMessage"),
            )
        }
    }
}

/*
 * Parses a JSON response whose "box" array holds one object per reward box, turning each element
 * into a RewardBoxListData and collecting them in result, which callers read after mapper returns.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxListData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONException
import org.json.JSONObject

internal class ResRewardBoxList : BehaviorFactory() {
    /**
     * mapper only appends, so a second call adds to the entries of the first; the list stays empty
     * when the response has no "box" array.
     */
    var result: MutableList<RewardBoxListData> = mutableListOf()

    @Throws(JSONException::class)
    override fun mapper(responseValue: String) {
        // Malformed text makes the JSONObject constructor throw JSONException, which mapper passes
        // on to its caller.
        JSONObject(responseValue).toJSONArrayValue("box")?.until { item ->
            result.add(
                RewardBoxListData(
                    boxId = item.toStringValue("boxID"),
                    boxName = item.toStringValue("boxName"),
                    isActive = item.toBooleanValue("isActive"),
                    period = item.toIntValue("period"),
                    limitCount = item.toIntValue("limitCount"),
                    remainCount = item.toIntValue("remainCount"),
                    lotteryReward = item.toIntValue("lotteryReward"),
                )
            )
        }
    }
}

/*
 * Parses the reward content list reply: mapper reads the RCList array from the JSON text and turns
 * each entry's string fields into a RewardContentListData. The results are collected in result,
 * which ReqRewardContent forwards.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardContentListData
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

internal class ResRewardContentList : BehaviorFactory() {
    /**
     * mapper only appends, so a second call adds its items after those of the first.
     */
    val result: MutableList<RewardContentListData> = arrayListOf()

    override fun mapper(responseValue: String) {
        val responseData = JSONObject(responseValue)
        // When toJSONArrayValue returns null, nothing is added and result stays empty.
        responseData.toJSONArrayValue("RCList")?.let {
            it.until { itemData ->
                result.add(
                    RewardContentListData(
                        rewardContentId = itemData.toStringValue("rcID"),
                        title = itemData.toStringValue("title"),
                        link = itemData.toStringValue("link"),
                        image = itemData.toStringValue("image"),
                        amount = itemData.toStringValue("amount"),
                        author = itemData.toStringValue("author"),
                        pubDate = itemData.toStringValue("pubDate"),
                    )
                )
            }
        }
    }
}

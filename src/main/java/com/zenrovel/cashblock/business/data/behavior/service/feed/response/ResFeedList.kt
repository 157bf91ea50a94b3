/*
 * Turns the JSON text of a feed response into a FeedData, which callers read from result after
 * mapper runs. mapper reads the top-level cursor and items array. It builds one FeedItemsData per
 * item, including that item's impression URL list and an optional creative block, and collects
 * them in the class-level itemsDataList. It then wraps that list together with the cursor.
 */
package com.zenrovel.cashblock.business.data.behavior.service.feed.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.feed.entity.FeedADType
import com.zenrovel.cashblock.domain.model.feed.entity.FeedCreativeData
import com.zenrovel.cashblock.domain.model.feed.entity.FeedData
import com.zenrovel.cashblock.domain.model.feed.entity.FeedItemsData
import com.zenrovel.cashblock.domain.model.feed.entity.FeedRewardConditionType
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONObjectValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray
import org.json.JSONObject

class ResFeedList : BehaviorFactory() {
    /**
     * Starts as an empty FeedData and is replaced only at the last step of mapper, so if parsing
     * throws earlier it keeps its previous value.
     */
    var result: FeedData = FeedData()

    /**
     * Filled by mapper and handed to result; because it is a field, items from every mapper call
     * on the same instance accumulate in it.
     */
    private val itemsDataList = mutableListOf<FeedItemsData>()

    /**
     * Copies each array element as a string, in array order; a null array gives an empty list
     * rather than null.
     */
    private fun makeImpressionUrls(impressionUrls: JSONArray?): List<String> {
        val result = mutableListOf<String>()
        impressionUrls?.let {
            for (i in 0 until it.length()) {
                result.add(it.getString(i))
            }
        }
        return result
    }

    override fun mapper(responseValue: String) {
        // The JSONObject constructor throws JSONException on text that is not a JSON object, and
        // getJSONArray throws when items is missing or not an array, so neither case reaches
        // result.
        val json = JSONObject(responseValue)
        val cursor: String = json.toStringValue("cursor")
        val jsonItems: JSONArray = json.getJSONArray("items")

        // The block receives one item as a JSONObject and appends exactly one FeedItemsData for
        // it.
        jsonItems.until { item: JSONObject ->
            with(item) {
                val id: String = toStringValue("id")
                val name: String = toStringValue("name")
                // getJSONArray throws when impression_urls is absent or not an array, so one item
                // without it aborts the whole parse.
                val impressionUrls = makeImpressionUrls(getJSONArray("impression_urls"))
                val reward = toIntValue("reward")
                // Reward condition and ad type arrive as strings and are converted by each type's
                // from function.
                val rewardCondition = FeedRewardConditionType.from(toStringValue("reward_condition"))
                val checkParticipationUrl = toStringValue("check_participation_url")
                val adType = FeedADType.from(toStringValue("type"))
                // When toJSONObjectValue gives null the creative stays null; otherwise the nested
                // with makes the keys below resolve against the creative object, not the item.
                val creative = when (val jsonCreative = toJSONObjectValue("creative")) {
                    null -> null
                    else -> with(jsonCreative) {
                        FeedCreativeData(
                            title = toStringValue("title"),
                            description = toStringValue("description"),
                            clickUrl = toStringValue("click_url"),
                            callToAction = toStringValue("call_to_action"),
                            width = toIntValue("width"),
                            height = toIntValue("height"),
                            iconUrl = toStringValue("icon_url"),
                            imageUrl = toStringValue("image_url"),
                            isDeeplink = toBooleanValue("is_deeplink"),
                        )
                    }
                }
                val payload = toStringValue("payload")
                itemsDataList.add(
                    FeedItemsData(
                        id = id,
                        name = name,
                        impressionUrls = impressionUrls,
                        reward = reward,
                        rewardCondition = rewardCondition,
                        checkParticipationUrl = checkParticipationUrl,
                        type = adType,
                        creative = creative,
                        payload = payload,
                    )
                )
            }
        }
        // Pairs the top-level cursor with the collected list once every item has been parsed.
        result = FeedData(cursor, itemsDataList)
    }
}

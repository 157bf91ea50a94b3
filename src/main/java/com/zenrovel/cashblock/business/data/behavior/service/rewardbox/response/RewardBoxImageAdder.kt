/*
 * Serves as the per-element callback for a box image array, converting each JSON object into a
 * RewardBoxImageData and appending it to a list the caller supplies, so results pile up in that
 * list instead of being returned.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response

import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxImageData
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxImageLocateType
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class RewardBoxImageAdder(
    private val list: MutableList<RewardBoxImageData>,
) : (JSONObject) -> Unit {
    override fun invoke(item: JSONObject) {
        addImage(item = item)
    }

    // Items with an unknown locate type are skipped
    private fun addImage(item: JSONObject) {
        // The other two fields are read even when this lookup gives null; displayOrder is stored
        // as given and is not used to sort the list.
        val type = RewardBoxImageLocateType.of(item.toStringValue("locateType"))
        val displayOrder = item.toIntValue("displayOrder")
        val imageUrl = item.toStringValue("imageUrl")
        if (type != null) {
            list.add(
                RewardBoxImageData(
                    locateType = type,
                    displayOrder = displayOrder,
                    imageUrl = imageUrl,
                )
            )
        }
    }
}

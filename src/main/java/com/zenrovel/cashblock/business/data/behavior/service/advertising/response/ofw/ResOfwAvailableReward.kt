/*
 * Turns a JSON response into an OfwAvailableRewardData holding the total available reward, exposed
 * as result. mapper must run first; otherwise result is a default instance.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwAvailableRewardData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import org.json.JSONObject

internal class ResOfwAvailableReward : BehaviorFactory() {
    private var _availableReward: OfwAvailableRewardData = OfwAvailableRewardData()
    val result: OfwAvailableRewardData
        get() = _availableReward

    override fun mapper(responseValue: String) {
        val oResData = JSONObject(responseValue)
        // Only totalAvailableReward is read, and every other key in the response is ignored.
        _availableReward = OfwAvailableRewardData(oResData.toIntValue("totalAvailableReward"))
    }
}

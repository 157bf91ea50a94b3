/*
 * Parses a JSON response string into SettingData, exposed as result, which stays a default
 * SettingData() until mapper runs.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app.response.settings

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.app.entity.SettingData
import com.zenrovel.cashblock.domain.support.extension.toLongValue
import org.json.JSONObject

class ResSettings : BehaviorFactory() {

    var result: SettingData = SettingData()
        private set

    override fun mapper(responseValue: String) {
        // Malformed text makes JSONObject throw JSONException before result is reassigned, so the
        // previous value stays.
        val response = JSONObject(responseValue)
        // 0L is the fallback for updateDateTime, and the full parsed object is kept alongside it.
        this.result = SettingData(
            response.toLongValue("updateDateTime", 0L),
            response
        )
    }
}

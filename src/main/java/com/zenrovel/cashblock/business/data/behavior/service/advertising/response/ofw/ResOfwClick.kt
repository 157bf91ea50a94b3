/*
 * Maps a click response into OfwClickData carrying a click ID and a landing URL. Callers read it
 * through result once mapper has replaced the default instance.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwClickData
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResOfwClick : BehaviorFactory() {
    private var _result: OfwClickData = OfwClickData()
    val result: OfwClickData
        get() = _result

    override fun mapper(responseValue: String) {
        // Malformed JSON makes the JSONObject constructor throw a JSONException before the
        // assignment, so the previous result stays in place.
        val oResData = JSONObject(responseValue)
        _result = OfwClickData(
            clickID = oResData.toStringValue("clickID"),
            landingUrl = oResData.toStringValue("landingUrl"),
        )
    }
}

/*
 * Turns the raw body of the publisher initialization response into a PublisherData, which callers
 * read through result after mapper has run.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher.respose

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.publisher.entity.PublisherData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

class ResPublisher : BehaviorFactory() {
    /**
     * Holds an empty PublisherData until mapper replaces it, and the private setter keeps writes
     * inside this class.
     */
    var result: PublisherData = PublisherData()
        private set

    override fun mapper(responseValue: String) {
        // JSONObject throws JSONException when the body is not a JSON object.
        val responseObject = JSONObject(responseValue)
        this.result = PublisherData(
            code = responseObject.toIntValue(key = "code", defaultValue = -1),
            appId = responseObject.toStringValue(key = "appID", defaultValue = ""),
            appSecret = responseObject.toStringValue(key = "appSecret", defaultValue = ""),
            retryHours = responseObject.toIntValue(key = "retryHours", defaultValue = 0),
        )
    }
}

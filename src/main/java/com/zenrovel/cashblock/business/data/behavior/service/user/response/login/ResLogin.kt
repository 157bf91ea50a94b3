/*
 * Parses a login response body as JSON and stores the resulting UserLogin in result, which callers
 * read after mapper has run.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.response.login

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.cashblock.domain.model.user.entity.UserLogin
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

class ResLogin : BehaviorFactory() {
    /**
     * Holds an empty UserLogin until mapper replaces it, and the private setter means only this
     * class can change it.
     */
    var result: UserLogin = UserLogin()
        private set

    override fun mapper(responseValue: String) {
        // JSONObject throws JSONException when the body is not a JSON object; in that case result
        // keeps its earlier value.
        val resultJson = JSONObject(responseValue)
        // The ageVerified boolean and the tokenType string are converted through the from
        // functions of AgeVerifiedType and BlockNetworkTokenType.
        result = UserLogin(
            sdkUserID = resultJson.toStringValue("userID"),
            ageVerifiedType = AgeVerifiedType.from(resultJson.toBooleanValue("ageVerified")),
            blockAccessToken = resultJson.toStringValue("accessToken"),
            blockNetworkTokenType = BlockNetworkTokenType.from(resultJson.toStringValue("tokenType")),
            blockUnitType = resultJson.toStringValue("unitType"),
        )
    }
}

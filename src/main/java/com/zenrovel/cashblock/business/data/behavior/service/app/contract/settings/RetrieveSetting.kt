/*
 * Fetches app settings from app/settings/cashblock with a GET that uses the basic token type. It
 * hands the parsed SettingData back through a callback. invoke builds the query parameters, runs a
 * BehaviorExecutor, and wraps each outcome in a BehaviorResult. On success the result carries
 * ResSettings.result; on failure it carries the executor's Failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app.contract.settings

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.app.response.settings.ResSettings
import com.zenrovel.cashblock.domain.model.app.entity.SettingData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveSetting(private val behaviorContext: BehaviorContext) {
    operator fun invoke(keys: List<String>? = null, response: (BehaviorResult<SettingData>) -> Unit) {
        // appID is always sent. The map is typed Any so that the joined keys string can be added
        // later.
        val hashMap = hashMapOf<String, Any>(
            "appID" to this.behaviorContext.appId
        )
        // keys is added only when it is non-null and non-empty, as one comma-joined string:
        // ["a","b"] becomes "a,b". A null or empty list leaves the parameter out, so the server
        // sees no key filter.
        keys?.let { if (it.isNotEmpty()) hashMap["keys"] = it.joinToString(",") }
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            endpoint = "app/settings/cashblock",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMap,
            responseClass = ResSettings::class.java,
            responseListener = object : BehaviorExecutor.IResponse<ResSettings> {
                // Both branches go through the same response function, so the caller handles
                // success and failure in one place.
                override fun onFailure(failure: BehaviorExecutor.Failure) = response.invoke(BehaviorResult.postFailure(failure))
                override fun onSuccess(success: ResSettings) = response.invoke(BehaviorResult.postSuccess(success.result))
            }).execute()
    }
}

/*
 * Collects reward request values into a map keyed by the serializedName of the imported Key
 * entries. Each setter overwrites its own key and returns the builder for chaining, and getParams
 * hands back that map.
 */
package reward.params

import com.zenvitec.buzzad.benefit.core.reward.data.source.remote.BaseRewardDataSourceRetrofit.ParamsBuilder.Key

class RewardParamsBuilder {
    private val params = mutableMapOf<String, String>()

    fun setAdId(adId: String): RewardParamsBuilder {
        params[Key.IFA.serializedName] = adId
        return this
    }

    fun setAppId(appId: String): RewardParamsBuilder {
        params[Key.APP_ID.serializedName] = appId
        return this
    }

    fun setPublisherUserId(publisherUserId: String): RewardParamsBuilder {
        params[Key.PUBLISHER_USER_ID.serializedName] = publisherUserId
        return this
    }

    fun setTransactionId(transactionId: String): RewardParamsBuilder {
        params[Key.TRANSACTION_ID.serializedName] = transactionId
        return this
    }

    fun setUnitId(unitId: String): RewardParamsBuilder {
        params[Key.UNIT_ID.serializedName] = unitId
        return this
    }

    /**
     * This is the only setter that takes a number; it stores the number as decimal text.
     */
    fun setDeviceId(deviceId: Long): RewardParamsBuilder {
        params[Key.DEVICE_ID.serializedName] = deviceId.toString()
        return this
    }

    /**
     * The returned map is the builder's own map, so any later setter call shows up in it.
     */
    fun getParams(): Map<String, String> {
        return params
    }
}

package com.zenvitec.buzzad.benefit.core.reward.data.source.remote

import com.zenvitec.buzzad.benefit.core.reward.data.source.BaseRewardDataSource
import javax.inject.Inject

/**
 * The base reward data source on the benefit server.
 */
internal class BaseRewardDataSourceRetrofit @Inject constructor() : BaseRewardDataSource {
    class ParamsBuilder {
        /**
         * The reward request's parameters under the names the server reads.
         */
        enum class Key(val serializedName: String) {
            IFA("ifa"),
            APP_ID("app_id"),
            PUBLISHER_USER_ID("publisher_user_id"),
            TRANSACTION_ID("transaction_id"),
            UNIT_ID("unit_id"),
            DEVICE_ID("device_id"),
        }
    }
}

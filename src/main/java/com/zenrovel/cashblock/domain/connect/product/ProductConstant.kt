/*
 * Defines the extra keys passed from the base SDK to a product SDK, and packs one offerwall's
 * values under them into a Bundle. A receiver reads each value back with the same key constant.
 */
package com.zenrovel.cashblock.domain.connect.product

import android.os.Bundle

/**
 * Product SDK Connector to Cashblock(Base) SDK extras keys
 *
 *  - Cashblock(Base) --> Product SDK 로 전달될 데이터의 키값들
 *
 */
object ProductConstant {
    const val EXTRA_ADVERTISE_ID = "product_constant:extra_advertise_id"
    const val EXTRA_TITLE = "product_constant:extra_title"
    const val EXTRA_ADDITIONAL_DESCRIPTION = "product_constant:extra_additional_description"
    const val EXTRA_REWARD = "product_constant:extra_reward"
    const val EXTRA_USER_GUIDE = "product_constant:extra_user_guide"

    fun getOfferWallExtra(advertiseId: String, title: String, reward: Int, additionalDescription: String, userGuide: String): Bundle {
        return Bundle().apply {
            this.putString(EXTRA_ADVERTISE_ID, advertiseId)
            this.putString(EXTRA_TITLE, title)
            this.putString(EXTRA_ADDITIONAL_DESCRIPTION, additionalDescription)
            // Reward is the only value stored as an Int, so the receiving side must read it with
            // getInt rather than getString.
            this.putInt(EXTRA_REWARD, reward)
            this.putString(EXTRA_USER_GUIDE, userGuide)
        }
    }
}

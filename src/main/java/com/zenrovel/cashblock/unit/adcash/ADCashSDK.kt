package com.zenrovel.cashblock.unit.adcash

import android.content.Context

/**
 * The adcash unit's SDK for one app (its id and secret), built by [Builder].
 */
class ADCashSDK private constructor(
    val context: Context,
    val appId: String,
    val appSecret: String,
) {
    class Builder(
        private val context: Context,
        private val appId: String,
        private val appSecret: String,
    ) {
        fun build(): ADCashSDK = ADCashSDK(context.applicationContext, appId, appSecret)
    }
}

/*
 * Holds a billing module, the product details and a payload string together as one StableConstants
 * data value.
 */
package com.dradalia.talsaro.photopurchase

import com.android.billingclient.api.ProductDetails
import com.dradalia.talsaro.inapp.BillingModule
import com.dradalia.talsaro.presentation.core.StableConstants

data class LaunchBillingFlow(
    val billingModule: BillingModule,
    val productDetails: ProductDetails,
    val payload: String,
) : StableConstants()

/*
 * Receives a tapped message's campaign ID, deep link and destination.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

internal interface InAppMessageClickListener {
    fun onClick(
        campaignId: String,
        deepLink: String,
        destination: String,
    )
}

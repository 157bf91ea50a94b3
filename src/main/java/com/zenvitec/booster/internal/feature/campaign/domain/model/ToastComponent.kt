package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A toast shown over the page: its text and the colour string it is drawn in.
 */
data class ToastComponent(
    val text: String,
    val color: String,
) : DialogComponent

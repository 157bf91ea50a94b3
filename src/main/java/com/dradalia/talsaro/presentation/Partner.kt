/*
 * Holds one partner menu entry: tag, menu type, optional icon and titles, and a mutable sub-item
 * list.
 */
package com.dradalia.talsaro.presentation

import android.graphics.drawable.Drawable

data class Partner(
        val tag: String = "",
        val menuType: Int = 0,
        val icon: Drawable? = null,
        val partnerTitle: String? = null,
        val partnerSubTitle: String? = null,
        val subItems: ArrayList<PartnerSub> = ArrayList<PartnerSub>()
)

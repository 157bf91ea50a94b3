/*
 * Immutable record of a menu name, title, url and icon styling.
 */
package com.dradalia.talsaro.presentation

data class PartnerSub(
    val menuName: String,
    val title: String,
    val url: String,
    val iconResId: Int,
    val iconBgColor: Int
)

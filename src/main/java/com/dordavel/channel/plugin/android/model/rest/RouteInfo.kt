/*
 * Carries a single url string as an immutable data class value.
 */
package com.dordavel.channel.plugin.android.model.rest

data class RouteInfo(
    val url: String
)

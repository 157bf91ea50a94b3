/*
 * Enum of event value keys; key exposes each entry's stored string.
 */
package com.zenvitec.booster.internal.feature.user.domain

internal enum class SetUserProfileEventValuesKey(private val value: String) {
    OPT_IN_MARKETING("opt_in_marketing");

    val key: String
        get() = value
}

package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

/**
 * Drops the first character, so "#abc" becomes "abc"; an empty string is returned as is.
 */
internal fun String.removeFirstCharacter(): String {
    return if (isNotEmpty()) {
        this.substring(startIndex = 1, endIndex = this.length)
    } else {
        this
    }
}

/*
 * Enumerates six component kinds, including an UNKNOWN entry.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

enum class Component {
    INFORMATION,
    STAMP,
    MAIN_IMAGE,
    SUB_IMAGE,
    NOTICE,
    UNKNOWN,
}

package com.zenrovel.cashblock.library.component.adsvise.adsviser

/**
 * Which ad network served an ad, by the network number the loaders report. House ads are the
 * component's own, not an SSP network, so their number lies outside the SSP's; a number no unit
 * holds is UNKNOWN.
 */
enum class AdsviserNetworkUnit(val value: Int) {
    UNKNOWN(-1),
    HOUSE(-2),
    ;

    companion object {
        fun fromValue(value: Int): AdsviserNetworkUnit = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}

/*
 * Two server environments, each with its lowercase value text.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

enum class BehaviorHostType(val value: String) {
    LIVE("live"),
    DEV("dev");

    companion object {
        /**
         * Case-insensitive; anything but "dev" is LIVE.
         */
        fun from(value: String?): BehaviorHostType = when {
            // A null value yields LIVE too.
            value.equals("dev", true) -> DEV
            else -> LIVE
        }
    }
}

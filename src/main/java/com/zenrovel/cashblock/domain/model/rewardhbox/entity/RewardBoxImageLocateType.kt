/*
 * Defines three image locate types, each tied to a text code.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

enum class RewardBoxImageLocateType(val code: String) {
    OPEN("OPEN"),
    TOUCH("TOUCH"),
    CLOSE("CLOSE");

    companion object {
        /**
         * Matching ignores case, so "open" gives OPEN, and an unknown code gives null.
         */
        fun of(code: String): RewardBoxImageLocateType? {
            return RewardBoxImageLocateType.values().firstOrNull { it.code.lowercase() == code.lowercase() }
        }
    }
}

/*
 * Converts integer or boolean age-verification flags into one of three states.
 */
package com.zenrovel.cashblock.domain.model.user.entity

enum class AgeVerifiedType(val value: Int) {
    NONE(-1),
    VERIFIED(1),
    UNVERIFIED(0),

    ;

    companion object {
        /**
         * Any integer other than -1, 0 or 1, such as 2, yields NONE.
         */
        fun from(value: Int): AgeVerifiedType = values().firstOrNull { it.equals(value) } ?: NONE
        fun from(value: Boolean): AgeVerifiedType = if (value) VERIFIED else UNVERIFIED
    }

    fun equals(other: Int): Boolean = this.value == other
}

/*
 * Parses a one-letter gender code into MALE or FEMALE.
 */
package com.zenrovel.cashblock.domain.model.user.entity

internal enum class UserGender(val value: String) {
    MALE(value = "M"),
    FEMALE(value = "F")
    ;

    companion object {
        /**
         * Matching ignores case, so "f" gives FEMALE; unknown or empty codes give MALE.
         */
        fun from(value: String): UserGender = values().firstOrNull { it.equals(value) } ?: MALE
    }

    fun equals(other: String): Boolean = this.value.equals(other, true)
}

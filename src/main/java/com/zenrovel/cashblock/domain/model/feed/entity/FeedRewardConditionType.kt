/*
 * Parses reward-condition strings into CLICK or ACTION, ignoring case, and returns NONE for
 * anything unmatched.
 */
package com.zenrovel.cashblock.domain.model.feed.entity

enum class FeedRewardConditionType(
    val value: String
) {
    //@formatter:off
    NONE(""),
    CLICK("click"),
    ACTION("action");
    //@formatter:on

    fun equals(other: String): Boolean {
        // This String overload compares against value ignoring case, so CLICK.equals("Click") is
        // true.
        return this.value.equals(other = other, ignoreCase = true)
    }

    companion object {
        fun from(value: String): FeedRewardConditionType {
            for (type in entries) {
                if (type.value.equals(other = value, ignoreCase = true)) {
                    return type
                }
            }
            return NONE
        }
    }
}

/*
 * Maps ad-type strings to enum constants. Matching ignores case, and any unknown string falls back
 * to NONE.
 */
package com.zenrovel.cashblock.domain.model.feed.entity

enum class FeedADType(
    val value: String
) {
    //@formatter:off
    NONE(""),
    CPC("cpc"),
    CPM("cpm"),
    CPA("cpa"),
    CPK("cpk"),
    CPQ("cpq"),
    CPQLITE("cpqlite"),
    CPL("cpl"),
    CPYOUTUBE("cpyoutube"),
    CPS("cps"),
    CPTIKTOK("cptiktok"),
    CPNSTORE("cpnstore"),
    CPI("cpi"),
    CPE("cpe"),
    CPYLIKE("cpylike"),
    CPINSTA("cpinsta"),
    CPCQUIZ("cpcquiz");
    //@formatter:on

    fun equals(other: String): Boolean {
        // Takes a String, so it overloads Any.equals rather than overriding it. Comparing two
        // FeedADType values still uses identity.
        return this.value.equals(other = other, ignoreCase = true)
    }

    companion object {
        fun from(value: String): FeedADType {
            // Scans the constants in declaration order, so from("CPQ") returns CPQ and from("xyz")
            // falls through to NONE.
            for (type in FeedADType.entries) {
                if (type.value.equals(other = value, ignoreCase = true)) {
                    return type
                }
            }
            return NONE
        }
    }
}

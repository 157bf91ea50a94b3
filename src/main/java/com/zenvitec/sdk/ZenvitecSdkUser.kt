/*
 * Login input in which only userId is required; other fields default to UNKNOWN or null.
 */
package com.zenvitec.sdk

import kotlin.Pair

data class ZenvitecSdkUser(
    val userId: String,
    val gender: Gender = Gender.UNKNOWN,
    val birthYear: Int? = null,
    val setOptInMarketing: Boolean? = null,
    val properties: List<Pair<String, String>>? = null
) {
    enum class Gender {
        MALE,
        FEMALE,
        UNKNOWN
    }
}

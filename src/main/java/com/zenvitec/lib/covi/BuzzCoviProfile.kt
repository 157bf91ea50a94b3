/*
 * Targeting data; loadAd copies adId, age and the mapped gender into requests.
 */
package com.zenvitec.lib.covi

data class BuzzCoviProfile(
    val adId: String,
    val gender: Gender,
    val age: Int
) {
    enum class Gender {
        MALE,
        FEMALE,
    }
}

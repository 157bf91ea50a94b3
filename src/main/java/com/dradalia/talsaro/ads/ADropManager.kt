/*
 * Lists the ad targeting properties, each pairing a request key name with a Korean analytics
 * label.
 */
package com.dradalia.talsaro.ads

object ADropManager {

    enum class TargetProperty(val keyName: String, val tiaraKey: String) {
        USER_TYPE("user_type", "유저유형"),
        CENTER_TYPE("center_type", "기관유형"),
        DISPLAY_NAME("display_type", "호칭"),
        AGE_MONTH("age_month", "월령"),
        CHILD_GENDER("child_gender", "자녀성별"),
        COUNTRY_CODE("country_code", "기관소속국가")
    }
}

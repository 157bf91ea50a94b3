package com.talsaro.data.model.benefitalarm

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only alarmKey is required and non-nullable; every other field defaults to null when not
 * supplied.
 */
data class BenefitAlarmWebModel(
    @c_2("alarmKey")
    var alarmKey: String,
    @c_2("frequency")
    var frequency: String? = null,
    @c_2("alarmTime")
    var alarmTime: String? = null,
    @c_2("title")
    var title: String? = null,
    @c_2("body")
    var body: String? = null,
    @c_2("link")
    var link: String? = null,
    @c_2("cycle")
    var cycle: String? = null,
)

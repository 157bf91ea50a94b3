/*
 * Carries a benefit alarm for Gson, with each property bound by @SerializedName to a JSON key of
 * the same name; only alarmKey must be given, while frequency, time, title, body, link and cycle
 * default to null.
 */
package com.talsaro.data.model.benefitalarm

import com.google.gson.annotations.SerializedName

data class BenefitAlarmWebModel(
    @SerializedName("alarmKey")
    var alarmKey: String,
    @SerializedName("frequency")
    var frequency: String? = null,
    @SerializedName("alarmTime")
    var alarmTime: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("cycle")
    var cycle: String? = null,
)

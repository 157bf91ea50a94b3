/*
 * Holds one temperature reading with its symptom flags and classifies it as a high or mild fever.
 * Both checks round the reading to one decimal, then choose the child or adult threshold. An
 * explicit isChild decides; otherwise a set child_id means child, and a set user_id means adult.
 * With neither id set and isChild null, the result is null.
 */
package com.talsaro.data.model.body.temperature

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TemperatureModel(
    @Expose
    var id: Long? = null,

    @Expose
    var user_id: Long? = null,

    @Expose
    var child_id: Long? = null,

    @SerializedName("measured_date")
    var measuredDate: String? = null,

    @SerializedName("measured_time")
    var measuredTime: String? = null,

    // 체온
    var temperature: Double = 0.0,

    // 증상 기침
    @SerializedName("symptom_cough")
    var symptomCough: Boolean = false,

    // 증상 목/인후통
    @SerializedName("symptom_throat")
    var symptomThroat: Boolean = false,

    // 증상 콧물
    @SerializedName("symptom_snot")
    var symptomSnot: Boolean = false,

    // 증상 기타
    @SerializedName("symptom_etc")
    var symptomEtc: Boolean = false,

    @Expose
    var action: String? = null,

    var source: Int = 1,

    @SerializedName("device_id")
    var deviceId: String? = null,
) {
    // Rounded to one decimal; a locale comma separator is turned into a dot before parsing
    val refinedTemperature: Double
        get() = "%.1f".format(temperature).replace(",", ".").toDouble()

    /**
     * With child_id set, 38.5 gives false because it is below 39.0; with only user_id set, it
     * gives true because it reaches 38.0.
     */
    fun isHighFever(isChild: Boolean? = null): Boolean? = refinedTemperature.let {
        when {
            isChild == true || (isChild == null && child_id != null) -> it >= CHILDREN_HIGH_FEVER_THRESHOLD
            isChild == false || user_id != null -> it >= NON_CHILDREN_HIGH_FEVER_THRESHOLD
            else -> null
        }
    }

    /**
     * Mild means at least 37.5 but below the group's high threshold, so 38.2 is mild for a child
     * but not for an adult. Below 37.5 the result is false, even with no ids.
     */
    fun isMildFever(isChild: Boolean? = null): Boolean? = refinedTemperature.let {
        if (it >= MILD_FEVER_THRESHOLD) {
            when {
                isChild == true || (isChild == null && child_id != null) -> it < CHILDREN_HIGH_FEVER_THRESHOLD
                isChild == false || user_id != null -> it < NON_CHILDREN_HIGH_FEVER_THRESHOLD
                else -> null
            }
        } else {
            false
        }
    }

    companion object {
        private const val CHILDREN_HIGH_FEVER_THRESHOLD = 39.0
        private const val NON_CHILDREN_HIGH_FEVER_THRESHOLD = 38.0
        private const val MILD_FEVER_THRESHOLD = 37.5
    }
}

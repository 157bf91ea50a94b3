/*
 * Holds one temperature reading for a user or a child, with symptom flags. The fever checks round
 * the reading to one decimal, then pick a threshold: an explicit isChild wins, otherwise child_id
 * and then user_id decide.
 */
package com.dradalia.talsaro.network.model.body.temperature

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TemperatureModel(
    @Expose var id: Long? = null,
    @Expose var user_id: Long? = null,
    @Expose var child_id: Long? = null,
    @SerializedName("measured_date") var measuredDate: String? = null,
    @SerializedName("measured_time") var measuredTime: String? = null,
    var temperature: Double = 0.0,
    @SerializedName("symptom_cough") var symptomCough: Boolean = false,
    @SerializedName("symptom_throat") var symptomThroat: Boolean = false,
    @SerializedName("symptom_snot") var symptomSnot: Boolean = false,
    @SerializedName("symptom_etc") var symptomEtc: Boolean = false,
    @Expose var action: String? = null,
    var source: Int = 1,
    @SerializedName("device_id") var deviceId: String? = null
) {
    companion object {
        /**
         * A child has a high fever from 39.0 and anyone else from 38.0, so 38.5 is high only for a
         * non-child.
         */
        private const val CHILDREN_HIGH_FEVER_THRESHOLD = 39.0
        private const val NON_CHILDREN_HIGH_FEVER_THRESHOLD = 38.0
        private const val MILD_FEVER_THRESHOLD = 37.5
    }

    // 소수점 한 자리로 반올림 (쉼표 소수점 로케일 대응)
    val refinedTemperature: Double
        get() = "%.1f".format(temperature).replace(",", ".").toDouble()

    /**
     * 첫 번째 파라미터에 true 값을 넣으면 무조건 아동을 대상으로 평가합니다.
     */
    fun isHighFever(isChild: Boolean? = null): Boolean? {
        // Returns null when isChild is null and both ids are null. For example, 38.96 rounds to
        // 39.0, which is high for a child.
        return if (isChild == true || (isChild == null && child_id != null)) refinedTemperature >= CHILDREN_HIGH_FEVER_THRESHOLD
        else if (isChild == false || user_id != null) refinedTemperature >= NON_CHILDREN_HIGH_FEVER_THRESHOLD
        else null
    }

    /**
     * 첫 번째 파라미터에 true 값을 넣으면 무조건 아동을 대상으로 평가합니다.
     */
    fun isMildFever(isChild: Boolean? = null): Boolean? {
        // Below 37.5 the result is false even for an unknown subject; null comes only at or above
        // 37.5.
        return if (refinedTemperature >= MILD_FEVER_THRESHOLD) {
            // For example, 38.2 is a mild fever (true) for a child, but a high fever (false) for
            // an adult.
            if (isChild == true || (isChild == null && child_id != null)) refinedTemperature < CHILDREN_HIGH_FEVER_THRESHOLD
            else if (isChild == false || user_id != null) refinedTemperature < NON_CHILDREN_HIGH_FEVER_THRESHOLD
            else null
        } else false
    }
}

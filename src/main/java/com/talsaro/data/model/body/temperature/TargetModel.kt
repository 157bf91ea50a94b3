/*
 * Gson-mapped profile of one person with a role and optional temperature readings, which come from
 * the JSON key "temperature".
 */
package com.talsaro.data.model.body.temperature

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass

data class TargetModel(
    @Expose var id: Long?,
    @Expose var name: String,
    @Expose var birthDay: String? = null,
    @Expose var pictureUrl: String?,
    @Expose @SerializedName("temperature") var temperatures: List<TemperatureModel>?,
    @Expose var type: Type,
) : CommonClass() {
    enum class Type { ADMIN, CHILD, TEACHER }
}

package com.talsaro.data.model.body.temperature

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass

/**
 * Groups one person's temperature readings; temperatures may be null rather than empty.
 */
data class TargetModel(
    @a_2 var id: Long?,
    @a_2 var name: String,
    @a_2 var birthDay: String? = null,
    @a_2 var pictureUrl: String?,
    @a_2 @SerializedName("temperature") var temperatures: List<TemperatureModel>?,
    @a_2 var type: Type,
) : CommonClass() {
    /**
     * Type is kept on the model itself, not derived from which ids the readings carry.
     */
    enum class Type { ADMIN, CHILD, TEACHER }
}

/*
 * Holds one admin, child or teacher with optional temperature readings, which Gson reads from the
 * "temperature" key, and picks a profile placeholder image by type.
 */
package com.dradalia.talsaro.network.model.body.temperature

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.common.CommonClass

data class TargetModel(
    @Expose var id: Long?,
    @Expose var name: String,
    @Expose var birthDay: String? = null,
    @Expose var pictureUrl: String?,
    @SerializedName("temperature") @Expose var temperatures: List<TemperatureModel>?,
    @Expose var type: Type
) : CommonClass() {

    enum class Type { ADMIN, CHILD, TEACHER }

    /**
     * Only CHILD gets the child drawable; ADMIN and TEACHER share the adult one.
     */
    val placeholder: Int
        get() = when(type) {
            Type.CHILD -> R.drawable.vic_profile_child
            else -> R.drawable.vic_profile_adult
        }
}

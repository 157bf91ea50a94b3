/*
 * Maps a child record's JSON fields onto Kotlin properties through Gson serialized names,
 * including an optional picture and enrollment list.
 */
package com.dradalia.talsaro.network.model.child

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel

/**
 * id is the only non-nullable field; picture and enrollmentList default to null when the
 * constructor is called without them.
 */
data class ChildChangeParentModel(
    @SerializedName("id") var id: Long,
    @SerializedName("created") var created: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("date_birth") var dateBirth: String?,
    @SerializedName("gender") var gender: String?,
    @SerializedName("picture") var picture: ImageInfo? = null,
    @SerializedName("enrollment") var enrollmentList: List<EnrollmentModel>? = null
) : CommonClass()

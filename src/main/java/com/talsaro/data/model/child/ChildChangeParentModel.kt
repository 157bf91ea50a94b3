package com.talsaro.data.model.child

import com.google.gson.annotations.SerializedName as JsonKey
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.enrollment.EnrollmentModel

/**
 * Only id is non-null; picture and enrollmentList default to null when absent, so callers must
 * handle null separately from an empty enrollment list.
 */
data class ChildChangeParentModel(
    @field:JsonKey("id")
    var id: Long,

    @field:JsonKey("created")
    var created: String?,

    @field:JsonKey("name")
    var name: String?,

    @field:JsonKey("date_birth")
    var dateBirth: String?,

    @field:JsonKey("gender")
    var gender: String?,

    @field:JsonKey("picture")
    var picture: ImageInfo? = null,

    @field:JsonKey("enrollment")
    var enrollmentList: List<EnrollmentModel>? = null
    ) : CommonClass()

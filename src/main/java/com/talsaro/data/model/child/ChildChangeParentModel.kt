/*
 * Describes a child record that Gson maps to JSON, binding each property to its snake_case key,
 * with an optional picture and list of enrollments.
 */
package com.talsaro.data.model.child

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.enrollment.EnrollmentModel

/**
 * Only picture and enrollmentList have defaults, so a constructor call must pass the other five
 * values, though all but id may be null.
 */
data class ChildChangeParentModel(
    @field:SerializedName("id")
    var id: Long,

    @field:SerializedName("created")
    var created: String?,

    @field:SerializedName("name")
    var name: String?,

    @field:SerializedName("date_birth")
    var dateBirth: String?,

    @field:SerializedName("gender")
    var gender: String?,

    @field:SerializedName("picture")
    var picture: ImageInfo? = null,

    @field:SerializedName("enrollment")
    var enrollmentList: List<EnrollmentModel>? = null
    ) : CommonClass()

/*
 * Describes a reporter record: a numeric id, nullable type, name and username, and a picture that
 * defaults to null when omitted.
 */
package com.talsaro.data.model.attendance.adjustform

import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo

data class ReportedBy(
    var id: Int,
    var type: String?,
    var name: String?,
    var picture: ImageInfo? = null,
    var username: String?,
) : CommonClass()

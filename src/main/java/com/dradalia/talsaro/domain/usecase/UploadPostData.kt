/*
 * Bundles an upload check outcome with optional details. Only condition is required; the others
 * default to null, false or -1.
 */
package com.dradalia.talsaro.domain.usecase

import com.talsaro.data.model.BoardModel
import com.dradalia.talsaro.upload.ApiUploadTaskInfo
import java.util.Calendar

data class UploadPostData(
    val condition: UploadCondition,
    val model: BoardModel? = null,
    val request: ApiUploadTaskInfo? = null,
    val validRequest: Boolean = false,
    val apiId: Int = -1,
    val uuid: String = "",
    val uploadNotificationTarget: String = "",
    val scheduledCal: Calendar? = null
)

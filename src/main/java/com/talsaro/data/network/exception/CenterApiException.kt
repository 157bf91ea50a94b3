/*
 * Center API exception whose companion holds six string error codes; their names tie them to 400
 * responses on center update.
 */
package com.talsaro.data.network.exception

import com.talsaro.data.network.retrofit.ApiFailure

/**
 * Adds nothing but the constants, so message and cause come from KApiException's handling of the
 * same ApiFailure.
 */
class CenterApiException(failure: ApiFailure) : KApiException(failure) {
    companion object {
        const val UPDATE_CENTER_400_ERROR_BLANK_UNIQUE_KEY = "blank_unique_key"
        const val UPDATE_CENTER_400_ERROR_DUPLICATE_CENTER = "duplicate_center"
        const val UPDATE_CENTER_400_ERROR_NOT_ALLOWED_ATTENDANCE = "not_allowed_attendance"
        const val UPDATE_CENTER_400_ERROR_DUPLICATED_UNIQUE_KEY = "duplicated_unique_key"
        const val UPDATE_CENTER_400_ERROR_INVALID_UNIQUE_KEY = "invalid_unique_key"
        const val UPDATE_CENTER_400_ERROR_CENTER_USED_ELECTRONIC_ATTENDANCE = "center_used_electronic_attendance"
    }
}

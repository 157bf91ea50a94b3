/*
 * Upload check outcomes, covering a plain pass, a scheduled pass and each failure reason.
 */
package com.dradalia.talsaro.domain.usecase

enum class UploadCondition {
    PASS,
    PASS_SCHEDULED,
    FAILED_IS_TRIAL,
    FAILED_IS_ETIQUETTE_TIME,
    FAILED_SCHEDULED_PAST,
    FAILED_SCHEDULED_UNTIL_10_MIN,
    FAILED_SCHEDULED_OVER_FUTURE,
    FAILED_SCHEDULED_UNKNOWN
}

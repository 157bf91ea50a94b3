/*
 * Maps upload type codes to analytics category names and suffixes, then reports send and failure
 * events through GoogleAnalyticsTracker. Codes missing from getCategoryName give an empty
 * category, and both tracking methods then send nothing.
 */
package com.dradalia.talsaro.upload

import analytics.GoogleAnalyticsTracker

object UploadErrorTracker {
    const val USER_INFO_ERROR = 1
    const val KAGE_ERROR = 2
    const val FILE_ERROR = 3
    const val FILE_MODEL_ERROR = 4
    const val API_ERROR = 5
    const val UNKNOWN_ERROR = 6

    /**
     * Each suffix pairs one code from each category; unknown codes give an empty suffix.
     */
    fun getResultSuffix(type: Int): String =
        when (type) {
            1300, 1500 -> "_전송"
            2506, 2511 -> "_예약"
            2504, 2510 -> "_저장"
            else -> ""
        }

    fun getCategoryName(type: Int): String =
        when (type) {
            1300,
            2504,
            2506,
            -> {
                "알림장_작성"
            }

            1500,
            2510,
            2511,
            -> {
                "앨범_작성"
            }

            else -> ""
        }

    fun trackFailEvent(type: Int, errorType: Int) {
        // With type 1500 and errorType 3, the action is the 1500 category, the fixed media
        // segment, the 1500 suffix, then the fail marker and 3.
        getCategoryName(type).takeIf { it.isNotEmpty() }?.let { category ->
            GoogleAnalyticsTracker.reportEvent(
                category,
                "${category}_사진동영상${getResultSuffix(type)}_실패_$errorType",
                "fail",
            )
        }
    }

    fun trackSendEvent(type: Int) {
        getCategoryName(type).takeIf { it.isNotEmpty() }?.let { category ->
            GoogleAnalyticsTracker.reportEvent(
                category,
                category + "_사진동영상${getResultSuffix(type)}",
                "click",
            )
        }
    }
}

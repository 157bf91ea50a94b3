/*
 * Records in SharedPreferences the day in-app messages were skipped, and reports whether that day
 * is today. skipToday stores today's date as a yyyy-MM-dd string, and isNeedToSkip formats today
 * the same way and compares the two strings.
 */
package com.zenvitec.booster.internal.feature.inappmessage.domain

import android.content.SharedPreferences

import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper

import java.text.SimpleDateFormat
import java.util.Date

internal class SkipInAppMessageService(private val sharedPreferences: SharedPreferences) {
    /**
     * SimpleDateFormat uses the default locale and time zone, so the day boundary follows local
     * time.
     */
    private val dateFormat = SimpleDateFormat(DATE_FORMAT)

    // True when in-app messages were already skipped on the current day.
    fun isNeedToSkip(): Boolean {
        val currentDate = dateFormat.format(Date())
        val lastSkippedDate = sharedPreferences.getString(
            KEY_SKIP_IN_APP_MESSAGE_DAY,
            SharedPreferenceHelper.defaultString,
        ) as String
        // A value stored on an earlier day no longer matches, so the skip lasts only until local
        // midnight.
        return currentDate == lastSkippedDate
    }

    fun skipToday() {
        val currentDate = dateFormat.format(Date())
        with(SharedPreferenceHelper) { sharedPreferences.set(KEY_SKIP_IN_APP_MESSAGE_DAY, currentDate) }
    }

    companion object {
        private const val KEY_SKIP_IN_APP_MESSAGE_DAY = "booster_latest_in_app_message_skip_day"
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }
}

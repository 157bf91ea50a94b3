/*
 * Shows the retry-later toast after an alarm save error and returns true.
 */
package com.dradalia.talsaro.ads.views.view

import com.dradalia.talsaro.R

internal suspend fun PopupQuestionView.onAlarmSaveError(): Boolean{
    showQuizAlarmToastMessage(messageResId = R.string.retry_a_few_moment_later)
    return true
}

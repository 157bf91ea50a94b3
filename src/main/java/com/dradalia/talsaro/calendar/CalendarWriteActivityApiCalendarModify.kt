/*
 * Sends the edited model for entry writeId. On success it returns the server's model as JSON under
 * "modify" with code 302 and finishes.
 */
package com.dradalia.talsaro.calendar

import android.content.Intent
import com.talsaro.data.model.calendar.CalendarModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CalendarRepositoryImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ToastPopup

suspend fun CalendarWriteActivity.apiCalendarModify(target: CalendarModel) {
    queryPopup(1602)
    val response = (calendarRepository as CalendarRepositoryImpl).updateCalendar(writeId, target)
    response.onSuccess {
        reportGaEventHomepage(target)

        val intentModify = Intent()
        intentModify.putExtra("modify", (it.body as? CalendarModel)?.toJson())
        setResult(302, intentModify)
        finish()
    }.onFailure { failure ->
        if (failure.code == 404) {
            ToastPopup.show(this@apiCalendarModify, R.string.deleted_notice_item)
            setResult(303)
            finish()
            true
        } else {
            false
        }
    }
    closeProgress()
}

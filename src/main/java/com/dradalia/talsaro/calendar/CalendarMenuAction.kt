package com.dradalia.talsaro.calendar

import android.content.Intent
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity
import kotlinx.coroutines.launch

/**
 * Dispatches on kind: 0 deletes the calendar, anything else opens the admin class list. (Its kind
 * 1, a read-result handler that stands in no file, is passed by no caller and is dropped.)
 */
class CalendarMenuAction(
    private val activity: CalendarListActivity,
    private val kind: Int
) : Function1<Any, Any> {
    override fun invoke(target: Any): Any {
        val value = target as String
        return when (kind) {
            0 -> {
                activity.queryPopup()
                // The delete is launched on the activity's API scope and is not awaited before the
                // optional finish below.
                activity.apiCoroutineScope.launch(block = CalendarListActivityApiCalendarDeleteClosure(activity))
                // When opened from the alarm center, the screen returns result 303 and closes
                // right after starting the delete.
                if (activity.getIntent().getBooleanExtra("lorsalio", false)) {
                    activity.setResult(303)
                    activity.finish()
                }
                Unit
            }
            else -> {
                activity.startActivity(Intent(activity, AdminClassListActivity::class.java))
                Unit
            }
        }
    }
}

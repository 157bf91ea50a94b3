package com.dradalia.talsaro.calendar

import android.content.Intent
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity
import kotlinx.coroutines.launch

/**
 * Dispatches on kind: 0 deletes the calendar, 1 hands the string result to the read handler,
 * anything else opens the admin class list.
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
            1 -> CalendarListActivityApiCalendarReadResultHandler.onResult(activity, value)
            else -> {
                activity.startActivity(Intent(activity, AdminClassListActivity::class.java))
                Unit
            }
        }
    }
}

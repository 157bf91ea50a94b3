/*
 * Routes activity results back into the calendar screens. With param 0 it refreshes
 * CalendarListActivity. Any other param copies a picked map location into CalendarWriteActivity's
 * model and views. The context is cast to the matching activity, so param must agree with the
 * activity that registered the handler. Both branches call closeProgress before reading the
 * result.
 */
package com.dradalia.talsaro.calendar

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.BaseActivity2
import app.databinding.ActivityCalendarBindingBase
import kotlinx.coroutines.launch

// param 0 handles results for CalendarListActivity, any other value the location pick of CalendarWriteActivity
class ActivityResultHandler(val context: BaseActivity2, val param: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (param) {
            0 -> {
                val activity = context as CalendarListActivity
                activity.closeProgress()

                when (result.resultCode) {
                    // createCalendarBody sets 301 after a new entry is saved, so the banner is
                    // shown, the list reloaded and a toast posted.
                    301 -> {
                        (activity.binding as ActivityCalendarBindingBase).bannerContainer.visibility = View.VISIBLE

                        activity.apiCoroutineScope.launch {
                            activity.getCalendarList()
                        }
                        activity.showDialogWorkTimeIfNecessary()
                        activity.showToast(R.string.schedule_registered)
                    }
                    // A successful modify returns 302 and a 404 on modify returns 303, and both
                    // only reload the list.
                    302, 303 -> {
                        activity.apiCoroutineScope.launch {
                            activity.getCalendarList()
                        }
                    }
                }
            }
            else -> {
                val activity = context as CalendarWriteActivity
                activity.closeProgress()

                val data = result.data
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    // A missing lat or lng extra falls back to 0.0, because only data itself is
                    // null-checked.
                    activity.calendarModel.lat = data.getDoubleExtra("lat", 0.0)
                    activity.calendarModel.lng = data.getDoubleExtra("lng", 0.0)
                    activity.calendarModel.address_summary = data.getStringExtra("addr")

                    activity.binding.imgPickMap.setTag(activity.latTagKey, data.getDoubleExtra("lat", 0.0))
                    activity.binding.imgPickMap.setTag(activity.lngTagKey, data.getDoubleExtra("lng", 0.0))

                    activity.binding.imgPickMap.tag = data.getStringExtra("addr")
                    activity.binding.imgPickMap.setImageResource(R.drawable.ic_gps)
                    // When the addr extra is absent the plain tag is null, so the label shows the
                    // no_address text.
                    activity.binding.lblAddress.text = activity.binding.imgPickMap.tag as? String ?: activity.getString(
                        R.string.no_address)
                }
            }
        }
    }
}

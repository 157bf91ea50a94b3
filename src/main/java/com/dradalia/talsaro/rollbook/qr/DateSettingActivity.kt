/*
 * Lets the user choose day flags for an alarm and saves them to UserPreference on back. onCreate
 * reads the calling screen and the starting flags from the intent, then styles the toolbar for
 * that caller. onBackPressed turns mSelectedPosition into comma-separated true/false text and
 * stores it in the preference that belongs to that caller.
 */
package com.dradalia.talsaro.rollbook.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import app.databinding.AttendanceTimeSettingBinding2
import board.cache.UserPreference

class DateSettingActivity : DateSettingActivityBase() {
    val adapter = DateSettingAdapter(this)
    lateinit var userPreference: UserPreference
    /**
     * One flag per day. This must be assigned in onCreate before onBackPressed reads it, and it
     * defaults to seven false values.
     */
    lateinit var mSelectedPosition: BooleanArray
    var fromScreen: String? = null
    override val bindingInflater: (LayoutInflater) -> AttendanceTimeSettingBinding2
        get() = AttendanceTimeSettingBinding2::inflate

    override fun onBackPressed() {
        // Example: [true, false, true] becomes "true,false,true", with no comma after the last
        // entry.
        val sb = StringBuffer()
        for (i in mSelectedPosition.indices) {
            if (mSelectedPosition[i]) sb.append("true")
            else sb.append("false")
            if (i < mSelectedPosition.size - 1) sb.append(",")
        }
        // A missing or unknown INTENT_FROM saves nothing, but the activity still sets result 304
        // and finishes.
        if (fromScreen == DateSettingActivity.ROLLBOOK) {
            userPreference.rollbookAlarmDay = sb.toString()
        } else if (fromScreen == DateSettingActivity.REMINDER) {
            userPreference.reminderAlarmDay = sb.toString()
        }
        setResult(304)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar setup below and onBackPressed both branch on this value.
        fromScreen = this.intent.getStringExtra(INTENT_FROM)
        if (fromScreen == DateSettingActivity.ROLLBOOK) {
            updateUIToolbar(binding.toolbar, StringResourceIds.setting_day)
        } else if (fromScreen == DateSettingActivity.REMINDER) {
            // The reminder caller also gets its own font and background resources. Any other
            // caller leaves the toolbar untouched.
            updateUIToolbar(binding.toolbar, StringResourceIds.setting_day, ResourceIds2.tool_bar_font_common, ResourceIds2.tool_bar_background2)
        }
        // A missing extra falls back to seven false flags.
        mSelectedPosition = this.intent.getBooleanArrayExtra(INTENT_ALARM_DAYS_ARRAY) ?: BooleanArray(7)
        binding.listview.adapter = adapter
        binding.listview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listview.setHasFixedSize(true)
        binding.lblDesc.visibility = View.GONE

    }

    companion object {
        const val INTENT_SETTING_DAYS = "settingDays"
        const val INTENT_ALARM_DAYS_ARRAY = "alarmDays"
        const val INTENT_FROM = "previousActivity"
        const val REMINDER = "reminder"
        const val ROLLBOOK = "rollbook"
    }

}

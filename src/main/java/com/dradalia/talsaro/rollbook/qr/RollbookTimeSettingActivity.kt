/*
 * Shows a list of attendance intervals and saves the chosen one when the user leaves the screen.
 * Pressing back does not close the screen at once: it hands the adapter's selected item to the
 * view model. The screen closes only when the view model reports completion, or when the error
 * dialog handler returns true. At start, the view model emits the stored remote and local
 * intervals, and the adapter marks the selection from them.
 */
package com.dradalia.talsaro.rollbook.qr

import android.os.Bundle
import android.view.LayoutInflater
import analytics.GoogleAnalyticsTracker
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradalia.talsaro.R
import app.databinding.AttendanceTimeSettingBinding2
import com.dradalia.talsaro.util.FailureResponseUIHandler
import kotlinx.coroutines.launch

class RollbookTimeSettingActivity : RollbookTimeSettingBaseActivity() {

    private val viewModelDelegate by viewModels<RollbookTimeSettingViewModel>()
    private val timeAdapter = RollbookTimeSettingAdapter(this)
    override val viewModel: RollbookTimeSettingViewModel
        get() = viewModelDelegate

    override fun onBackPressed() {
        viewModelDelegate.apiUpdateAttendanceInterval(timeAdapter.getSelectedItem())
    }

    override val bindingInflater: (LayoutInflater) -> AttendanceTimeSettingBinding2
        get() = AttendanceTimeSettingBinding2::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateUIToolbar(binding.toolbar, R.string.attendance_time_setting)
        binding.listview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listview.setHasFixedSize(true)
        binding.listview.adapter = timeAdapter

        // Emits SelectItem with the cached center interval and the preference interval; the
        // collector below forwards both to the adapter.
        viewModelDelegate.init()
        GoogleAnalyticsTracker.trackEvent("attendaceSetting", "view", "attendanceTimeInterval")
    }

    override suspend fun uiEventCollect(){
        viewModelDelegate.uiEvent.collect{ event ->
            when (event) {
                is SelectItem -> timeAdapter.setSelectItem(event.remoteValue, event.localValue)
                is UpdateAttendanceIntervalCompleted -> {
                    // The screen closes on both success and failure, but analytics fires only on
                    // success, labelled in minutes; for example, interval 10 is sent as "10min".
                    if (event.isSuccess)
                        GoogleAnalyticsTracker.trackEvent("attendanceTimeInterval", "click", event.attendanceInterval.toString() + "min")
                    // Calls the base implementation so the screen closes instead of triggering
                    // another save through the overridden onBackPressed.
                    super.onBackPressed()
                }
                is ShowUpdateCenterErrorDialog -> {
                    mainCoroutineScope.launch {
                        // Closes only when the dialog handler returns true for this error code;
                        // otherwise the user stays on the screen.
                        if(FailureResponseUIHandler(this@RollbookTimeSettingActivity).showCenterErrorDialog(event.errCode))
                        {
                            super.onBackPressed()
                        }
                    }
                }
            }
        }
    }
}

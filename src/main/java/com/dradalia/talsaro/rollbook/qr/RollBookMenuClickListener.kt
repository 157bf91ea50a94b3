/*
 * Handles a choice from a settings list dialog, with the behaviour picked by an integer id. For
 * ids 0 and 1, target is the list of item labels and select is the chosen position, so the list
 * must be in the same order as the dialog's items; the label is then compared with localized
 * strings to pick a screen to open. Id 0 works on the main roll book screen and id 1 on the class
 * selection screen; any other id binds a time to a button on the default time screen. A label that
 * matches no string does nothing.
 */
package com.dradalia.talsaro.rollbook.qr

import android.content.DialogInterface
import android.content.Intent
import android.view.KeyEvent
import android.widget.Button
import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.autoattd.AttdSettingActivity
import com.dradalia.talsaro.autoattd.AttdSettingIntents
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingActivity

class RollBookMenuClickListener(
    val target: Any,
    val view: KeyEvent.Callback,
    val actionId: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, select: Int) {
        when (actionId) {
            0 -> {
                val itemKey = (target as ArrayList<*>)[select] as String

                // This cast also narrows view to the main activity for the rest of the branch; a
                // view of another type throws ClassCastException.
                view as QrRollBookMainActivity

                if (itemKey == view.getString(StringResourceIds.rollbook_stats_title)) {
                    GoogleAnalyticsTracker.trackEvent(
                        "attendanceSetting",
                        "click",
                        "attendanceStatistics"
                    )
                    // The stats screen receives the selected class and the calendar of the page
                    // now shown, and is started through the launcher so its result comes back
                    // through that launcher's callback.
                    val intent = Intent(view, RollbookStatsActivity::class.java)
                    intent.putExtra("cs_no", view.viewModel.selectedClass)
                    intent.putExtra("cal", view.mAdapter.getCurrentPageCalendar())
                    view.statsActivityLauncher.launch(intent)
                } else if (itemKey == view.getString(StringResourceIds.rollbook_go_out_default_time)) {
                    GoogleAnalyticsTracker.trackEvent(
                        "attendanceSetting",
                        "click",
                        "defaultTime"
                    )
                    // The default time screen is also started through the stats launcher, so its
                    // result goes to the same callback as the stats screen.
                    view.statsActivityLauncher.launch(
                        Intent(
                            view,
                            RollbookSetDefaultTimeActivity::class.java
                        )
                    )
                } else if (itemKey == view.getString(StringResourceIds.attendance_time_setting)) {
                    // These screens are started without a result, and the event is logged after
                    // the start rather than before it.
                    view.startActivity(
                        Intent(
                            view,
                            RollbookTimeSettingActivity::class.java
                        )
                    )
                    GoogleAnalyticsTracker.trackEvent(
                        "attendanceSetting",
                        "click",
                        "attendanceTimeInterval"
                    )
                } else if (itemKey == view.getString(StringResourceIds.attendance_time_alarm)) {
                    view.startActivity(
                        Intent(
                            view,
                            RollbookAlarmSettingActivity::class.java
                        )
                    )
                    GoogleAnalyticsTracker.trackEvent(
                        "attendance",
                        "click",
                        "setting|attendanceAlarm"
                    )
                } else if (itemKey == view.getString(StringResourceIds.admin_setting_auto_attd)) {
                    // Unlike id 1, id 0 builds the auto attendance intent through
                    // AttdSettingIntents instead of naming the activity class.
                    view.startActivity(AttdSettingIntents().newIntent(view))
                }

            }
            1 -> {
                val itemKey = (target as ArrayList<*>)[select] as String

                // Narrows view to the class selection activity for this branch; a view of another
                // type throws.
                view as QrRollBookSelectClassActivity

                if (itemKey == view.getString(StringResourceIds.rollbook_go_out_default_time)) {
                    view.startActivity(
                        Intent(
                            view,
                            RollbookSetDefaultTimeActivity::class.java
                        )
                    )
                } else if (itemKey == view.getString(StringResourceIds.attendance_time_setting)) {
                    view.startActivity(
                        Intent(
                            view,
                            RollbookTimeSettingActivity::class.java
                        )
                    )
                } else if (itemKey == view.getString(StringResourceIds.attendance_time_alarm)) {
                    // In trial mode the alarm screen is not opened; a toast is shown and no event
                    // is logged.
                    if ((view.memberInfoRepository as MemberInfoRepositoryImpl).isTrial) {
                        view.showAlertToast(StringResourceIds.not_available_in_trial_mode)
                    } else {
                        view.startActivity(
                            Intent(
                                view,
                                RollbookAlarmSettingActivity::class.java
                            )
                        )
                        GoogleAnalyticsTracker.trackEvent(
                            "attendance",
                            "click",
                            "setting|attendaceAlarm"
                        )
                    }
                } else if (itemKey == view.getString(StringResourceIds.admin_setting_auto_attd)) {
                    view.startActivity(Intent(view, AttdSettingActivity::class.java))
                } else if (itemKey == view.getString(StringResourceIds.attendance_qr_setting)) {
                    view.startActivity(Intent(view, QrAttdSettingActivity::class.java))
                    // This item logs with the current screen name and a fixed label rather than
                    // the category, action and label triple used elsewhere.
                    GoogleAnalyticsTracker.reportEvent(
                        view.getTrackScreenName(),
                        "출석부_반선택_설정_QR출결설정"
                    )
                }

            }
            else -> (target as RollbookSetDefaultTimeActivity).bindTimeToButton((view as Button), null)
        }

    }
}

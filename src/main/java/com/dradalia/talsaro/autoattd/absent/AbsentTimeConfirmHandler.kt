/*
 * Handles a time picked for the whole class: if its hour or minute differs from the stored
 * calendar, it builds a confirm message showing the picked time and passes the view model a
 * LaunchCenterAlarmTimeAction carrying that time.
 */
package com.dradalia.talsaro.autoattd.absent

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.absence.AbsentTimeData
import com.dradalia.talsaro.StringResourceIds
import util.DateHelper
import java.util.Calendar

internal class AbsentTimeConfirmHandler(
    private val viewModel: NotifyAbsenceToParentsViewModel, private val calendar: Calendar
) : Function1<Calendar, Unit> {
    /**
     * Only hour and minute are compared, so 08:30 against 08:30 on another day does nothing.
     */
    override fun invoke(p1: Calendar) {
        // Ask only when the picked time changed
        if (calendar.get(Calendar.HOUR_OF_DAY) != p1.get(Calendar.HOUR_OF_DAY) || calendar.get(Calendar.MINUTE) != p1.get(
                Calendar.MINUTE
            )
        ) {
            val message = ViewUtils.getString(
                StringResourceIds.absent_notification_class_absent_time_set_all_confirm_dlg_content,
                DateHelper.getDateStringOnAbsentAlarmDialog(p1)
            )
            viewModel.showClassAbsentTimeConfirm(message, LaunchCenterAlarmTimeAction(viewModel, AbsentTimeData(NotifyAbsenceToParentsViewModel.formatTime(p1))))
        }
    }
}

/*
 * Runs one of two callbacks, chosen by kind. In kind 0, target is the view model, extra is the
 * current calendar and index is a child's list position; a changed time leads to a confirm dialog
 * holding a LaunchChildAlarmTimeAction. Any other kind treats target as a BelvoRaActivity and
 * extra as an Intent: it adjusts shared media at index and then starts that Intent.
 */
package com.dradalia.talsaro.autoattd.absent

import android.content.Intent
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.absence.AbsentTimeData
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivity
import util.DateHelper
import java.util.Calendar

// kind selects which captured action runs (its media-select case named a view holder that stands
// in no file and that no caller passes; it is dropped)
internal class NotifyAbsenceMultiLambda(
    private val target: Any,
    private val extra: Any,
    private val index: Int,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val calendar = p1 as Calendar
                val calendar2 = extra as Calendar
                val notifyAbsenceToParentsViewModel = target as NotifyAbsenceToParentsViewModel
                // Ask only when the picked time changed
                if (calendar2.get(Calendar.HOUR_OF_DAY) != calendar.get(Calendar.HOUR_OF_DAY) || calendar2.get(Calendar.MINUTE) != calendar.get(Calendar.MINUTE)) {
                    val position = index
                    // Id and name are looked up when the time is picked, using the position
                    // captured at construction.
                    val childId = notifyAbsenceToParentsViewModel.getChildId(position)
                    val childName = notifyAbsenceToParentsViewModel.getChildName(position)
                    val message = ViewUtils.getString(
                        StringResourceIds.absent_notification_class_absent_time_set_child_confirm_dlg_content,
                        DateHelper.getDateStringOnAbsentAlarmDialog(calendar),
                        childName
                    )
                    val absentTimeData = AbsentTimeData(NotifyAbsenceToParentsViewModel.formatTime(calendar))
                    notifyAbsenceToParentsViewModel.showClassAbsentTimeConfirm(
                        message,
                        LaunchChildAlarmTimeAction(notifyAbsenceToParentsViewModel, absentTimeData, childId)
                    )
                }
            }
            else -> {
                (target as BelvoRaActivity).viewModel.adjustSharedMedia(extra as Intent, index)
                // adjustSharedMedia receives the Intent first, so any change it makes is in place
                // before startActivity.
                target.startActivity((extra as Intent))
            }
        }
    }
}

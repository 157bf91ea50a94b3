/*
 * Runs when a bottom sheet dialog is shown and adjusts it according to type. Type 0 stretches the
 * container of an expandable CustomBottomSheetDialog to nearly full screen height when its content
 * is shorter. Any other type prepares a ScheduleSettingDialog: it checks the confirmed choice,
 * rebuilds the recommended times, fills the labels for the first four times, disables confirm, and
 * sets the sheet's peek height to its full height.
 */
package com.dradalia.talsaro.widget

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.article.ArticleHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import util.DateHelper
import util.DateTimeHelper
import util.DisplayUtils
import util.ScreenUtils

class DialogShowListener(
    @JvmField val dialog: LifecycleBottomSheetDialog,
    @JvmField val type: Int
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // Any type other than 0 takes the else branch, so the dialog must then be a
        // ScheduleSettingDialog or the cast throws.
        when (type) {
            0 -> {
                val customBottomSheetDialog = dialog as CustomBottomSheetDialog
                if (customBottomSheetDialog.expandable) {
                    val binding = customBottomSheetDialog.binding

                    val layoutTotalContainer = binding.layoutTotalContainer
                    // The container keeps its height when it already reaches the limit. Example: a
                    // screen height of 2000 px with 40 dp equal to 110 px gives a limit of 1890,
                    // so a measured height of 1200 is raised to 1890.
                    val measuredHeight = layoutTotalContainer.measuredHeight
                    val screenHeight =
                        ScreenUtils.screenHeight - DisplayUtils.dp2px(40.0)
                    if (measuredHeight < screenHeight) {
                        val layoutParams = layoutTotalContainer.layoutParams
                        layoutParams.height = screenHeight
                        layoutTotalContainer.layoutParams = layoutParams
                    }
                }
            }
            else -> {
                val scheduleSettingDialog = dialog as ScheduleSettingDialog

                // confirmedSelection 이 기존에 등록되었으나 현재 유효하지않은 시간인 경우 confirmedSelection 을 -1 로 변경한다.
                if (scheduleSettingDialog.confirmedSelection != -1) {
                    // This check runs against recommendedTimes from before they are rebuilt below,
                    // so confirmedSelection indexes the old list.
                    val confirmedSelectedTime = scheduleSettingDialog.recommendedTimes[scheduleSettingDialog.confirmedSelection]
                    if (!scheduleSettingDialog.isScheduledSendAvailable(confirmedSelectedTime)) {
                        scheduleSettingDialog.confirmedSelection = -1
                    }
                }
                // The temporary selection starts from the confirmed one, which may be -1, each
                // time the dialog is shown.
                scheduleSettingDialog.temporarySelectedItem = scheduleSettingDialog.confirmedSelection
                //진입 시 custom 시간을 제외한 추천 시간대를 갱신한다.
                scheduleSettingDialog.recommendedTimes = scheduleSettingDialog.createRecommendedTimes(false)
                scheduleSettingDialog.updateSelectionUi()

                val binding = scheduleSettingDialog.binding3

                // Indexes 0 to 3 are read directly, so createRecommendedTimes must return at least
                // four times.
                binding.lblTitle0.text =
                    scheduleSettingDialog.getDateTimeLabel(scheduleSettingDialog.recommendedTimes[0])
                binding.lblDate0.text = ArticleHelper.getDateStringWhenSchedulingArticle(
                    scheduleSettingDialog.recommendedTimes[0]
                )
                binding.lblTitle1.text = scheduleSettingDialog.getDateTimeLabel(
                    scheduleSettingDialog.recommendedTimes[1]
                )
                binding.lblDate1.text = ArticleHelper.getDateStringWhenSchedulingArticle(
                    scheduleSettingDialog.recommendedTimes[1]
                )
                binding.lblTitle2.text = scheduleSettingDialog.getDateTimeLabel(
                    scheduleSettingDialog.recommendedTimes[2]
                )
                binding.lblDate2.text = ArticleHelper.getDateStringWhenSchedulingArticle(
                    scheduleSettingDialog.recommendedTimes[2]
                )

                // Index 3 shows the absence text when timeText does not parse as HH:mm; otherwise
                // it shows the day of week followed by the short time format.
                val date3Text = if (null == DateHelper.getCalendar(
                        scheduleSettingDialog.timeText,
                        "HH:mm"
                    )
                ) {
                    scheduleSettingDialog.context.getString(StringResourceIds.absence)
                } else {
                    scheduleSettingDialog.getDateOfWeek(scheduleSettingDialog.recommendedTimes[3]) + " " + DateTimeHelper.format(
                        scheduleSettingDialog.recommendedTimes[3],
                        scheduleSettingDialog.context.getString(StringResourceIds.time_format_japan_time_short)
                    )
                }
                binding.lblDate3.text = date3Text
                val confirmButton = scheduleSettingDialog.findViewById<TextView>(
                    ViewIds.btn_confirm
                )
                // Confirm starts disabled on every show; the safe call skips this when the view is
                // not found.
                confirmButton?.setEnabled(false)

                // di is cast to BottomSheetDialog to look up the Material sheet container and its
                // behavior.
                val designBottomSheet = (di as BottomSheetDialog)
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                val parent = designBottomSheet.parent as CoordinatorLayout
                val behavior = BottomSheetBehavior.from<FrameLayout>(designBottomSheet)

                // Setting the peek height to the sheet's current height makes the collapsed state
                // show the whole sheet instead of part of it. The layout request on the
                // coordinator's parent then applies the change.
                behavior.peekHeight =
                    designBottomSheet.height
                parent.parent.requestLayout()
            }
        }


    }
}

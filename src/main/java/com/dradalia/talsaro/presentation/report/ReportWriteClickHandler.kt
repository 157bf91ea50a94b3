/*
 * Supplies values and actions to ReportWriteActivity as a Function0, with caseIndex picking what
 * invoke returns. The choices are the attachment count, the video count, a Boolean role check, a
 * new ReportLayoutListener, the favorite-program opener, or a string with the enrollment count.
 */
package com.dradalia.talsaro.presentation.report

import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

// Runs one of several activity callbacks, chosen by caseIndex.
class ReportWriteClickHandler(private val activity: ReportWriteActivity, private val caseIndex: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            
            // A missing adapter counts as zero attachments, and likewise zero videos below.
            0 -> activity.attachListAdapter?.itemCount ?: 0
            
            1 -> activity.attachListAdapter?.videos?.size ?: 0
            
            // True only when the current role is not parent, the report's author type is not
            // "parent" and the report is not simple; a null report passes the author check.
            2 -> !(activity.roleInfoRepository as MyRoleRepositoryImpl).amIParent() && "parent" != activity.report?.authorType && !activity.isSimpleReport
            
            
            // Each call builds a new ReportLayoutListener.
            3 -> ReportLayoutListener(activity)
            
            4 -> {
                activity.clearFocusEdit()
                // When lesson files are attached, the user confirms first; the confirm button
                // then opens favorites.
                if (activity.binding.includedLayoutProgramList.layoutLessonFiles.childCount > 0) {
                    ConfirmDialogBuilder().with(activity)
                        .title(R.string.check_attached_edu_prog_lesson_file)
                        .content(R.string.check_attached_edu_prog_lesson_file_message)
                        .cancel(R.string.cancel)
                        .confirm(R.string.confirm) {
                            activity.reportGaEvent("education", "click", "report", 0L)
                            activity.openFavoriteProgram(true)
                        }.build().show()
                } else {
                    // Without lesson files, the same analytics event is logged and favorites open
                    // directly with no dialog.
                    activity.reportGaEvent("education", "click", "report", 0)
                    activity.openFavoriteProgram(true)
                }
                Unit
            }
            
            else -> "validateDataBaby, mChildList.size():" + activity.enrollment_ids.size
        }
    }
}

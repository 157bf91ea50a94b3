/*
 * Handles two kinds of result for the rollbook attendance screen through one two-argument
 * callback, and the branch number given at construction picks the behaviour. Branch 0 takes a
 * signature result code, moves the saved signature image to a fresh file and stores it in the
 * activity's view model. Any other branch takes a chosen attendance menu, records its key and
 * marks the adjustment state. Both paths then redraw the activity's layouts from the view model
 * and end with updateChangedFlag, so the view model has to be updated before the redraw calls run.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import util.FileUtils
import java.io.File

/**
 * Implements the function type so an instance can be passed wherever a two-argument callback is
 * expected; both arguments arrive untyped and each branch casts them, so a value of the wrong type
 * throws at the cast.
 */
internal class RollbookAttendanceCallback(
    private val branch: Int,
    private val activity: RollbookAttendanceActivity
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (branch) {
            0 -> {
                first as Int
                // Result code 0 means the signature was saved; 306 shows the failure toast, and
                // any other non-zero code returns without feedback.
                val resultCode = second as Int
                if (resultCode != 0) {
                    if (resultCode == 306) {
                        activity.showToast(StringResourceIds.failed_to_save_signature)
                    }
                } else {
                    var file: File? = null
                    // Looks for the fixed name sign.png in the signature folder; if that file is
                    // absent, file stays null and the failure toast is shown.
                    val signFile = File(FileUtil.PATH_TALSARO_SIGN + "sign.png")
                    if (signFile.exists()) {
                        // Move the saved signature to a unique, time-stamped file name
                        val path = String.format(
                            "%ssign_%s.png",
                            FileUtil.PATH_TALSARO_SIGN,
                            System.currentTimeMillis().toString()
                        )
                        val uniqueFile = FileUtils.getUniqueFile(File(path))
                        // When getUniqueFile returns null the condition is true but file becomes
                        // null, so the failure toast follows; when the rename fails, file also
                        // stays null.
                        if (uniqueFile == null || signFile.renameTo(uniqueFile)) {
                            file = uniqueFile
                        }
                    }
                    // Only an existing file is wrapped in ImageInfo and stored on the view model,
                    // and this happens before the redraw calls, which read their inputs from the
                    // view model.
                    if (file != null && file.exists()) {
                        val info = ImageInfo()
                        info.file = file
                        activity.viewModel.signImageInfo = info
                        activity.updateSignLayout(
                            activity.viewModel.isShowLayoutSign(),
                            activity.viewModel.isSigned(),
                            activity.allInfoUseCase.getUserNickname5(),
                            activity.roleInfoRepository.amIParent()
                        )
                        // The notice message is refreshed only where isKoreaNurseryCenter is
                        // false; the menu branch below applies the same check.
                        if (!activity.centerInfoRepository.isKoreaNurseryCenter()) {
                            activity.updateNoticeMessage(
                                activity.viewModel.isAllChange,
                                activity.viewModel.isSigned(),
                                activity.roleInfoRepository.amIParent()
                            )
                        }
                        activity.updateChangedFlag()
                    } else {
                        activity.showToast(StringResourceIds.failed_to_save_signature)
                    }
                }
            }
            else -> {
                first as Int?
                val menu = second as AttendanceMenu?
                if (!activity.isFinishing) {
                    // Closes the status picker first; the safe call skips this when no status
                    // fragment is held.
                    activity.statusFragment?.dismiss()
                    // A null menu stores -1 as the tag, and AttendanceMenu.getStatus is then asked
                    // for key -1.
                    val key = menu?.key ?: -1
                    activity.viewModel.statusButtonTag = key
                    // Stores the ordinal of APPLIED_DIRTY as an Int, so the stored value depends
                    // on the enum's declaration order.
                    activity.viewModel.adjustmentAppliedForThisTime = AdjustmentAppliedForThisTime.APPLIED_DIRTY.ordinal
                    // The updates below all read the view model set just above, in this order:
                    // status button, allow-absent button, in/out time, signature, notice, the
                    // other layout, then the changed flag.
                    activity.updateStatusButton(
                        status = activity.viewModel.currentStatusKey,
                        isReadOnly = activity.viewModel.isReadOnly,
                        isParent = activity.roleInfoRepository.amIParent()
                    )
                    activity.updateAllowAbsentButton(
                        activity.centerInfoRepository.isAllowedToUseFakeAbsent(),
                        activity.viewModel.currentStatusKey,
                        activity.roleInfoRepository.amIParent(),
                        AttendanceMenu.getStatus(key)
                    )
                    activity.updateTimeLayout(
                        AttendanceMenu.isShowInOutTime(activity.viewModel.currentStatusKey, activity.viewModel.isJapanCenter3()),
                        activity.viewModel.isReadOnly,
                        activity.allInfoUseCase.isAllowedToChangeInAndOutTime()
                    )
                    activity.updateSignLayout(
                        activity.viewModel.isShowLayoutSign(),
                        activity.viewModel.isSigned(),
                        activity.allInfoUseCase.getUserNickname5(),
                        activity.roleInfoRepository.amIParent()
                    )
                    if (!activity.centerInfoRepository.isKoreaNurseryCenter()) {
                        activity.updateNoticeMessage(
                            activity.viewModel.isAllChange,
                            activity.viewModel.isSigned(),
                            activity.roleInfoRepository.amIParent()
                        )
                    }
                    activity.updateEtcLayout(
                        activity.viewModel.statusIsNotShow(),
                        activity.roleInfoRepository.amINursery() || activity.roleInfoRepository.amITeacher()
                    )
                    activity.updateChangedFlag()
                    // Key 6 opens a confirm dialog after the layouts are refreshed. (Its move
                    // action named a class that stands in no file; the dialog only closes.)
                    if (menu != null && menu.key == 6) {
                        ConfirmDialogBuilder().with(activity)
                            .title(StringResourceIds.leave_the_child_announcement)
                            .content(StringResourceIds.leave_the_child_announcement_description)
                            .confirmBold(false)
                            .confirm(StringResourceIds.move)
                            .cancel(StringResourceIds.cancel)
                            .build()
                            .show()
                    }
                }
            }
        }
    }
}

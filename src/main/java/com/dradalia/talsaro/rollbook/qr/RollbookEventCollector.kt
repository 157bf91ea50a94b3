package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import analytics.GoogleAnalyticsTracker
import kotlinx.coroutines.flow.FlowCollector

class RollbookEventCollector(
    private val activity: RollbookAttendanceActivity
) : FlowCollector<StableConstants> {
    /**
     * Dispatches each state or event to its activity method; unmatched types are ignored.
     */
    override suspend fun emit(value: StableConstants) {
        when (value) {
            is InitViewsState -> {
                // Arguments are passed as they stand: isTeacherAttd gets amIParent, cnt gets
                // isAllChange, and newData gets description.
                activity.initViews(
                    readOnly = value.isReadOnly,
                    isTeacherAttd = value.amIParent,
                    cnt = value.isAllChange,
                    name = value.childName,
                    date = value.date,
                    newData = value.description
                )
            }

            is UpdateUIStatusState -> {
                activity.updateUiStatus(value.currentStatusKey, value.amIParent, value.isReadOnly)
            }

            is UpdateUiAllowAbsent -> {
                activity.updateUiAllowAbsent(
                    allowedToUseFakeAbsent = value.isAllowedToUseFakeAbsent,
                    currentStatusKey = value.currentStatusKey,
                    amIParent = value.amIParent,
                    originStatus = value.originStatus
                )
            }

            is UpdateUiBtnAllowAbsent -> {
                activity.updateUiBtnAllowAbsent(value.fakeAttendReason)
            }

            is UpdateUiTime -> {
                activity.updateUiTime(
                    timeTitle = value.isParentConfirmMarkCondition,
                    readOnly = value.isReadOnly,
                    allowedToChangeInAndOutTime = value.isAllowedToChangeInAndOutTime
                )
            }

            is UpdateUISignState -> {
                activity.updateUiSign(
                    showLayoutSign = value.isShowLayoutSign,
                    signed = value.isSigned,
                    userNickname = value.userNickname,
                    amIParent = value.amIParent
                )
            }

            is UpdateUINoticeState -> {
                activity.updateUiNotice(value.isAllChange, value.isSignExist, value.amIParent)
            }

            is UpdateUIEtcState -> {
                activity.updateUiEtc(
                    statusIsNotShow = value.statusIsNotShow,
                    amINurseryOrTeacher = value.amINurseryOrTeacher
                )
            }

            is UpdateUILinkInformationState -> {
                activity.updateUILinkInformation(
                    allowedToUseElectronicAttendance = value.isAllowedToUseElectronicAttendance,
                    koreaNurseryCenter = value.isKoreaNurseryCenter
                )
            }

            is RollBookIdleEvent -> {
                activity.updateUiIdle()
            }

            is UpdateUiAdjustForm -> {
                activity.updateUIAdjustForm(
                    adjustMode = value.state,
                    stateReason = value.stateReason,
                    estimateTime = value.estimateTime,
                    memoAdjusted = value.memo,
                    parentSignature = value.signatureName,
                    nurserySign = value.sign,
                    nurseryApprovedName = value.approvedName,
                    nurseryApprovedDate = value.approvedDate,
                    signatureIsParent = value.isParent
                )
            }

            is ReportEvent -> {
                // Analytics events are reported under the activity's screen name and change no UI.
                GoogleAnalyticsTracker.reportEvent(
                    deviceBelongsToScreenName = activity.getTrackScreenName(),
                    event = value.eventName
                )
            }

            is RollbookAlarmIdleEvent -> {
                activity.showAttdManTagActivity()
            }

            is RollbookIdleViewState -> {
                // Shows a confirm dialog with only an OK button and no click handler, so it just
                // dismisses.
                ConfirmDialogBuilder()
                    .with(activity)
                    .title(R.string.integration_childcare_dialog_title)
                    .content(R.string.integration_childcare_dialog_description)
                    .confirm(R.string.confirm_ok)
                    .build().show()
            }

            else -> {
            }
        }
    }
}

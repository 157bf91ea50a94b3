/*
 * Drives the rollbook attendance screen from a flow: each StableConstants value emitted is matched
 * by its runtime type and turned into one call on the activity, or into an analytics report or a
 * dialog. The collector keeps no state beyond the activity reference given at construction, so a
 * repeated value simply repeats the same call. Most branches copy fields from the value into named
 * arguments of an activity update method.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import analytics.GoogleAnalyticsTracker
import kotlinx.coroutines.flow.FlowCollector

/**
 * Branches touch views and show a dialog, which Android allows only on the main thread, so this
 * collector must receive its values there.
 */
class RollbookEventCollector(
    private val activity: RollbookAttendanceActivity
) : FlowCollector<StableConstants> {
    /**
     * Dispatches each state or event to its activity method; unmatched types are ignored.
     */
    override suspend fun emit(value: StableConstants) {
        // A when with is-checks takes the first matching branch, so if one of these types extended
        // another, only the earlier branch would run.
        when (value) {
            is InitViewsState -> {
                // Arguments are passed as they stand: editingMode gets amIParent, title gets
                // childName, and etcText gets description.
                activity.initViews(
                    isReadOnly = value.isReadOnly,
                    editingMode = value.amIParent,
                    isAllChange = value.isAllChange,
                    title = value.childName,
                    dateText = value.date,
                    etcText = value.description
                )
            }

            is UpdateUIStatusState -> {
                activity.updateStatusButton(
                    status = value.currentStatusKey,
                    isReadOnly = value.isReadOnly,
                    isParent = value.amIParent
                )
            }

            is UpdateUiAllowAbsent -> {
                // Fields go in as they stand: hasStatus gets isAllowedToUseFakeAbsent,
                // fakeAbsentButton gets amIParent and fakeAbsentMessage gets originStatus.
                activity.updateAllowAbsentButton(
                    hasStatus = value.isAllowedToUseFakeAbsent,
                    status = value.currentStatusKey,
                    fakeAbsentButton = value.amIParent,
                    fakeAbsentMessage = value.originStatus
                )
            }

            is UpdateUiBtnAllowAbsent -> {
                activity.updateAllowAbsentLabel(value.fakeAttendReason)
            }

            is UpdateUiTime -> {
                // hasOutTime is fed from isParentConfirmMarkCondition and showTimeSuggestion from
                // isAllowedToChangeInAndOutTime.
                activity.updateTimeLayout(
                    hasOutTime = value.isParentConfirmMarkCondition,
                    isReadOnly = value.isReadOnly,
                    showTimeSuggestion = value.isAllowedToChangeInAndOutTime
                )
            }

            is UpdateUISignState -> {
                // isSpecialInstitution receives amIParent, passed as it stands.
                activity.updateSignLayout(
                    show = value.isShowLayoutSign,
                    hasSignature = value.isSigned,
                    signedByName = value.userNickname,
                    isSpecialInstitution = value.amIParent
                )
            }

            is UpdateUINoticeState -> {
                activity.updateNoticeMessage(value.isAllChange, value.isSignExist, value.amIParent)
            }

            is UpdateUIEtcState -> {
                // isReadOnly comes from statusIsNotShow and hasComment from amINurseryOrTeacher.
                activity.updateEtcLayout(
                    isReadOnly = value.statusIsNotShow,
                    hasComment = value.amINurseryOrTeacher
                )
            }

            is UpdateUILinkInformationState -> {
                // tagNumberLayout takes isAllowedToUseElectronicAttendance and linkLayout takes
                // isKoreaNurseryCenter.
                activity.updateUILinkInformation(
                    tagNumberLayout = value.isAllowedToUseElectronicAttendance,
                    linkLayout = value.isKoreaNurseryCenter
                )
            }

            is RollBookIdleEvent -> {
                // No field of this event is read; it only asks the activity to update its changed
                // flag.
                activity.updateChangedFlag()
            }

            is UpdateUiAdjustForm -> {
                // Fields map onto the apply form as written: state to requestType, stateReason to
                // applyType, estimateTime to applyContent, and isParent to isAllChange.
                activity.updateUIAdjustForm(
                    requestType = value.state,
                    applyType = value.stateReason,
                    applyContent = value.estimateTime,
                    applyMemo = value.memo,
                    applyName = value.signatureName,
                    signImageInfo = value.sign,
                    approveName = value.approvedName,
                    approveDate = value.approvedDate,
                    isAllChange = value.isParent
                )
            }

            is ReportEvent -> {
                // Analytics events are reported under the activity's screen name and change no UI.
                GoogleAnalyticsTracker.reportEvent(
                    screenName = activity.getTrackScreenName(),
                    eventName = value.eventName
                )
            }

            is RollbookAlarmIdleEvent -> {
                // This event only opens the tag screen through the activity; no value fields are
                // read.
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

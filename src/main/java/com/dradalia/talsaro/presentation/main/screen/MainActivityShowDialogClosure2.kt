/*
 * Shows at most one startup dialog on the main screen, stopping at the first one that appears, and
 * then opens the drawer if there are invitations. The menu tutorial comes first and the password
 * prompt second; either of them returns before the drawer check. Parents are then offered the
 * birthday and remind dialogs, plus the graduation storybook dialog behind a feature flag.
 * Teachers and nursery staff get the monthly birthday list and thanks-teacher dialogs instead.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.FeatureFlags
import kotlinx.coroutines.CoroutineScope

internal class MainActivityShowDialogClosure2(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isFinishing) {
            return
        }

        // 튜토리얼 보여지는 순서에서 최우선순위로 다 끝난 후에 UI 반영
        if (activity.showMenuTutorial()) {
            return
        }

        // 튜토리얼 보여진 후 비밀번호 설정하도록 함
        if (activity.showDialogChangePasswordIfNecessary()) {
            return
        }

        val viewModel = activity.viewModel
        if (activity.roleInfoRepository.amIParent()) {
            if (viewModel.showTodayBirthDayDialogIfNeed()) {
                activity.openDrawerIfItHasAnyInvitation()
                return
            }

            if (viewModel.showRemindDialogIfNeed()) {
                activity.openDrawerIfItHasAnyInvitation()
                return
            }

            // With the flag off this check is false, and the flow falls through to the landing
            // popup.
            if (
                if (FeatureFlags.POPUP_STORYBOOK_GRADUATION) {
                    viewModel.showDialogGraduationStoryBookIfNecessary()
                } else {
                    false
                }
            ) {
                activity.openDrawerIfItHasAnyInvitation()
                return
            }
        } else if (activity.roleInfoRepository.amITeacher() || activity.roleInfoRepository.amINursery()) {
            if (viewModel.isShowThisMonthBirthdayListDialog()) {
                // Stores the dialog result back so the view model knows whether the list was
                // shown.
                viewModel.isShownThisMonthBirthdayListDialog = activity.showDialogBirthday(
                    activity,
                    activity,
                    viewModel.thisMonthBirthdayList
                )
                activity.openDrawerIfItHasAnyInvitation()
                return
            }

            if (viewModel.isShowThanksTeacherDialog()) {
                activity.showThanksTeacherDialog()
                activity.openDrawerIfItHasAnyInvitation()
                return
            }
        }

        // The landing popup does not end the flow, so the drawer check still follows it.
        if (viewModel.isToBoShownLandingPopup()) {
            viewModel.showLandingPopup()
        }

        activity.openDrawerIfItHasAnyInvitation()
    }
}

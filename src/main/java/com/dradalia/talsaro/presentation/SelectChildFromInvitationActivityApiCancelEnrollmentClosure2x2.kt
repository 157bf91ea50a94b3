package com.dradalia.talsaro.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * 팝업을 띄운 뒤 enrollment 를 생성하고 진행 표시를 닫는다.
 */
internal class SelectChildFromInvitationActivityApiCancelEnrollmentClosure2x2(
        private val activity: SelectChildFromInvitationActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The popup is queried before the enrollment is created, and the progress indicator is
        // closed only after the create call returns.
        activity.queryPopup(401)
        activity.apiCreateEnrollment()
        activity.closeProgress()
    }
}

package com.dradalia.talsaro.presentation

import session.UserSession
import com.talsaro.data.model.error.ErrorExtra
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.presentation.popup.ChildDuplicationDialog

/**
 * 아이 존재 확인 결과에 오류 정보가 있으면 안내 팝업을 띄운다
 */
internal class BabyRegisterActivityApiChildExistClosure1x1x1(
    private val activity: BabyRegisterActivity
) : suspend (ApiSuccess<ErrorExtra?>) -> Unit {

    override suspend fun invoke(apiSuccessData: ApiSuccess<ErrorExtra?>) {
        // Progress is closed first, so it is gone even when no popup follows.
        activity.closeProgress()
        apiSuccessData.body?.apply {
            // The popup shows only when the body carries error data; otherwise nothing happens.
            if (isErrorDataNotNull()) {
                with(activity.binding) {
                    // The name and birthday are trimmed from the form fields; the logout callback
                    // signs the user out locally.
                    ChildDuplicationDialog.show(
                        null,
                        edtKidName.text.toString().trim(),
                        lblBirthday.text.toString().trim(),
                        activity.contactUseCase.talsaroTelInfo,
                        activity.contactUseCase.talsaroEmailInfo,
                        activity.allInfoUseCase.isEqualCountryCode("kr"),
                        UserSession.getDeviceLanguage(),
                        activity,
                        this@apply,
                        { activity.localLogout() },
                        null
                    )
                }
            }
        }
    }
}

/*
 * Runs the MAIN update check through the fragment's use case and turns its two callbacks into UI:
 * a non-null result opens the update popup on the fragment's activity, and an error message opens
 * a confirm dialog.
 */
package com.dradalia.talsaro.datacall

import analytics.GoogleAnalyticsTracker
import app.update.showUpdateCheckPopup
import com.talsaro.data.model.datacall.CheckInfo
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import kotlinx.coroutines.CoroutineScope

internal class MainDataCallFragmentGetUpdateCheckClosure(
    private val fragment: MainDataCallFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The first lambda receives the check result and the second an error message; a null
        // result shows nothing at all.
        fragment.kinoLinkCheckUpdateUseCase.getUpdateCheck(
            CheckInfo.CheckType.MAIN,
            { checkInfo ->
                if (checkInfo != null) {
                    // requireActivity throws if the fragment is no longer attached when this
                    // callback runs.
                    checkInfo.showUpdateCheckPopup(fragment.requireActivity())
                }
            },
            { message ->
                // 메시지가 비어 있으면 공통 오류 문구를 보여준다.
                ConfirmDialogBuilder()
                    .with(fragment.requireActivity())
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .content(message.ifEmpty { fragment.getString(R.string.check_update_common_error_contents) })
                    .onConfirmed {
                        // The dialog is built non-cancelable and not closable by an outside touch,
                        // and this event is reported when the user presses confirm.
                        GoogleAnalyticsTracker.reportEvent(
                            "키노링크",
                            "키노링크_키즈노트400에러팝업_확인"
                        )
                    }
                    .build()
                    .show()
            },
        )
    }
}

/*
 * Handles a failed employment creation by showing an error dialog chosen by the HTTP code, and
 * returns true on every path.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import java.net.HttpURLConnection

class TeacherRegisterActivityApiEmployCreateClosure4(
    private val activity: TeacherRegisterActivity
) : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(failure: ApiFailure): Boolean {
        with(activity) {
            when (failure.code) {
                // 400 and 409 get the contract-specific dialog, which is passed the code to pick
                // its message.
                HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_CONFLICT -> {
                    showContractCreateErrorDialog(failure.code)
                }

                else -> {
                    // For trial members, any other code shows no dialog, and the early return
                    // still yields true.
                    if (memberInfoRepository.isTrial()) {
                        //trial 계약 생성 실패시 에러메세지 표시안함.
                        return true
                    } else {
                        // Any other code for a non-trial member shows a generic confirm dialog
                        // with the error_occurred text.
                        ConfirmDialogBuilder().with(this)
                            .content(StringResourceIds.error_occurred)
                            .build().show()
                    }
                }
            }
        }
        return true
    }
}

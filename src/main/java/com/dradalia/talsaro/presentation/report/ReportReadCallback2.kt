/*
 * Dispatches several read-screen outcomes by a case index fixed at construction: local logout,
 * push-send success, marking the report as read by the current user, two HTTP 404 failure
 * handlers, and an app restart for any other index.
 */
package com.dradalia.talsaro.presentation.report

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.readviewpager.AppRestart
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

class ReportReadCallback2(
    private val viewModel: ReportReadViewModel,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        val result = when (caseIndex) {
            0 -> {
                // Local logout runs on the API coroutine scope
                viewModel.apiCoroutineScope.launch(block = ReportReadViewModelLocalLogoutClosure(viewModel))
                Unit
            }
            1 -> {
                ReportReadViewModelApiSendPushClosure.handleSendPushSuccess(viewModel, p0 as ApiSuccess<*>)
            }
            2 -> {
                // Sets the flag on the local model only, and the argument is ignored.
                viewModel.report.read_by_me = true
                Unit
            }
            3 -> {
                val fail = p0 as ApiFailure
                // Only HTTP 404 shows the dialog and marks the failure as handled. Other codes
                // pass through unmarked, yet the branch still returns true.
                when (fail.code) {
                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        viewModel.showNotFoundDialog(
                            StringResourceIds.confirm,
                            303
                        )
                        fail.isErrorHandle = true
                    }
                }
                true
            }
            4 -> {
                // Follows the same pattern as case 3, but shows the already-deleted dialog
                // instead.
                val fail = p0 as ApiFailure
                when (fail.code) {
                    HttpURLConnection.HTTP_NOT_FOUND -> {
                        viewModel.showAlreadyDeletedArticleDialog()
                        fail.isErrorHandle = true
                    }
                }
                true
            }
            else -> {
                viewModel.fireEvent(AppRestart)
                Unit
            }
        }
        return result
    }
}

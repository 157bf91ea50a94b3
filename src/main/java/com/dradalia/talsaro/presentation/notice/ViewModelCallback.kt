package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.repository.MyRoleRepositoryImpl
import kotlinx.coroutines.launch
import logging.LazyLogFacade

/**
 * Runs one of the notice read view model's API callbacks, chosen by [index].
 */
class ViewModelCallback(private val viewModel: NoticeReadViewModel, private val index: Int) : (Any?) -> Any? {
    /**
     * Each branch casts the argument to the type its index expects, so a mismatched index and
     * argument throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                // The cast only checks the argument's type; the string itself is not used.
                p1 as String
                val map =
                    hashMapOf<String, Long>("child" to (viewModel.roleInfoRepository as MyRoleRepositoryImpl).getSelectedChildNo())
                viewModel.apiCoroutineScope.launch(block = NoticeReadViewModelApiSurveyCancelClosure(viewModel, map))
                Unit
            }

            // Indices 1 to 4 (the read's success, reload, survey error and not-found handling) are
            // the view model's own closures now; no caller passes them.

            5 -> {
                p1 as ApiSuccess<*>
                viewModel.mNoticeItem.read_by_me = true
                Unit
            }

            6 -> {
                val failure = p1 as ApiFailure
                LazyLogFacade.w(viewModel.logTag) { "[Fail] notice_read_confirm Error=${failure.errorMessage}" }
                // Index 6 only logs the failure and returns false.
                false
            }

            else -> {
                val failure = p1 as ApiFailure
                // Only a 404 shows the deleted-article dialog and marks the failure handled; any
                // other code is left unhandled, but true is returned either way.
                if (failure.code == 404) {
                    viewModel.showAlreadyDeletedArticleDialog()
                    failure.isErrorHandle = true
                }
                true
            }
        }
    }
}

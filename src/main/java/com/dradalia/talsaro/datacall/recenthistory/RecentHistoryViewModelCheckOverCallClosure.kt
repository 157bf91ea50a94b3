/*
 * Asks the repository whether the current center is in an over-call state and turns the answer
 * into one action on the shared RecentHistoryViewModel. Invoking this suspend function of a
 * CoroutineScope runs the request. A success goes to handleOverCallResponse and a failure goes to
 * handleNetworkUnavailable.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.talsaro.data.model.datacall.OverCall
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.StringResourceIds
import app.ui.event.CheckOverCall
import kotlinx.coroutines.CoroutineScope
import util.NetworkChecker

internal class RecentHistoryViewModelCheckOverCallClosure(
    private val viewModel: RecentHistoryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.kinolinkRepository.getKinolinkCheckOverCall(viewModel.myRoleRepository.centerNo)
            .onSuccess {
                handleOverCallResponse(viewModel, it)
            }
            .onFailure {
                handleNetworkUnavailable(viewModel, it)
            }
    }
    
    /**
     * A success with a null body does nothing. Otherwise isOverCall chooses between firing
     * CheckOverCall with that body and moving straight to call connecting.
     */
    private fun handleOverCallResponse(viewModel: RecentHistoryViewModel, response: ApiSuccess<OverCall>) {
        response.body?.run {
            if (isOverCall) {
                viewModel.fireEvent(CheckOverCall(response.body!!))
            } else {
                viewModel.moveCallConnecting()
            }
        }
    }
    
    /**
     * Shows the network error toast and returns true only when NetworkChecker reports no network.
     * Any other failure returns false and shows nothing.
     */
    private fun handleNetworkUnavailable(viewModel: RecentHistoryViewModel, response: ApiFailure): Boolean {
        if (!NetworkChecker.isNetworkAvailable(viewModel.context)) {
            viewModel.showToast(StringResourceIds.msg_error_network)
            return true
        }
        return false
    }
    
}

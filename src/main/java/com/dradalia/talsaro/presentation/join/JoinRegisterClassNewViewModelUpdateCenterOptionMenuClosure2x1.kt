/*
 * Sends an update for one center that carries only the given option settings. Whether the update
 * succeeds or fails, it switches to the main thread, reports the outcome with ReportSendMenuResult
 * and calls apiGetInfo. A CenterApiException ends loading as unsuccessful and shows an error
 * dialog with the failure's error code.
 */
package com.dradalia.talsaro.presentation.join

import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.center.CenterOptionModel
import com.talsaro.data.network.exception.CenterApiException
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.CenterRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class JoinRegisterClassNewViewModelUpdateCenterOptionMenuClosure2x1(
    private val viewModel: JoinRegisterClassNewViewModel,
    private val centerId: Long,
    private val centerOptionModel: CenterOptionModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope)
    {
        try
        {
            // A fresh model with only option set, so the request holds the option and CenterModel
            // defaults for everything else.
            val mCenterModel = CenterModel()
            mCenterModel.option = centerOptionModel

            (viewModel.centerRepository as CenterRepositoryImpl).updateCenter(centerId, mCenterModel)
                .suspendOnSuccess {

                    // The event and the follow-up call run on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        viewModel.fireEvent(ReportSendMenuResult(true))
                        viewModel.apiGetInfo()
                    }
                }
                .suspendOnFailure {
                    withContext(Dispatchers.Main) {
                        viewModel.fireEvent(ReportSendMenuResult(false))
                        viewModel.apiGetInfo()
                        false

                    }
                }
        } catch (exception: CenterApiException)
        {
            viewModel.loadingCompleted(false)
            viewModel.fireEvent(ShowUpdateCenterErrorDialog(exception.failure.errCode))
        }

    }
}

/*
 * A function object whose kind chooses what it does with a value for ConnectingViewModel. Kind 0
 * reacts to call-state events. Outgoing and no-answer states tear down the session and finish, and
 * a pending state cancels the call on the API scope. Kind 1 passes an ApiSuccess to
 * fetchGreetingContents and returns that result. Any other kind reads the value as a call type
 * string and queues a one-time CallWorkManager job. The non-1 kinds return Unit.
 */
package com.dradalia.talsaro.datacall.call.connect

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.datacall.service.CallWorkManager
import com.dradalia.talsaro.presentation.core.StableConstants
import kotlinx.coroutines.launch

class ConnectingEventHandler(val viewModel: ConnectingViewModel, val kind: Int) : (Any?) -> Any? {

    override fun invoke(data: Any?): Any? {
        return when (kind) {
            0 -> {
                val event = data as StableConstants
                // OutgoingState first stops the ringtone, and NoAnswerState first cancels its
                // timer. Both then clear the session, drop commonClass and call doOnFinish, in
                // that order.
                if (event is OutgoingState) {
                    viewModel.ringtoneAndVibrator.stopRingtoneAndVibrator()
                    viewModel.clearCallSession()
                    viewModel.commonClass = null
                    viewModel.doOnFinish()
                } else if (event is NoAnswerState) {
                    viewModel.noAnswerTimer.cancel()
                    viewModel.clearCallSession()
                    viewModel.commonClass = null
                    viewModel.doOnFinish()
                } else if (event is PendingState) {
                    viewModel.apiCoroutineScope.launch {
                        viewModel.cancelCall()
                    }
                }
                Unit
            }
            1 -> {
                fetchGreetingContents(viewModel, data as ApiSuccess<*>)
            }
            else -> {
                val type = data as String
                // commonClass is sent as JSON under "data" and the type under "callType". If kind
                // 0 has already cleared commonClass, null is stored under "data".
                val inputData = Data.Builder()
                        .putString("data", viewModel.commonClass?.toJson())
                        .putString("callType", type)
                        .build()
                val workRequest = OneTimeWorkRequest.Builder(CallWorkManager::class.java)
                        .setInputData(inputData)
                        .build()
                // The Operation returned by enqueue is ignored, so nothing here waits for or
                // checks the job.
                WorkManager.getInstance(viewModel.context).enqueue(workRequest)
                Unit
            }
        }
    }
}

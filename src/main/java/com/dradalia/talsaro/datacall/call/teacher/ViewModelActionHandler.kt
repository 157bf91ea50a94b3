/*
 * Maps callbacks to view-model work by kind: kind 0 handles item clicks, kinds 1 to 5 pass
 * ApiSuccess or ApiFailure results to their handlers, and every other kind treats the input as an
 * error message for the update check.
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.talsaro.data.model.admin.AdminModel
import com.talsaro.data.model.datacall.call.EmploymentKinoModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel.CallListTeacherItem
import com.dradalia.talsaro.presentation.core.StableConstants
import kotlinx.coroutines.launch

// kind 0: 항목 클릭 시 기기 목록 조회, 그 외: API 응답 처리 위임
class ViewModelActionHandler(private val viewModel: CallListTeacherViewModel, private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val uiEvent = p1 as StableConstants
            // Events of any other type are ignored and the branch returns Unit.
            if (uiEvent is ArchiveListFragmentImpl) {
                val model = viewModel
                val settingInfo = model.consultationSettingInfo
                // When consultation settings are loaded and marked unavailable, a notice event
                // fires instead of the device lookup; missing settings let the lookup go on.
                if (settingInfo != null && !settingInfo.available) {
                    model.fireEvent(BaseWebFragment)
                } else {
                    val clickEvent = uiEvent
                    model.selectedItem = model.getItemAt(clickEvent.position)

                    // A teacher row uses its userId and an admin row its user_id; a title or
                    // header row, or missing data, yields 0, so clicking the header looks up
                    // devices for user 0.
                    val userId: Long = when (model.getItemViewType(clickEvent.position)) {
                        CallListTeacherItem.ViewType.TYPE_TEACHER -> (model.getItemAt(clickEvent.position)?.data as? EmploymentKinoModel)?.userId
                            ?: 0L
                        CallListTeacherItem.ViewType.TYPE_ADMIN -> (model.getItemAt(clickEvent.position)?.data as? AdminModel)?.user_id
                            ?: 0L
                        else -> 0L
                    }

                    // The device lookup runs in the view model's API scope, so this callback
                    // returns at once.
                    model.apiCoroutineScope.launch {
                        getDeviceList(userId, model, false)
                    }
                }
            }
            Unit
        }
        1 -> handleNetworkFailure(viewModel, p1 as ApiFailure)
        2 -> showCallErrorMessage(viewModel, p1 as ApiFailure)
        3 -> onConsultSettingLoaded(viewModel, p1 as ApiSuccess<*>)
        4 -> handleConsultSettingFailure(viewModel, p1 as ApiFailure)
        5 -> onDeviceListFailure(viewModel, p1 as ApiFailure)
        else -> handleCheckError(viewModel, p1 as String)
    }
}

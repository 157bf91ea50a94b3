/*
 * Keeps the chosen workday in a state flow that starts from the cached center option. Each radio
 * click replaces the value, and confirm is enabled only while the choice differs from the cached
 * value. On confirm, the new workday is sent to the server, and a finish event is fired once the
 * call succeeds.
 */
package com.dradalia.talsaro.autoattd.absent.operatingdays

import androidx.lifecycle.viewModelScope
import com.talsaro.common.ext.mapState
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.center.CenterOptionModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.usecase.CenterSupportSystemUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NotifyAbsenceOperatingDaysSettingViewModel(
    val centerSupportSystemUseCase: CenterSupportSystemUseCase,
    centerInfoRepository: CenterCache
) : BaseViewModel() {
    companion object {
        const val MON_FRI = "mon_fri"
        const val MON_SAT = "mon_sat"
    }

    /**
     * Read once when the view model is built, so later cache changes don't move the comparison
     * baseline.
     */
    val workday = centerInfoRepository.centerOption.workday

    private val mutableWorkday = MutableStateFlow<String?>(workday)
    val check: StateFlow<String?> = mutableWorkday.asStateFlow()

    fun onClickSetAbsenceOperatingDays(input: String) {
        // A StateFlow ignores a value equal to its current one, so clicking the option that is
        // already selected emits nothing.
        mutableWorkday.value = input
    }

    // 해당 상태에 따라 관련된 버튼 색 바뀜
    val selectRadioBtn: StateFlow<String?> = check.mapState(viewModelScope) { it }
    val enableConfirm = check.mapState(viewModelScope) {
        // Compares check.value with the cached value rather than using it. Example: if the cache
        // holds "mon_fri", choosing "mon_sat" gives true, and choosing "mon_fri" again gives
        // false.
        check.value != workday
    }

    fun onClickConfirm() {
        // Only option.workday is filled in. Every other field keeps its default from the
        // CenterModel and CenterOptionModel constructors.
        val centerModel = CenterModel().apply { option = CenterOptionModel().apply { workday = check.value } }
        updateWorkDay(centerModel)   // 서버 통신 하려고 보내는거. 그래서 CenterModel
    }

    private fun updateWorkDay(centerModel: CenterModel) {
        apiCoroutineScope.launch {
            // Only the success branch fires an event, so on any other outcome the screen stays
            // open.
            centerSupportSystemUseCase.updateCenterInfo(centerModel)
                .onSuccess { _: ApiSuccess<*> -> fireEvent(FinishOperatingDaysSettingEvent.INSTANCE) }
        }
    }

}

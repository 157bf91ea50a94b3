/*
 * Runs as a suspend block after the viewing role changes. It notes the active center number,
 * reloads the center model and, in the callback, fires events on MainViewModel. Comparing the new
 * center with the old one decides whether partners are reloaded, and comparing the stored country
 * with oldCountryCode decides whether follow-up work is launched.
 */
package com.dradalia.talsaro.presentation.main.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.NetworkChecker

/**
 * 조회권한 변경 후 어린이집 정보를 다시 불러와 이전 어린이집 및 국가 코드와 비교하고 화면을 갱신한다.
 */
internal class MainViewModelUpdateForChangedRoleClosure(
    private val mainViewModel: MainViewModel,
    private val oldCountryCode: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(mainViewModel) {
            // Read before the reload so the callback can detect a center change.
            val preCenterId = centerInfoRepository.activeCenterNo
            getCenterModelUseCase.getCenterModel { newCenterModel ->
                if (newCenterModel == null) {
                    // A null model ends loading as failed and skips every later step, and stored
                    // center info is cleared only while the network is available.
                    loadingCompleted(false)
                    if (NetworkChecker.isNetworkAvailable(context)) {
                        centerInfoRepository.clear()
                        fireEvent(MainRefreshEvent.INSTANCE)
                    }
                    return@getCenterModel
                } else if (newCenterModel.id == null || preCenterId != newCenterModel.id) {
                    fireEvent(MainRefreshEvent.INSTANCE)
                    loginUseCase.getPartnerList(MainViewModelUpdateForChangedRoleClosure1x1x1x1(mainViewModel))
                } else {
                    fireEvent(MainRefreshEvent.INSTANCE)
                }
                fireEvent(UpdateUiEvent.INSTANCE)
                loadingCompleted(true  /** isSuccess */)
                fireEvent(MainNoticeEvent.INSTANCE)
                // 국가 코드가 바뀌었으면 후속 작업을 비동기로 실행한다.
                if (!oldCountryCode.equals(centerInfoRepository.myNurseryCountry, ignoreCase = true)) {
                    loadingStart(-1)
                    apiCoroutineScope.launch(block = MainViewModelUpdateForChangedRoleClosure1x1x1x2(mainViewModel))
                }
                updateSideMenu()
            }
        }
    }
}

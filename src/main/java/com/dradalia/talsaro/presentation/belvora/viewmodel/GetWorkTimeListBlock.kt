package com.dradalia.talsaro.presentation.belvora.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the work time list when a center is set; the result callback does nothing.
 */
internal suspend fun BelvoRaViewModel.getWorkTimeListBlock(scope: CoroutineScope) {
    // A center number of zero or less means no center is set, and then nothing is requested.
    if (roleInfoRepository.getCenterNo() > 0L) {
        workTimeUseCase.getWorkTimeList { }
    }
}

package com.dradalia.talsaro.presentation.belvora.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the center model; when one is returned, rebuilds the menu list and reports it.
 */
internal suspend fun BelvoRaViewModel.getCenterModelBlock(scope: CoroutineScope) {
    getCenterInfoUseCase.getCenterModel { centerModel ->
        if (centerModel != null) {
            // The menu list is rebuilt before the event is fired, so GetCenterInfoComplete carries
            // the updated list.
            updateMenuList()
            fireEvent(GetCenterInfoComplete(menuList))
        }
    }
}

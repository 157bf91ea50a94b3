package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.usecase.LoginUseCaseImpl
import kotlinx.coroutines.CoroutineScope

internal class MainActivityOnCreateClosure3(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only the first flag of getAllInfo is set; once the member's info and the centre are stored again,
     * the screen updates (UpdateUiEvent), and with it the home's menus.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.loginUseCase as LoginUseCaseImpl).getAllInfo(true, false, false, false, MainViewModelUpdateAllInfoClosure2(activity.viewModel))
    }
}

package com.dradalia.talsaro.presentation.report

import com.talsaro.data.usecase.LogoutUseCaseImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs the logout use case for the report read screen.
 */
internal class ReportReadViewModelLocalLogoutClosure(
    private val viewModel: ReportReadViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Hard cast: a logoutUseCase of any other implementation throws ClassCastException here
        // instead of logging out.
        val logoutUseCaseImpl = viewModel.logoutUseCase as LogoutUseCaseImpl
        // The callback object keeps a reference to this view model.
        logoutUseCaseImpl.logout(ReportReadViewModelLocalLogoutClosure1x1(viewModel))
    }
}

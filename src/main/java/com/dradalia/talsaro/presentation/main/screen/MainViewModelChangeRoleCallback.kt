package com.dradalia.talsaro.presentation.main.screen

/**
 * Receives the error code from the reload but ignores it.
 */
internal class MainViewModelChangeRoleCallback : suspend (Int) -> Unit {
    // nothing to do once the info has been reloaded
    override suspend fun invoke(errorCode: Int) {
    }
}

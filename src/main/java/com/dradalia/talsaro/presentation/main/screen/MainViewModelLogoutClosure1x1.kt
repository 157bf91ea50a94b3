/*
 * Finishes logout by clearing the model's logout features and then firing the move-to-login event,
 * but only when logout succeeded.
 */
package com.dradalia.talsaro.presentation.main.screen

internal class MainViewModelLogoutClosure1x1(private val model: MainViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            model.clearFeaturesForLogout()
            model.fireEvent(MoveLoginActivity(null, null))
        }
    }
}

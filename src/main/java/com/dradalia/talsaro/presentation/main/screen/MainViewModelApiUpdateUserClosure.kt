/*
 * Reloads the current user inside a coroutine. A UserModel body is stored in the member-info
 * repository, and a DismissDialogEvent fires unless the stored member still needs a password
 * change. Any other body is ignored. Failures go to shouldHandleFailure, and its result is
 * discarded.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.model.user.UserModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.UserRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of apiUpdateUser(): reloads the user and stores it.
 */
class MainViewModelApiUpdateUserClosure(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.userRepository as UserRepositoryImpl).getUser().onSuccess { response ->
            MainViewModelApiUpdateUserClosure.applyUserResponse(this.viewModel, response)
        }.onFailure {
            MainViewModelApiUpdateUserClosure.shouldHandleFailure(it)
        }
    }

    private companion object {
        /**
         * the process to update the viewModel with the Response.
         */
        fun applyUserResponse(viewModel: MainViewModel, response: ApiSuccess<*>) {
            (response.body as? UserModel)?.let { userModel ->
                (viewModel.memberInfoRepository as MemberInfoRepositoryImpl).set(userModel)
                // The check reads the member back from the repository after set, so it uses what
                // the repository now returns.
                if (!(viewModel.memberInfoRepository as MemberInfoRepositoryImpl).get().isShowChangePassword()) {
                    viewModel.fireEvent(DismissDialogEvent.INSTANCE)
                }
            }
        }

        /**
         * Returns true for every error and changes no viewModel state, so a failed reload leaves
         * the stored user and any open dialog as they were.
         */
        fun shouldHandleFailure(error: ApiFailure): Boolean = true
    }
}

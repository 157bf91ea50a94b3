/*
 * Suspend closure on the main view model that calls the user repository's change-password-next
 * update and, in its onSuccess block, clears show_change_password on the member info from the
 * member info repository.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.UserRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class MainViewModelApiUserChangePasswordNextClosure(
    private val model: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both repositories are cast to their Impl classes, so any other bound implementation throws
     * ClassCastException here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (model.userRepository as UserRepositoryImpl).updateUserChangePasswordNext().onSuccess {
            (model.memberInfoRepository as MemberInfoRepositoryImpl).get().show_change_password = false
        }
    }
}

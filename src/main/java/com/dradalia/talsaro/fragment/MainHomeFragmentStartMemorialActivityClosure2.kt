/*
 * Suspend block that calls the login use case's getAllInfo with flags true, false, false and an
 * empty callback, so nothing runs on its completion.
 */
package com.dradalia.talsaro.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * MainHomeFragment에서 분리된 클래스
 */
internal class MainHomeFragmentStartMemorialActivityClosure2(private val fragment: MainHomeFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment.loginUseCase) {
            getAllInfo(true, false, false) { }
        }
    }
}

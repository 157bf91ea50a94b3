/*
 * Coroutine body that calls getAdConfig on the stored use case and ignores the scope argument.
 */
package com.dradalia.talsaro.data.usecase

import kotlinx.coroutines.CoroutineScope

internal class AdConfigUseCaseImplCheckAdConfigSessionClosure2x1(
    private val impl: AdConfigUseCaseImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        impl.getAdConfig()
    }
}

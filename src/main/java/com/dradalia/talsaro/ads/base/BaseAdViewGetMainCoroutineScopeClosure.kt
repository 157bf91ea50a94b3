/*
 * Wraps a suspend block as a function of CoroutineScope; the scope is unused and the block runs in
 * the caller's context.
 */
package com.dradalia.talsaro.ads.base

import kotlinx.coroutines.CoroutineScope

internal class BaseAdViewGetMainCoroutineScopeClosure(
    private val block: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}

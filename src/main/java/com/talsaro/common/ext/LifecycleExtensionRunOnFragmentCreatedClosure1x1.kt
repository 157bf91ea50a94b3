/*
 * Wraps a fragment and a callback as a suspend function of a coroutine scope, so that invoking it
 * calls the callback with that fragment and ignores the scope.
 */
package com.talsaro.common.ext

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

/**
 * [LifecycleExtensionRunOnFragmentCreatedClosure1x1] calls [block] with [fragment].
 */
internal class LifecycleExtensionRunOnFragmentCreatedClosure1x1(
    private val fragment: Fragment,
    private val block: (Fragment) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        block(fragment)
    }
}

/*
 * Adapts a plain click block into a suspending per-view handler that ignores the view.
 */
package com.dradalia.talsaro.datacall

import android.view.View

internal class MainDataCallFragmentThrottleClickClosure(
    private val block: () -> Unit,
) : suspend (View) -> Unit {

    override suspend fun invoke(view: View) {
        block()
    }
}

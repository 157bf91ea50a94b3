/*
 * Suspend closure that opens the given MainActivity's drawer when invoked.
 */
package com.dradalia.talsaro.presentation.main.screen

internal class MainActivityProcessMainSchemeClosure4(
    private val activity: MainActivity
) : suspend () -> Unit {

    override suspend fun invoke() {
        activity.openDrawer()
    }
}

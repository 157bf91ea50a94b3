/*
 * Opens the main activity's drawer when run as a suspend callback.
 */
package com.dradalia.talsaro.presentation.main.screen

internal class MainActivityProcessMainSchemeClosure2(
    private val activity: MainActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.openDrawer()
    }
}

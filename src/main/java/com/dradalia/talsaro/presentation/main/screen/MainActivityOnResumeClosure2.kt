/*
 * Suspend callback that refreshes the main activity's UI by calling updateUI.
 */
package com.dradalia.talsaro.presentation.main.screen

internal class MainActivityOnResumeClosure2(
    private val activity: MainActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.updateUI()
    }
}

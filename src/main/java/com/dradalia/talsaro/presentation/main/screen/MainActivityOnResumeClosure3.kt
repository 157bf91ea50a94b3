/*
 * Sets the intent's notification_id extra to -1 first, and only then opens the activity's drawer.
 */
package com.dradalia.talsaro.presentation.main.screen

internal class MainActivityOnResumeClosure3(
    private val activity: MainActivity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.intent.putExtra("notification_id", -1)
        activity.openDrawer()
    }
}

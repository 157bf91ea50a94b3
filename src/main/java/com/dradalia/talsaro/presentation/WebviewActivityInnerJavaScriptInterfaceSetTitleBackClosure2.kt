/*
 * Shows or hides the action bar's home/up button according to isShowBack, then refreshes the
 * options menu; skipped when finishing or when there is no action bar.
 */
package com.dradalia.talsaro.presentation

internal class WebviewActivityInnerJavaScriptInterfaceSetTitleBackClosure2(
    private val activity: WebviewActivity,
    private val isShowBack: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (activity.isFinishing) {
            return
        }
        activity.supportActionBar?.let {
            it.setHomeButtonEnabled(isShowBack)
            it.setDisplayHomeAsUpEnabled(isShowBack)
            activity.invalidateOptionsMenu()
        }
    }
}

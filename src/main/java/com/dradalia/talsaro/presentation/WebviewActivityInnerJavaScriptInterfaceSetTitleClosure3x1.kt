/*
 * Sets a trimmed, cap-words form of the new title on the action bar, and refreshes the options
 * menu only when setActionBarTitle returns true.
 */
package com.dradalia.talsaro.presentation

import util.StringHelper

internal class WebviewActivityInnerJavaScriptInterfaceSetTitleClosure3x1(
    private val activity: WebviewActivity,
    private val newTitle: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (activity.isFinishing) {
            return
        }
        if (activity.setActionBarTitle(StringHelper.toCapWords(newTitle.trim { it <= ' ' }))) {
            activity.invalidateOptionsMenu()
        }
    }
}

/*
 * Turns one of three activity actions into a function value, choosing by kind which action handles
 * the single argument.
 */
package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.debug.DebugToast

class BrowserCallback(
    val activity: KBrowserActivity,
    val kind: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Any kind other than 0 or 1 falls through to the debug toast, and a wrongly typed
        // argument makes the cast throw.
        return when (kind) {
            0 -> showIgnoredDomainToast(activity, p as String)
            1 -> finishActivity(activity, p as Boolean)
            else -> {
                val s = p as String
                DebugToast().showDebugToast(
                    activity,
                    "[Debug] Ignored checkWhiteDomain"
                )
                Unit
            }
        }
    }
}

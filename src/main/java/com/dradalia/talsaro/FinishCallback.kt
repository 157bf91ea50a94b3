/*
 * Closes the activity when invoked, ignoring the Boolean it receives.
 */
package com.dradalia.talsaro

internal class FinishCallback(private val activity: KBrowserActivity) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        this.activity.finish()
    }
}

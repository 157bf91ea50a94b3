/*
 * Called with no arguments, returns result 309 with the activity's own intent, then finishes it.
 */
package com.dradalia.talsaro.openboard

internal class IntentResultFinisher(private val activity: OpenBoardNormalReadActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(309, activity.intent)
        activity.finish()
    }
}

/*
 * Finishes ReturnReadActivity with result code 309, returning its launch intent as data.
 */
package com.dradalia.talsaro.returnhome

class FinishWithIntentAction(private val activity: ReturnReadActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(309, activity.intent)
        activity.finish()
    }
}

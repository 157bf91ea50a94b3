/*
 * Ignores the string argument, sets result code 301 and finishes ReturnReadActivity.
 */
package com.dradalia.talsaro.returnhome

class FinishWithResultAction(private val activity: ReturnReadActivity) : (String?) -> Unit {
    override fun invoke(s: String?) {

        activity.setResult(301)
        activity.finish()
    }
}

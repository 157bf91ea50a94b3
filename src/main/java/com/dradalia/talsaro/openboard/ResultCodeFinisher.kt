/*
 * Ignores its message, sets result code 303 and finishes the activity.
 */
package com.dradalia.talsaro.openboard

internal class ResultCodeFinisher(private val activity: OpenBoardNormalReadActivity) : (String?) -> Unit {
    override fun invoke(msg: String?) {
        activity.setResult(303)
        activity.finish()
    }
}

/*
 * Outcome of a web action: Success with any payload, or Failure with an optional message, plus a
 * shared result key.
 */
package com.zenvitec.buzzad.benefit.feed.web

internal sealed class ActionResult {
    companion object {
        const val KEY_IS_INTERSTITIAL_AD_COMPLETED = "isCompleted"
    }

    data class Success(val data: Any?) : ActionResult()
    data class Failure(val error: String?) : ActionResult()
}

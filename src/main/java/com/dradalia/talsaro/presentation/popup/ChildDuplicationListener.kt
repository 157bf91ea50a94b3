/*
 * Adapts the popup's CompletionCallback to two optional lambdas. Confirm runs onSuccess when
 * given, and otherwise logs an ok event and closes the progress of a TemplateAppCompatActivity.
 * Cancel runs onCancel only when alreadyJoined is true, then logs a login event.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity

class ChildDuplicationListener(
    private val onSuccess: (() -> Unit)?,
    private val activity: Activity,
    private val onCancel: (() -> Unit)?
) : CompletionCallback {

    override fun onCompleted(childId: String?) {
        if (onSuccess != null) {
            // The ok event is logged only on the fallback path, not when onSuccess is supplied,
            // and childId is not used.
            onSuccess.invoke()
        } else {
            GoogleAnalyticsTracker.trackEvent("popup", "ok", "childDuplicationConfirm")
            if (activity is TemplateAppCompatActivity) {
                activity.closeProgress()
            }
        }
    }

    override fun onCancelled(alreadyJoined: Boolean) {
        onCancel?.let {
            if (alreadyJoined) {
                it.invoke()
                GoogleAnalyticsTracker.trackEvent("popup", "login", "childDuplicationConfirm")
            }
        }
    }
}

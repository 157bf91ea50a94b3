/*
 * Supplier keyed by an integer kind. Kinds 0 and 1 finish the activity and return Unit, with kind
 * 1 resetting first. Kind 2 inflates a new binding, kind 3 builds an ActivityWebViewClient, and
 * kinds 4 through 9 return views from the activity's binding.
 */
package com.dradalia.talsaro.webview

import app.databinding.KwebviewBinding

class WebActivityProvider(private val activity: WebPageActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                activity.finish()
                return Unit
            }

            1 -> {
                activity.resetAndFinish()
                activity.finish()
                return Unit
            }

            2 -> return KwebviewBinding.inflate(activity.getLayoutInflater())

            // The activity fills both activity slots, and the back button is passed as the error
            // page view.
            3 -> return ActivityWebViewClient(activity,
                    activity,
                    activity.getProgressBar(),
                    activity.getProgressBarMain(),
                    activity.getBackButton())

            // Kinds 4 and above read getBinding() on every call, so the activity's binding must
            // already be available.
            4 -> return activity.getBinding().webView

            5 -> return activity.getBinding().loadingView

            6 -> return activity.getBinding().loadingSpinner

            7 -> return activity.getBinding().includedLayoutWebviewErrorPage.layoutErrorPage

            8 -> return activity.getBinding().includedToolbar.toolbar

            9 -> return activity.getBinding().includedToolbar.divider
        }
        // Any kind outside 0 to 9 falls through to the toolbar underline view.
        return activity.getBinding().toolbarUnderLine
    }
}

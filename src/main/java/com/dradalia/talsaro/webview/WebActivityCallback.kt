/*
 * Result handler bound to an activity and an integer kind. Kinds 0 and 1 pass the result to the
 * chrome client's camera or file-chooser handler, and any other kind resets and finishes the
 * activity.
 */
package com.dradalia.talsaro.webview

import androidx.activity.result.ActivityResult

class WebActivityCallback : Function1<Any?, Unit> {
    private val kind: Int

    private val activity: WebPageActivity

    constructor(activity: WebPageActivity, kind: Int) {
        this.kind = kind
        this.activity = activity
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            // A null chrome client skips both the call and the cast; otherwise the value must be a
            // non-null ActivityResult or the cast throws.
            0 -> activity.getChromeClient()?.onResultLauncherCamera(p1 as ActivityResult)
            1 -> activity.getChromeClient()?.onResultLauncherFileChooser(p1 as ActivityResult)
            2 -> {
                activity.resetAndFinish()
                activity.finish()
            }
            else -> {
                activity.resetAndFinish()
                activity.finish()
            }
        }
    }
}

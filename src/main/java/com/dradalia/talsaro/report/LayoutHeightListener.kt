/*
 * Listens for global layout passes on the report screen. On a pass where isSubmitting is still
 * false, it sizes the content editor and sets that flag. On every pass it forwards the editor's
 * text length to the bottom sheet.
 */
package com.dradalia.talsaro.report

import android.view.ViewTreeObserver

class LayoutHeightListener(
    private val activity: ReportWriteActivity,
) :

    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (activity.isFinishing) {
            return
        }

        // The content editor's minimum height is set once, to 30% of the root view height
        if (!activity.isSubmitting) {
            val rootViewHeight = activity.binding.layoutRoot.rootView.height
            // For example, a 2000 px root view gives a 600 px minimum.
            val minContentHeight = ((rootViewHeight * 0.3).toInt())

            activity.binding.edtContent.minHeight = minContentHeight
            activity.isSubmitting = true
        }

        activity.bottomSheet.onGlobalLayout(activity.binding.edtContent.text.length)
    }
}

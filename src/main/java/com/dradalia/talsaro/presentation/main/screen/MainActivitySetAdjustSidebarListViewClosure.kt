/*
 * Stretches the sidebar footer's dummy spacer so the footer fills the remaining height of the
 * drawer list.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.widget.LinearLayout

internal class MainActivitySetAdjustSidebarListViewClosure(
    private val activity: MainActivity
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (activity.isFinishing) {
            return
        }

        // the footer binding may not have been set up yet
        val footer = try {
            activity.footerViewBinding
        } catch (e: UninitializedPropertyAccessException) {
            return
        }

        // Runs only once the footer's top is at least 1. The spacer becomes the list height minus
        // the footer's bottom without the spacer, e.g. 1000 - (900 - 100) = 200.
        if (footer.root.top >= 1) {
            val footerViewHeight = footer.dummyView.height
            var height =
                activity.binding.listDrawer.height - (footer.root.bottom - footerViewHeight)
            // Clamped so a footer that already overflows the list leaves a zero-height spacer.
            if (height < 0) {
                height = 0
            }

            val dummyViewLayoutParams =
                footer.dummyView.layoutParams as LinearLayout.LayoutParams
            dummyViewLayoutParams.height = height
            footer.dummyView.layoutParams = dummyViewLayoutParams
        }
    }
}

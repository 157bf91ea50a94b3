/*
 * Keeps the report bottom sheet's surroundings in step with its drag state. When the sheet fully
 * expands, it makes the dim overlay catch clicks, hides the keyboard, switches the arrow to the
 * downward icon tinted r500 and reports an event through reportGaEvent. When it collapses, it
 * restores the upward chevron and lets clicks pass through the overlay. While the sheet slides,
 * the overlay's alpha follows the slide offset.
 */
package com.dradalia.talsaro.presentation.report

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.hideSoftInput
import com.dradalia.talsaro.ColorResourceIds
import app.databinding.MemoWriteBinding
import com.dradalia.talsaro.DrawableResourceIds

class ReportBottomSheetCallback(
    private val binding: MemoWriteBinding,
    private val controller: ReportBottomSheetController,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        with(binding) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // The scroll view is nudged 30 px only when it sits at the top, so a position
                    // the user already scrolled to is kept.
                    if (scrollView.scrollY == 0) {
                        scrollView.smoothScrollTo(0, 30)
                    }
                    backgroundForDetailFragment.isClickable = true
                    controller.activity.hideSoftInput()
                    ivBottomSheetArrow.setImageResource(DrawableResourceIds.vic_arrow_down_20_n700)
                    ivBottomSheetArrow.setColorFilter(ViewUtils.getColor(ColorResourceIds.r500))
                    controller.activity.reportGaEvent(
                        "activityRecord", "click", "report",
                        0
                    )
                }

                BottomSheetBehavior.STATE_COLLAPSED -> {
                    ivBottomSheetArrow.setImageResource(DrawableResourceIds.vic_chevron_up_r500)
                    backgroundForDetailFragment.isClickable = false
                }
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        with(binding) {
            // Caps the overlay dimming at 0.54: an offset of 0.3 gives alpha 0.3, while 0.8 gives
            // 0.54.
            val alpha = if (slideOffset > 0.54f) 0.54f else slideOffset
            backgroundForDetailFragment.alpha = alpha
        }
    }
}

/*
 * Shows a bottom sheet asking the user to agree to alarm notices, opened fully expanded with a
 * width-capped illustration. All wiring happens in the init block. The agreement text opens the
 * given link through the scheme resolver. The next button and cancelling both report the same
 * analytics event, and the next button also dismisses the sheet. The confirm button does nothing
 * until setOnConfirmClickListener is called; it then reports its own event and runs the caller's
 * action without dismissing.
 */
package com.dradalia.talsaro.widget.ads

import analytics.GoogleAnalyticsTracker
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.BottomSheetBinding
import com.bumptech.glide.Glide
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talsaro.common.ext.safeStartActivity
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import com.dradalia.talsaro.util.SchemeUtil
import kotlin.math.min
import logging.LazyLogFacade
import util.DisplayUtils
import util.ScreenUtils

class AlarmNoticeBottomSheet(context: Context, private val alarmNoticeLink: String) :
    LifecycleBottomSheetDialog(context, AppStyles.BottomSheet_Dialog) {
    companion object {
        /**
         * Upper bound, in dp, on the illustration width; screens narrower than this use their full
         * width instead.
         */
        const val BOTTOM_SHEET_IMAGE_MAX_WIDTH = 400
    }

    private val TAG = AlarmNoticeBottomSheet::class.java.simpleName

    private val binding = BottomSheetBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)

        // 펼친 상태로 표시
        setOnShowListener {
            val dialog = it as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Forcing STATE_EXPANDED together with skipCollapsed means the sheet never rests at
            // its peek height, so dragging it down goes straight to hidden because isHideable is
            // true.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = true
        }

        binding.tvAgreement.setOnClickListener {
            val uri = Uri.parse(alarmNoticeLink)
            // When the scheme resolver returns null for the link, the tap is ignored.
            val intent = SchemeUtil.getIntentByTalsaroScheme(context, uri, null)
            if (intent != null) {
                // An empty title extra is sent along with the resolved intent.
                intent.putExtra("title", "")
                context.safeStartActivity(intent)
            }
        }

        binding.btnNext.setOnClickListener {
            GoogleAnalyticsTracker.reportEvent(
                "\ud61c\ud0dd_\ube0c\ub9bf\uc9c0\ud398\uc774\uc9c0",
                "\ud61c\ud0dd_\ube0c\ub9bf\uc9c0\ud398\uc774\uc9c0_\ud034\uc988\uc54c\ub9bc\uc774\uc6a9\ub3d9\uc758_\ub2e4\uc74c\uc5d0"
            )
            dismiss()
        }

        // Swiping the sheet away or tapping outside reports the same event as the next button, so
        // both exits are counted alike.
        setOnCancelListener {
            GoogleAnalyticsTracker.reportEvent(
                "\ud61c\ud0dd_\ube0c\ub9bf\uc9c0\ud398\uc774\uc9c0",
                "\ud61c\ud0dd_\ube0c\ub9bf\uc9c0\ud398\uc774\uc9c0_\ud034\uc988\uc54c\ub9bc\uc774\uc6a9\ub3d9\uc758_\ub2e4\uc74c\uc5d0"
            )
        }

        // 이미지 설정
        binding.ivBottomSheet.apply {
            this@AlarmNoticeBottomSheet.context.getDrawable(DrawableResourceIds.vic_benefit_quiz_alarm_bottom_sheet_image)
                ?.let { drawable ->
                    val width =
                        DisplayUtils.dp2px(min(DisplayUtils.px2dp(ScreenUtils.deviceWidth), BOTTOM_SHEET_IMAGE_MAX_WIDTH.toFloat()))
                    // Width is the screen width in dp, capped at BOTTOM_SHEET_IMAGE_MAX_WIDTH and
                    // converted back to px, and height keeps the drawable's aspect ratio.
                    // Multiplying before the integer division keeps precision. Example: at density
                    // 3 a 1080 px screen is 360 dp, under the 400 dp cap, so width is 1080 px, and
                    // an 800x600 drawable gets height 600 * 1080 / 800 = 810.
                    val height: Int = drawable.intrinsicHeight * width / drawable.intrinsicWidth
                    Glide.with(this@AlarmNoticeBottomSheet.context)
                        .load(drawable)
                        .override(width, height)
                        .into(this)
                }
                ?: run {
                    // Reached only when getDrawable returned null, so the image is set directly
                    // without any sizing.
                    this.setImageResource(DrawableResourceIds.vic_benefit_quiz_alarm_bottom_sheet_image)
                }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        LazyLogFacade.d(TAG) { "onBackPressed" }
    }

    fun setOnConfirmClickListener(onClickConfirm: () -> Unit) {
        binding.btnConfirm.setOnClickListener {
            GoogleAnalyticsTracker.reportEvent(
                "\ud61c\ud0dd_\ube0c\ub9bf\uc9c0\ud398\uc774\uc9c0",
                "\ud61c\ud0dd_\ube0c\ub9bf\uc9c0\ud398\uc774\uc9c0_\ud034\uc988\uc54c\ub9bc\uc774\uc6a9\ub3d9\uc758_\ub3d9\uc758\ud558\uace0\uc54c\ub9bc\ubc1b\uae30"
            )
            // The sheet stays open after the callback, so dismissing is left to the caller.
            onClickConfirm.invoke()
        }
    }
}

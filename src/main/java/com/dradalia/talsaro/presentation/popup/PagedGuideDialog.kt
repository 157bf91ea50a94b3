/*
 * Shows a guide in a dialog, one pager page per entry of pages, with next, back and confirm
 * buttons below. The constructor builds the view and wires PopupPagerAdapter, the page indicator
 * and the button listeners, and show sizes the window before it appears. The adapter and
 * DialogPageChangeListener read pages, the gravities, mContext and layoutButtonHeight from this
 * instance.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.LifecycleDialog2
import app.databinding.GuidePagerBinding
import util.DisplayUtils
import util.ScreenUtils

class PagedGuideDialog(
        context: Context,
        internal val pages: ArrayList<Array<Int>>,
        internal val listener: CompletionNotifier? = null,
        internal val gravityHorizontal: Int = Gravity.CENTER,
        internal val gravityVertical: Int = Gravity.CENTER,
        cancelable: Boolean = true
) : LifecycleDialog2(context, AppStyles.customDialog) {

    internal val mContext: Context = context

    // 페이지 하단 버튼 영역 높이
    internal val layoutButtonHeight: Int
        get() = DisplayUtils.dp2px(48)

    init {
        val binding = GuidePagerBinding.inflate(LayoutInflater.from(context))
        val window = this.window
        // The no-title feature has to be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // 다이얼로그 배경은 투명하게, 바깥 영역은 어둡게
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
            it.setDimAmount(0.54f)
        }

        setCanceledOnTouchOutside(false)
        // Outside taps never close the dialog, and a cancelable of false also blocks the back key.
        if (!cancelable)
            setCancelable(false)

        setContentView(binding.root)

        val adapter = PopupPagerAdapter(this, pages)
        binding.pager.adapter = adapter

        binding.indicator.setViewPager(binding.pager)
        binding.indicator.setOnPageChangeListener(DialogPageChangeListener(binding, this))

        binding.tvConfirmHorizontal.setText(StringResourceIds.next)
        binding.tvConfirmHorizontal.setOnClickListener(PopupClickListener(5, binding, this))

        binding.tvCancelHorizontal.setText(StringResourceIds.prev)
        binding.tvCancelHorizontal.setOnClickListener(DialogClickListener3(binding, 5))
    }

    override fun show() {
        window?.let { window ->
            val params = window.attributes
            // Width is the smaller of 80% of the device width and dp2px(330). With a 1080 px
            // screen and dp2px(330) of 990, 80% gives 864, which is used.
            val maxWidth = (ScreenUtils.deviceWidth * 0.8).toInt()
            params?.width = if (maxWidth > DisplayUtils.dp2px(330))
                DisplayUtils.dp2px(330)
            else
                maxWidth

            params?.height = DisplayUtils.dp2px(407)

            window.attributes = params
        }

        super.show()
    }

}

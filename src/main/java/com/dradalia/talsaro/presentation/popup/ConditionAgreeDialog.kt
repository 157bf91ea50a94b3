/*
 * Builds the bottom sheet used for agreeing to conditions. It lightly dims the background,
 * inflates its layout, fixes the content height and hooks the scroll view to
 * BottomSheetScrollListener. The sheet's behavior is taken from the Material frame found after the
 * content is set.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import app.databinding.MemberRegisterBottomSheetBinding
import util.StringHelper

class ConditionAgreeDialog(
        context: Context,
        theme: Int = AppStyles.BottomSheet_Dialog
) : LifecycleBottomSheetDialog(context, theme) {

    //	#region members
    private val behavior: BottomSheetBehavior<FrameLayout>

    //	#endregion
    //	#region constructor
    init {
        window?.let {
            it.setDimAmount(0.15f)
        }
        val binding = MemberRegisterBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This lookup must follow setContentView, since the design_bottom_sheet frame is searched
        // for in the installed views, and the non-null cast throws if it is not found.
        val bottomSheetDialog =
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        behavior = BottomSheetBehavior.from(bottomSheetDialog)
        // 화면 높이의 40%로 고정
        binding.layoutContainer.layoutParams.height =
            (this.context.resources.displayMetrics.heightPixels * 0.4f).toInt()
        // The title is replaced only when changeColorAtLastIndex returns non-null; otherwise the
        // plain text stays.
        StringHelper.changeColorAtLastIndex(
            binding.tvConditionAgreeTitle.text.toString(),
            ViewUtils.getColor(ResourceIds2.color_highlight)
        )?.let { binding.tvConditionAgreeTitle.setText(it) }
        binding.scrollView.setOnScrollChangeListener(BottomSheetScrollListener(this, 1))
    }
    //	#endregion

    companion object
}

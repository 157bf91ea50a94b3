package com.dradalia.talsaro.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding.BottomSheetBinding2
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import util.ScreenUtils

/**
 * The bottom sheet that BottomSheetBuilder fills: a title header, an optional sub title and hint,
 * and a content area that takes the views added to it. An expandable sheet is stretched to the
 * screen height when it is shown (DialogShowListener, type 0).
 */
class CustomBottomSheetDialog(context: Context) : LifecycleBottomSheetDialog(context, AppStyles.BottomSheet_Dialog) {

    val binding: BottomSheetBinding2 = BottomSheetBinding2.inflate(LayoutInflater.from(context))

    var expandable: Boolean = false

    init {
        setContentView(binding.root)
        addOnShowListener(DialogShowListener(this, 0))
    }

    fun addContentView(view: View) {
        binding.layoutContent.addView(view)
    }

    fun allRemoveContentView() {
        binding.layoutContent.removeAllViews()
    }

    /**
     * The given percentage of the screen height, in pixels.
     */
    fun calculateBottomSheetHeight(percent: Int): Int = ScreenUtils.screenHeight * percent / 100
}

/*
 * Wraps a LifecycleDialog2 that shows a loader over a transparent window, with an optional title
 * in which one substring is coloured. All setup happens in the constructor, including a dim amount
 * taken from isModal and a content width taken from the device width. show then displays the
 * dialog and starts the loader. After the given delay it hides both, at which point the caller's
 * dismiss listener runs.
 */
package com.dradalia.talsaro.ads.custom

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Window
import app.databinding.DialogBenefitLoadingBinding
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.presentation.core.LifecycleDialog2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.DisplayUtils
import util.ScreenUtils

class BenefitLoadingDialog(context : Context, title : String?, highlight : String?, highlightColor : Int, isModal : Boolean) {

    private val dialog = LifecycleDialog2(context, AppStyles.customDialog)
    private val binding = DialogBenefitLoadingBinding.inflate(dialog.getLayoutInflater())

    companion object {
        const val TAG = "BenefitLoadingDialog"
        const val DIALOG_DEVICE_WIDTH_STANDARD = 320
        const val DIALOG_DEVICE_WIDTH_SMALL = 280
        const val DIALOG_DEVICE_WIDTH_LARGE = DIALOG_DEVICE_WIDTH_STANDARD
    }

    init {
        binding.tvLoadingTitle.text = title?.let { str ->
            val highlightText = highlight ?: ""
            val span = SpannableStringBuilder(str)
            // A highlight not found in the title gives startPos -1, so the bounds check skips the
            // span and the title stays uncoloured. Example: for the title "Get 10 points" with
            // highlight "10", positions 4 to 6 are coloured.
            val startPos: Int = str.indexOf(highlightText)
            val endPos = startPos + highlightText.length
            if (startPos >= 0 && endPos <= span.length) { span.setSpan(ForegroundColorSpan(highlightColor), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            span
        } ?: ""

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Behind a modal dialog the screen is dimmed to 0.54; a non-modal dialog leaves it
        // undimmed.
        dialog.getWindow()?.setDimAmount(if (isModal) 0.54f else 0.0f)
        dialog.setContentView(binding.root)

        val layoutParams = binding.layoutRoot.layoutParams
        // Screens narrower than 320 dp get a 280 dp layout and all others 320 dp;
        // DIALOG_DEVICE_WIDTH_LARGE equals the standard width. Example: a 300 dp wide device gets
        // 280 dp.
        layoutParams.width =
            if (ScreenUtils.deviceWidth < DisplayUtils.dp2px(
                    DIALOG_DEVICE_WIDTH_STANDARD)
            ) {
                DisplayUtils.dp2px(
                    DIALOG_DEVICE_WIDTH_SMALL
                )
            } else {
                DisplayUtils.dp2px(
                    DIALOG_DEVICE_WIDTH_STANDARD
                )
            }

        binding.layoutRoot.setLayoutParams(layoutParams)
    }

    fun show(delayMs: Long, dismissListener: DialogInterface.OnDismissListener) {
        dialog.show()
        // The listener is attached before the delayed coroutine can dismiss the dialog, so it
        // still fires on the timed dismiss.
        dialog.setOnDismissListener(dismissListener)
        binding.knLoader.show()

        // Nothing keeps a reference to this scope, so the timed hide and dismiss cannot be
        // cancelled from outside. Dispatchers.Main is needed because both touch views.
        CoroutineScope(Dispatchers.Main).launch {
            delay(delayMs)
            binding.knLoader.hide()
            dialog.dismiss()
        }
    }
}

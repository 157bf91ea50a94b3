/*
 * Frame layout that inflates a loading view, sets its text from the loading_text XML attribute or
 * a default string, and forwards close-button taps to a callback that the caller can assign at any
 * time.
 */
package com.dradalia.talsaro.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleableIds
import app.databinding.LoadingLayoutBinding

class LoadingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LoadingLayoutBinding =
        LoadingLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var onClickCloseButton: (() -> Unit)? = null

    init {
        val tArr = context.obtainStyledAttributes(attrs, StyleableIds.LoadingLayout)
        val loadingText = tArr.getString(StyleableIds.LoadingLayout_loading_text)
        // The typed array is recycled as soon as the one attribute is read, which TypedArray
        // requires once its values are no longer needed.
        tArr.recycle()

        binding.tvLoading.text =
            loadingText ?: context.getString(StringResourceIds.k_browser_loader_title)

        // The callback is read when the click happens, so assigning onClickCloseButton after
        // construction still takes effect, and a null callback makes the tap do nothing.
        binding.imageButtonClose.setOnClickListener { onClickCloseButton?.invoke() }
    }


}

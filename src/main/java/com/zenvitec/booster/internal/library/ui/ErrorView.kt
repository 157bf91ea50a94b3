package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.zenvitec.booster.databinding.BstErrorViewBinding

/**
 * An error image over a message, shown where a screen's content failed to load.
 */
internal class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val binding = BstErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    var message: String
        get() = binding.errorMessageTextView.text.toString()
        set(value) {
            binding.errorMessageTextView.text = value
        }

    fun setMessage(@StringRes messageResId: Int) {
        binding.errorMessageTextView.setText(messageResId)
    }
}

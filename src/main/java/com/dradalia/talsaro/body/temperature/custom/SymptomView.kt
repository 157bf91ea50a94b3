/*
 * A ConstraintLayout compound view that inflates its symptom layout into itself, then fills the
 * text and image from XML attributes during construction. It exposes a click setter that data
 * binding reaches through the onSymptomClick attribute.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import app.databinding.SymptomViewBinding
import com.dradalia.talsaro.StyleableIds

/**
 * Maps onSymptomClick to setOnSymptomClickListener, because the setter name doesn't follow the
 * attribute name.
 */
@BindingMethods(
    BindingMethod(
        type = SymptomView::class,
        attribute = "onSymptomClick",
        method = "setOnSymptomClickListener"
    )
)
class SymptomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view, and it
     * runs before init so init can write into them.
     */
    private val binding = SymptomViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, StyleableIds.SymptomView, defStyleAttr, 0)
        try {
            binding.symptomTextView.text =
                typedArray.getText(StyleableIds.SymptomView_symptom_text)
            binding.symptomImageView.setImageDrawable(
                typedArray.getDrawable(
                    StyleableIds.SymptomView_symptom_srcCompat
                )
            )
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    fun setOnSymptomClickListener(onClickListener: View.OnClickListener) {
        // Clicks are taken on the background layout rather than on this view, and the clicked view
        // is passed on.
        binding.symptomBackgroundConstraintLayout.setOnClickListener { onClickListener.onClick(it) }
    }
}

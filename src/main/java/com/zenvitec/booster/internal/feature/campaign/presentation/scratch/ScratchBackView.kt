/*
 * The text style is fixed once at construction. Each renderView call fills in the result text and
 * applies the brand theme's colours.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.scratch

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.library.ui.toPxFloat

/**
 * What lies under a scratch lottery's cover: the result text, centred on a rounded card in the
 * brand's light colour.
 */
internal class ScratchBackView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : AppCompatTextView(context, attributeSet) {

    /**
     * These never change; only renderView's text and colours vary between renders.
     */
    init {
        gravity = Gravity.CENTER
        textSize = 18f
        typeface = Typeface.DEFAULT_BOLD
    }

    fun renderView(resultText: String, brandColorTheme: BrandColorTheme) {
        text = resultText
        setTextColor(brandColorTheme.getPrimaryColor(context))
        // Each render makes a new card drawable. Its 8 dp corner radius is converted to pixels for
        // the device.
        background = GradientDrawable().apply {
            cornerRadius = 8.toPxFloat(context)
            setColor(brandColorTheme.getSecondaryColor(context))
        }
    }
}

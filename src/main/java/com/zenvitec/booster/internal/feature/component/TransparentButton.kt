/*
 * Draws a TransparentButtonComponent as an outlined button. It has bold text and a 1dp border in
 * the brand primary color over a transparent fill, with 8dp corners. renderView accepts only that
 * component type and throws for any other. It applies the layout params when they are given, along
 * with fixed padding and a zero minimum height. It then sets a click listener that gets the action
 * listener and the component.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class TransparentButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr), ComponentView {
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // The view and the component type must be matched by the caller; any other component fails
        // here with a generic Exception.
        if (component !is TransparentButtonComponent) {
            throw Exception("TransparentButton needs TransparentButtonComponent")
        }

        layoutParams?.let { setLayoutParams(it) }
        val padding = 8.toPxInt(context)
        val verticalPadding = 10.toPxInt(context)
        setPadding(padding, verticalPadding, padding, verticalPadding)
        // TextView's minHeight and View's minimumHeight are separate limits. Both are set to zero
        // so the theme's default button height cannot enlarge a short button.
        setMinHeight(defaultValue)
        setMinimumHeight(defaultValue)

        // The color is resolved once and used for both the text and the stroke, so the two always
        // match.
        val primaryColor = brandColorTheme.getPrimaryColor(context)
        setTypeface(Typeface.DEFAULT_BOLD)
        setText(component.text)
        setTextColor(primaryColor)

        val backgroundDrawable = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            setStroke(1.toPxInt(context), primaryColor)
            cornerRadius = 8.toPxFloat(context)
        }

        setBackground(backgroundDrawable)
        // The first argument, 2, is passed through to ComponentClickListener2 as is.
        setOnClickListener(ComponentClickListener2(2, actionListener, component))
    }

    companion object {
        /**
         * The zero value used for both minimum heights.
         */
        private const val defaultValue = 0
    }
}

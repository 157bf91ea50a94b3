/*
 * Renders a ribbon banner component into an inflated layout with a title and a button. renderView
 * picks one of two colour schemes from the component type, then fills in the text and attaches a
 * click listener built from this view, the component and the index. An UNKNOWN type only hides the
 * banner.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstRibbonBannerBinding
import com.zenvitec.booster.internal.library.ui.toPxFloat
import androidx.core.content.ContextCompat

internal class RibbonBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * The layout is inflated and attached to this view at construction, so the title, button and
     * root exist before any renderView call.
     */
    private val binding = BstRibbonBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Safe to call again on the same view, because both known branches set the title colour, the
     * button background and text colour, and the root colour. The index is only passed on to the
     * click listener.
     */
    fun renderView(ribbonBannerComponent: RibbonBannerComponent, tintColor: Int, index: Int) {
        with(binding) {
            when (ribbonBannerComponent.type) {
                RibbonBannerComponent.Type.BANNER_EMPHASIS -> {
                    title.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bst_text_overlay,
                        ),
                    )
                    button.background =
                        GradientDrawable().apply {
                            cornerRadius = 16.toPxFloat(context)
                            setColor(
                                ContextCompat.getColor(context, R.color.bst_background_baby_light),
                            )
                        }
                    button.setTextColor(tintColor)
                    // Banner emphasis: the tint fills the whole banner, while the button shows it
                    // as text colour on a light fill.
                    root.setBackgroundColor(tintColor)
                }
                RibbonBannerComponent.Type.BUTTON_EMPHASIS -> {
                    title.setTextColor(ContextCompat.getColor(context, R.color.bst_text_subtle))
                    button.background =
                        GradientDrawable().apply {
                            cornerRadius = 16.toPxFloat(context)
                            // Button emphasis reverses this: the tint fills the button, and the
                            // banner takes the subtle background colour.
                            setColor(tintColor)
                        }
                    button.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                    root.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.bst_background_subtle),
                    )
                }
                RibbonBannerComponent.Type.UNKNOWN -> {
                    // A view hidden here is shown again when it is rendered with a known type.
                    root.visibility = View.GONE
                    // Returning here leaves any earlier text and click listener in place; only the
                    // visibility changes.
                    return
                }
            }
            root.visibility = View.VISIBLE
            title.text = ribbonBannerComponent.title
            button.text = ribbonBannerComponent.buttonText
            root.setOnClickListener(
                RibbonBannerClickListener(
                    this@RibbonBannerView,
                    ribbonBannerComponent,
                    index,
                ),
            )
        }
    }
}

/*
 * Builds a tappable tile in code, showing an icon above a title with an optional amount badge
 * pinned to the icon's top-right corner. The constructor lays out the three children once.
 * renderView, called through the ComponentView interface, accepts only a RewardButtonComponent,
 * fills the children, colors the badge with the brand theme's primary color and forwards taps to
 * the given listener. Calling renderView again replaces the badge background, tile background and
 * click listener.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import androidx.core.content.ContextCompat

internal class RewardButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {
    private val titleView = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_subtle))
        textSize = 14f
    }
    private val iconView = ImageView(context).apply {
        adjustViewBounds = true
    }
    /**
     * The badge is exactly 16dp high and at least 16dp wide, so a short amount gives a 16dp square
     * that the 99dp radius rounds into a circle, while longer text stretches it into a pill.
     */
    private val amountView = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 12f
        typeface = Typeface.DEFAULT_BOLD
        gravity = Gravity.CENTER
        setHeight(16.toPxInt(context))
        minimumWidth = 16.toPxInt(context)
        setPadding(4.toPxInt(context), 0, 4.toPxInt(context), 0)
    }

    init {
        // Ids are generated before any view is added, so the constraints below can refer to views
        // by id in either direction.
        val iconViewId = ViewCompat.generateViewId()

        val titleViewId = ViewCompat.generateViewId()
        iconView.id = iconViewId
        titleView.id = titleViewId
        addView(
            iconView,
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                32.toPxInt(context)
            ).apply {
                topToTop = LayoutParams.PARENT_ID
                bottomToTop = titleViewId
                leftToLeft = LayoutParams.PARENT_ID
                rightToRight = LayoutParams.PARENT_ID
                // Icon and title form a packed vertical chain, so they sit together centered
                // vertically, with 12dp kept above the icon and 12dp below the title.
                verticalChainStyle = LayoutParams.CHAIN_PACKED
                topMargin = 12.toPxInt(context)
            }
        )
        addView(
            titleView,
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topToBottom = iconViewId
                bottomToBottom = LayoutParams.PARENT_ID
                leftToLeft = LayoutParams.PARENT_ID
                rightToRight = LayoutParams.PARENT_ID
                bottomMargin = 12.toPxInt(context)
            }
        )
        addView(
            amountView,
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Only the top and right edges are tied to the icon, so the badge's top-right
                // corner sits on the icon's top-right corner and overlaps the image.
                topToTop = iconViewId
                rightToRight = iconViewId
            }
        )
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Any other component type is rejected with a plain Exception, so callers must pair this
        // view with a RewardButtonComponent.
        if (component !is RewardButtonComponent) {
            throw Exception("RewardButton needs RewardButtonComponent")
        }
        // The caller's params replace any set before; null keeps the current params.
        layoutParams?.let { setLayoutParams(it) }
        iconView.setImageResource(component.imageId)
        titleView.text = component.text
        // A non-empty amount gets a new background in the brand's primary color on every render,
        // so a different theme shows on the next call.
        if (component.amount.isNotEmpty()) {
            amountView.background = GradientDrawable().apply {
                setColor(brandColorTheme.getPrimaryColor(context))
                cornerRadius = 99.toPxFloat(context)
            }
            amountView.text = component.amount
            amountView.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the badge measured but not drawn; no other view is constrained to
            // it, so the icon and title do not move.
            amountView.visibility = View.INVISIBLE
        }
        // The tile background is rebuilt on each call with an 8dp radius, giving rounded corners
        // rather than the badge's pill shape.
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
            cornerRadius = 8.toPxFloat(context)
        }
        // Each call replaces the previous listener; with a null actionListener the tile still
        // accepts clicks but does nothing.
        setOnClickListener {
            // The click carries no data, not the amount or text.
            actionListener?.onAction(ComponentView.Action.Empty)
        }
    }
}

/*
 * Builds a pill-shaped banner in code, with a label on the left, a one-line description in the
 * middle and a chevron on the right. The constructor creates the child views once and places them
 * with ConstraintLayout rules. renderView then fills them from a RewardBannerComponent and can be
 * called again to re-render. The label slot holds either an icon or a text chip, stacked in one
 * centered FrameLayout, and renderView decides which is visible.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import androidx.core.content.ContextCompat

internal class RewardBanner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Hidden until renderView gets an image id; its layout params fix the height at 24dp, and
     * adjustViewBounds lets the width follow the image's aspect ratio.
     */
    private val iconView = ImageView(context).apply {
        visibility = View.GONE
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
    }

    private val typeView = TextView(context).apply {
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.bst_background_chip))
            // 99dp is far more than half this chip's height (14sp text plus 4dp padding top and
            // bottom), so the ends come out fully round.
            cornerRadius = 99.toPxFloat(context)
        }
        setPadding(
            12.toPxFloat(context).toInt(),
            4.toPxFloat(context).toInt(),
            12.toPxFloat(context).toInt(),
            4.toPxFloat(context).toInt()
        )
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
        maxLines = 1
        textSize = 14f
        visibility = View.GONE
    }

    /**
     * Its width is set by constraints, so long text is cut with an ellipsis at the end instead of
     * wrapping or pushing the chevron away.
     */
    private val descriptionView = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.bst_text_title))
        maxLines = 1
        textSize = 14f
        ellipsize = TextUtils.TruncateAt.END
    }

    init {
        // Both label views are centered on top of each other here; since renderView keeps at most
        // one visible, the container wraps to just that one.
        val labelContainer = FrameLayout(context).apply {
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER
            addView(typeView, layoutParams)
            addView(iconView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 24.toPxInt(context)).apply {
                gravity = Gravity.CENTER
            })
        }
        val chevronRightIcon = ImageView(context).apply {
            setImageResource(R.drawable.bst_ic_chevron_right)
            setColorFilter(ContextCompat.getColor(context, R.color.bst_text_supportive))
        }
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
            cornerRadius = 99.toPxFloat(context)
        }
        // This id goes to the chevron, not to iconView, so the description's right edge is
        // anchored to the chevron.
        val iconViewId = ViewCompat.generateViewId()

        val labelContainerId = ViewCompat.generateViewId()
        chevronRightIcon.id = iconViewId
        labelContainer.id = labelContainerId
        addView(labelContainer, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            leftToLeft = LayoutParams.PARENT_ID
            leftMargin = 20.toPxInt(context)
        })
        addView(chevronRightIcon, LayoutParams(16.toPxInt(context), 16.toPxInt(context)).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            rightToRight = LayoutParams.PARENT_ID
            rightMargin = 20.toPxInt(context)
        })
        // MATCH_CONSTRAINT makes the description span from 8dp past the label container's right
        // edge up to the chevron's left edge.
        addView(descriptionView, LayoutParams(LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            leftToRight = labelContainerId
            rightToLeft = iconViewId
            leftMargin = 8.toPxInt(context)
            horizontalBias = 0.0f
        })
    }

    fun renderView(component: RewardBannerComponent) {
        // Both label views are hidden first, so only the one for this component shows.
        iconView.visibility = View.GONE
        typeView.visibility = View.GONE
        // imageId wins when both are set. If neither is set, the container shrinks to zero width,
        // and the description starts 28dp from the left (20dp container margin plus 8dp
        // description margin).
        if (component.imageId != null) {
            iconView.visibility = View.VISIBLE
            iconView.setImageResource(component.imageId)
        } else if (component.type != null) {
            typeView.visibility = View.VISIBLE
            typeView.text = component.type
        }
        descriptionView.text = component.description
    }
}

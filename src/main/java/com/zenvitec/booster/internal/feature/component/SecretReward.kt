/*
 * Fills two reward cards, left and right, from a SecretRewardComponent. The views come from a
 * layout binding. renderView rejects other component types. It then gives each card its own image
 * URL, title, state, button text, action URL and parsed background colour. Both cards share the
 * brand's primary colour as accent and the same action listener. They differ in their fallback
 * drawable and in index 0 or 1.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstSecretRewardBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal class SecretReward @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ComponentView {

    /**
     * Inflated and attached to this layout at construction, so binding.left and binding.right
     * exist before the first render.
     */
    private val binding = BstSecretRewardBinding.inflate(LayoutInflater.from(context), this, true)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Both background strings go through Color.parseColor, which throws
        // IllegalArgumentException on a string it can't parse, so a malformed colour fails the
        // whole render.
        if (component !is SecretRewardComponent) {
            throw Exception("SecretReward needs SecretRewardComponent")
        }

        // The left card always uses the coins icon and index 0.
        binding.left.renderView(
            defaultImageResId = R.drawable.bst_ic_coins,
            imageUrl = component.leftImageUrl,
            title = component.leftText,
            state = component.leftState,
            buttonText = component.leftButtonText,
            accentColor = brandColorTheme.getPrimaryColor(context),
            backgroundColor = Color.parseColor(component.leftBackgroundColor),
            actionListener = actionListener,
            actionUrl = component.leftActionUrl,
            index = 0,
        )
        // The right card mirrors the left one but uses the money-bag icon and index 1.
        binding.right.renderView(
            defaultImageResId = R.drawable.bst_ic_money_bag,
            imageUrl = component.rightImageUrl,
            title = component.rightText,
            state = component.rightState,
            buttonText = component.rightButtonText,
            accentColor = brandColorTheme.getPrimaryColor(context),
            backgroundColor = Color.parseColor(component.rightBackgroundColor),
            actionListener = actionListener,
            actionUrl = component.rightActionUrl,
            index = 1,
        )
    }
}

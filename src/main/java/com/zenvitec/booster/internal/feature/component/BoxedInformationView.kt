/*
 * Fills a constraint-layout box from a BoxedInformationComponent: left text as a guide label,
 * right text tinted with the brand's primary color, an image loaded by URL, and an optional
 * denominator. The caller hands the component to renderView, which also injects the image loader
 * on every call, so the view cannot load images before its first render.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zenvitec.booster.databinding.BstBoxedInformationViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class BoxedInformationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {
    private val binding =
        BstBoxedInformationViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    @Inject lateinit var imageLoader: ImageLoader

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Any other CampaignComponent subtype fails at once with an exception instead of drawing
        // an empty box, and the smart cast after this check gives access to the boxed fields.
        if (component !is BoxedInformationComponent) {
            throw Exception("BoxedInformation needs BoxedInformationComponent")
        }

        // Null keeps whatever layout params the view already has.
        layoutParams?.let { this.setLayoutParams(it) }

        val buzzBoosterComponent = BuzzBooster.buzzBoosterComponent
        // Fills the lateinit imageLoader, so it must run before the binding block below reads it.
        buzzBoosterComponent.inject(this)

        binding.run {
            infoGuideTextView.setText(component.leftText)
            infoTextView.text = component.rightText
            infoTextView.setTextColor(brandColorTheme.getPrimaryColor(context))
            imageLoader.loadImage(infoImageView, component.imageUrl)
            // When a denominator is present it is shown after a slash, so "10" is displayed as " /
            // 10". When it is null, its view is hidden.
            if (component.rightDenominatorText != null) {
                infoDenominatorTextView.isVisible = true
                infoDenominatorTextView.text = " / " + component.rightDenominatorText
            } else {
                infoDenominatorTextView.isVisible = false
            }
        }
    }
}

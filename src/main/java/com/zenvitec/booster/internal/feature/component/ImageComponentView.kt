/*
 * Shows one ImageComponent in an image view. renderView first checks the component type, then
 * applies any given layout params and injects the loader. Last, it loads the URL with a loader
 * call chosen by the component's SizeStyle.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class ImageComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), ComponentView {

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Any other component type throws, so callers must pass an ImageComponent.
        if (component !is ImageComponent) {
            throw Exception("ImageComponentView needs ImageComponent")
        }

        // Applied before loading so the loader sees the intended size; a null value keeps the
        // current params.
        layoutParams?.let { this.layoutParams = it }

        // Injection must come before imageLoader is read, because the field is lateinit.
        BuzzBooster.buzzBoosterComponent.inject(this)

        // SizeStyle has only two values, so exactly one of these branches always runs.
        if (component.style == ImageComponent.SizeStyle.Fit) {
            imageLoader.loadImageToFit(this, component.url)
        } else if (component.style == ImageComponent.SizeStyle.None) {
            imageLoader.loadImageIntoAmbiguousSizeImage(this, component.url)
        }
    }
}

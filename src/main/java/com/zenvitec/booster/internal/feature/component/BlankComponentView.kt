/*
 * An empty View whose only rendered property is a height: renderView takes a BlankComponent's
 * height, converts it from dp to pixels with toPxInt, and writes it into the supplied layout
 * params.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class BlankComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr), ComponentView {
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Only a BlankComponent is accepted; any other CampaignComponent type ends in the generic
        // Exception below.
        if (component is BlankComponent) {
            // The height is written only when layout params are given; with null the view keeps
            // its current params and no height from the component.
            layoutParams?.let {  layoutParams: ViewGroup.LayoutParams ->
                layoutParams.height = (component.height).toPxInt(context)
            }
            // Reassigning the params through setLayoutParams makes the view request a new layout,
            // so the changed height takes effect even when the same params object was already
            // attached.
            layoutParams?.let { this.setLayoutParams(it) }
        } else {
            throw Exception("BlankComponentView needs BlankComponent")
        }
    }
}

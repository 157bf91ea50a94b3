/*
 * Contract for views that draw one campaign component. renderView takes the component, optional
 * layout params, a brand theme and an optional listener that receives FetchUrl or Empty actions.
 */
package com.zenvitec.booster.internal.feature.component

import android.view.ViewGroup
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal interface ComponentView {
    fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ActionListener? = null,
    )

    interface ActionListener {
        fun onAction(action: Action)
    }

    sealed class Action {
        data class FetchUrl(val url: String) : Action()
        object Empty : Action()
    }
}

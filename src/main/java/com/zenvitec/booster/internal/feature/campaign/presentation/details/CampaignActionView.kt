/*
 * Renders a campaign's action button and status message, either as a generic component from a
 * CampaignAction or through a direct call with its own color, event type and click callback. The
 * generic entry point narrows the component and delegates to the direct one, which resets the
 * button's listener and then styles it as enabled or disabled.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignActionBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil

internal class CampaignActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ComponentView {

    private val binding =
        BstCampaignActionBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    /**
     * Throws for any component that is not a CampaignAction, so callers must pair this view with
     * that model; a null layoutParams keeps the view's current ones.
     */
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component !is CampaignAction) {
            throw Exception("CampaignActionView needs CampaignAction")
        }
        layoutParams?.let { this.layoutParams = it }
        // Uses the brand primary color and routes clicks to actionListener as a FetchUrl of the
        // component's actionUrl; with a null listener a click does nothing.
        renderView(
            campaignAction = component,
            brandColorTheme.getPrimaryColor(context),
            UserEventType.CAMPAIGN_PARTICIPATE_BUTTON_CLICK,
            action = {
                actionListener?.onAction(ComponentView.Action.FetchUrl(component.actionUrl))
            }
        )
    }

    fun renderView(
        campaignAction: CampaignAction,
        backgroundColor: Int,
        clickUserEventType: UserEventType,
        action: () -> Unit
    ) {
        // Clears the previous listener first, so a re-render that turns the button disabled keeps
        // no callback from an earlier enabled render.
        binding.actionButton.setOnClickListener(null)

        if (campaignAction.enable) {
            val colorWhite = ContextCompat.getColor(context, R.color.bst_text_overlay)
            binding.actionButton.setTextColor(colorWhite)
            ViewUtil.changeBackgroundTint(binding.actionButton, backgroundColor)
            binding.actionButton.setSingleOnClickListener(userEventType = clickUserEventType, {
                action()
            })
        } else {
            val disableViewBGColor = ContextCompat.getColor(context, R.color.bst_background_moderate)
            val disableViewFontColor = ContextCompat.getColor(context, R.color.bst_text_supportive)

            ViewUtil.changeBackgroundTint(binding.actionButton, disableViewBGColor)
            binding.actionButton.setTextColor(disableViewFontColor)
        }
        // Needed after the branch because setOnClickListener, even with null, makes an Android
        // view clickable; this sets it back to false when the action is disabled.
        binding.actionButton.isClickable = campaignAction.enable
        binding.actionButton.text = campaignAction.text
        binding.actionStatusTextView.text = campaignAction.statusMessage
    }
}

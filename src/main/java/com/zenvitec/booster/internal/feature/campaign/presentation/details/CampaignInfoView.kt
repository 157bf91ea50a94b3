/*
 * Shows a campaign's two titles and guide message, with an optional mode that hides the inline
 * guide message behind a tappable cover that opens a tooltip. The generic renderView checks the
 * component type and always renders without the tooltip; callers who want it use the two-argument
 * overload. The guideMessage field, written on every render, is what the tooltip reads when
 * tapped.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignInfoBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.presentation.TooltipView
import com.zenvitec.booster.internal.feature.component.ComponentView

internal class CampaignInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ComponentView {

    /**
     * Set by each render and read when the cover is tapped, so the tooltip shows the message from
     * the latest render.
     */
    var guideMessage: String? = null
    private val binding =
        BstCampaignInfoBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    /**
     * Built once per view with fixed colors, a top tail and 0.3 horizontal bias, then reused for
     * every tap.
     */
    private val tooltip: TooltipView =
        TooltipView.Builder(context)
            .backgroundColorRes(R.color.bst_background_emphasis)
            .textColorRes(R.color.bst_text_filter_overlay)
            .tailPosition(TooltipView.TailPosition.TOP)
            .horizontalBias(0.3f)
            .build()

    init {
        binding.tooltipCoverLayout.setOnClickListener {
            tooltip.text = guideMessage
            tooltip.showAsDropDown(binding.tooltipCoverLayout)
            tooltip.startShowAnimation()
        }
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component !is CampaignInfo) {
            throw Exception("CampaignInfoView needs CampaignInfo")
        }
        layoutParams?.let { this.layoutParams = it }
        // Throws for components that are not CampaignInfo; this path passes false, so the cover
        // and tooltip stay hidden.
        renderView(campaignInfo = component, false)
    }

    fun renderView(campaignInfo: CampaignInfo, useTooltip: Boolean) {
        binding.firstTitleTextView.text = campaignInfo.firstTitle
        binding.secondTitleTextView.text = campaignInfo.secondTitle
        binding.guideMessageTextView.text = campaignInfo.guideMessage
        guideMessage = campaignInfo.guideMessage

        // In tooltip mode the guide text moves from the inline view into the tooltip, the cover
        // shows a fixed string resource and the first title turns bold.
        if (useTooltip) {
            binding.tooltipCoverTextView.text = resources.getString(R.string.bst_attendance_guide_message)
            binding.firstTitleTextView.typeface = Typeface.DEFAULT_BOLD
            binding.tooltipCoverLayout.visibility = VISIBLE
            binding.guideMessageTextView.visibility = GONE
        } else {
            binding.tooltipCoverLayout.visibility = GONE
            binding.guideMessageTextView.visibility = VISIBLE
        }
    }
}

/*
 * Shows a page entry tile with a label, a title, an icon and a click handler, filled from a
 * PageEntryViewComponent. The layout is inflated once, at construction, and attached to this view.
 * Each renderView call overwrites its texts, label visibility, icon and click listener.
 * PageEntryFieldLookup reads fixed fields of a component by name.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.databinding.BstPageEntryViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class PageEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ComponentView {

    /**
     * Inflated with attach set to true, so the layout's views become children of this view. The
     * same binding is reused on every render.
     */
    private val binding = BstPageEntryViewBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
    )

    @Inject
    lateinit var activityNavigator: ActivityNavigator
    @Inject
    lateinit var imageLoader: ImageLoader

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Any other component type throws, so callers must route only PageEntryViewComponent here.
        if (component !is PageEntryViewComponent) {
            throw Exception("PageEntryView needs PageEntryViewComponent")
        }

        // A null value keeps the layout params the view already has.
        layoutParams?.let { this.layoutParams = it }

        // Injection must come before imageLoader is read, because the field is lateinit.
        BuzzBooster.buzzBoosterComponent.inject(this)

        binding.campaignLabelTextView.text = component.label
        // An empty label hides the label view; a non-empty label shows it again.
        if (component.label.isEmpty()) {
            binding.campaignLabelTextView.visibility = View.GONE
        } else {
            binding.campaignLabelTextView.visibility = View.VISIBLE
        }
        binding.campaignNameTextView.text = component.title
        imageLoader.loadImage(binding.iconImageView, component.iconUrl)

        // Each render sets a new listener on the root, replacing the one from the previous render.
        binding.root.setOnClickListener(ComponentClickListener2(1, this, component))
    }

    /**
     * Maps a field name to the component's value: "deeplink" gives deepLink, "destination" gives
     * destination and "campaignId" gives campaignId. Names are case-sensitive, so "deepLink"
     * returns null, as does any other name. The three known names need a PageEntryViewComponent,
     * or the cast throws.
     */
    class PageEntryFieldLookup(val component: CampaignComponent) : (String) -> String? {
        override fun invoke(field: String): String? {
            return when (field) {
                "deeplink" -> (component as PageEntryViewComponent).deepLink
                "destination" -> (component as PageEntryViewComponent).destination
                "campaignId" -> (component as PageEntryViewComponent).campaignId
                else -> null
            }
        }
    }
}

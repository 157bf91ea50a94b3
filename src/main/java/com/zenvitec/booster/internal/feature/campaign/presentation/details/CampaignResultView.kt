/*
 * A ConstraintLayout that inflates the campaign result layout into itself and fills it from a
 * CampaignResultComponent. It shows a progress bar while the campaign image loads, then either
 * hides it or swaps in an error message. It also sets the label, name, body and optional notice,
 * and shows the optional pop-up only when wasEnteredPage is false. imageLoader is injected inside
 * renderView, so renderView must run before anything else touches imageLoader.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignResultViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignResultComponent
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class CampaignResultView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding: BstCampaignResultViewBinding
    private val popUpDialog: PopUpDialog

    @Inject
    lateinit var imageLoader: ImageLoader

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot true, so the layout's views become direct children of this
        // view instead of being returned for manual adding.
        binding = BstCampaignResultViewBinding.inflate(layoutInflater, this, true)
        // A single dialog is created per view and reused by every renderView call; pageName tags
        // it as the result pop-up.
        popUpDialog = PopUpDialog(context).apply {
            pageName = "campaign_result_pop_up_dialog"
        }
    }

    fun renderView(campaignComponent: CampaignResultComponent, wasEnteredPage: Boolean) {
        // Dependencies are injected when the view is rendered
        BuzzBooster.buzzBoosterComponent.inject(this)
        with(binding) {
            // Shown before the load starts; both callbacks hide it again, so it stays visible only
            // while the load is pending.
            progressBar.visibility = View.VISIBLE
            val imageUrl = campaignComponent.imageUrl
            imageLoader.loadImage(campaignImageView, imageUrl, object : ImageLoader.Callback {
                override fun onSuccess() {
                    progressBar.visibility = View.GONE
                    errorView.visibility = View.GONE
                }

                override fun onError(e: Exception?) {
                    progressBar.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                    errorView.setMessage(R.string.bst_no_image_error)
                }
            })
            campaignLabel.text = campaignComponent.label
            campaignName.text = campaignComponent.name
            bodyText.text = campaignComponent.body
            // A null notice leaves noticeView untouched, so it keeps whatever an earlier
            // renderView call put there.
            campaignComponent.notice?.let { noticeView.renderView(it) }

            // Every renderView call with wasEnteredPage false and a non-null popUp shows the
            // dialog again.
            if (!wasEnteredPage) {
                campaignComponent.popUp?.let { popUpDialog.show(it) }
            }
        }
    }
}

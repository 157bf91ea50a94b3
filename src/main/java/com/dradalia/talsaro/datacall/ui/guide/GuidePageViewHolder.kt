/*
 * Fills a default guide page from a DataCallGuide and sets up its navigation buttons according to
 * buttonType.
 */
package com.dradalia.talsaro.datacall.ui.guide

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.DrawableResourceIds
import app.databinding.ViewDataCallUserGuideDefaultBinding

class GuidePageViewHolder constructor(val activity: DataCallUserGuideActivity, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ViewDataCallUserGuideDefaultBinding.bind(itemView)

    fun onBind(item: DataCallGuide) {
        // A holder with no adapter position is not filled.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        binding.tvTitle.text = item.spannableTitle
        binding.tvContents.text = item.bottomContents
        // Pages with a null imageRes fall back to a fixed onboarding drawable.
        binding.ivImageView.setImageResource(item.imageRes ?: DrawableResourceIds.kinolink_onboarding_ad_img_01)

        // ONE shows only the single next button, and TWO shows only the two-button group. Any
        // other value shows both.
        binding.tvNextOne.visibility = when (item.buttonType) {
            DataCallUserGuideActivity.ButtonType.TWO -> View.INVISIBLE
            else -> View.VISIBLE
        }

        binding.groupTwoButton.visibility = when (item.buttonType) {
            DataCallUserGuideActivity.ButtonType.ONE -> View.INVISIBLE
            else -> View.VISIBLE
        }

        // Listeners are set again on every bind, with codes 0, 1 and 2 given to
        // PageNavigationClickListener. A TWO page leaves tvNextOne's old listener in place, but
        // that button is invisible.
        when (item.buttonType) {
            DataCallUserGuideActivity.ButtonType.ONE -> {
                binding.tvNextOne.setOnClickListener(PageNavigationClickListener(activity, this, 0))
            }
            else -> {
                binding.tvNextTwo.setOnClickListener(PageNavigationClickListener(activity, this, 1))
                binding.tvPrevTwo.setOnClickListener(PageNavigationClickListener(activity, this, 2))
            }
        }
    }
}

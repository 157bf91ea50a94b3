/*
 * Sets up the second guide page: a close link and rounded previous and next buttons. Close and
 * previous pass index 1 and next passes 2, so each listener can tell which control on which page
 * fired.
 */
package com.dradalia.talsaro.body.temperature.guide

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BodyTemperatureGuideStep2Binding
import bodytemperature.UserGuideClickListener
import com.dradalia.talsaro.ColorResourceIds
import util.DisplayUtils
import util.RoundBackgroundDrawer

class Step2ViewHolder(activity: BodyTemperatureRecordUserGuideActivity, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    init {
        val binding = BodyTemperatureGuideStep2Binding.bind(itemView)

        binding.closeTextView.setOnClickListener(UserGuideClickListener(activity, 1))

        // The radius is measured with the next button's context, which is the same item view
        // context as the previous button's, so both get equal 4 dp corners.
        RoundBackgroundDrawer.drawRoundBackground(binding.prevButton, ColorResourceIds.gray_1, DisplayUtils.convertDpToPx(binding.nextButton.context, 4.0))
        binding.prevButton.setOnClickListener(PageTabClickListener(activity, 1))

        RoundBackgroundDrawer.drawRoundBackground(binding.nextButton, ColorResourceIds.kidsnotered, DisplayUtils.convertDpToPx(binding.nextButton.context, 4.0))
        binding.nextButton.setOnClickListener(PageTabClickListener(activity, 2))
    }
}

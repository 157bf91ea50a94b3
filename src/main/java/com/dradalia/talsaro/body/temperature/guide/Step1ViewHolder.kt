/*
 * Sets up the first guide page when its holder is created: it gives the next button rounded
 * corners, then wires close and next to listeners that get the activity and index 0.
 */
package com.dradalia.talsaro.body.temperature.guide

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewBodyTemperatureRecordUserGuideStep1Binding
import bodytemperature.UserGuideClickListener
import com.dradalia.talsaro.ColorResourceIds
import util.DisplayUtils
import util.RoundBackgroundDrawer

class Step1ViewHolder(activity: BodyTemperatureRecordUserGuideActivity, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    init {
        val binding = ViewBodyTemperatureRecordUserGuideStep1Binding.bind(itemView)

        // The 4 dp radius is turned into pixels for this device before the background is drawn.
        RoundBackgroundDrawer.drawRoundBackground(binding.nextButton, ColorResourceIds.kidsnotered, DisplayUtils.convertDpToPx(binding.nextButton.context, 4.0))

        // The 0 marks this as the first page's close action; later pages pass other indexes.
        binding.closeTextView.setOnClickListener(UserGuideClickListener(activity, 0))
        binding.nextButton.setOnClickListener(
            PageTabClickListener(
                activity,
                0
            )
        )
    }
}

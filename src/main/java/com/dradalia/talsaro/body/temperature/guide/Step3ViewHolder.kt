/*
 * Sets up the last guide page: a close link, an underlined connectable-thermometer link shown only
 * for centers that are not in Japan, and rounded previous and next buttons. Close, link and next
 * each pass a distinct index (2, 3, 4) to UserGuideClickListener, while previous uses
 * PageTabClickListener with 3. Unlike earlier pages, next here goes to UserGuideClickListener and
 * not to page navigation.
 */
package com.dradalia.talsaro.body.temperature.guide

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.Step3Binding
import bodytemperature.UserGuideClickListener
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import util.DisplayUtils
import util.RoundBackgroundDrawer

class Step3ViewHolder(activity: BodyTemperatureRecordUserGuideActivity, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    init {
        val binding = Step3Binding.bind(itemView)

        binding.closeTextView.setOnClickListener(UserGuideClickListener(activity, 2))

        // The span length is taken from the new string itself, so the whole string is underlined.
        binding.connectableThermometerTextView.text = SpannableString(activity.getString(StringResourceIds.connectable_thermometer)).apply { setSpan(UnderlineSpan(), 0, length, 0) }
        // When isJapanCenter is true the link is GONE, so it takes no layout space and gets no
        // clicks, even though its listener is still attached below.
        binding.connectableThermometerTextView.visibility =
            if (!(activity.centerInfoRepository as CenterInfoRepositoryImpl).isJapanCenter()) View.VISIBLE else View.GONE
        binding.connectableThermometerTextView.setOnClickListener(
            UserGuideClickListener(
                activity,
                3
            )
        )

        RoundBackgroundDrawer.drawRoundBackground(binding.prevButton, ColorResourceIds.gray_1, DisplayUtils.convertDpToPx(binding.nextButton.context, 4.0))
        binding.prevButton.setOnClickListener(PageTabClickListener(activity, 3))

        RoundBackgroundDrawer.drawRoundBackground(binding.nextButton, ColorResourceIds.kidsnotered, DisplayUtils.convertDpToPx(binding.nextButton.context, 4.0))
        // The last page's next button passes index 4 to the same listener type as close and the
        // link, not to PageTabClickListener.
        binding.nextButton.setOnClickListener(UserGuideClickListener(activity, 4))
    }
}

/*
 * Renders a notice as a vertical list of small, supportive-colored text rows, one row per entry in
 * the notice's item list. The generic renderView checks the component type and delegates to the
 * single-argument overload, which rebuilds the list from scratch on each call.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignNoticeBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class CampaignNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ComponentView {
    companion object

    private val binding =
        BstCampaignNoticeBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Throws when given anything other than a Notice; layoutParams are applied only when
        // non-null.
        if (component !is Notice) {
            throw Exception("CampaignNoticeView needs Notice")
        }
        layoutParams?.let { this.layoutParams = it }
        renderView(notice = component)
    }

    fun renderView(notice: Notice) {
        // Clears earlier rows so a repeated render replaces the list instead of appending to it.
        binding.noticeBodyLayout.removeAllViews()
        val noticeTextColor = ContextCompat.getColor(context, R.color.bst_text_supportive)

        for (text in notice.item) {
            val textView = TextView(context)
            textView.setTextColor(noticeTextColor)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

            // A non-empty item is shown with a bullet and space in front, e.g. "One per day"
            // becomes "• One per day"; an empty item still adds a row with no text, and its margin
            // leaves a gap.
            if (text != "") {
                val spannableString = SpannableString(text)
                val bulletSpan = BulletSpan()
                spannableString.setSpan(bulletSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = "•" + " " + text
            }

            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Each row is full width and as tall as its text, with a bottom margin of 3 passed
            // through toPxInt to separate rows.
            layoutParams.bottomMargin = 3.toPxInt(context)
            binding.noticeBodyLayout.addView(textView, layoutParams)
        }
    }
}

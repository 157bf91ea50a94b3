/*
 * renderView injects the image loader, then draws each part from the component. It reads the
 * brand's primary and secondary colours once and hands them to the action button and the calendar.
 * The only way out is the action callback, which the attendance button's click calls.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstAttendanceCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/**
 * Renders one attendance campaign (the first version): its info with the attendance tooltip, the
 * key image, the attendance button, the notice and the calendar. Re-rendering rewrites every part.
 */
class AttendanceCampaignView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Set by the inject call in renderView, so reading it before the first render throws, as
     * lateinit does.
     */
    @Inject internal lateinit var imageLoader: ImageLoader

    /**
     * Inflated and attached to this view when it is constructed.
     */
    private val binding = BstAttendanceCampaignViewBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
    )

    internal fun renderView(
        component: AttendanceCampaignComponent,
        brandColorTheme: BrandColorTheme,
        action: () -> Unit
    ) {
        // Injection runs on each render, not at construction, so imageLoader is usable only from
        // here on.
        BuzzBooster.buzzBoosterComponent.inject(this)
        val primaryColor = brandColorTheme.getPrimaryColor(context)
        val supportiveColor = brandColorTheme.getSecondaryColor(context)

        binding.campaignInfoView.renderView(component.campaignInfo, true)

        val imageURL = component.imageUrl
        // A missing or empty url shows the bundled attendance icon, so an image from an earlier
        // render never stays behind.
        if (!imageURL.isNullOrEmpty()) {
            imageLoader.loadImageIntoAmbiguousSizeImage(binding.centerImageView, imageURL)
        } else {
            binding.centerImageView.setImageResource(R.drawable.bst_ic_attendance)
        }

        // The button gets the primary colour and the event type ATTENDANCE_BUTTON_CLICK; its click
        // only forwards to action.
        binding.campaignActionView.renderView(component.action, primaryColor, UserEventType.ATTENDANCE_BUTTON_CLICK) {
            action()
        }

        val notice = component.notice
        // Visibility is set on every render, so a part that is absent now hides what an earlier
        // render showed.
        binding.noticeView.isVisible = notice != null
        notice?.let { binding.noticeView.renderView(it) }

        val calendar = component.calendar
        binding.calendarView.isVisible = calendar != null
        // The calendar is the only part that gets both brand colours.
        calendar?.let { binding.calendarView.renderView(it, primaryColor, supportiveColor) }
    }
}

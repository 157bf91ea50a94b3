/*
 * Builds an attendance campaign screen from one AttendanceCampaignComponentV2. renderView is the
 * single entry point: it injects the image loader, reads the primary and secondary colors from the
 * BrandColorTheme once, then fills each child view in turn (key image, CTA, notice, calendar,
 * secret reward, bottom sheet, image banners, share button, ribbon banners). A CTA click goes back
 * out through the ActionListener as a FetchUrl action. The share button logs an event and starts
 * sharing by itself.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstAttendanceCampaignV2ViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponentV2
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.RibbonBannerView
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.android.shareContent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.ViewUtil
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

internal class AttendanceV2CampaignView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Filled by the inject call at the start of renderView, so it must not be read before
     * renderView runs, or the lateinit access throws.
     */
    @Inject internal lateinit var imageLoader: ImageLoader

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout as soon as the view is built.
     */
    private val binding = BstAttendanceCampaignV2ViewBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
    )

    fun renderView(
        component: AttendanceCampaignComponentV2,
        actionListener: ComponentView.ActionListener,
        brandColorTheme: BrandColorTheme
    ) {
        // Injection happens on every render rather than at construction, and it has to come before
        // imageLoader is used on the image branch below.
        BuzzBooster.buzzBoosterComponent.inject(this)
        val primaryColor = brandColorTheme.getPrimaryColor(context)
        val supportiveColor = brandColorTheme.getSecondaryColor(context)

        val imageURL = component.imageUrl
        // A null or empty URL falls back to the bundled attendance drawable, so the center image
        // is never left unset.
        if (!imageURL.isNullOrEmpty()) {
            imageLoader.loadImageIntoAmbiguousSizeImage(binding.centerImageView, imageURL)
        } else {
            binding.centerImageView.setImageResource(R.drawable.bst_ic_attendance)
        }

        // CTA View
        val campaignCTAComponent = component.action
        // The lambda wraps the action URL in a FetchUrl action, so the host decides how to open
        // it.
        binding.campaignActionView.renderView(campaignCTAComponent, primaryColor, UserEventType.ATTENDANCE_BUTTON_CLICK) {
            actionListener.onAction(ComponentView.Action.FetchUrl(campaignCTAComponent.actionUrl))
        }

        // Notice View
        val campaignNoticeComponent = component.notice
        binding.noticeView.renderView(campaignNoticeComponent)
        binding.noticeView.isVisible = true

        // Calendar View
        val campaignCalendarComponent = component.calendar
        binding.calendarView.renderView(campaignCalendarComponent, primaryColor, supportiveColor)
        binding.calendarView.isVisible = true

        // Secret Reward View
        val campaignSecretRewardComponent = component.secretReward
        // A null secret reward hides its section; otherwise the view is shown and rendered with no
        // second argument.
        if (campaignSecretRewardComponent == null) {
            binding.secretReward.isVisible = false
        } else {
            binding.secretReward.isVisible = true
            binding.secretReward.renderView(campaignSecretRewardComponent, null, brandColorTheme, actionListener)
        }

        // Bottom Sheet
        val bottomSheet = component.bottomSheet
        // A dialog is created and shown each time renderView runs with a non-null bottom sheet, so
        // calling it twice shows it twice.
        bottomSheet?.run {
            BottomSheetDialog(context).show(this, brandColorTheme)
        }

        // Image Banners
        val imageBanners = component.imageBanner
        // A null banner list leaves the image banner view as it was; no visibility change is made
        // here.
        imageBanners?.let {
            binding.imageBanners.renderView(it, null, brandColorTheme)
        }

        // Share Button
        binding.run {
            // return@run below leaves only this share block, so ribbon banners are still handled
            // when there is no share button.
            val sharingButton = component.sharingButton
            if (sharingButton == null) {
                shareButton.isVisible = false
                return@run
            } else {
                shareButton.isVisible = true
            }

            shareButton.text = sharingButton.buttonText
            // The click reads shareMessage from the captured component, so it sends the text from
            // this render.
            shareButton.setOnClickListener {
                UserEventTracker.track(UserEventType.ATTENDANCE_SHARE_BUTTON_CLICK)
                shareContent(context, "text/plain", sharingButton.shareMessage)
            }
            // Filled style uses a primary-colored background tint with overlay-colored text and an
            // untinted icon. The outlined style builds its own transparent background with a
            // primary-colored border.
            if (sharingButton.isColorFilled) {
                ViewUtil.changeBackgroundTint(shareButton, primaryColor)
                shareButton.setTextColor(ContextCompat.getColor(context, R.color.bst_text_overlay))
                // mutate() keeps the tint and bounds from touching other users of the same
                // drawable resource. Bounds must be set because setCompoundDrawables, unlike the
                // intrinsic-bounds variant, draws with the drawable's current bounds.
                val icon = ContextCompat.getDrawable(context, R.drawable.bst_ic_share)?.mutate()?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
                shareButton.setCompoundDrawables(null, null, icon, null)
            } else {
                shareButton.setTextColor(primaryColor)
                val background = GradientDrawable().apply {
                    setColor(Color.TRANSPARENT)
                    // Border of 1 dp and corner radius of 8 dp are converted to pixels for the
                    // current display density.
                    setStroke(1.toPxInt(context), primaryColor)
                    cornerRadius = 8.toPxFloat(context)
                }
                shareButton.background = background
                val icon = ContextCompat.getDrawable(context, R.drawable.bst_ic_share)?.mutate()?.apply {
                    setTint(primaryColor)
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
                shareButton.setCompoundDrawables(null, null, icon, null)
            }
        }

        // Ribbon Banners
        val ribbonBanners = component.ribbonBanners
        // When the list is null or empty the method returns here without clearing the ribbon
        // layouts.
        if (ribbonBanners.isNullOrEmpty()) return
        // Both layouts are cleared first so that repeated renders don't pile up banners.
        binding.topRibbonBannerLayout.removeAllViews()
        binding.bottomRibbonBannerLayout.removeAllViews()

        ribbonBanners.map {
            val ribbonBannerView = RibbonBannerView(context)
            // The index is each layout's child count before the add, so it counts banners per
            // position. For example, with TOP, TOP, BOTTOM the indexes are 0, 1, 0.
            val indexOfTargetLayout = when (it.position) {
                RibbonBannerComponent.Position.TOP -> binding.topRibbonBannerLayout.childCount
                RibbonBannerComponent.Position.BOTTOM_OF_KEY_VISUAL_IMAGE -> binding.bottomRibbonBannerLayout.childCount
                RibbonBannerComponent.Position.UNKNOWN -> 0
            }
            ribbonBannerView.renderView(it, primaryColor, indexOfTargetLayout)
            when (it.position) {
                RibbonBannerComponent.Position.TOP -> binding.topRibbonBannerLayout.addView(ribbonBannerView)
                RibbonBannerComponent.Position.BOTTOM_OF_KEY_VISUAL_IMAGE -> binding.bottomRibbonBannerLayout.addView(ribbonBannerView)
                // UNKNOWN banners are rendered with index 0 but attached to neither layout.
                RibbonBannerComponent.Position.UNKNOWN -> null
            }
        }
    }

    companion object {
        private const val defaultValue = 0
    }
}

/*
 * Renders a referral campaign screen from a ReferralCampaignComponent and a BrandColorTheme: the
 * referral code, a share button that is either active or in a finished state, an optional link to
 * ReferralActivity, a registration status box, an optional notice and an optional reward dialog.
 * renderView fills every child of the inflated binding, then hands off to a nested tracker. The
 * tracker fires a user event the first time the navigate layout is fully visible inside the scroll
 * view, either at once or on a later scroll.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstReferralCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignRewardMessageDialog
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.CustomToast
import com.zenvitec.booster.internal.library.ui.ViewUtil
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable

/**
 * Inflates its layout into itself, so the view is self-contained and only needs renderView calls
 * to show data.
 */
internal class ReferralCampaignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
): ConstraintLayout(context, attributeSet, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding: BstReferralCampaignViewBinding

    init {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = BstReferralCampaignViewBinding.inflate(inflater, this, true)
    }

    /**
     * Property initializers run in declaration order after the init block above, so these may read
     * binding; moving them above the init block would reference binding before it is assigned.
     */
    private val rewardMessageDialog = CampaignRewardMessageDialog(context)

    private val scrollTracker = ViewIsVisibleOnlyOnceOnScrollViewTracker(
        targetView = binding.navigateLayout,
        scrollView = binding.scrollView,
        onViewIsVisible = NavigateViewShownTracker,
    )

    fun renderView(
        component: ReferralCampaignComponent,
        colorTheme: BrandColorTheme,
    ) {
        // Injection is skipped when BuzzBooster.userComponent is null, and it runs again on every
        // renderView call.
        BuzzBooster.userComponent?.inject(this@ReferralCampaignView)
        val campaignInfo = component.campaignInfo
        binding.campaignInfoView.renderView(campaignInfo, false)

        val campaignReferral = component.campaignReferral
        val primaryColor = colorTheme.getPrimaryColor(context)

        binding.codeTextView.text = campaignReferral.code
        binding.descriptionTextView.text = campaignReferral.codeDescription

        // maxRegistered is compared after toInt(), so a quota of "5" with 5 effective
        // registrations selects the finished state, and any null quota always selects the active
        // state.
        if (campaignReferral.maxRegistered != null && campaignReferral.effectiveRegistrations >= campaignReferral.maxRegistered.toInt()) {
            binding.shareButton.text = context.getString(R.string.bst_referral_share_done_text)

            binding.shareButton.setTextColor(getColor(context, R.color.bst_text_supportive))
            ViewUtil.changeBackgroundTint(
                binding.shareButton,
                getColor(context, R.color.bst_background_moderate)
            )

            // The finished state turns clicking off on the button but does not set a share
            // listener here.
            binding.shareButton.isClickable = false

            // mutate() keeps the tint from changing other users of the same drawable resource; the
            // explicit bounds are needed because setCompoundDrawables draws with the bounds it is
            // given rather than the intrinsic size.
            getDrawable(context, R.drawable.bst_ic_share)?.mutate()?.apply {
                setTint(getColor(context, R.color.bst_text_supportive))
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }.also { drawable ->
                binding.shareButton.setCompoundDrawables(null, null, drawable, null)
            }

            binding.copyMessageDescriptionTextView.visibility = View.GONE
        } else {
            binding.shareButton.text = context.getString(R.string.bst_referral_share_text)
            binding.shareButton.setTextColor(getColor(context, R.color.bst_text_overlay))
            ViewUtil.changeBackgroundTint(
                binding.shareButton,
                colorTheme.getSecondaryColor(context)
            )

            binding.shareButton.setOnClickListener {
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, campaignReferral.referralMessage)
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // The toast covers devices with no app that accepts ACTION_SEND.
                    CustomToast(this).show(R.string.bst_referral_share_failed_message)
                }
                // The click event is tracked after the try block, so it is recorded whether
                // sharing started or failed.
                UserEventTracker.track(UserEventType.REFERRAL_SHARING_BUTTON_CLICK)
            }

            // The active state loads a fresh, untinted copy of the icon, so a tint applied while
            // the button was finished does not carry over.
            getDrawable(context, R.drawable.bst_ic_share)?.mutate()?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }.also { drawable ->
                binding.shareButton.setCompoundDrawables(null, null, drawable, null)
            }

            binding.copyMessageDescriptionTextView.visibility = View.VISIBLE
        }

        binding.copyMessageDescriptionTextView.text = campaignReferral.copyButtonGuideText

        val textColor = getColor(context, R.color.bst_text_default)
        val backgroundColor = colorTheme.getSecondaryVariantColor(context)

        binding.navigateText.setTextColor(primaryColor)
        binding.navigateGuideMessageTextView.setTextColor(textColor)

        // The guide text and the navigate card are shown or hidden together, and the card only
        // gets a click listener when navigation is enabled.
        if (campaignReferral.navigateEnable) {
            binding.inputReferralCodeGuideTextView.visibility = View.VISIBLE
            binding.navigateLayout.visibility = View.VISIBLE
            binding.navigateLayout.setCardBackgroundColor(backgroundColor)
            binding.navigateLayout.setOnClickListener {
                ReferralActivity.startActivity(context)
            }
        } else {
            binding.inputReferralCodeGuideTextView.visibility = View.GONE
            binding.navigateLayout.visibility = View.GONE
        }

        // Both the current count and the quota use the same unit string; the quota cell is null
        // when maxRegistered is null.
        val referralBoxedInformationListComponent = BoxedInformationListComponent(
            title = context.getString(R.string.bst_referral_current_situation),
            items = mutableListOf(
                BoxedInformationComponent(
                    context.getString(R.string.bst_referral_current_situation_registered),
                    null,
                    campaignReferral.effectiveRegistrations.let { referralCurrentNumber ->
                        context.getString(
                            R.string.bst_referral_current_situation_registered_unit,
                            referralCurrentNumber
                        )
                    },
                    campaignReferral.maxRegistered?.let { maxRegisteredString ->
                        context.getString(
                            R.string.bst_referral_current_situation_registered_unit,
                            maxRegisteredString
                        )
                    }
                )
            )
        )

        binding.referralBoxedInformationView.renderView(
            component = referralBoxedInformationListComponent,
            layoutParams = binding.referralBoxedInformationView.layoutParams,
            brandColorTheme = colorTheme,
            actionListener = null
        )

        // The notice view is shown only when a notice exists, and is hidden otherwise so a stale
        // notice from an earlier render does not remain.
        component.notice?.let {
            binding.noticeView.renderView(it)
            binding.noticeView.visibility = View.VISIBLE
        } ?: run {
            binding.noticeView.visibility = View.GONE
        }

        // The reward dialog is shown on each renderView call whose component carries a reward
        // message.
        component.rewardMessage?.let {
            rewardMessageDialog.showWithContent(it, colorTheme.getPrimaryColor(context))
        }

        // Called last, so the navigate layout's visibility and content for this render are already
        // set when visibility is checked.
        scrollTracker.trackWhenVisible()
    }

    /**
     * Works as the () -> Unit callback for the tracker; invoke just forwards to track.
     */
    private object NavigateViewShownTracker : () -> Unit {
        fun track() {
            UserEventTracker.track(UserEventType.REFERRAL_NAVIGATE_VIEW_SHOW)
        }

        override fun invoke() {
            track()
        }
    }

    /**
     * 대상 view가 scrollView 안에서 완전히 보이게 되면 onViewIsVisible을 호출.
     */
    class ViewIsVisibleOnlyOnceOnScrollViewTracker(
        private val targetView: View,
        private val scrollView: ScrollView,
        private val onViewIsVisible: () -> Unit,
    ) {
        /**
         * If the target is already fully visible, the callback fires at once and no listener is
         * added. Otherwise one scroll listener waits for the first scroll that brings it fully
         * into view. Each call that finds the target hidden leaves that listener registered only
         * once.
         */
        fun trackWhenVisible() {
            if (isTargetVisible()) {
                onViewIsVisible()
            } else {
                scrollView.viewTreeObserver.removeOnScrollChangedListener(onScrollChangedListener)
                scrollView.viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener)
            }
        }

        private fun isTargetVisible(): Boolean {
            val rectAnchor = Rect().also { scrollView.getDrawingRect(it) }
            // The target must lie strictly inside the scroll view's visible rect: with a rect from
            // 0 to 800 and target y 500, a height of 200 ends at 700 and counts as visible, while
            // a height of 400 ends at 900 and does not.
            return rectAnchor.top < targetView.y && rectAnchor.bottom > targetView.y + targetView.height
        }

        private val onScrollChangedListener =
            object : ViewTreeObserver.OnScrollChangedListener {

                // Removing the listener before the callback means later scrolls cannot report the
                // same view again.
                val trackNavigateLayoutIsVisibleOnlyOnce: (ViewTreeObserver.OnScrollChangedListener) -> Unit =
                    { listener ->
                        scrollView.viewTreeObserver.removeOnScrollChangedListener(listener)

                        onViewIsVisible()
                    }

                // Each scroll re-checks visibility and does nothing until the target is fully in
                // view.
                override fun onScrollChanged() {
                    if (isTargetVisible()) trackNavigateLayoutIsVisibleOnlyOnce(
                        this
                    )
                }
            }
    }
}

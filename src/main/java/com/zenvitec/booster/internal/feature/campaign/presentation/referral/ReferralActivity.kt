/*
 * Runs the screen where a user enters a referral code, verifies it and then authorizes it to claim
 * a reward. onCreate injects dependencies from a static component, builds the view model and
 * observes its view state. For each state it repaints the verify button, the complete button and
 * the code field. Clicks on those buttons send the field's current text back to the view model. An
 * Authorized state opens a reward dialog, and the screen finishes once that dialog leaves the
 * window.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityReferralBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignRewardMessageDialog
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.ui.CustomToast
import androidx.lifecycle.distinctUntilChanged
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import androidx.core.content.ContextCompat

/**
 * Implements the reward dialog's listener so that closing the dialog also closes this screen.
 */
@ReferralScope
internal class ReferralActivity : DestroyableAppCompatActivity(),
    CampaignRewardMessageDialog.CampaignRewardMessageDialogListener {

    /**
     * Filled by referralComponent.inject in onCreate; it is never read when that component is
     * null.
     */
    @Inject
    internal lateinit var viewModelFactory: ReferralViewModelFactory
    private lateinit var viewModel: ReferralViewModel
    private lateinit var binding: BstActivityReferralBinding
    /**
     * Built once in onCreate and reused for every Authorized state that arrives.
     */
    private lateinit var rewardMessageDialog: CampaignRewardMessageDialog

    override val buzzBoosterPage: Page get() = Page.ReferralCode
    override val buzzBoosterActivityTag: BuzzBoosterActivityTag get() = BuzzBoosterActivityTag.REFERRAL

    companion object {

        /**
         * Builds an explicit intent with no extras, because the screen takes no arguments.
         */
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, ReferralActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When no component exists, nothing is injected, and the activity finishes before any
        // lateinit field is touched.
        BuzzBooster.referralComponent?.inject(this)
        if (BuzzBooster.referralComponent == null) {
            finish()
            return
        }

        binding = BstActivityReferralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The provider is scoped to this activity, and the factory supplies the view model's
        // dependencies.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(ReferralViewModel::class.java)

        binding.toolbar.apply {
            setTitle(R.string.bst_referral_title)
            setIconOnClickListener {
                finish()
            }
        }

        binding.apply {
            guideMessageTextView.setText(R.string.bst_referral_code_guide_message)
            referralCodeEditText.setHint(R.string.bst_referral_input_code_text)
        }

        rewardMessageDialog = CampaignRewardMessageDialog(this).apply {
            listener = this@ReferralActivity
        }

        // distinctUntilChanged drops a state equal to the one just emitted, so the same tracking
        // event or dialog is not repeated for it.
        viewModel.viewState.distinctUntilChanged().observe(this) {
            // Hidden for every state first; only Loading turns it back on.
            binding.progressBar.visibility = View.GONE

            when (it) {
                is ReferralViewModel.ViewState.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                is ReferralViewModel.ViewState.Idle -> {
                    // In Idle, the verify button gets the brand's primary color and an active
                    // listener. The complete button is muted.
                    val verificationButtonTextColor =
                        ContextCompat.getColor(this, R.color.bst_text_overlay)
                    val verificationButtonBackgroundColor =
                        it.brandColorTheme.getPrimaryColor(this)

                    val completeButtonTextColor =
                        ContextCompat.getColor(this, R.color.bst_text_supportive)
                    val completeButtonBackgroundColor =
                        ContextCompat.getColor(this, R.color.bst_background_moderate)

                    binding.verificationButton.apply {
                        setTextColor(verificationButtonTextColor)
                        setBackgroundColor(verificationButtonBackgroundColor)
                        setText(R.string.bst_referral_verify)
                        setOnClickListener {
                            viewModel.verify(binding.referralCodeEditText.text.toString())
                        }
                    }

                    binding.completeButton.apply {
                        setTextColor(completeButtonTextColor)
                        setBackgroundColor(completeButtonBackgroundColor)
                        // Removing the listener means authorize cannot be triggered before a code
                        // has been verified.
                        setOnClickListener(null)
                    }
                    binding.referralCodeEditText.apply {
                        // Makes the field accept text again after a Verified state had locked it.
                        inputType = InputType.TYPE_CLASS_TEXT
                    }
                }
                is ReferralViewModel.ViewState.Verified -> {
                    // Verified swaps the emphasis: the complete button takes the primary color,
                    // and the verify button shows success.
                    val completeButtonTextColor =
                        ContextCompat.getColor(this, R.color.bst_text_overlay)
                    val completeButtonBackgroundColor = it.brandColorTheme.getPrimaryColor(this)

                    val verificationButtonTextColor = it.brandColorTheme.getPrimaryColor(this)
                    val verificationButtonBackgroundColor =
                        it.brandColorTheme.getSecondaryVariantColor(this)

                    binding.verificationButton.apply {
                        setTextColor(verificationButtonTextColor)
                        setBackgroundColor(verificationButtonBackgroundColor)
                        setText(R.string.bst_referral_verify_success)
                        // Clearing the listener stops the same code from being verified twice from
                        // this button.
                        setOnClickListener(null)
                    }
                    binding.completeButton.apply {
                        setTextColor(completeButtonTextColor)
                        setBackgroundColor(completeButtonBackgroundColor)
                        isClickable = true
                        // Reads the field again at click time and sends that text to authorize.
                        setOnClickListener { viewModel.authorize(binding.referralCodeEditText.text.toString()) }
                    }
                    binding.referralCodeEditText.apply {
                        // TYPE_NULL stops the field from taking keyboard input, so the text stays
                        // as it was when verified.
                        inputType = InputType.TYPE_NULL
                    }
                    // Tracked each time a distinct Verified state is delivered.
                    UserEventTracker.track(UserEventType.REFERRAL_CODE_CONFIRMED)
                }
                is ReferralViewModel.ViewState.Error -> {
                    // Shows the message and the string resource one after another if both are set,
                    // and shows nothing if both are null.
                    CustomToast(binding.root).apply {
                        it.message?.let { message -> show(message) }
                        it.messageStringRes?.let { messageStringRes -> show(messageStringRes) }
                    }
                    // The complete button keeps whatever listener the previous state set. After
                    // Verified, authorize can be retried; after Idle, the button has no listener.
                    binding.completeButton.isClickable = true
                }
                is ReferralViewModel.ViewState.Authorized -> {
                    val rewardMessageTextColor = it.brandColorTheme.getPrimaryColor(this)
                    // The reward text is shown in the brand's primary color.
                    rewardMessageDialog.showWithContent(
                        it.campaignRewardMessage,
                        rewardMessageTextColor
                    )
                    UserEventTracker.track(UserEventType.REFERRAL_CODE_AUTHORIZED)
                }
            }
        }

        // Called after the observer is attached, so the first state it produces is rendered.
        viewModel.loadInitialState()

        UserEventTracker.track(
            UserEventType.PAGE_VISIT,
            mapOf(UserEventValueKey.PAGE_NAME to "referral")
        )

        // Opens a page session for the ReferralCode page; the matching end is not called in this
        // class.
        UserEventTracker.trackPageSessionStart(Page.ReferralCode)
    }

    /**
     * Called when the reward dialog detaches from the window, which ends the flow after the reward
     * is shown.
     */
    override fun onCampaignRewardMessageDialogDetachedFromWindow() {
        finish()
    }
}

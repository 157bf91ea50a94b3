/*
 * Renders an opt-in marketing campaign: an image with loading and error states, an optional
 * notice, and a move button whose colours and click handling follow an enabled flag. The flag
 * comes first from the component's action in renderView, and later from
 * OptInMarketingMoveButtonEnabledEvent on the RxBus, which is subscribed once at construction and
 * kept until onDestroy clears it. setMoveButtonStatus reads colorMoveButton, which renderView
 * sets, for the enabled background. Dependencies are injected inside renderView, so imageLoader is
 * usable only after that call.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.databinding.BstOptInMarketingCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.OptInMarketingCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.rxbus.OptInMarketingMoveButtonEnabledEvent
import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import androidx.core.content.ContextCompat

internal class OptInMarketingCampaignView
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attributeSet, defStyleAttr) {
        private val binding: BstOptInMarketingCampaignViewBinding
        // Holds the RxBus subscription; until onDestroy clears it, the view keeps reacting to
        // button events.
        private val compositeDisposable = CompositeDisposable()

        // Filled by the inject call in renderView; reading it earlier throws
        // UninitializedPropertyAccessException.
        @Inject
        lateinit var imageLoader: ImageLoader

        // Null until renderView runs; while it is null, an enable event sets the text colour but
        // leaves the background unchanged.
        var colorMoveButton: Int? = null

        init {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding =
                BstOptInMarketingCampaignViewBinding.inflate(
                    inflater,
                    this,
                    true,
                )
            // Subscribed during init, so events can arrive before renderView. Under Rx rules the
            // error handler ends the subscription after printing, and later events are then
            // ignored.
            RxBus.register(OptInMarketingMoveButtonEnabledEvent::class.java)
                .subscribe(
                    { event ->
                        setMoveButtonStatus(event.enabled)
                    },
                    { e ->
                        e.printStackTrace()
                    },
                ).addTo(compositeDisposable)
        }

        // Enabled sets the overlay text colour, the brand background when known, and a listener
        // that calls the campaign callback and then tracks the click. Disabled sets muted colours
        // and removes the listener, so clicks do nothing.
        private fun setMoveButtonStatus(isEnabled: Boolean) {
            BuzzLog.d("OptInMarketingCampaignView", "setMoveButtonStatus: $isEnabled")
            if (isEnabled) {
                val textColor =
                    ContextCompat.getColor(context, com.zenvitec.booster.R.color.bst_text_overlay)
                binding.moveButton.setTextColor(textColor)
                colorMoveButton?.run {
                    val color = this
                    binding.moveButton.setBackgroundColor(color)
                }

                binding.moveButton.setOnClickListener {
                    // The callback is nullable; when it is unset, only the tracking call runs.
                    BuzzBoosterCampaign.optInMarketingCampaignMoveButtonClickListener?.onClick()
                    UserEventTracker.track(UserEventType.OPT_IN_MARKETING_MOVE_BUTTON_CLICK)
                }
            } else {
                val backgroundColor =
                    ContextCompat.getColor(
                        context,
                        com.zenvitec.booster.R.color.bst_background_moderate,
                    )
                val textColor =
                    ContextCompat.getColor(context, com.zenvitec.booster.R.color.bst_text_supportive)
                binding.moveButton.setBackgroundColor(backgroundColor)
                binding.moveButton.setTextColor(textColor)
                binding.moveButton.setOnClickListener(null)
            }
        }

        fun onDestroy() {
            compositeDisposable.clear()
        }

        fun renderView(
            campaignComponent: OptInMarketingCampaignComponent,
            brandColorTheme: BrandColorTheme,
        ) {
            // Injection runs on every render and must happen before imageLoader is used just
            // below.
            BuzzBooster.buzzBoosterComponent.inject(this)

            // The progress bar stays until a callback hides it; success also hides the error view,
            // so re-rendering after a failure clears it.
            binding.progressBar.visibility = View.VISIBLE
            imageLoader.loadImage(
                binding.campaignImageView,
                campaignComponent.imageUrl,
                object : ImageLoader.Callback {
                    override fun onSuccess() {
                        binding.progressBar.visibility = View.GONE
                        binding.errorView.visibility = View.GONE
                    }

                    override fun onError(e: Exception?) {
                        binding.progressBar.visibility = View.GONE
                        binding.errorView.visibility = View.VISIBLE
                        binding.errorView.setMessage(com.zenvitec.booster.R.string.bst_no_image_error)
                    }
                },
            )

            // There is no else branch, so noticeView keeps its previous visibility when the notice
            // is null.
            campaignComponent.notice?.let {
                binding.noticeView.renderView(it)
                binding.noticeView.visibility = View.VISIBLE
            }

            val action = campaignComponent.action
            // Assigned before setMoveButtonStatus so the enabled state can use the brand colour.
            colorMoveButton = brandColorTheme.getPrimaryColor(context)
            // A hidden button skips setMoveButtonStatus, but later bus events still update its
            // colours and listener.
            if (action.visibility) {
                setMoveButtonStatus(action.enable)
                binding.moveButton.text = action.text
                binding.moveButton.visibility = View.VISIBLE
            } else {
                binding.moveButton.visibility = View.GONE
            }
        }
    }

/*
 * Routes a click to one of several ad views by the integer kind, casting target and payload to the
 * types that branch expects and calling that view's click handler with the model. The View
 * argument of onClick is never read, so the listener acts the same wherever it is attached. A kind
 * with no branch of its own falls into the else branch. A target or payload of the wrong type
 * makes the cast throw ClassCastException at click time.
 */
package com.dradalia.talsaro.ads.views.view

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.databinding.BannerVideoBinding
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.PopupModel
import com.talsaro.data.model.ad.v2.benefit.BenefitModel
import com.talsaro.data.model.ad.v2.shoppingbox.ShoppingBoxModel
import com.dradalia.talsaro.ads.AdReportDataKey
import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl

/**
 * Holds no state beyond its three constructor values, so one instance dispatches the same way on
 * every click.
 */
class AdClickListener2(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // Inside apply, this is the PopupRichMediaView, so PopupCallback receives the view.
            // The click is handled locally before the benefit request is sent. The cast of
            // adReportUseCase throws if it holds another implementation.
            11 -> {
                (target as PopupRichMediaView).apply {
                    (payload as BenefitModel).also { model ->
                        onAdClicked(model)
                        (adReportUseCase as AdReportUseCaseImpl).apiReportBenefitRequestPerform(
                            model,
                            PopupCallback(this, 3)
                        )
                    }
                }
            }

            7 -> {
                val fullPopupView = target as PopupFullContentsAdfitNativeView
                val model = payload as BaseAdModel

                // The external listener, if one is set, is told first and the view's own handler
                // runs after it; both get the literal "close" key.
                fullPopupView.adViewListener?.onAdClickedEx(model, "close")
                fullPopupView.onAdClickedEx(model, "close")
            }

            2 -> {
                val adFitBannerAdView = target as AdFitBannerAdView
                val model = payload as BannerModel

                adFitBannerAdView.onAdClicked(model)
            }

            0 -> {
                (target as BannerSkinImageView).onAdClicked(payload as BannerModel)
            }

            3 -> {
                (target as BannerAdView2).apply {
                    onAdClicked(payload as BannerModel)
                }
            }

            // Here target is the banner's binding and payload is the video view. A click while the
            // binding's expand container is already visible returns without animating.
            6 -> {
                val expandImageViewContainer = (target as BannerVideoBinding).expandImageViewContainer
                if (expandImageViewContainer.visibility == View.VISIBLE) return

                val videoView = payload as BannerVideoView
                val videoExpandContainer = videoView.binding.expandImageViewContainer
                // Fades the expand container from 1.0 to 0 over 800 ms.
                val animator = ValueAnimator.ofFloat(1f, 0f).setDuration(800L)
                animator.addUpdateListener { videoExpandContainer.alpha = it.animatedValue as Float }

                val animatorSet = AnimatorSet()
                animatorSet.interpolator = AccelerateDecelerateInterpolator()
                animatorSet.addListener(videoView.contextCallback)
                animatorSet.play(animator)
                animatorSet.start()
                // Storing the set on the view keeps it reachable after this listener returns, and
                // contextCallback receives the set's start and end events.
                videoView.expandAnimatorSet = animatorSet
            }

            4 -> {
                val nativeAdView = target as NativeAdView
                val model = payload as BannerModel
                nativeAdView.onAdClicked(model)
            }

            5 -> (target as BannerMotionImageView).onAdClicked(payload as BannerModel)
            1 -> (target as BigBannerAdView).onAdClicked(payload as BannerModel)
            8 -> {
                (target as PopupFullContentsView).also { popupFullContentsView ->
                    val model = payload as PopupModel
                    popupFullContentsView.onAdClicked(model)
                }
            }

            9 -> {
                (target as AdPopupVideoView).apply {
                    onAdClicked(payload as PopupModel)
                }
            }

            10 -> {
                (target as PopupQuestionView).apply {
                    (payload as BenefitModel).also { model ->
                        adViewListener?.onAdClickedEx(model, AdReportDataKey.CLOSE.keyName)
                        // Uses the same order as the close branch above: the optional listener
                        // first, then the view, both with the CLOSE key name.
                        onAdClickedEx(model, AdReportDataKey.CLOSE.keyName)
                    }
                }
            }

            else -> {
                (payload as ShoppingBoxCarouselView).apply {
                    (target as ShoppingBoxModel).let { model ->
                        val cloned = (model.clone() as ShoppingBoxModel).also { cloned ->
                            cloned.innerLandingUrl = model.creative?.landingUrl ?: ""
                            cloned.adClick = null
                        }
                        // The roles swap in this branch: target is the model and payload is the
                        // carousel view. The clone gets the creative's landing URL, or an empty
                        // string when creative or URL is null, and a null adClick before it goes
                        // to onAdClicked. The model itself is not edited.
                        onAdClicked(cloned)

                        val eventBundle = createClickBundle(model).also { bundle ->
                            bundle.putString("slot_id", model.slotId)
                            bundle.putString("template_kind", model.templateKind)
                        }
                        // The bundle from createClickBundle is extended with slot_id and
                        // template_kind, both read from the unedited model, before it is reported.
                        gaEventListener.reportGaEvent(eventBundle)
                    }
                }
            }
        }
    }
}

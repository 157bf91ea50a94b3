/*
 * Shows an AdFit banner ad inside a list row. It checks that the banner model has an AdFit unit
 * id, passes that id and a listener to the AdFit view, ties the view to the row's lifecycle, and
 * then loads the ad. The listener callbacks switch the banner layout's visibility and pass
 * load-error, click and view events to the base class's ad event listener. Click and view events
 * also go to gaEventListener. The lifecycle observer resumes, pauses and destroys the AdFit view
 * along with its owner.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.findViewTreeLifecycleOwner
import ads.AdEvents
import com.kakao.adfit.ads.AdListener
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import databinding.BannerAdfitBinding
import logging.LogFacade
import com.dradalia.talsaro.widget.recyclerview.BannerViewHolder

class BannerAdFitViewHolder(itemView: View, adEventListener: AdEvents.AdEventListener, private val gaEventListener: (action: String, category: String, label: String?) -> Unit = NoOpGaEventListener) : BannerViewHolder(itemView, adEventListener) {
    /**
     * Default listener that ignores every event, so callers can leave out gaEventListener.
     */
    private object NoOpGaEventListener : (String, String, String?) -> Unit {
        override fun invoke(action: String, category: String, label: String?) {

        }
    }
    companion object {
        private val TAG = BannerAdFitViewHolder::class.simpleName
    }

    private val binding = BannerAdfitBinding.bind(itemView)

    /**
     * Annotated observer that forwards the owner's resume, pause and destroy events to the AdFit
     * view.
     */
    private val adfitLifecycleObserver = object: LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            binding.adfitView.resume()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            binding.adfitView.pause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            binding.adfitView.destroy()
        }
    }

    /**
     * The unit id and listener are set before loadAd, so the load uses that id and its callbacks
     * reach this listener.
     */
    override fun onBindViewHolder(bannerModel: BannerModel) {

        // Only banners with a non-empty AdFit unit id are shown
        val model = bannerModel.let {
            // If any of these three checks fails, model is null and the view is left as it was: no
            // listener, no load and no change in visibility.
            if (it.isEmpty())
                return@let null
            if (it.adfit == null)
                return@let null
            if (it.adfit?.adfitUnitId.isNullOrEmpty())
                return@let null
            it
        }
        model?.let {
            val adfitView = binding.adfitView
            adfitView.setClientId(it.adfit?.adfitUnitId)
            adfitView.setAdListener(object : AdListener() {
                override fun onAdFailed(errorCode: Int) {
                    LogFacade.i(TAG, "onAdFailed$errorCode")
                    // Error code 302 keeps the layout visible, and any other code hides it.
                    binding.layoutBanner.visibility = if (errorCode == 302) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    getAdEventListener().onAdLoadError(model)
                }

                override fun onAdClicked() {
                    LogFacade.v(TAG, "onAdClicked")
                    getAdEventListener().onAdClick(model)
                    // The label comes from bannerModel, which is the same object as model here.
                    gaEventListener.invoke("click", "image", bannerModel.adKind)
                }

                override fun onAdLoaded() {
                    LogFacade.v(TAG, "onAdLoaded")
                    binding.layoutBanner.visibility = View.VISIBLE
                    getAdEventListener().onAdView(model)
                    gaEventListener.invoke("view", "image", bannerModel.adKind)
                }

            })

            // If no lifecycle owner is found, the ad still loads, but nothing resumes, pauses or
            // destroys it.
            val lifecycleOwner = itemView.findViewTreeLifecycleOwner()
            lifecycleOwner?.let {
                it.lifecycle?.addObserver(adfitLifecycleObserver)
            }

            adfitView.loadAd()
        }
    }
}

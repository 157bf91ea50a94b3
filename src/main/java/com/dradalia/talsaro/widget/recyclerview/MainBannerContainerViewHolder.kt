/*
 * Shows one main banner slot inside a RecyclerView row by picking a child holder from the ad
 * model's kind and display type, adding that child's inflated layout to the banner container and
 * binding the model to it. Ad events raised by any child go through one internal listener, which
 * logs them and passes them on to the external listener set in onBindViewHolder; a load error also
 * empties the container. The host calls onBindViewHolder to register callbacks and the width
 * listener, and forwards attach and detach events so the lifecycle observer can pause the video
 * child. requestMainBanner hands a callback to the supplied request function, and its results are
 * handled later on mainCoroutineScope. Each child holder is created lazily, at most once per
 * instance, and reused on later binds.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.findViewTreeLifecycleOwner
import cf.BannerContainerBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import analytics.GoogleAnalyticsTracker
import fh.AdManager
import session.UserSession
import kotlinx.coroutines.launch
import com.dradalia.talsaro.body.temperature.input.InputMethodEvent
import u2.ImageRequestBuilder
import yi.Logger

/**
 * binding, notifyAdDataChanged and onClickBanner are internal so the helper classes that receive
 * this holder can reach them; glide is passed only to the image, video and bizform children.
 */
class MainBannerContainerViewHolder(
    internal val binding: BannerContainerBinding,
    private val position: Int,
    internal val notifyAdDataChanged: () -> Unit,
    glide: ImageRequestBuilder
) : BaseViewHolder(binding.root) {
    companion object {
        private val TAG: String? = MainBannerContainerViewHolder::class.simpleName
    }

    /**
     * The container's context is used to inflate every child layout.
     */
    private val context = binding.bannerContainer.context

    /**
     * Replaced on each onBindViewHolder; while null, ad events are only logged.
     */
    private var externalAdListener: AdManager.Listener? = null
    internal var onClickBanner: ((url: String?) -> Unit)? = null

    /**
     * Registered in onViewAttachedToWindow and removed in onViewDetachedFromWindow; only pause
     * does work, the other events just log.
     */
    private val lifeCycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            Logger.d(TAG, "[banner] onPause()")
            videoHolder.clearAnimation()
            // Releases the video child's expanded player and job so nothing keeps playing while
            // the screen is paused.
            videoHolder.releaseExpandPlayerAndJob(false)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            Logger.d(TAG, "[banner] onDestroy()")
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            Logger.d(TAG, "[banner] onResume()")
        }
    }

    /**
     * Single listener shared by all five children, so every ad event reaches the external listener
     * the same way.
     */
    private var adListener: AdManager.Listener = object : AdManager.Listener {
        override fun onAdClick(adModel: BaseAdModel) {
            Logger.v(TAG, "onAdClick id:${adModel.id}")
            externalAdListener?.onAdClick(adModel)
        }

        override fun onAdClickEx(adModel: BaseAdModel, tag: String) {
            Logger.v(TAG, "onAdClickEx id:${adModel.id} tag:$tag")
            externalAdListener?.onAdClickEx(adModel, tag)
        }

        override fun onAdLoadError(adModel: BaseAdModel) {
            Logger.v(TAG, "onAdLoadError id:${adModel.id}")
            // The failed ad's view is removed before forwarding, so the slot stays empty instead
            // of showing a broken banner.
            binding.bannerContainer.removeAllViews()
            externalAdListener?.onAdLoadError(adModel)
        }

        override fun onAdView(adModel: BaseAdModel) {
            Logger.v(TAG, "onAdView id:${adModel.id}")
            externalAdListener?.onAdView(adModel)
        }

        override fun onAdViewEx(adModel: BaseAdModel, tag: String) {
            Logger.v(TAG, "onAdViewEx id:${adModel.id} tag:$tag")
            externalAdListener?.onAdViewEx(adModel, tag)
        }
    }

    /**
     * The child holder now shown; set by bindAdModel when the model is non-null and set to null
     * for an unsupported kind.
     */
    private var currentAdView: InputMethodEvent? = null

    /**
     * Inflated with attachToRoot false because bindAdModel adds the root to the container itself;
     * the same instance serves every later image bind.
     */
    private val imageHolder: BannerImageViewHolder by lazy {
        BannerImageViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_banner_image,
                binding.bannerContainer,
                false
            ),
            glide,
            adListener,
            { action, label, adKind -> trackBannerEvent(action, label, adKind) },
            { url -> onClickBanner?.invoke(url) }
        )
    }

    /**
     * Unlike the other children, the video child also gets the row position plus two forwarders
     * wrapping this holder.
     */
    private val videoHolder: BannerVideoViewHolder by lazy {
        BannerVideoViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_banner_video,
                binding.bannerContainer,
                false
            ),
            glide,
            position,
            adListener,
            MainBannerSecondActionForwarder(this@MainBannerContainerViewHolder),
            MainBannerSecondOptionalListener(this@MainBannerContainerViewHolder)
        )
    }
    private val adFitHolder: BannerAdFitViewHolder by lazy {
        BannerAdFitViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_banner_adfit,
                binding.bannerContainer,
                false
            ),
            adListener,
            { action, label, adKind -> trackBannerEvent(action, label, adKind) }
        )
    }
    private val bizboardHolder: BannerBizboardViewHolder by lazy {
        BannerBizboardViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_banner_adfit_bizboard,
                binding.bannerContainer,
                false
            ),
            adListener,
            analyticsBannerEvent = { action, label, adKind -> trackBannerEvent(action, label, adKind) }
        )
    }

    private val bizformHolder: BannerBizformViewHolder by lazy {
        BannerBizformViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_banner_kn_image_bizform,
                binding.bannerContainer,
                false
            ),
            glide,
            adListener,
            MainBannerActionForwarder(this@MainBannerContainerViewHolder),
            MainBannerOptionalListener(this@MainBannerContainerViewHolder)
        )
    }

    // 컨테이너 너비가 바뀌면 현재 광고 콘텐츠 크기를 다시 맞춤
    private fun onContainerSizeChanged(oldWidth: Int, newWidth: Int) {
        // A re-layout that keeps the same width, or changes only the height, does not resize the
        // content.
        if (newWidth != oldWidth) {
            currentAdView?.resizeContent(newWidth)
        }
    }

    /**
     * Widths come from right minus left, e.g. old bounds 0..1080 and new bounds 0..720 give a
     * resize to 720.
     */
    private val containerLayoutListener = View.OnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
        onContainerSizeChanged(oldRight - oldLeft, right - left)
    }

    internal fun bindAdModel(adSlotTag: String, adModel: BannerModel?) {
        // Clears the previous banner first, so a null model leaves the slot empty.
        removeAllViews()
        adModel?.let {
            Logger.v(TAG, "[banner] adV2 [$adSlotTag] ad_kind:${it.adKind}")
            // E.g. kind "creative" with display type "gif" falls back to imageHolder, while an
            // unknown kind gives null and nothing is added.
            currentAdView = when (it.adKind) {
                "kakao_bizboard" -> bizboardHolder.apply {
                    // The bizboard unit code is looked up from the slot tag on every bind, not
                    // just when the holder is first created.
                    adfitAdUnitCode = AdManager.getInstance().getAdfitAdUnitCode(adSlotTag)
                }
                "creative_bizform" -> bizformHolder
                "adfit" -> adFitHolder
                "creative" -> when (it.displayType) {
                    "image" -> imageHolder
                    "video" -> videoHolder
                    else -> imageHolder
                }
                else -> null
            }
            if (currentAdView == null) {
                Logger.v(TAG, "[banner] adV2 notSupportType : ${it.adKind}")
            }
            // The child's root is put in the container before it is bound.
            currentAdView?.let { baseBannerViewHolder ->
                binding.bannerContainer.addView(baseBannerViewHolder.getRootView())
                baseBannerViewHolder.onBindViewHolder(adModel)
            }
        }
    }

    /**
     * E.g. source "video" with a null adKind gives category "mainBanner" and action
     * "video|user_type:{…}|ad_kind:{null}"; an empty source goes to "mainBannerVideoplayer" and
     * the action has no source prefix.
     */
    internal fun trackBannerEvent(tag: String, source: String, adKind: String?) {
        val category = when (source) {
            "image", "video" -> "mainBanner"
            "link", "mute", "close", "" -> "mainBannerVideoplayer"
            else -> {
                "unknown"
            }
        }
        val action = if (source.isNotEmpty()) {
            "$source|user_type:{${UserSession.whoAmI()}}|ad_kind:{${adKind ?: "null"}}"
        } else {
            "user_type:{${UserSession.whoAmI()}}|ad_kind:{${adKind ?: "null"}}"
        }
        // The check is on source, not category, so an unrecognized source is still sent under
        // category "unknown".
        if (source != "unknown") {
            GoogleAnalyticsTracker.trackEvent(category, tag, action, true)
        }
    }

    private fun removeAllViews() {
        Logger.v(TAG, "removeAllViews()")
        binding.bannerContainer.removeAllViews()
        // Also clears the current child's own views, so a reused child starts empty on its next
        // bind.
        currentAdView?.removeAllViews()
    }

    /**
     * Does nothing when the root has no parent or the parent is not a ViewGroup.
     */
    fun detachToParent() {
        binding.root.parent?.let {
            if (it is ViewGroup) {
                it.removeView(binding.root)
            }
        }
    }

    fun onBindViewHolder(
        adListener: AdManager.Listener?,
        apiBannerMain: (AdManager.onRequestBannerMain<BannerModel>) -> Unit,
        onClickBanner: (url: String?) -> Unit
    ) {
        // Both callbacks are overwritten on every bind, so only the latest caller's listener and
        // click handler are used.
        this.externalAdListener = adListener
        this.onClickBanner = onClickBanner
        // A single layout listener is kept registered across binds; it calls onContainerSizeChanged
        // on a width change.
        binding.bannerContainer.removeOnLayoutChangeListener(containerLayoutListener)
        binding.bannerContainer.addOnLayoutChangeListener(containerLayoutListener)
    }

    /**
     * The lifecycle owner is looked up from the view tree; if it is null, no observer is added.
     * Reading videoHolder here creates it if it does not exist yet.
     */
    fun onViewAttachedToWindow() {
        itemView.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(lifeCycleObserver)
        videoHolder.onViewAttachedToWindow(itemView.findViewTreeLifecycleOwner())
    }

    fun onViewDetachedFromWindow() {
        // Removes the observer from the current view-tree owner, undoing the registration made on
        // attach.
        itemView.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(lifeCycleObserver)
        videoHolder.onViewDetachedFromWindow()
    }

    fun requestMainBanner(apiBannerMain: (AdManager.onRequestBannerMain<BannerModel>) -> Unit) {
        // Both callbacks return true right after launching their handler, so the banner is updated
        // after the callback has returned.
        apiBannerMain.invoke(object : AdManager.onRequestBannerMain<BannerModel> {
            override fun onSuccess(slotTag: String, adModel: BannerModel?): Boolean {
                Logger.v(TAG, "[banner] adV2 [$slotTag] onSuccess")
                mainCoroutineScope.launch(
                    block = MainBannerSuccessHandler(this@MainBannerContainerViewHolder, slotTag, adModel)
                )
                return true
            }

            override fun onFailure(slotTag: String, cause: String?): Boolean {
                Logger.v(TAG, "[banner] adV2 [$slotTag] onFailure : $cause")
                mainCoroutineScope.launch(
                    block = MainBannerFailureHandler(this@MainBannerContainerViewHolder)
                )
                return true
            }
        })
    }

    // 비디오 배너에 스크롤 위치를 전달
    fun updateDummyPosition(top: Int) {
        // Passes the scroll position only to the video child, creating it if needed.
        videoHolder.setScrollPosition(top)
    }

}

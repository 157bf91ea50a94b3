/*
 * A FrameLayout that shows one native ad and routes its clicks, impressions, rewards and
 * conversions. Setting nativeAd injects dependencies for the ad's unit, builds a new presenter and
 * media presenter, and resets impression tracking. Reward and conversion callbacks from the media
 * presenter reach the ad's event listeners, NativeEventTracker and this view's presenter. While
 * the view is attached, it watches NativeAdEventManager, so a reward success on any view with the
 * same ad id marks this one participated too. setMediaView and the nativeAd setter can be called
 * in either order, because both run bindMediaView again with the current pair.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal
import com.zenvitec.buzzad.benefit.presentation.MultipleClickGuard
import com.zenvitec.buzzad.benefit.presentation.bi.NativeEventTracker
import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor
import com.zenvitec.buzzad.benefit.presentation.common.ConversionTracker
import com.zenvitec.buzzad.benefit.presentation.common.ImpressionTracker
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal
import com.zenvitec.buzzad.benefit.presentation.media.MediaContract
import com.zenvitec.buzzad.benefit.presentation.media.MediaPresenter
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult
import com.zenvitec.dagger.base.Injection
import com.zenvitec.booster.internal.library.logger.BuzzLog

open class NativeAdViewInternal @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), NativeAdContract.View {

    /**
     * Read from the BuzzAdBenefitBase singleton on every access, so it is never cached here.
     */
    val authManager: AuthManager
        get() = BuzzAdBenefitBase.getInstance().core.authManager

    /**
     * A launcher passed to setLauncher takes precedence; otherwise the singleton's launcher is
     * used.
     */
    internal fun getLauncher(): LauncherInternal = launcher ?: BuzzAdBenefitBase.getInstance().launcher


    /**
     * The setter only acts when the new value is not equal to the old one. The field is stored
     * first because buildPresenter and getCampaignInteractor read nativeAd. Injection runs before
     * the presenter is built and throws if BuzzAdBenefit is not registered, after the field has
     * already changed.
     */
    open var nativeAd: NativeAd? = null
        set(value) {
            if (field != value) {
                field = value
                isFeedPromotionView = false
                value?.let { injectDependencies(it.unitId) }
                if (field != null) {
                    presenter = buildPresenter()
                } else {
                    presenter = null
                    mediaPresenter = null
                }
                // The tracker is reset on every change of ad, including a change to null.
                impressionTracker.reset()
                // With a null ad, this leaves mediaPresenter null and clears the media view's
                // presenter.
                bindMediaView(mediaView, value)
            }
        }
    /**
     * Replaced for each new ad. ImpressListener, the conversion listener and the ad-data observer
     * all read it when their events arrive.
     */
    var presenter: NativeAdContract.Presenter? = null
    private var launcher: LauncherInternal? = null
    private var mediaView: BuzzMediaViewInternal? = null
    private var clickableViews: Collection<View>? = null
    var mediaPresenter: MediaContract.Presenter? = null
    private var biSessionProvider: BiSessionProvider? = null
    var buzzAdNavigator: BuzzAdNavigator? = null
    open val nativeType: NativeType = NativeType.STANDARD


    /**
     * Both scales start at 1f and change only through setScaleValue.
     */
    private var scaleX = 1f
    private var scaleY = 1f
    open var isFeedPromotionView = false
    /**
     * The tracker is built at construction with the default 1f scale; setScaleValue passes later
     * scales to it.
     */
    private val impressionTracker = buildImpressionTracker()

    val clickGuard = MultipleClickGuard()

    /**
     * Passed to both the media view and the media presenter. Each callback does nothing while
     * nativeAd is null.
     */
    val rewardEventListener = object : RewardEventListener {
        // isClicked is set before listeners run, so they already see the ad as clicked.
        override fun onClicked() {
            nativeAd?.let { ad ->
                ad.isClicked = true
                ad.nativeAdEventListeners.forEach {
                    it.onClicked(ad)
                }
            }
        }

        override fun onRequested() {
            nativeAd?.let { ad ->
                ad.nativeAdEventListeners.forEach {
                    it.onRewardRequested(ad)
                }
            }
        }

        // After the listeners run, the ad id is broadcast, and every attached view showing that id
        // calls onParticipated on its presenter, including this view.
        override fun onSuccess() {
            nativeAd?.let { ad ->
                ad.nativeAdEventListeners.forEach {
                    it.onRewarded(ad, BuzzRewardResult.SUCCESS)
                }

                notifyAdDataChanged()
            }
        }

        override fun onFailure(buzzRewardResult: BuzzRewardResult) {
            nativeAd?.let { ad ->
                ad.nativeAdEventListeners.forEach {
                    it.onRewarded(ad, buzzRewardResult)
                }
                sendRewardResultFailureEvent(buzzRewardResult)
                // When the result says the ad was already used but the local ad is not yet
                // participated, the ad is marked as rewarded to match that result.
                if (buzzRewardResult == BuzzRewardResult.ALREADY_PARTICIPATED && !ad.isParticipated()) {
                    ad.markAsRewarded()
                }
            }
        }
    }

    val conversionEventListener = object : ConversionTracker.OnConversionEventListener {
        // Only Success counts as participation. Every other event goes to the onConversionFailed
        // hook.
        override fun onConversionEvent(event: ConversionTracker.ConversionEvent) {
            if (event == ConversionTracker.ConversionEvent.Success) {
                presenter?.onParticipated()
            } else {
                onConversionFailed()
            }
        }
    }

    /**
     * A media presenter is made only when the ad, the media view and a campaign interactor all
     * exist. The interactor is null whenever this view's nativeAd is null, even if ad is not. The
     * view is updated before onBind so the presenter binds against the current ad.
     */
    fun bindMediaView(mediaView: BuzzMediaViewInternal?, ad: NativeAd?) {

        val campaignInteractor = getCampaignInteractor()
        val authManager = authManager

        mediaPresenter = if (ad != null && mediaView != null && campaignInteractor != null) {
            buildMediaPresenter(mediaView, ad, campaignInteractor, authManager)
        } else {
            null
        }

        // A null presenter is also set here, which detaches the previous one from the view.
        mediaView?.setPresenter(mediaPresenter)
        mediaView?.updateCampaignInteractor(campaignInteractor)
        mediaView?.updateRewardEventListener(rewardEventListener)
        if (mediaView != null && ad != null) {
            mediaView.updateNativeAd(ad)
        }

        mediaPresenter?.onBind()
    }

    /**
     * Forwards a click to the media view only when onClickEvent returns true, so a subclass can
     * block clicks by overriding that hook.
     */
    internal class ClickHandler(private val view: NativeAdViewInternal) : () -> Unit {
        override fun invoke() {
            view.run {
                if (onClickEvent()) {
                    mediaView?.onClicked(true)
                }
            }
        }
    }

    /**
     * Empty hook for subclasses, called for every conversion event other than Success.
     */
    open fun onConversionFailed() {

    }

    /**
     * Uses the scale values in place at that moment together with the AD_VISIBILITY threshold, and
     * reports impressions through ImpressListener.
     */
    fun buildImpressionTracker(): ImpressionTracker {
        return ImpressionTracker(this, AD_VISIBILITY, scaleX, scaleY, ImpressListener(this))
    }

    /**
     * Takes the biSessionProvider current at call time, so a provider set afterwards reaches only
     * media presenters built later.
     */
    fun buildMediaPresenter(
        buzzMediaView: BuzzMediaViewInternal,
        nativeAd: NativeAd,
        campaignInteractor: CampaignInteractor,
        authManager: AuthManager
    ): MediaContract.Presenter =
        MediaPresenter(
            buzzMediaView,
            nativeAd,
            campaignInteractor,
            authManager,
            context.packageName,
            rewardEventListener,
            conversionEventListener,
            biSessionProvider
        )

    /**
     * Returns true by default, so every click is handled unless a subclass overrides this.
     */
    open fun onClickEvent(): Boolean = true

    /**
     * Each call creates its own CampaignInteractor, separate from the one bindMediaView creates
     * for the media presenter.
     */
    fun buildPresenter(): NativeAdContract.Presenter {
        val core = BuzzAdBenefitBase.getInstance().core
        val campaignInteractor =
            CampaignInteractor(context, biSessionProvider, core.campaignEventDispatcher, getLauncher())
        return NativeAdPresenter(nativeAd, campaignInteractor)
    }

    /**
     * Only the listeners are removed; the stored collection stays, and a later call clears the
     * same views again.
     */
    fun clearClickableViews() {
        clickableViews?.forEach { view ->
            view.setOnClickListener(null)
        }
    }

    /**
     * Returning null when there is no ad is what makes bindMediaView skip building a media
     * presenter.
     */
    fun getCampaignInteractor(): CampaignInteractor? {
        if (nativeAd == null) {
            return null
        }

        val core = BuzzAdBenefitBase.getInstance().core
        return CampaignInteractor(context, biSessionProvider, core.campaignEventDispatcher, getLauncher())
    }

    /**
     * A missing "BuzzAdBenefit" entry throws IllegalStateException. Otherwise the unit's native
     * component injects into this view.
     */
    fun injectDependencies(unitId: String) {
        val componentProvider = Injection.providerMap["BuzzAdBenefit"] as NativeComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")

        componentProvider.getNativeComponent(unitId).inject(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observer is registered only while the view is attached and removed on detach, so
        // detached views ignore ad-data changes.
        NativeAdEventManager.observeAdDataChanged(nativeAdInternalEventListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        NativeAdEventManager.removeAdDataChangedObserver(nativeAdInternalEventListener)
    }

    fun navigateToFeed(deeplink: Uri?, overlayContentType: String?) {
        val nativeUnitId = nativeAd?.unitId
        // All three values are required; if any is null, only a debug log is written.
        if (deeplink != null && nativeUnitId != null && buzzAdNavigator != null) {
            buzzAdNavigator?.run {
                // The entry point type depends on nativeType, which subclasses can override. Only
                // NATIVE2 also passes overlayContentType.
                val entryPoint = when (nativeType) {
                    NativeType.STANDARD -> {
                        EntryPoint(
                            EntryPoint.Type.NATIVE_TO_FEED_OVERLAY,
                            nativeUnitId,
                            deeplink = deeplink
                        )
                    }
                    NativeType.NATIVE2 -> {
                        EntryPoint(
                            EntryPoint.Type.NATIVE2_TO_FEED_OVERLAY,
                            nativeUnitId,
                            overlayContentType = overlayContentType,
                            deeplink = deeplink
                        )
                    }
                }
                // The entry point is assigned on the navigator before open, so open sees it.
                this.entryPoint = entryPoint

                open(
                    context, BuzzBenefitHubConfig.Builder()
                        .build()
                )
            }
        } else {
            BuzzLog.d(
                TAG, "Cannot navigate to Feed" +
                        "\n\tdeeplink: $deeplink" +
                        "\n\tnativeUnitId: $nativeUnitId" +
                        "\n\tbuzzAdNavigator: $buzzAdNavigator"
            )
        }
    }

    fun notifyAdDataChanged() {
        // Broadcasts by ad id rather than by view, so every observing view with the same ad
        // reacts.
        nativeAd?.let { NativeAdEventManager.notifyAdDataChanged(it.ad.id) }
    }

    val nativeAdInternalEventListener = object : NativeAdInternalEventListener {
        override fun onAdDataChanged(adId: Int) {
            // A null ad gives a null id, which never equals adId, so nothing is triggered.
            if (nativeAd?.ad?.id == adId) {
                presenter?.onParticipated()
            }
        }
    }

    fun sendRewardResultFailureEvent(buzzRewardResult: BuzzRewardResult) {
        // Each listed result maps to the event of the same name, and any other result is tracked
        // as UNKNOWN.
        val eventName = when (buzzRewardResult) {
            BuzzRewardResult.ALREADY_PARTICIPATED -> NativeEventTracker.EventName.ALREADY_PARTICIPATED
            BuzzRewardResult.MISSING_REWARD -> NativeEventTracker.EventName.MISSING_REWARD
            BuzzRewardResult.TOO_SHORT_TO_PARTICIPATE -> NativeEventTracker.EventName.TOO_SHORT_TO_PARTICIPATE
            BuzzRewardResult.CONNECTION_TIMEOUT -> NativeEventTracker.EventName.CONNECTION_TIMEOUT
            BuzzRewardResult.CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE -> NativeEventTracker.EventName.CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE
            BuzzRewardResult.BROWSER_NOT_LAUNCHED -> NativeEventTracker.EventName.BROWSER_NOT_LAUNCHED
            BuzzRewardResult.NETWORK_ERROR -> NativeEventTracker.EventName.NETWORK_ERROR
            BuzzRewardResult.SERVER_ERROR -> NativeEventTracker.EventName.SERVER_ERROR
            BuzzRewardResult.CLIENT_ERROR -> NativeEventTracker.EventName.CLIENT_ERROR
            else -> NativeEventTracker.EventName.UNKNOWN
        }
        NativeEventTracker.trackEvent(
            nativeAd?.unitId ?: "",
            NativeEventTracker.EventType.REWARD_RESULT_FAILURE,
            eventName,
            null
        )
    }

    /**
     * Only presenters built after this call use the new provider.
     */
    fun setBiSessionProvider(biSessionProvider: BiSessionProvider?) {
        this.biSessionProvider = biSessionProvider
    }

    /**
     * Each view gets a NativeAdViewClickListener bound to this view. Views from an earlier call
     * keep their listeners unless clearClickableViews runs first.
     */
    fun setClickableViews(clickableViews: Collection<View>) {
        clickableViews.forEach { view ->
            view.setOnClickListener(NativeAdViewClickListener(this))
        }
        this.clickableViews = clickableViews
    }

    fun setFeedLink(buzzAdNavigator: BuzzAdNavigator) {
        this.buzzAdNavigator = buzzAdNavigator
    }

    internal fun setLauncher(launcher: LauncherInternal?) {
        this.launcher = launcher
    }

    fun setMediaView(buzzMediaView: BuzzMediaViewInternal) {
        // The same instance is ignored. A new one first gets the current scale, then is bound to
        // the current ad.
        if (mediaView != buzzMediaView) {
            mediaView = buzzMediaView
            buzzMediaView.setScaleValue(scaleX, scaleY)
            bindMediaView(buzzMediaView, nativeAd)
        }
    }

    fun onSdkAdClicked() {
        // Unlike ClickHandler, this sends the click to the media presenter rather than to the
        // media view.
        if (onClickEvent()) {
            mediaPresenter?.onClicked(true)
        }
    }

    fun setScaleValue(scaleX: Float, scaleY: Float) {
        this.scaleX = scaleX
        this.scaleY = scaleY
        // The impression tracker in use takes the new scale, keeping its impression state.
        impressionTracker.updateScale(scaleX, scaleY)
        mediaView?.setScaleValue(scaleX, scaleY)
    }

    @Deprecated(message = "This method is deprecated. Please use Dashboard instead.")
    fun enableNativeToFeedOverlay() {
        BuzzLog.e(TAG, "enableNativeToFeedOverlay is deprecated. Please use Dashboard instead.")
    }

    @Deprecated(message = "This method is deprecated. Please use Dashboard instead.")
    fun enableNativeToFeedOverlay(buzzAdNavigator: BuzzAdNavigator) {
        BuzzLog.e(TAG, "enableNativeToFeedOverlay is deprecated. Please use Dashboard instead.")
    }

    companion object {
        /**
         * Passed to ImpressionTracker as its visibility argument for every tracker this view
         * builds.
         */
        private const val AD_VISIBILITY = 0.5f
        private const val TAG = "NativeAdView"
    }
}

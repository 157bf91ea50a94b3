/*
 * Hosts a native ad and decides whether a Native Overlay is drawn over it. The overlay state is
 * re-evaluated when attachment changes, when window focus changes through the registered focus
 * listener, and when the current ad reports participation. Each re-evaluation goes through
 * updateActualVisibility, which snapshots visibility and then, in the view tree's lifecycle scope,
 * asks overlayViewModel for a decision. It then shows or hides overlayView and, if the ad is
 * visible but no overlay appears, asks eventListener to load the next ad. Nothing is drawn until
 * setNativeOverlay creates overlayView, and setViewModel supplies the next-ad peek.
 */
package com.zenvitec.buzzbenefit.buzznative

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.nativead.R
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.nativead.presentation.NativeOverlayView
import com.zenvitec.buzzad.benefit.nativead.presentation.NativeOverlayViewModel
import com.zenvitec.buzzad.benefit.nativead.presentation.OnOverlayClickListener
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewEventListener
import com.zenvitec.buzzad.benefit.nativead2.internal.presentation.NativeAd2ViewModel
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal
import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Native 2.0 ad view that shows or hides the Native Overlay depending on the view's visibility
 * and the state of the displayed ad.
 */
public class BuzzNativeAdView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    NativeAdViewInternal(context, attributeSet, defStyleAttr) {
    /**
     * Declared before overlayViewModel so it is already initialized when that property's
     * initializer passes it in.
     */
    override val nativeType: NativeType = NativeType.NATIVE2

    /**
     * Used only to peek the next ad; while null, the overlay decision receives a null next ad.
     */
    private var adViewModel: NativeAd2ViewModel? = null

    /**
     * Only refreshIfPossible uses it; while null, a refresh request does nothing.
     */
    private var eventListener: NativeAd2ViewEventListener? = null

    /**
     * Stays null until setNativeOverlay, and every overlay call is null-safe, so no overlay is
     * shown before then.
     */
    private var overlayView: NativeOverlayView? = null

    // Changing the attachment state re-evaluates the overlay.
    private var attachedToWindow: Boolean = false
        set(value) {
            // The initial false is stored directly, so only later assignments run this setter, and
            // each assignment re-evaluates even if the value is unchanged.
            field = value
            BuzzLog.d(TAG, "[Overlay] set attachedToWindow to $value ->")
            updateActualVisibility()
        }

    override var isFeedPromotionView: Boolean = false
        set(value) {
            field = value
            // Only true hides the overlay; setting false does not bring it back until the next
            // visibility update.
            if (value) {
                BuzzLog.d(TAG, "[Overlay] set isFeedPromotionView to true ->")
                overlayView?.visibility = GONE
            }
        }

    /**
     * Of these callbacks only onParticipated acts, rerunning the update on the participated path.
     */
    private val nativeAdEventListener = object : NativeAdEventListener {
            override fun onImpressed(ad: NativeAd) {}
            override fun onClicked(ad: NativeAd) {}
            override fun onParticipated(ad: NativeAd) {
                BuzzLog.d(TAG, "onParticipated: ${ad.title}")
                updateActualVisibility(true)
            }
            override fun onRewardRequested(ad: NativeAd) {}
            override fun onRewarded(
                ad: NativeAd,
                result: BuzzRewardResult?,
            ) {}
        }

    override fun setNativeAd(nativeAd: NativeAd?) {
        // Runs before super.setNativeAd so the listener is removed from the ad held before the
        // change and that ad stops driving this view.
        this.nativeAd?.removeNativeAdEventListener(nativeAdEventListener)
        super.setNativeAd(nativeAd)
        (nativeAd ?: return).addNativeAdEventListener(nativeAdEventListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This assignment triggers updateActualVisibility through the property setter.
        attachedToWindow = true
        viewTreeObserver.addOnWindowFocusChangeListener(focusChangeListener)
    }

    /**
     * Always reports the click as handled, even when there is no ad; the unit id and lifecycle
     * scope passed on may be null.
     */
    override fun onClickEvent(): Boolean {
        nativeAd?.let {
            val unitId = buzzAdNavigator?.unitId
            overlayViewModel.onNativeAdClicked(it, unitId, lifecycleScope)
        }
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Through the setter, the update now sees isActuallyVisible as false, which can hide the
        // overlay.
        attachedToWindow = false
        viewTreeObserver.removeOnWindowFocusChangeListener(focusChangeListener)
    }

    /**
     * Sets the layout for the Native Overlay.
     * Pass `null` to use the default Native Overlay.
     *
     * @param customOverlayViewLayout Layout to which the overlay view is added.
     */
    internal fun setNativeOverlay(customOverlayViewLayout: ViewGroup?) {
        // Creation happens once; later calls are ignored even if they pass a different layout.
        if (overlayView == null) {
            val nativeOverlay = NativeOverlayView(context)
            // With no custom layout, the overlay becomes a child of this view; otherwise it is
            // added to the given layout with a different background.
            if (customOverlayViewLayout == null) {
                nativeOverlay.setBackgroundResource(R.drawable.buzz_native_overlay_default_background)
                addView(nativeOverlay)
            } else {
                nativeOverlay.setBackgroundResource(R.drawable.buzz_native_overlay_custom_background)
                customOverlayViewLayout.addView(nativeOverlay)
            }
            this.overlayView = nativeOverlay

            // The result is only logged; the overlay view is created whether or not the remote
            // config enables it.
            val shouldEnableUi = NativeOverlayViewModel.nativeOverlayRemoteConfigEnabled(
                nativeType = nativeType,
                nativeAdId = nativeAd?.unitId,
                feedUnitId = buzzAdNavigator?.unitId,
            )
            if (!shouldEnableUi) {
                BuzzLog.w(TAG, "[Overlay] Native Overlay remote config is disabled.")
            }
        }
    }

    private val overlayViewModel = NativeOverlayViewModel(nativeType)

    /**
     * Acts only when both an ad and a feed unit id exist, navigating with the content shared on
     * NativeOverlayViewModel's companion, then reporting the click and hiding the overlay.
     */
    private val overlayClickListener = object : OnOverlayClickListener {
        override fun onOverlayClick() {
            nativeAd?.let { ad ->
                val unitId = buzzAdNavigator?.unitId
                unitId?.let { id ->
                    val deeplink =
                        NativeOverlayViewModel.nativeOverlayContent?.deeplink
                    navigateToFeed(
                        deeplink,
                        NativeOverlayViewModel.nativeOverlayContent?.contentType,
                    )
                    overlayViewModel.onOverlayClick(ad, id)
                    overlayView?.setOverlayGone()
                }
            }
        }
    }

    private val focusChangeListener = OverlayFocusListener(this)
    /**
     * For example, an attached view whose window has lost focus to a dialog counts as not visible.
     */
    private val isActuallyVisible: Boolean
        get() = attachedToWindow && hasWindowFocus()

    /**
     * isParticipated picks the participated-state path in showOverlayIfPossible.
     */
    internal fun updateActualVisibility(isParticipated: Boolean = false) {
        // Visibility is taken at call time, not when the coroutine runs.
        val isNativeAdVisible = isActuallyVisible
        // Without a lifecycle owner, no coroutine is launched and the overlay is left unchanged.
        lifecycleScope?.launch {
            // The ad is read when the coroutine runs, so it may be a different ad than at call
            // time.
            val nativeAd = nativeAd ?: return@launch

            val logMessage = buildString {
                appendLine("[Overlay] NativeAd2View updateActualVisibility 네이티브 가시성 변경 -> 오버레이 상태 업데이트")
                appendLine("\t(id) title: (${nativeAd.id}) ${nativeAd.title}")
                appendLine("\tisNativeAdVisible: $isNativeAdVisible nativeOverlayView: ${overlayView.toString()}")
            }
            BuzzLog.d(TAG, logMessage)

            val shouldShowOverlay = showOverlayIfPossible(nativeAd, isNativeAdVisible, isParticipated)

            if (!shouldShowOverlay) {
                BuzzLog.d(
                    TAG,
                    "[Overlay] NativeAd2View updateActualVisibility 네이티브 가시성 변경 오버레이 띄우기 실패 isNativeAdVisible = $isNativeAdVisible\n" +
                        "\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n",
                )

                // A visible ad without an overlay is a candidate for replacement, subject to
                // canRefreshNativeAd2.
                if (isNativeAdVisible) {
                    BuzzLog.d(
                        TAG,
                        "[Overlay] NativeAd2View updateActualVisibility 광고 갱신 시도\n" +
                            "\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n",
                    )
                    refreshIfPossible()
                }
            }
        }
    }

    /**
     * Looked up on every access; it is null while the view has no lifecycle owner in its tree.
     */
    internal val lifecycleScope: CoroutineScope?
        get() = findViewTreeLifecycleOwner()?.lifecycleScope

    /**
     * Returns true only when the ad is visible and the overlay ends up VISIBLE, whichever path
     * decided.
     */
    private suspend fun showOverlayIfPossible(
        nativeAd: NativeAd,
        isNativeAdVisible: Boolean,
        isParticipated: Boolean,
    ): Boolean {
        val nextNativeAd = adViewModel?.peekNextNativeAd()
        val unitId = buzzAdNavigator?.unitId
        val shouldShowOverlay = if (!isParticipated) {
            overlayViewModel.updateOverlayState(
                nativeAd = nativeAd,
                nextNativeAd = nextNativeAd,
                feedUnitId = unitId,
                isNativeAdVisible = isNativeAdVisible,
            )
        } else {
            overlayViewModel.updateParticipatedOverlayState(
                nativeAd = nativeAd,
                nextNativeAd = nextNativeAd,
                feedUnitId = unitId,
                isNativeAdVisible = isNativeAdVisible,
            )
        }
        BuzzLog.d(TAG, "[Overlay] showOverlayIfPossible: shouldShowOverlay = $shouldShowOverlay isNativeAdVisible: $isNativeAdVisible isParticipated = $isParticipated" + "\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")

        if (shouldShowOverlay) {
            // Overlay: Shows Native Overlay if necessary.
            overlayView?.showOverlayIfPossible(
                nativeOverlayContent = NativeOverlayViewModel.nativeOverlayContent,
                nativeAd = nativeAd,
                feedUnitId = buzzAdNavigator?.unitId,
                overlayClickListener = overlayClickListener,
                viewHeight = height,
            )
        } else {
            // On the participated path, a negative decision leaves the overlay as it already was.
            if (!isParticipated) {
                overlayView?.setOverlayGone()
            }
        }

        // For example, if shouldShowOverlay is true but setNativeOverlay was never called,
        // overlayView is null, so this is false and the caller may refresh the ad.
        val isAdsIncoming = (overlayView?.visibility == VISIBLE)
        val result = (isNativeAdVisible && isAdsIncoming)

        BuzzLog.d(
            "TRACK_DEBUG",
            "showOverlayIfPossible: result = $result, isNativeAdVisible = $isNativeAdVisible, visibility = $isAdsIncoming",
        )

        return result
    }

    internal fun setViewModel(viewModel: NativeAd2ViewModel) {
        adViewModel = viewModel
    }

    internal fun setNativeAd2ViewEventListener(nativeAd2ViewEventListener: NativeAd2ViewEventListener?) {
        eventListener = nativeAd2ViewEventListener
    }

    /**
     * Loads the next ad only when canRefreshNativeAd2 approves the current one; with no ad, it
     * does nothing.
     */
    fun refreshIfPossible() {
        BuzzLog.d(TAG, "[Native 2.0] refreshIfPossible")
        nativeAd?.let { nativeAd ->
            if (canRefreshNativeAd2(nativeAd)) {
                eventListener?.tryLoadingNextAd()
            }
        }
    }

    internal companion object {
        private const val TAG = "NativeAd2View"

        /**
         * True if any one of four conditions holds. A clicked ad with reward 0 and actionReward 0
         * qualifies without participation. A clicked ad with reward 100 whose status is not
         * RECEIVED, and which is neither participated nor rewarded, does not.
         */
        internal fun canRefreshNativeAd2(nativeAd: NativeAd): Boolean {
            val alreadyParticipatedAd = nativeAd.isClicked && nativeAd.ad.rewardStatus == Ad.RewardStatus.RECEIVED
            val nonRewardContent = nativeAd.ad.reward == 0 && nativeAd.ad.actionReward == 0 && nativeAd.isClicked

            val result = (nativeAd.isParticipated || nativeAd.isRewarded || alreadyParticipatedAd || nonRewardContent)

            BuzzLog.d(
                TAG,
                "canRefreshNativeAd2: $result\n" +
                    "\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n" +
                    "\tnativeAd.isParticipated: ${nativeAd.isParticipated}\n" +
                    "\tnativeAd.isRewarded: ${nativeAd.isRewarded}\n" +
                    "\talreadyParticipatedAd: $alreadyParticipatedAd\n" +
                    "\tnonRewardContent: $nonRewardContent",
            )

            return result
        }
    }
}

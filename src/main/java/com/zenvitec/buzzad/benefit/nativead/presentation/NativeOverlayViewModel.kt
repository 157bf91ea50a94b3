/*
 * Decides and tracks whether an overlay is shown for a clicked native ad. A click
 * (onNativeAdClicked) records the ad and prefetches overlay content into a companion field that
 * every instance shares. Later visibility updates (updateOverlayState or
 * updateParticipatedOverlayState) look up a NativeOverlayService for the ad unit and feed unit and
 * check its remote config. They then either show the overlay or close it, based on
 * shouldShowOverlay. Clicking a shown overlay, or hiding it, clears the state and reports a close
 * time to the service.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayContent
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService
import com.zenvitec.buzzad.benefit.nativead.domain.NativeType
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView
import com.zenvitec.booster.internal.library.logger.BuzzLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NativeOverlayViewModel(
    internal val nativeType: NativeType,
) {
    /**
     * The ad whose click allows the overlay. It is matched by id, not by reference, and
     * closeOverlay resets it to null.
     */
    var clickedNativeAd: NativeAd? = null
    /**
     * Only showOverlay sets this and only closeOverlay clears it. While it is true,
     * shouldShowOverlay returns false.
     */
    var isNativeOverlayShown = false

    /**
     * Every condition must hold: the overlay is not yet shown, the ad is the clicked one, it is
     * not a video, and the close interval has passed. A participating ad passes the two remaining
     * checks on its own. For example, a participating ad with canRefresh false and
     * canShowOverlayRevenueType false still qualifies, while a non-participating ad needs both to
     * be true.
     */
    fun shouldShowOverlay(nativeAd: NativeAd, nextNativeAd: NativeAd?, overlayService: NativeOverlayService): Boolean {
        val isNativeOverlayNotShown = !isNativeOverlayShown
        val isClickedNativeAd = isClickedNativeAd(nativeAd)
        val isNotVideoType = nativeAd.ad.creative?.isVideoType != true
        val isParticipating = nativeAd.isParticipating
        val canRefreshNativeAd = BuzzNativeAdView.canRefreshNativeAd2(nativeAd)
        val isClosedOverlayIntervalPassed = overlayService.isClosedOverlayIntervalPassed(System.currentTimeMillis())
        val canShowOverlayRevenueType = overlayService.canShowOverlayRevenueType(nextNativeAd)
        val shouldShowOverlay =
            isNativeOverlayNotShown &&
                isClickedNativeAd &&
                isNotVideoType &&
                (
                    isParticipating ||
                        canRefreshNativeAd
                ) && isClosedOverlayIntervalPassed
                && (
                isParticipating ||
                    canShowOverlayRevenueType
            )

        BuzzLog.d(
            "NativeOverlayViewModel",
            "[Overlay] shouldShowOverlay = $shouldShowOverlay\n" +
                "\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n" +
                "\tisNativeOverlayNotShown: $isNativeOverlayNotShown\n" +
                "\tisClickedNativeAd: $isClickedNativeAd\n" +
                "\tisNotVideoType: $isNotVideoType\n" +
                "\t(isParticipating || canRefreshNativeAd): ($isParticipating || $canRefreshNativeAd) = ${isParticipating || canRefreshNativeAd}\n" +
                "\tisClosedOverlayIntervalPassed: $isClosedOverlayIntervalPassed\n" +
                "\t(isParticipating || canShowOverlayRevenueType): ($isParticipating || $canShowOverlayRevenueType) = ${isParticipating || canShowOverlayRevenueType}\n",
        )
        return shouldShowOverlay
    }

    fun isClickedNativeAd(nativeAd: NativeAd): Boolean {
        // With no recorded click, no ad counts as clicked.
        val clickedNativeAd = clickedNativeAd ?: return false
        return nativeAd.id == clickedNativeAd.id
    }

    /**
     * Returns true when the overlay was just shown or stays shown; every other path returns false, and most
     * of them also clear the clicked ad.
     */
    suspend fun updateOverlayState(
        nativeAd: NativeAd,
        nextNativeAd: NativeAd?,
        feedUnitId: String,
        isNativeAdVisible: Boolean,
    ): Boolean {
        // When there is no service for this type, ad unit and feed unit, nothing changes, not even
        // the clicked ad.
        val nativeOverlayService = NativeOverlayService.getInstance(nativeType, nativeAd.unitId, feedUnitId) ?: return false
        if (!nativeOverlayService.nativeOverlayRemoteConfigEnabled) {
            BuzzLog.d(
                "NativeOverlayViewModel",
                "[Overlay] updateOverlayState nativeOverlayEnabled false 네이티브 오버레이 기능이 꺼져있습니다.",
            )
            closeOverlay()
            return false
        }
        if (isClickedNativeAd(nativeAd)) {
            if (isNativeAdVisible) {
                // This check must come before shouldShowOverlay, which returns false once the
                // overlay is shown and would otherwise close a visible overlay.
                if (isNativeOverlayShown) {
                    return true
                }
                if (shouldShowOverlay(nativeAd, nextNativeAd, nativeOverlayService)) {
                    BuzzLog.d(
                        "NativeOverlayViewModel",
                        "[Overlay] updateOverlayState shouldShowOverlay true overly 보이기 처리: nativeAd.title: ${nativeAd.title}",
                    )
                    showOverlay(nativeAd, feedUnitId, nativeOverlayService)
                    return true
                } else {
                    BuzzLog.d(
                        "NativeOverlayViewModel",
                        "[Overlay] updateOverlayState shouldShowOverlay false overly 보이지 않아야 함: nativeAd.title: ${nativeAd.title}",
                    )
                    closeOverlay()
                    return false
                }
            } else {
                // The clicked ad is out of view. A shown overlay is closed and its close time
                // recorded, while an unshown one keeps the clicked ad so the overlay can still
                // show later.
                if (isNativeOverlayShown) {
                    BuzzLog.d(
                        "NativeOverlayViewModel",
                        "[Overlay] updateOverlayState isNativeOverlayShown true 오버레이 닫기 처리: nativeAd.title: ${nativeAd.title}",
                    )
                    closeOverlay()
                    recordCloseTime(nativeAd, feedUnitId)
                } else {
                    BuzzLog.d(
                        "NativeOverlayViewModel",
                        "[Overlay] updateOverlayState isNativeOverlayShown false 아무 처리도 하지 않음: nativeAd.title: ${nativeAd.title}",
                    )
                }
                return false
            }
        } else {
            BuzzLog.d(
                "NativeOverlayViewModel",
                "[Overlay] updateOverlayState isClickedNativeAd false 아무 처리도 하지 않음: nativeAd.title: ${nativeAd.title}",
            )
            // An update for any other ad clears the recorded click and the shown flag.
            closeOverlay()
            return false
        }
    }

    /**
     * Treats the given participating native ad as the clicked one and shows the overlay when it is visible and allowed.
     */
    suspend fun updateParticipatedOverlayState(
        nativeAd: NativeAd,
        nextNativeAd: NativeAd?,
        feedUnitId: String,
        isNativeAdVisible: Boolean,
    ): Boolean {
        val nativeOverlayService = NativeOverlayService.getInstance(nativeType, nativeAd.unitId, feedUnitId) ?: return false
        if (!nativeOverlayService.nativeOverlayRemoteConfigEnabled) {
            BuzzLog.d(
                "NativeOverlayViewModel",
                "[Overlay] updateParticipatedOverlayState nativeOverlayEnabled false 네이티브 오버레이 기능이 꺼져있습니다.",
            )
            closeOverlay()
            return false
        }
        // This is set before shouldShowOverlay so that its clicked-ad check passes. When the ad is
        // not visible, the click stays recorded and nothing is closed.
        clickedNativeAd = nativeAd
        if (isNativeAdVisible && shouldShowOverlay(nativeAd, nextNativeAd, nativeOverlayService)) {
            BuzzLog.d(
                "NativeOverlayViewModel",
                "[Overlay] updateParticipatedOverlayState isNativeAdVisible and shouldShowOverlay true overly 보이기 처리: nativeAd.title: ${nativeAd.title}",
            )
            showOverlay(nativeAd, feedUnitId, nativeOverlayService)
            return true
        }
        return false
    }

    suspend fun showOverlay(
        nativeAd: NativeAd,
        feedUnitId: String?,
        overlayService: NativeOverlayService,
    ) {
        // The flag is set before any suspending call, so from here on updateOverlayState returns
        // true for this ad.
        isNativeOverlayShown = true
        // Reports the content already held in the shared field, such as the content prefetched by
        // onNativeAdClicked, and only afterwards loads fresh content.
        NativeOverlayService.getInstance(nativeType, nativeAd.unitId, feedUnitId)?.onOverlayShown(nativeOverlayContent)
        updateNativeOverlayOverlay(overlayService)
    }

    suspend fun updateNativeOverlayOverlay(overlayService: NativeOverlayService) {
        BuzzLog.d("NativeOverlayViewModel", "[Overlay] updateNativeOverlayOverlay")
        // Overwrites the companion field, so every instance sees the new content.
        nativeOverlayContent = overlayService.getNativeOverlayContent()
    }

    fun closeOverlay() {
        // Clears the click and the flag but keeps the shared overlay content.
        clickedNativeAd = null
        isNativeOverlayShown = false
    }

    fun onNativeAdClicked(
        nativeAd: NativeAd,
        feedUnitId: String?,
        lifecycleScope: CoroutineScope?,
    ) {
        BuzzLog.d("NativeOverlayViewModel", "[Overlay] onNativeAdClicked\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        // The click is recorded before the service lookup, so it is kept even when no service
        // exists.
        clickedNativeAd = nativeAd
        val nativeOverlayService = NativeOverlayService.getInstance(nativeType, nativeAd.unitId, feedUnitId) ?: return
        // With a null scope nothing is prefetched. The fetch runs asynchronously, so the field may
        // still hold older content when the overlay is shown.
        lifecycleScope?.launch {
            nativeOverlayContent = nativeOverlayService.getNativeOverlayContent()
        }
    }

    fun onOverlayClick(
        nativeAd: NativeAd,
        feedUnitId: String,
    ) {
        BuzzLog.d("NativeOverlayViewModel", "[Overlay] onOverlayClick 오버레이 콘텐츠 클릭\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        closeOverlay()
        val overlayContent = nativeOverlayContent
        BuzzLog.d(
            "TRACK_DEBUG",
            "[Overlay] saveLastClosedTimestamp recordClickAndCloseTime 오버레이 클릭\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n",
        )
        BuzzLog.d("NativeOverlayViewModel", "[Overlay] recordClickAndCloseTime 오버레이 클릭\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        // Reports both the click and the close. The close carries NATIVE_OVERLAY_CLICK, which sets
        // it apart from the plain close reported by recordCloseTime.
        NativeOverlayService.getInstance(nativeType, nativeAd.unitId, feedUnitId)?.let {
            it.onOverlayClicked(overlayContent)
            it.onOverlayClosed(System.currentTimeMillis(), PriorityContentClickEvent.NATIVE_OVERLAY_CLICK)
        }
    }

    fun recordCloseTime(
        nativeAd: NativeAd,
        feedUnitId: String?,
    ) {
        BuzzLog.d("TRACK_DEBUG", "[Overlay] saveLastClosedTimestamp recordCloseTime 오버레이 닫기\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        BuzzLog.d("NativeOverlayViewModel", "[Overlay] recordCloseTime 오버레이 닫기\n\t(id) title: (${nativeAd.id}) ${nativeAd.title}\n")
        // Reports the current time with NATIVE_OVERLAY_CLOSE. Nothing happens when no service
        // exists.
        NativeOverlayService.getInstance(nativeType, nativeAd.unitId, feedUnitId)?.onOverlayClosed(
            System.currentTimeMillis(),
            PriorityContentClickEvent.NATIVE_OVERLAY_CLOSE,
        )
    }

    companion object {
        /**
         * Shared by all instances and native types. The click prefetch and
         * updateNativeOverlayOverlay write it, and it is read when the overlay is shown or
         * clicked.
         */
        var nativeOverlayContent: NativeOverlayContent? = null

        fun nativeOverlayRemoteConfigEnabled(
            nativeType: NativeType,
            nativeAdId: String?,
            feedUnitId: String?,
        ): Boolean {
            // Returns false when no service exists for the given type, ad id and feed unit.
            return NativeOverlayService.getInstance(nativeType, nativeAdId, feedUnitId)?.nativeOverlayRemoteConfigEnabled ?: false
        }
    }
}

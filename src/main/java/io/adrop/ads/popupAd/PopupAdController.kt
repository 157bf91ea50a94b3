/*
 * Drives one popup ad unit by lazily creating an AdropPopupAdImpl that holds the loaded ads, the
 * loading and shown flags and the destination URL, then routing load, show, open, close and
 * destroy through it. load runs its checks in a fixed order, reports the first failure through
 * notifyError and otherwise launches coroutines on the core scope. show needs an impl that is not
 * loading, not yet shown, holds ads and is in portrait. destroy clears the weak references, evicts
 * cached creatives, finishes the popup activity and drops the impl, so the next call builds a
 * fresh one.
 */
package io.adrop.ads.popupAd

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import io.adrop.ads.cache.AdCache
import handlers.CloseListener
import handlers.PopupActivityHolder
import handlers.PopupAdListener
import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import sdk.AdropSdk
import app.ads.util.HashUtils
import app.ads.util.UrlLauncher

public class PopupAdController(private val contextRef: WeakReference<Context>, public val unitId: String) {

    public var closeTextColor: Int? = null
    public var hideForTodayTextColor: Int? = null
    public var backgroundColor: Int? = null
    public var handleAdClickCustom: Boolean = false
    /**
     * Set only by getAdropPopupAdImpl and reset to null by destroy.
     */
    private var adropPopupAdImpl: AdropPopupAdImpl? = null

    public constructor(context: Context, unitId: String) : this(WeakReference<Context>(context), unitId)

    public fun load() {
        val impl = getAdropPopupAdImpl() ?: return
        // The first matching case wins, so an empty unitId is reported as invalid even when ads
        // are already held.
        val code = when {
            impl.unitId.isEmpty() -> AdropErrorCode.ERROR_CODE_INVALID_UNIT
            impl.popupAds.isNotEmpty() -> AdropErrorCode.ERROR_CODE_AD_LOAD_DUPLICATED
            impl.isLoading -> AdropErrorCode.ERROR_CODE_AD_LOADING
            else -> null
        }
        if (code != null) {
            impl.notifyError(AdropMetricCode.INVALID, code)
            return
        }
        if (!AdropInternal.getInstance().enabled) {
            impl.notifyError(AdropMetricCode.INVALID, AdropErrorCode.ERROR_CODE_NOT_TARGET_COUNTRY)
            return
        }
        try {
            AdropInternal.getInstance().checkInitialized()
        } catch (e: Exception) {
            impl.notifyError(AdropMetricCode.INVALID, AdropErrorCode.ERROR_CODE_INITIALIZE)
            return
        }
        val core = AdropInternal.getInstance()
        // This coroutine is launched once the checks above pass, before the inactive-unit check,
        // so it still runs when ERROR_CODE_AD_INACTIVE follows.
        core.scope.launch { AdropPopupAdImplTryAdClosure1x1(core, impl)() }
        // Inactive units are rejected in production, except the public test unit
        if (AdropSdk.isProduction && !AdropInternal.getInstance().config.isActive
            && !impl.unitId.contains("PUBLIC_TEST_UNIT_ID")) {
            impl.notifyError(AdropMetricCode.INVALID, AdropErrorCode.ERROR_CODE_AD_INACTIVE)
        } else {
            // Set before the load coroutine starts, so a second load or a show in the meantime
            // gets ERROR_CODE_AD_LOADING.
            impl.isLoading = true
            val loadCore = AdropInternal.getInstance()
            loadCore.scope.launch { AdropPopupAdImplLoadClosure1x1(loadCore, impl)() }
            loadCore.config.refreshIfStale()
        }
    }

    public fun show(activity: Activity) {
        val impl = getAdropPopupAdImpl() ?: return
        val code = when {
            impl.isLoading -> AdropErrorCode.ERROR_CODE_AD_LOADING
            impl.isShown -> AdropErrorCode.ERROR_CODE_AD_SHOWN
            impl.popupAds.isEmpty() -> AdropErrorCode.ERROR_CODE_AD_EMPTY
            // Only the configuration of the passed activity is checked, so a landscape activity is
            // rejected even when ads are loaded.
            activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ->
                AdropErrorCode.ERROR_CODE_LANDSCAPE_UNSUPPORTED
            else -> null
        }
        if (code != null) {
            impl.notifyError(AdropMetricCode.OPEN_INVALID, code)
            return
        }
        try {
            impl.showInActivity(activity)
            // Marked shown only when showInActivity returns normally. If it throws, OPEN_INVALID
            // is reported with a null error code.
            impl.isShown = true
        } catch (e: Exception) {
            impl.notifyError(AdropMetricCode.OPEN_INVALID, null)
        }
    }

    public fun open(clickUrl: String? = null) {
        val impl = getAdropPopupAdImpl() ?: return
        val context = impl.contextRef.get() ?: return
        // The URL falls back from clickUrl to destinationUrl, then to an empty string.
        UrlLauncher.openUrl(context, clickUrl ?: impl.destinationUrl ?: "")
    }

    public fun close() {
        if (getAdropPopupAdImpl() != null) {
            finishActivity()
        }
    }

    public fun isLoaded(): Boolean {
        // Unlike getCreativeIds, this goes through getAdropPopupAdImpl, so it creates an impl when
        // none exists.
        return getAdropPopupAdImpl()?.popupAds?.isNotEmpty() ?: false
    }

    public fun getCreativeIds(): List<String> {
        // Each creative id is passed through HashUtils.hash before it is returned.
        return adropPopupAdImpl?.popupAds?.map { HashUtils.hash(it.id) } ?: emptyList()
    }

    public fun getDestinationURL(): String {
        return adropPopupAdImpl?.destinationUrl ?: ""
    }

    public fun destroy() {
        contextRef.clear()
        val impl = adropPopupAdImpl
        if (impl != null) {
            impl.contextRef.clear()
            impl.popupAdRef.clear()
            impl.popupAds.forEach {
                AdCache.remove(it.id)
            }
            finishActivity()
        }
        adropPopupAdImpl = null
    }

    public var popupAdListener: PopupAdListener?
        get() = null
        set(popupAdListener) {}

    public var closeListener: CloseListener?
        get() = null
        set(closeListener) {}

    private fun finishActivity() {
        val activity = PopupActivityHolder.activityRef?.get()
        activity?.finish()
        // The holder is cleared even when the activity was already collected, so a later close
        // does nothing.
        PopupActivityHolder.activityRef = null
    }

    internal fun getAdropPopupAdImpl() : AdropPopupAdImpl? {
        if (adropPopupAdImpl == null) {
            // The impl gets weak references to the context and to this controller. If the context
            // has already been collected, the new reference holds null.
            adropPopupAdImpl = AdropPopupAdImpl(WeakReference<Context>(contextRef.get()), unitId, WeakReference<PopupAdController>(this))
        }
        return adropPopupAdImpl
    }
}

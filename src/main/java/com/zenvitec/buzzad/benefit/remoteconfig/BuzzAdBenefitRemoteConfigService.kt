package com.zenvitec.buzzad.benefit.remoteconfig

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.config.RemoteConfigs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Service for managing Buzz Ad Benefit remote configuration settings.
 * Provides methods to fetch configurations, manage themes, and handle banner keys.
 */
class BuzzAdBenefitRemoteConfigService {

    /** Remote configs of the current BuzzAdBenefit instance. */
    internal fun getRemoteConfig(): RemoteConfigs = BuzzAdBenefitBase.getInstance().remoteConfigs

    /**
     * Fetches remote configs if they are outdated.
     * @return Completable that completes when fetch operation finishes
     */
    fun fetchRemoteConfigs(): Completable =
        Completable.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch(block = RemoteConfigsRefresher(this, emitter))
        }
    
    /**
     * Retrieves banner app key and secret from remote config.
     * @return Single emitting Pair of app key and secret
     */
    fun getBannerAppKeyToSecret(): Single<Pair<String, String>> =
        Single.create<Pair<String, String>> { emitter ->
            CoroutineScope(Dispatchers.IO).launch(block = BannerKeyFetcher(this, emitter))
        }

    /**
     * Fetches and applies web view theme mode.
     * @return Completable that completes when theme mode is set
     */
    fun fetchBuzzBenefitWebThemeMode(): Completable =
        Completable.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch(block = ThemeModeFetcher(this, emitter))
        }

    /**
     * Fetches and applies web view theme colors.
     * Also updates the primary color from the web theme.
     * @return Completable that completes when colors are set
     */
    fun fetchBuzzBenefitWebThemeColor(): Completable =
        Completable.create { emitter ->
            CoroutineScope(Dispatchers.IO).launch(block = ThemeColorFetcher(this, emitter))
        }
    
    /**
     * Checks if the opt-in popup is enabled in remote config.
     * @return true if opt-in popup is enabled, false otherwise
     */
    suspend fun isOptInPopEnabled(): Boolean {
        // Reads the shared BuzzAdBenefitBase instance directly rather than going through
        // getRemoteConfig, so both paths require that instance to exist.
        return BuzzAdBenefitBase.getInstance().remoteConfigs.isOptInPopEnabled()
    }
    
    /**
     * Empty companion, which gives other files a place to attach extension members.
     */
    companion object
}

/*
 * Starts the ad SDK and keeps its token key in step with the environment. initialize must run
 * first, because it registers the listener that calls setAppToken on each property change.
 * setAppToken changes the key and the DropUnitCode flag only while both remote config and the
 * center check allow these ads.
 */
package ads

import android.app.Application
import app.ad.code.DropUnitCode
import app.analytics.UserPropertyUpdater
import app.local.RemoteConfig
import app.url.ServiceUrls
import com.talsaro.data.repository.CenterCache
import logging.LazyLogFacade
import sdk.AdropSdk

/**
 * Picks the ad SDK token key by release flag at startup, then again from ServiceUrls.isRealAdsApi()
 * whenever user properties change.
 */
class AdSdkInitializer(
    private val remoteConfigRepository: RemoteConfig,
    private val centerInfoRepository: CenterCache,
) {
    fun initialize(application: Application, isRelease: Boolean) {
        // SDK를 초기화합니다.
        AdropSdk.initialize(application, isRelease, arrayOf(), if (isRelease) TALSARO_APP_KEY_PROD_NAME else TALSARO_APP_KEY_DEV_NAME)
        // 사용자 속성이 바뀌면 토큰 키를 다시 설정합니다.
        UserPropertyUpdater.onChangedPropertyListeners.add {
            // Runs on every change, with no de-duplication, so repeated changes reset the same
            // key.
            setAppToken()
        }
    }

    fun isAllowedUseADrop(): Boolean {
        // Both conditions must hold. If either fails, setAppToken does nothing and the key set at
        // initialize remains.
        return remoteConfigRepository.getEnableAdropAds() && centerInfoRepository.isKoreaCenter()
    }

    fun setAppToken() {
        if (isAllowedUseADrop()) {
            val isProdMode = ServiceUrls.isRealAdsApi()
            val tokenKey = if (isProdMode) TALSARO_APP_KEY_PROD_NAME else TALSARO_APP_KEY_DEV_NAME

            AdropSdk.setTokenKey(tokenKey)
            // Set from the same isProdMode value as the token key, so both agree after each call.
            DropUnitCode.isProductionAppKey = isProdMode
            LazyLogFacade.d("ADropManager") { " isProdMode : $isProdMode, tokenKey : $tokenKey " }
        }
    }

    companion object {
        const val TALSARO_APP_KEY_DEV_NAME = "app_key_dev"
        const val TALSARO_APP_KEY_PROD_NAME = "app_key"

        const val REPORT_LIST_FIRST_BANNER_POS = 2
    }
}

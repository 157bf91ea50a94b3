package com.zenvitec.buzzbanner

import android.content.Context
import com.zenrovel.cashblock.unit.adcash.ADCashSDK
import com.zenrovel.cashblock.unit.adcash.BannerAdSize

class BuzzBanner {
    /**
     * BuzzBanner 초기화 변수
     * initialized 값은 BuzzBanner.init(...) 호출 시 true로 변경됩니다.
     * appId, appSecret 값은 BuzzBanner.init(...) 호출 시 설정됩니다.
     * ageVerifier 는 기본값으로 DefaultBuzzBannerAgeVerifier 가 할당됩니다.
     */
    companion object {
        var initialized = false
            private set
        var appId: String? = null
            private set
        var appSecret: String? = null
            private set
        internal var ageVerifier: BuzzBannerAgeVerifier = DefaultBuzzBannerAgeVerifier()
    }

    /**
     * @param appId application id
     * @param appSecret application secret
     */
    fun init(appId: String, appSecret: String) {
        // appId and appSecret are shared in the companion object, so calling init on any instance
        // sets them for every loader and view.
        BuzzBanner.appId = appId
        BuzzBanner.appSecret = appSecret
        // initialized is set to true without validating the values, so empty strings still count
        // as initialized.
        initialized = true
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * Stored per instance and never read by the code in this file.
     */
    var defaultBuzzBannerConfig: BuzzBannerConfig? = null

    fun setBuzzBannerAgeVerifier(buzzBannerAgeVerifier: BuzzBannerAgeVerifier) {
        // Replaces the shared verifier. Loaders and views read it only when the app key is
        // applied, so ones built earlier keep their old result.
        ageVerifier = buzzBannerAgeVerifier
    }

    /**
     * @param appId application id
     * @param appSecret application secret
     * @param context Application context
     */
    fun init(appId: String, appSecret: String, context: Context) {
        this.init(appId, appSecret)
        // The ad SDK is only built through this overload. The two-argument init sets the keys but
        // never builds it.
        ADCashSDK.Builder(context, appId, appSecret).build()
    }

    enum class BannerSize {
        W320XH50, W320XH100, DYNAMIC;

        companion object {
            fun convertToZenrovelSize(bannerSize: BannerSize): BannerAdSize {
                return when (bannerSize) {
                    W320XH50 -> BannerAdSize.W320XH50
                    W320XH100 -> BannerAdSize.W320XH100
                    DYNAMIC -> BannerAdSize.DYNAMIC
                }
            }

            /**
             * Any BannerAdSize not listed here falls back to W320XH50 instead of failing.
             */
            fun convertToBuzzSize(bannerAdSize: BannerAdSize): BannerSize {
                return when (bannerAdSize) {
                    BannerAdSize.W320XH50 -> W320XH50
                    BannerAdSize.W320XH100 -> W320XH100
                    BannerAdSize.DYNAMIC -> DYNAMIC
                    else -> W320XH50
                }
            }
        }
    }
}

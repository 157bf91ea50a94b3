package com.zenvitec.buzzbanner

/**
 * BuzzBannerView 광고 로드 시, 사용되는 리스너
 */
interface BuzzBannerViewListener {
    // BuzzBannerView 광고 로드 성공 시 호출됩니다.
    fun onLoaded()

    // BuzzBannerView 광고 로드 실패 시 호출됩니다.
    fun onFailed(adError: AdError)

    // BuzzBannerView 광고 클릭 시 호출됩니다.
    fun onClicked()
}

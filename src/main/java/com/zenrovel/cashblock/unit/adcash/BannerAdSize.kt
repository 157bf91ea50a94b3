package com.zenrovel.cashblock.unit.adcash

/**
 * The banner sizes the adcash unit loads (320x50, 320x100, or sized by the ad).
 */
enum class BannerAdSize {
    W320XH50,
    W320XH100,
    DYNAMIC,
}

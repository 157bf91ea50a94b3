/*
 * Numbers ad failure reasons with negative codes from -1 down to -10, plus -999 for any other
 * failure.
 */
package com.dradalia.talsaro.ads

enum class AdError(val code: Int) {
    ERROR_API(-1),
    ERROR_EMPTY_MODEL(-2),
    ERROR_NOT_SUPPORT_AD_KIND(-3),
    ERROR_ON_PLAYER_ERROR(-4),
    ERROR_ON_PLAYER_DECODER_INIT(-5),
    ERROR_NOT_SUPPORTED_DISPLAY_TYPE(-6),
    ERROR_ON_SUBMIT_CLICK(-7),
    ERROR_ON_A_DROP_LOAD_FAILED(-8),
    ERROR_ON_WEB_VIEW_LOAD_ERROR(-9),
    ERROR_ON_KAKAO_ADFIT_LOAD(-10),
    ERROR_UNKNOWN(-999),
}

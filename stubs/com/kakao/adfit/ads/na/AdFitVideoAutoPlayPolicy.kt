// A stand-in for the Kakao AdFit native ad SDK's video autoplay policy, not the real library.
package com.kakao.adfit.ads.na

enum class AdFitVideoAutoPlayPolicy { NONE, WIFI_ONLY, ALWAYS }

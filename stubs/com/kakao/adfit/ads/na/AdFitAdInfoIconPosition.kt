// A stand-in for the Kakao AdFit native ad SDK's ad-info icon corner, not the real library.
package com.kakao.adfit.ads.na

enum class AdFitAdInfoIconPosition { LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM }

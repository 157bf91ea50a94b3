/*
 * Motion types, each carrying a short string code; TYPE_A carries "A".
 */
package com.dradalia.talsaro.ads.motion

enum class BannerMotionType(val type: String) {
    TYPE_A("A");
}

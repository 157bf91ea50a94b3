package com.zenvitec.lib.covi.internal.domain.model

/**
 * What a video ad request asks for: the key the loaded ad is kept under, the viewer's ad id, age
 * and gender, the play type and the placement's pcode and category.
 */
data class LoadVideoAdParams(
    val videoAdKey: String,
    val adId: String,
    val age: Int,
    val gender: Gender,
    val autoPlay: AutoPlay,
    val pcode: String,
    val category: String,
) {
    enum class Gender {
        MALE,
        FEMALE,
    }
}

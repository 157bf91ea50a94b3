package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * 공통적으로 내려오는 데이터 클래스에서 기본 파라미터만 상속하고
 * 바로 하위 파라미터를 담아 리턴받는 객체를 생성한다.
 */
class AdsModel<T> : CommonClass() {
    /**
     * Gson needs the full generic type, such as AdsModel<BannerModel>, or elements come back as
     * untyped maps.
     */
    @SerializedName("ads")
    var ads: ArrayList<T>? = null
}

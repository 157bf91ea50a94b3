/*
 * Shopping box ad model that adds a creative, a slot id and a template kind to BaseAdModel, all
 * read from JSON.
 */
package com.talsaro.data.model.ad.v2.shoppingbox

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.ad.v2.BaseAdModel

/**
 * innerLandingUrl is declared outside the constructor, so copy() resets it to empty and equality
 * never compares it.
 */
data class ShoppingBoxModel(

    @SerializedName("creative")
    var creative: CreativeShoppingBox? = null,

    @SerializedName("slot_id")
    var slotId: String? = null,

    @SerializedName("template_kind")
    var templateKind: String? = null,

    ) : BaseAdModel() {

    /**
     * 내부 랜딩 URL. 직렬화 대상이 아니며 기본값은 빈 문자열이다.
     */
    var innerLandingUrl: String = ""

}

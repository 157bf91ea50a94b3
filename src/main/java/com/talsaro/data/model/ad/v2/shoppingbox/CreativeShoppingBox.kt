package com.talsaro.data.model.ad.v2.shoppingbox

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass

/**
 * 위도우 구매박스 소재
 */
data class CreativeShoppingBox (
    /** 메인타이틀 **/
    @SerializedName("main_title") var mainTitle: String? = null,
    /** 서브타이틀 **/
    @SerializedName("sub_title") var subTitle: String? = null,
    /** 상품 개수 **/
    @SerializedName("product_count") var productCount: Int? = null,
    /** 랜딩 URL **/
    @SerializedName("landing_url") var landingUrl: String? = null,
    /** 리스트 필터링 랜덤 여부 **/
    @SerializedName("shuffle") var shuffle: Boolean? = null,
    /** internal 리스트 **/
    @SerializedName("internal") var internal: ProductsModel? = null,
    /** external 리스트 **/
    @SerializedName("external") var external: ProductsModel? = null,
) : CommonClass()

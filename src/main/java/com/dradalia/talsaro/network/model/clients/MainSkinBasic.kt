/*
 * Pairs a link with an image for the basic skin variant; both stay null when the JSON leaves them
 * out.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

data class MainSkinBasic(
    @Expose
    @SerializedName("link")
    var link: MainSkinLink? = null,

    @Expose
    @SerializedName("image")
    var image: MainSkinImage? = null
) : CommonClass()

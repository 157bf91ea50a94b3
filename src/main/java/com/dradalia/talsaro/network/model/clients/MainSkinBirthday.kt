/*
 * Same shape as the basic variant, a link plus an image, used for the birthday skin; both default
 * to null.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

data class MainSkinBirthday(
    @Expose
    @SerializedName("link")
    var link: MainSkinLink? = null,

    @Expose
    @SerializedName("image")
    var image: MainSkinImage? = null
) : CommonClass()

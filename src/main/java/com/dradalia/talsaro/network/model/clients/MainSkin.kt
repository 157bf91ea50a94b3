/*
 * Groups two skin variants, basic and birthday, each read from its own JSON key and left null when
 * absent.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

data class MainSkin(
    @Expose
    @SerializedName("basic")
    var basic: MainSkinBasic? = null,

    @Expose
    @SerializedName("birthday")
    var birthday: MainSkinBirthday? = null
) : CommonClass()

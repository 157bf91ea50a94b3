/*
 * Describes the pet skin as an optional per-country link plus image set; either stays null when
 * its JSON key is missing.
 */
package com.talsaro.data.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass

data class MainSkinPet(
    @Expose @SerializedName("link") var link: MainSkinLink? = null,
    @Expose @SerializedName("image") var image: MainSkinImage? = null,
) : CommonClass()

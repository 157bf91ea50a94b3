/*
 * Groups the three main-screen skin variants, basic, birthday and pet, each pairing an optional
 * per-country link with an image set; an absent variant stays null.
 */
package com.talsaro.data.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass

data class MainSkin(
    @Expose @SerializedName("basic") var basic: MainSkinBasic? = null,
    @Expose @SerializedName("birthday") var birthday: MainSkinBirthday? = null,
    @Expose @SerializedName("pet") var pet: MainSkinPet? = null,
) : CommonClass()

package com.talsaro.data.model.clients

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName

/**
 * items has no default value, so every constructor call must pass it, even as null.
 */
data class PodRenewModel(
    /**
     * pod 출력 여부
     * */
    @a_2
    @SerializedName("is_visible")
    var isVisible: Boolean? = null,

    @a_2
    var items: ArrayList<PodModel>?

): PodModel() {
}

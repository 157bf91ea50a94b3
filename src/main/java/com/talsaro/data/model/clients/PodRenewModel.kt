/*
 * Gson model for a pod response that extends PodModel, holding a visibility flag and a nullable
 * list of PodModel items.
 */
package com.talsaro.data.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PodRenewModel(
    /**
     * pod 출력 여부
     * */
    @Expose
    @SerializedName("is_visible")
    var isVisible: Boolean? = null,

    @Expose
    var items: ArrayList<PodModel>?

): PodModel() {
}

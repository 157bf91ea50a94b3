/*
 * A PodModel that adds a visibility flag from "is_visible" and a list of child PodModel items read
 * from "items".
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PodRenewModel(
        @Expose
        @SerializedName("is_visible")
        var isVisible: Boolean? = null,
        @Expose
        var items: ArrayList<PodModel>?
) : PodModel()

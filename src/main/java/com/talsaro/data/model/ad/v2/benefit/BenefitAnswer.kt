/*
 * Gson-mapped answer option with an integer id and an optional name.
 */
package com.talsaro.data.model.ad.v2.benefit

import com.google.gson.annotations.SerializedName

data class BenefitAnswer(

    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String? = null,

    )

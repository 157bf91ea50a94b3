/*
 * Holds app-wide settings parsed from JSON by Gson: version data, a list of allowed domains and
 * community settings, each matched to the JSON key in its SerializedName.
 */
package com.talsaro.data.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.community.CommunityGlobalModel
import com.talsaro.data.model.version.Versions

data class Globals(
    @Expose @SerializedName("versions") var versions: Versions? = null,
    @Expose @SerializedName("white_domains") var whiteDomains: List<String> = arrayListOf(
        "alpha.example",
        "bravo.example",
        "charlie.example",
        "delta.example",
        "echo.example",
        "foxtrot.example",
        "golf.example",
        "hotel.example",
        "india.example",
        "juliet.example",
        "tosspayments.com",
        "youtu.be",
    ),
    @Expose @SerializedName("community") var community: CommunityGlobalModel? = null,
)

/*
 * Holds client-wide settings read from JSON: optional version info and a list of allowed domains
 * that comes with a built-in default.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.version.Versions

data class Globals (
    @Expose
    @SerializedName("versions") var versions: Versions? = null,

    @Expose
    @SerializedName("white_domains") var whiteDomains: MutableList<String?> = arrayListOf(
        "daycare-app.example",
        "school-app.example",
        "household-app.example",
        "daycare-business.example",
        "daycare-intl.example",
        "daycare-forms.example",
        "short-link.example",
        "daycare-partner.example",
        "school-partner.example",
        "household-partner.example",
        "tosspayments.com",
        "youtu.be"
    )
)

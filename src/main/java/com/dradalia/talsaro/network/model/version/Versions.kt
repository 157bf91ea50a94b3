/*
 * Gson-mapped holder of the version group under the "android" key.
 */
package com.dradalia.talsaro.network.model.version

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Versions(
    @Expose
    @SerializedName("android")
    var android: VersionGroupModel
)

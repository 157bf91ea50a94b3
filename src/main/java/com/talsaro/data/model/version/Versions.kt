/*
 * Maps a JSON object whose android key holds a VersionGroupModel.
 */
package com.talsaro.data.model.version

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Versions(
    @field:Expose
    @field:SerializedName("android")
    var android: VersionGroupModel
)

package com.talsaro.data.model.version

import serialization.Expose
import serialization.JsonKey

/**
 * The field is marked with the key "android" and an explicit exposure marker.
 */
data class Versions(
    @field:Expose
    @field:JsonKey("android")
    var android: VersionGroupModel
)

/*
 * Wraps a single password for Gson, with the field marked with Expose.
 */
package com.talsaro.data.model.user

import com.google.gson.annotations.Expose
import com.talsaro.data.model.common.CommonClass

class ValidationPasswordModel(
    @field:Expose
    var password: String,
) : CommonClass()

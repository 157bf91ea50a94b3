/*
 * Holds the field errors and message parsed from a failed verification response body.
 */
package com.dradalia.talsaro.presentation.join

import com.google.gson.annotations.Expose
import com.talsaro.data.model.common.CommonClass

class VerificationErrorModel : CommonClass() {
    @Expose
    var errors: HashMap<String, String>? = null

    @Expose
    var message: String? = null
}

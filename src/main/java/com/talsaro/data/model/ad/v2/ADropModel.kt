/*
 * Ad model adding an optional creative ID to the shared ad fields.
 */
package com.talsaro.data.model.ad.v2

data class ADropModel(
        var creativeId: String? = null
) : BaseAdModel() {}

/*
 * Adapts the skin container's GA reporting to a five-argument function type. It passes the action,
 * the display type and the three optional values through unchanged.
 */
package com.dradalia.talsaro.presentation.main

class SkinActionHandler(
    private val skinContainer: MainSkinContainer
) : (String, String, String?, String?, String?) -> Unit {

    override fun invoke(
        action: String,
        displayType: String,
        category: String?,
        skinType: String?,
        extra: String?
    ) {
        skinContainer.reportGaEvent(action, displayType, category, skinType, extra)
    }

}

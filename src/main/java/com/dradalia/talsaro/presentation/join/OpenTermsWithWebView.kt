/*
 * Carries a title resource, an optional URL and whether all essential terms are checked.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.StableConstants

data class OpenTermsWithWebView (val titleRes: Int, val url: String?, val isEssentialAllChecked: Boolean):
    StableConstants()

/*
 * Holds a required, non-null URL string in a StableConstants data class.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.presentation.core.StableConstants

data class MoveAttdSettingWebView(val url: String) : StableConstants()

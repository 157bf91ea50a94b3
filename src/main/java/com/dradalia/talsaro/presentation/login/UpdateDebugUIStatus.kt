/*
 * Carries the server host, ads host and debug flags for a debug screen update.
 */
package com.dradalia.talsaro.presentation.login

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateDebugUIStatus(
    val hostAddr: String,
    val isRealServer: Boolean,
    val isDebugMode: Boolean,
    val adsHostAddr: String,
    val hasDevelopAdsHost: Boolean,
) : StableConstants()

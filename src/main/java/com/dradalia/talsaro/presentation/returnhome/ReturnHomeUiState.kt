/*
 * Immutable state for refreshing the return-home screen: kid photo and sign URLs, return method,
 * and whether to scroll to top.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.presentation.core.StableConstants

data class ReturnHomeUiState(
    val kidPhotoUrl: String?,
    val returnMethod: String?,
    val signUrl: String?,
    val isScrollTop: Boolean
) : StableConstants() {

    override fun toString(): String =
        "UpdateUI(kidPhotoUrl=$kidPhotoUrl, returnMethod=$returnMethod, signUrl=$signUrl, isScrollTop=$isScrollTop)"
}

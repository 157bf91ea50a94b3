/*
 * Suspend block that ignores its scope and calls onAgree once when launched.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import kotlinx.coroutines.CoroutineScope

internal class CommunityTutorialScreenShowDeviceIdConsentBottomSheetClosure2x2x1x1(
    private val onAgree: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onAgree()
    }
}

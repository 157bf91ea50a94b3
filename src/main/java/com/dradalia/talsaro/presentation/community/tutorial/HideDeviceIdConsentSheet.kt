/*
 * Suspends until the sheet is hidden, and only then calls onDismissRequest.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideDeviceIdConsentSheet(sheetState: SheetState, onDismissRequest: () -> Unit) {
    sheetState.hide()
    onDismissRequest()
}

/*
 * Compose content lambda for the device id consent bottom sheet. It builds the disagree and agree
 * handlers and passes them, with moveToScheme, to DeviceIdConsentBottomSheet.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class DeviceIdConsentSheetContent(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismissRequest: () -> Unit,
    private val onAgree: () -> Unit,
    private val moveToScheme: (Boolean, String) -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(modalBottomSheet: ColumnScope) {
        val onDismiss: () -> Unit =
            remember(scope, sheetState, onDismissRequest) {
                SheetDismissAction(scope, sheetState, onDismissRequest, kind = 1)
            }
        val onAgreeAction: () -> Unit = remember(scope, onAgree) {
            // Remembered against scope and onAgree only. A changed onAgree therefore yields a
            // fresh StepAdvanceAction.
            StepAdvanceAction(scope, onAgree, 0)
        }
        DeviceIdConsentBottomSheet(
            onDisagree = onDismiss,
            onAgree = onAgreeAction,
            onViewTerms = moveToScheme
        )
    }
}
